/*
 * Stores JSON records under a prefix, lists them back through the s3__init Vars with and without a
 * key filter, and looks up a missing key.
 */
package pelnetro.backends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.util.Set;
import org.junit.Test;

public class FindTest {
    static Object record(String location, String key, long n) {
        // Built with the keyword :n and a long, though the stored maps use the string key "n": the
        // stored JSON is read back with keyword keys, and its numbers compare equal only as longs.
        return RT.map(Keyword.intern("location"), location, Keyword.intern("key"), key, Keyword.intern("value"), RT.map(Keyword.intern("n"), n));
    }

    static AFunction keeping(String... keys) {
        return new AFunction() {
            public Object invoke(Object key) {
                // Set.of rejects duplicate elements, so each key may be passed only once.
                return Set.of(keys).contains(key);
            }
        };
    }

    @Test
    public void storedRecordsComeBackAndFilterFnKeepsKeys() throws Exception {
        Object conf = StoreTest.conf();
        s3__init.const__22.invoke(conf, "find/a", RT.map("n", 1));
        s3__init.const__22.invoke(conf, "find/b", RT.map("n", 2));
        assertEquals(RT.vector(record("find/", "find/a", 1), record("find/", "find/b", 2)),
            s3__init.const__34.invoke(conf, "find/"));
        assertEquals(RT.vector(record("find/", "find/b", 2)),
            s3__init.const__34.invoke(conf, "find/", keeping("find/b")));
    }

    @Test
    public void lookupKeyOfAMissingKeyIsNil() throws Exception {
        Object creds = s3__init.const__4.invoke(StoreTest.conf());
        assertNull(s3__init.const__30.invoke(creds, StoreTest.BUCKET, "find/", "find/missing"));
    }

    @Test
    public void filterFromBackendGoesOnPastTheFirstPage() throws Exception {
        Object conf = StoreTest.conf();
        // This stores 1,001 keys, 0000 to 1000. Zero padding keeps listing order numeric, so
        // pages/1000 falls on the second 1,000-key page and is found only when the marker loop
        // continues.
        for (int i = 0; i <= 1000; i++) {
            s3__init.const__22.invoke(conf, String.format("pages/%04d", i), RT.map("n", i));
        }
        assertEquals(RT.vector(record("pages/", "pages/0000", 0), record("pages/", "pages/1000", 1000)),
            s3__init.const__34.invoke(conf, "pages/", keeping("pages/0000", "pages/1000")));
    }
}
