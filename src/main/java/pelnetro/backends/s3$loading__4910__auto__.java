package pelnetro.backends;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The body of the namespace form. It refers clojure.core and requires clojure.data.json, whose
 * Vars the functions call, with the compiler's loader bound to this class's loader.
 */
public final class s3$loading__4910__auto__ extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "require");
    public static final AFn const__3 = Symbol.intern(null, "clojure.data.json");

    public static Object invokeStatic() {
        Var.pushThreadBindings(RT.mapUniqueKeys(new Object[] { Compiler.LOADER, s3$loading__4910__auto__.class.getClassLoader() }));
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            return ((IFn)const__2.getRawRoot()).invoke(const__3);
        }
        finally {
            // The binding is popped even when the require throws.
            Var.popThreadBindings();
        }
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
