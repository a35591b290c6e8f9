package pelnetro.backends;

public final class s3$put_object extends clojure.lang.AFunction {
}
