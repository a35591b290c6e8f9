package pelnetro.backends;

public final class s3$get_keys_from_results extends clojure.lang.AFunction {
}
