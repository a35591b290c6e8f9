package pelnetro.backends;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The transaction body that adds the namespace's symbol to *loaded-libs*. A require of the
 * namespace after the class is loaded then finds it loaded and looks for no file.
 */
public final class s3$fn__745 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "commute");
    public static final Var const__1 = RT.var("clojure.core", "*loaded-libs*");
    public static final Var const__2 = RT.var("clojure.core", "conj");

    public static Object invokeStatic() {
        return ((IFn)const__0.getRawRoot()).invoke(const__1.get(), const__2.getRawRoot(), s3__init.const__1);
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
