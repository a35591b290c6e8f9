package pelnetro.backends;

public final class s3$lookup_key extends clojure.lang.AFunction {
}
