#!/usr/bin/env bash
# The S3 stand-in: starts S3Proxy (stubs/pom.xml) on 127.0.0.1 with a filesystem store in a new
# folder holding one bucket, exports S3_ENDPOINT, S3_ACCESS_KEY, S3_SECRET_KEY and S3_BUCKET, runs
# the command it is given, stops the server and exits with that command's code.
set -u
here=$(cd "$(dirname "$0")" && pwd)
export S3_PORT=${S3_PORT:-8975} S3_ACCESS_KEY=${S3_ACCESS_KEY:-stand-in-access} \
  S3_SECRET_KEY=${S3_SECRET_KEY:-stand-in-secret} S3_BUCKET=${S3_BUCKET:-records}
export S3_ENDPOINT=http://127.0.0.1:$S3_PORT
dir=$(mktemp -d)
mkdir -p "$dir/store/$S3_BUCKET"
cat > "$dir/s3proxy.conf" <<CONF
s3proxy.endpoint=$S3_ENDPOINT
s3proxy.authorization=aws-v2-or-v4
s3proxy.identity=$S3_ACCESS_KEY
s3proxy.credential=$S3_SECRET_KEY
jclouds.provider=filesystem
jclouds.filesystem.basedir=$dir/store
CONF
mvn -B -q -f "$here/pom.xml" exec:java -Dexec.args="--properties $dir/s3proxy.conf" > "$dir/s3proxy.log" 2>&1 &
pid=$!
# The store goes when the script ends; the log stays in $dir.
trap 'kill $pid 2>/dev/null; wait $pid 2>/dev/null; rm -rf "$dir/store"' EXIT
until (echo > "/dev/tcp/127.0.0.1/$S3_PORT") 2>/dev/null; do
  kill -0 $pid 2>/dev/null || { echo "The S3 stand-in did not start; its log, $dir/s3proxy.log:"; cat "$dir/s3proxy.log"; exit 1; }
  sleep 1
done
"$@"
