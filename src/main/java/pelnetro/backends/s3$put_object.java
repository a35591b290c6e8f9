package pelnetro.backends;

import clojure.lang.AFunction;
import clojure.lang.RT;
import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.client.builder.AwsClientBuilder;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;

/**
 * PUTs the string content under the key location in bucket. The client is shut down after the
 * request, as are those that lookup-key and filter-from-backend build with client().
 */
public final class s3$put_object extends AFunction {
    public static Object invokeStatic(Object creds, Object bucket, Object location, Object content) {
        final AmazonS3 client = client(creds);
        try {
            return client.putObject((String)bucket, (String)location, (String)content);
        }
        finally {
            client.shutdown();
        }
    }

    @Override
    public Object invoke(Object creds, Object bucket, Object location, Object content) {
        return invokeStatic(creds, bucket, location, content);
    }

    /**
     * Builds the S3 client from creds with static credentials. With an :endpoint it talks to that
     * server with path-style requests; without one, to AWS's S3 in us-east-1.
     */
    static AmazonS3 client(Object creds) {
        final AmazonS3ClientBuilder builder = AmazonS3ClientBuilder.standard().withCredentials(new AWSStaticCredentialsProvider(new BasicAWSCredentials((String)RT.get(creds, s3$mk_credentials.const__0), (String)RT.get(creds, s3$mk_credentials.const__1))));
        final Object endpoint = RT.get(creds, s3$mk_credentials.const__2);
        if (endpoint == null) {
            return builder.withRegion(Regions.US_EAST_1).build();
        }
        return builder.withEndpointConfiguration(new AwsClientBuilder.EndpointConfiguration((String)endpoint, Regions.US_EAST_1.getName())).withPathStyleAccessEnabled(true).build();
    }
}
