package pelnetro.backends;

public final class s3$mk_credentials extends clojure.lang.AFunction {
}
