package pelnetro.backends;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * The credentials that put-object and lookup-key hand to the S3 client: the access key, secret key
 * and endpoint of conf.
 */
public final class s3$mk_credentials extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "access-key");
    public static final Keyword const__1 = RT.keyword(null, "secret-key");
    public static final Keyword const__2 = RT.keyword(null, "endpoint");

    public static Object invokeStatic(Object conf) {
        return RT.mapUniqueKeys(new Object[] { const__0, RT.get(conf, const__0), const__1, RT.get(conf, const__1), const__2, RT.get(conf, const__2) });
    }

    @Override
    public Object invoke(Object conf) {
        return invokeStatic(conf);
    }
}
