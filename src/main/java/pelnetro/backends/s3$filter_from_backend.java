package pelnetro.backends;

public final class s3$filter_from_backend extends clojure.lang.AFunction {
}
