/*
 * Exercises store-content and safe-put against the S3 server named by the S3_* environment
 * variables. The retries of safe-put are counted by rebinding the root of put-object's Var to
 * failing fakes.
 */
package pelnetro.backends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class StoreTest {
    static final String BUCKET = System.getenv("S3_BUCKET");

    // The conf of the stand-in that stubs/with-s3.sh starts, with the given secret key.
    static Object conf(String secretKey) throws Exception {
        // Loads s3__init first, so the Vars the tests invoke are bound.
        Class.forName("pelnetro.backends.s3__init");
        return RT.map(Keyword.intern("access-key"), System.getenv("S3_ACCESS_KEY"), Keyword.intern("secret-key"), secretKey,
            Keyword.intern("bucket"), BUCKET, Keyword.intern("endpoint"), System.getenv("S3_ENDPOINT"));
    }

    static Object conf() throws Exception {
        return conf(System.getenv("S3_SECRET_KEY"));
    }

    @Test
    public void storeContentWritesTheJsonAndReturnsThePath() throws Exception {
        Object conf = conf();
        assertEquals("s3://" + BUCKET + "/store/one",
            s3__init.const__22.invoke(conf, "store/one", RT.map("name", "one", "size", 2)));
        // This is the write-str output of the map, read back raw rather than through lookup-key.
        assertEquals("{\"name\":\"one\",\"size\":2}",
            s3$put_object.client(s3__init.const__4.invoke(conf)).getObjectAsString(BUCKET, "store/one"));
    }

    @Test
    public void safePutRetriesUpToMaxRetries() throws Exception {
        Object creds = s3__init.const__4.invoke(conf());
        Object original = s3__init.const__13.getRawRoot();
        AtomicInteger calls = new AtomicInteger();
        try {
            // safe-put calls put-object through this Var's root, so the fake takes effect without
            // any real S3 traffic.
            s3__init.const__13.bindRoot(new AFunction() {
                public Object invoke(Object creds, Object bucket, Object location, Object content) {
                    calls.incrementAndGet();
                    throw new RuntimeException("refused");
                }
            });
            assertNull(s3__init.const__17.invoke(creds, BUCKET, "retry/never", "{}", Keyword.intern("max-retries"), 3, Keyword.intern("wait-time"), 0));
            // With max-retries 3, retry-count goes 0, 1, 2, 3; the failure at 3 fails the lt
            // check, giving 4 calls and nil. A wait-time of 0 makes each wait zero ms.
            assertEquals(4, calls.get());
            s3__init.const__13.bindRoot(new AFunction() {
                public Object invoke(Object creds, Object bucket, Object location, Object content) {
                    if (calls.incrementAndGet() == 5) {
                        throw new RuntimeException("refused once");
                    }
                    return null;
                }
            });
            assertEquals("s3://" + BUCKET + "/retry/once",
                s3__init.const__17.invoke(creds, BUCKET, "retry/once", "{}", Keyword.intern("max-retries"), 3, Keyword.intern("wait-time"), 0));
            // Call 5 fails with retry-count 0, which is below 3, so call 6 succeeds and the path
            // is returned.
            assertEquals(6, calls.get());
        }
        finally {
            // Restores the real put-object so later tests talk to S3 again.
            s3__init.const__13.bindRoot(original);
        }
    }

    @Test
    public void aRefusedPutReturnsNil() throws Exception {
        Object creds = s3__init.const__4.invoke(conf("wrong-secret"));
        // The server refuses the wrong secret, and max-retries 0 makes the first failure return
        // nil at once, without the default 1000 ms wait.
        assertNull(s3__init.const__17.invoke(creds, BUCKET, "store/refused", "{}", Keyword.intern("max-retries"), 0));
    }
}
