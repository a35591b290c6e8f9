/*
 * Loads the Clojure namespace archive-bolt.backends.s3 when this class is initialized. The static
 * block first fills the constant fields through __init0. It then pushes namespace and class-loader
 * bindings, runs load, and pops those bindings again. load makes the namespace current, runs its
 * loading function, and gives each of seven vars a metadata map and a new function object as its
 * root value. All shared state is in the static const__ fields, and __init0 must set them before
 * load reads any of them.
 */
package pelnetro.backends;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Each static field is assigned once by __init0 and read only by load or by the initializer, so
 * the fields hold the resolved vars, keywords, literals and metadata maps for the whole namespace.
 */
public class s3__init {
    /**
     * Var for clojure.core/in-ns; load calls its root function with const__1 to make that
     * namespace the current one.
     */
    public static Var const__0;
    /**
     * An unqualified symbol naming the namespace; load also compares it with const__3.
     */
    public static AFn const__1;
    public static Var const__2;
    /**
     * The unqualified symbol clojure.core, used only in load's check that decides whether the
     * transaction step runs.
     */
    public static AFn const__3;
    public static Var const__4;
    public static Keyword const__5;
    public static Keyword const__6;
    public static Object const__7;
    public static Keyword const__8;
    public static Object const__9;
    public static Keyword const__10;
    public static Object const__11;
    /**
     * Metadata map for mk-credentials. Each metadata map in this class pairs with one Var field:
     * 12 with 4, 16 with 13, 21 with 17, 25 with 22, 29 with 26, 33 with 30 and 37 with 34.
     */
    public static AFn const__12;
    public static Var const__13;
    public static Object const__14;
    public static Object const__15;
    public static AFn const__16;
    public static Var const__17;
    public static Object const__18;
    public static Object const__19;
    public static Keyword const__20;
    public static AFn const__21;
    public static Var const__22;
    public static Object const__23;
    public static Object const__24;
    public static AFn const__25;
    public static Var const__26;
    public static Object const__27;
    public static Object const__28;
    public static AFn const__29;
    public static Var const__30;
    public static Object const__31;
    public static Object const__32;
    public static AFn const__33;
    public static Var const__34;
    public static Object const__35;
    public static Object const__36;
    public static AFn const__37;

    static {
        // One try covers both __init0 and load, so a failure in either one reaches the single
        // catch below.
        try {
            __init0();
            // Binds the current namespace and the compiler's loader for this thread only, using
            // this class's own loader, so the in-ns switch inside load stays local to this thread.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("pelnetro.backends.s3__init").getClassLoader());
            try {
                load();
            }
            finally {
                // Popping in finally removes the pushed bindings even when load throws, so the
                // thread's namespace is restored either way.
                Var.popThreadBindings();
            }
        }
        catch (Throwable throwable) {
            // rethrow hands back the original throwable without wrapping it. Because this happens
            // in a static initializer, the JVM reports any non-Error as
            // ExceptionInInitializerError and the class can't be initialized afterwards.
            throw rethrow(throwable);
        }
    }

    /**
     * The steps here must run in order: switch namespace, run the loading function, optionally run
     * the transaction, then set up the vars.
     */
    public static void load() throws Exception {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        // Runs the namespace's loading function after in-ns, so it executes with the new namespace
        // already current.
        new s3$loading__4910__auto__().invoke();
        // Symbol equality compares both namespace part and name. Both symbols are unqualified and
        // the names differ, so with these constants the transaction step always runs.
        if (!const__1.equals(const__3)) {
            // runInTransaction runs s3$fn__745 inside an STM transaction, so any ref changes it
            // makes commit together and are retried on conflict.
            LockingTransaction.runInTransaction(new s3$fn__745());
        }
        final Var mkCredentialsVar = const__4;
        // The whole metadata map is replaced before bindRoot, so arglists and doc are already
        // attached by the time the var gets its function.
        mkCredentialsVar.setMeta((IPersistentMap)const__12);
        mkCredentialsVar.bindRoot(new s3$mk_credentials());
        final Var putObjectVar = const__13;
        putObjectVar.setMeta((IPersistentMap)const__16);
        putObjectVar.bindRoot(new s3$put_object());
        final Var safePutVar = const__17;
        safePutVar.setMeta((IPersistentMap)const__21);
        // The doc metadata in const__21 says this function gives back the full s3 path on success,
        // or nil after retries up to max-retries fail.
        safePutVar.bindRoot(new s3$safe_put());
        final Var storeContentVar = const__22;
        storeContentVar.setMeta((IPersistentMap)const__25);
        storeContentVar.bindRoot(new s3$store_content());
        final Var getKeysFromResultsVar = const__26;
        getKeysFromResultsVar.setMeta((IPersistentMap)const__29);
        getKeysFromResultsVar.bindRoot(new s3$get_keys_from_results());
        final Var lookupKeyVar = const__30;
        lookupKeyVar.setMeta((IPersistentMap)const__33);
        // The doc metadata in const__33 says this gives back nil when the key is missing or the
        // lookup fails, and otherwise a map of archive metadata plus the decoded json value.
        lookupKeyVar.bindRoot(new s3$lookup_key());
        final Var filterFromBackendVar = const__34;
        filterFromBackendVar.setMeta((IPersistentMap)const__37);
        // The doc metadata in const__37 describes listing keys at a location page by page, 1,000
        // keys per page, and filtering them with filter-fn.
        filterFromBackendVar.bindRoot(new s3$filter_from_backend());
    }

