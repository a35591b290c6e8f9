/*
 * Loads the namespace and checks that its seven function Vars are bound with arglists, that
 * safe-put's Var carries its docstring, and that require then accepts the namespace.
 */
package pelnetro.backends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.junit.Test;

public class LoadTest {
    @Test
    public void loadingBindsTheVarsAndMarksTheNamespaceLoaded() throws Exception {
        // The Vars must be bound after loading s3__init, and forName runs its static initialiser
        // first.
        Class.forName("pelnetro.backends.s3__init");
        Var[] vars = { s3__init.const__4, s3__init.const__13, s3__init.const__17, s3__init.const__22,
            s3__init.const__26, s3__init.const__30, s3__init.const__34 };
        for (Var var : vars) {
            assertTrue(var.getRawRoot() instanceof AFunction);
            assertTrue(var.meta().containsKey(Keyword.intern("arglists")));
        }
        // The match is exact, including the line break and the leading spaces.
        assertEquals("Attempt to PUT the file to s3 returns full s3 path when successful or \n"
            + "   nil if unsuccessful. Retries on failure up to max-retries times.",
            s3__init.const__17.meta().valAt(Keyword.intern("doc")));
        // With no file of the namespace on the classpath, require only succeeds when it finds
        // the namespace among the loaded libs.
        RT.var("clojure.core", "require").invoke(s3__init.const__1);
    }
}
