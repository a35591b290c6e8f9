package pelnetro.backends;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Writes content as JSON and stores it at location in the bucket of conf. It returns what safe-put
 * returns: the s3 path, or nil.
 */
public final class s3$store_content extends AFunction {
    public static final Var const__0 = s3__init.const__17;
    public static final Var const__1 = s3__init.const__4;
    public static final Keyword const__2 = RT.keyword(null, "bucket");
    public static final Var const__3 = RT.var("clojure.data.json", "write-str");

    public static Object invokeStatic(Object conf, Object location, Object content) {
        return ((IFn)const__0.getRawRoot()).invoke(((IFn)const__1.getRawRoot()).invoke(conf), RT.get(conf, const__2), location, ((IFn)const__3.getRawRoot()).invoke(content));
    }

    @Override
    public Object invoke(Object conf, Object location, Object content) {
        return invokeStatic(conf, location, content);
    }
}
