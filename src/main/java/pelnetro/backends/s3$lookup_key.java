package pelnetro.backends;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.S3Object;
import java.nio.charset.StandardCharsets;

/**
 * GETs key from bucket-name and reads its body as JSON with keyword keys. It returns
 * {:location location, :key key, :value the JSON}, or nil when the key does not exist or the
 * lookup fails in any other way.
 */
public final class s3$lookup_key extends AFunction {
    public static final Var const__0 = RT.var("clojure.data.json", "read-str");
    public static final Keyword const__1 = RT.keyword(null, "key-fn");
    public static final Var const__2 = RT.var("clojure.core", "keyword");
    public static final Keyword const__3 = RT.keyword(null, "location");
    public static final Keyword const__4 = RT.keyword(null, "key");
    public static final Keyword const__5 = RT.keyword(null, "value");

    public static Object invokeStatic(Object credentials, Object bucketName, Object location, Object key) {
        try {
            final AmazonS3 client = s3$put_object.client(credentials);
            try (S3Object object = client.getObject((String)bucketName, (String)key)) {
                final String json = new String(object.getObjectContent().readAllBytes(), StandardCharsets.UTF_8);
                return RT.mapUniqueKeys(new Object[] { const__3, location, const__4, key, const__5, ((IFn)const__0.getRawRoot()).invoke(json, const__1, const__2.getRawRoot()) });
            }
            finally {
                client.shutdown();
            }
        }
        catch (Exception e) {
            return null;
        }
    }

    @Override
    public Object invoke(Object credentials, Object bucketName, Object location, Object key) {
        return invokeStatic(credentials, bucketName, location, key);
    }
}
