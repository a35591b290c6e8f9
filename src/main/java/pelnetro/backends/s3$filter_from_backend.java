package pelnetro.backends;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.ListObjectsRequest;
import com.amazonaws.services.s3.model.ObjectListing;

/**
 * Lists the bucket of conf under the prefix location, 1,000 keys a page, starting after marker.
 * Each key that filter-fn keeps (every key when filter-fn is nil) is looked up, and the results
 * are added in order to accum. While a page is truncated the listing goes on from its next marker.
 */
public final class s3$filter_from_backend extends RestFn {
    public static final Var const__0 = s3__init.const__4;
    public static final Var const__1 = s3__init.const__26;
    public static final Var const__2 = s3__init.const__30;
    public static final Keyword const__3 = RT.keyword(null, "bucket");

    public static Object invokeStatic(Object conf, Object location, ISeq options) {
        final Object filterFn = RT.nth(options, 0, null);
        Object accum = RT.nth(options, 1, null);
        Object marker = RT.nth(options, 2, null);
        if (accum == null) {
            accum = PersistentVector.EMPTY;
        }
        final Object credentials = ((IFn)const__0.getRawRoot()).invoke(conf);
        final Object bucket = RT.get(conf, const__3);
        final AmazonS3 client = s3$put_object.client(credentials);
        try {
            while (true) {
                final ObjectListing page = client.listObjects(new ListObjectsRequest().withBucketName((String)bucket).withPrefix((String)location).withMarker((String)marker).withMaxKeys(1000));
                for (ISeq keys = RT.seq(((IFn)const__1.getRawRoot()).invoke(page)); keys != null; keys = keys.next()) {
                    if (filterFn == null || RT.booleanCast(((IFn)filterFn).invoke(keys.first()))) {
                        accum = RT.conj((IPersistentCollection)accum, ((IFn)const__2.getRawRoot()).invoke(credentials, bucket, location, keys.first()));
                    }
                }
                if (!page.isTruncated()) {
                    return accum;
                }
                marker = page.getNextMarker();
            }
        }
        finally {
            client.shutdown();
        }
    }

    @Override
    public Object doInvoke(Object conf, Object location, Object options) {
        return invokeStatic(conf, location, (ISeq)options);
    }

    @Override
    public int getRequiredArity() {
        return 2;
    }
}
