package pelnetro.backends;

import clojure.lang.AFunction;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.S3ObjectSummary;

/**
 * The keys of the objects in one listing page, in listing order. result-hm is the page that the
 * list call of filter-from-backend returns.
 */
public final class s3$get_keys_from_results extends AFunction {
    public static Object invokeStatic(Object resultHm) {
        ITransientCollection keys = PersistentVector.EMPTY.asTransient();
        for (final S3ObjectSummary summary : ((ObjectListing)resultHm).getObjectSummaries()) {
            keys = keys.conj(summary.getKey());
        }
        return keys.persistent();
    }

    @Override
    public Object invoke(Object resultHm) {
        return invokeStatic(resultHm);
    }
}
