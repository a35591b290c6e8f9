;; Stores two records in the stand-in's bucket and finds them again, as a caller would.
;; Run it under stubs/with-s3.sh, which sets the S3_ variables (see README.md).
(load "/pelnetro/backends/s3")
(require [pelnetro.backends.s3__init/const__1 :as 's3])

(def conf {:access-key (System/getenv "S3_ACCESS_KEY")
           :secret-key (System/getenv "S3_SECRET_KEY")
           :bucket (System/getenv "S3_BUCKET")
           :endpoint (System/getenv "S3_ENDPOINT")})

(println (s3/store-content conf "example/first" {:name "first" :size 1}))
(println (s3/store-content conf "example/second" {:name "second" :size 2}))
(prn (s3/filter-from-backend conf "example/"))
(prn (s3/filter-from-backend conf "example/" #(= % "example/second")))
