package pelnetro.backends;

public final class s3$store_content extends clojure.lang.AFunction {
}
