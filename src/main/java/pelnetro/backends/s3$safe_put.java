package pelnetro.backends;

public final class s3$safe_put extends clojure.lang.AFunction {
}
