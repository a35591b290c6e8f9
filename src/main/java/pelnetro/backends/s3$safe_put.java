package pelnetro.backends;

import clojure.lang.ISeq;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * Puts through put-object's Var, so a redefined put-object is the one used. On success it returns
 * the full s3 path. When the put throws and retry-count is below max-retries, it waits wait-time
 * milliseconds and calls itself with retry-count + 1; otherwise it returns nil.
 */
public final class s3$safe_put extends RestFn {
    public static final Var const__0 = s3__init.const__13;
    public static final Var const__1 = s3__init.const__17;
    public static final Keyword const__2 = RT.keyword(null, "retry-count");
    public static final Keyword const__3 = RT.keyword(null, "max-retries");
    public static final Keyword const__4 = RT.keyword(null, "wait-time");

    public static Object invokeStatic(Object creds, Object bucket, Object location, Object content, ISeq options) {
        // The keyword options, read as a map the way map destructuring reads them.
        final Object map = RT.next(options) != null ? PersistentArrayMap.createAsIfByAssoc(RT.toArray(options)) : RT.first(options);
        final Object retryCount = RT.get(map, const__2, 0L);
        final Object maxRetries = RT.get(map, const__3, 10L);
        final Object waitTime = RT.get(map, const__4, 1000L);
        try {
            ((IFn)const__0.getRawRoot()).invoke(creds, bucket, location, content);
            return "s3://" + bucket + "/" + location;
        }
        catch (Exception e) {
            if (!Numbers.lt(retryCount, maxRetries)) {
                return null;
            }
        }
        try {
            Thread.sleep(RT.longCast(waitTime));
        }
        catch (InterruptedException e) {
            throw Util.sneakyThrow(e);
        }
        return ((IFn)const__1.getRawRoot()).invoke(creds, bucket, location, content, const__2, Numbers.inc(retryCount), const__3, maxRetries, const__4, waitTime);
    }

    @Override
    public Object doInvoke(Object creds, Object bucket, Object location, Object content, Object options) {
        return invokeStatic(creds, bucket, location, content, (ISeq)options);
    }

    @Override
    public int getRequiredArity() {
        return 4;
    }
}