    /**
     * RT.var finds or creates both the namespace and the named var. The seven vars therefore exist
     * before load binds them, but calling one of them before load would hit an unbound var.
     */
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        // Passing null as the namespace part makes the symbol unqualified.
        const__1 = (AFn)(Object)Symbol.intern((String)null, "archive-bolt.backends.s3");
        const__2 = (Var)RT.var("clojure.core", "extend");
        const__3 = (AFn)(Object)Symbol.intern((String)null, "clojure.core");
        const__4 = (Var)RT.var("archive-bolt.backends.s3", "mk-credentials");
        const__5 = (Keyword) RT.keyword((String)null, "file");
        const__6 = (Keyword) RT.keyword((String)null, "column");
        // Autoboxes to an Integer; the maps below hold the same column and position values as
        // boxed entries of their own.
        const__7 = (Object)1;
        const__8 = (Keyword) RT.keyword((String)null, "line");
        const__9 = (Object)10;
        const__10 = (Keyword) RT.keyword((String)null, "arglists");
        // A list holding one vector means the recorded arglists describe a single arity taking
        // conf.
        const__11 = (Object)(PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String)null, "conf") })})));
        const__12 = (AFn)(Object)RT.map(new Object[] { RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String)null, "conf") })})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 10, RT.keyword((String)null, "file"), "pelnetro/backends/s3.clj" });
        const__13 = (Var)RT.var("archive-bolt.backends.s3", "put-object");
        const__14 = (Object)16;
        const__15 = (Object)(PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String)null, "creds"), Symbol.intern((String)null, "bucket"), Symbol.intern((String)null, "location"), Symbol.intern((String)null, "content") })})));
        const__16 = (AFn)(Object)RT.map(new Object[] { RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String)null, "creds"), Symbol.intern((String)null, "bucket"), Symbol.intern((String)null, "location"), Symbol.intern((String)null, "content") })})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 16, RT.keyword((String)null, "file"), "pelnetro/backends/s3.clj" });
        const__17 = (Var)RT.var("archive-bolt.backends.s3", "safe-put");
        const__18 = (Object)24;
        // The recorded arglist takes four positional arguments and then keyword options with
        // defaults. For example, passing only :max-retries 3 would give retry-count 0, max-retries
        // 3 and wait-time 1000.
        const__19 = (Object)(PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String)null, "creds"), Symbol.intern((String)null, "bucket"), Symbol.intern((String)null, "location"), Symbol.intern((String)null, "content"), Symbol.intern((String)null, "&"), RT.map(new Object[] { RT.keyword((String)null, "keys"), RT.vector(new Object[] { Symbol.intern((String)null, "retry-count"), Symbol.intern((String)null, "max-retries"), Symbol.intern((String)null, "wait-time") }), RT.keyword((String)null, "or"), RT.map(new Object[] { Symbol.intern((String)null, "retry-count"), Long.valueOf(0L), Symbol.intern((String)null, "max-retries"), Long.valueOf(10L), Symbol.intern((String)null, "wait-time"), Long.valueOf(1000L) }) }) })})));
        const__20 = (Keyword) RT.keyword((String)null, "doc");
        // Unlike const__12, this map also carries a :doc entry, so it has five pairs where maps
        // without doc have four.
        const__21 = (AFn)(Object)RT.map(new Object[] { RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String)null, "creds"), Symbol.intern((String)null, "bucket"), Symbol.intern((String)null, "location"), Symbol.intern((String)null, "content"), Symbol.intern((String)null, "&"), RT.map(new Object[] { RT.keyword((String)null, "keys"), RT.vector(new Object[] { Symbol.intern((String)null, "retry-count"), Symbol.intern((String)null, "max-retries"), Symbol.intern((String)null, "wait-time") }), RT.keyword((String)null, "or"), RT.map(new Object[] { Symbol.intern((String)null, "retry-count"), Long.valueOf(0L), Symbol.intern((String)null, "max-retries"), Long.valueOf(10L), Symbol.intern((String)null, "wait-time"), Long.valueOf(1000L) }) }) })})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "doc"), "Attempt to PUT the file to s3 returns full s3 path when successful or \n   nil if unsuccessful. Retries on failure up to max-retries times.", RT.keyword((String)null, "line"), 24, RT.keyword((String)null, "file"), "pelnetro/backends/s3.clj" });
        const__22 = (Var)RT.var("archive-bolt.backends.s3", "store-content");
        const__23 = (Object)45;
        const__24 = (Object)(PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String)null, "conf"), Symbol.intern((String)null, "location"), Symbol.intern((String)null, "content") })})));
        const__25 = (AFn)(Object)RT.map(new Object[] { RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String)null, "conf"), Symbol.intern((String)null, "location"), Symbol.intern((String)null, "content") })})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 45, RT.keyword((String)null, "file"), "pelnetro/backends/s3.clj" });
        const__26 = (Var)RT.var("archive-bolt.backends.s3", "get-keys-from-results");
        const__27 = (Object)56;
        // The single argument result-hm is recorded under arglists for get-keys-from-results,
        // which has no doc entry.
        const__28 = (Object)(PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String)null, "result-hm") })})));
        const__29 = (AFn)(Object)RT.map(new Object[] { RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String)null, "result-hm") })})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 56, RT.keyword((String)null, "file"), "pelnetro/backends/s3.clj" });
        const__30 = (Var)RT.var("archive-bolt.backends.s3", "lookup-key");
        const__31 = (Object)59;
        const__32 = (Object)(PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String)null, "credentials"), Symbol.intern((String)null, "bucket-name"), Symbol.intern((String)null, "location"), Symbol.intern((String)null, "key") })})));
        const__33 = (AFn)(Object)RT.map(new Object[] { RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String)null, "credentials"), Symbol.intern((String)null, "bucket-name"), Symbol.intern((String)null, "location"), Symbol.intern((String)null, "key") })})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "doc"), "Lookup the given key and return nil if it does not exist or fails.\n   Returns a hashmap of archive meta data and the deserialized json value\n   for the given key", RT.keyword((String)null, "line"), 59, RT.keyword((String)null, "file"), "pelnetro/backends/s3.clj" });
        const__34 = (Var)RT.var("archive-bolt.backends.s3", "filter-from-backend");
        const__35 = (Object)78;
        // The rest arguments are recorded as a vector form, filter-fn, accum and marker, so under
        // Clojure destructuring any trailing item a caller leaves out binds to nil.
        const__36 = (Object)(PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String)null, "conf"), Symbol.intern((String)null, "location"), Symbol.intern((String)null, "&"), RT.vector(new Object[] { Symbol.intern((String)null, "filter-fn"), Symbol.intern((String)null, "accum"), Symbol.intern((String)null, "marker") }) })})));
        const__37 = (AFn)(Object)RT.map(new Object[] { RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern((String)null, "conf"), Symbol.intern((String)null, "location"), Symbol.intern((String)null, "&"), RT.vector(new Object[] { Symbol.intern((String)null, "filter-fn"), Symbol.intern((String)null, "accum"), Symbol.intern((String)null, "marker") }) })})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "doc"), "Search s3 for keys at the given location. Take the list of keys and look\n   them up. If the results are paginated, recur until all results are returned.\n   Results are paginated by 1,000 keys as per the S3 API docs. Results keys are \n   filtered by filter-fn. Returns a collection of results.", RT.keyword((String)null, "line"), 78, RT.keyword((String)null, "file"), "pelnetro/backends/s3.clj" });
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as-is even when it is
        // checked. The RuntimeException return type only lets callers write throw rethrow(...),
        // and the method never returns normally.
        throw (T) t;
    }
}
