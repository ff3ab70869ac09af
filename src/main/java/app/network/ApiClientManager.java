/*
 * Keeps one shared Retrofit client and one shared cookie jar in static fields, both reached
 * through the nested Factory. Factory.getClient builds the client on its first call from the given
 * base URL and ids, adding JSON and XML converters, RxJava2 call adapters and an OkHttp client
 * with the cookie jar and an identity-header interceptor. Later calls return the cached client
 * whatever arguments they pass, until reset or resetClient clears it. The cookie jar outlives
 * resetClient, so a rebuilt client keeps the cookies already stored, while reset drops both the
 * client and the cookies.
 */
package app.network;

import com.google.gson.GsonBuilder;

import java.net.CookieManager;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class ApiClientManager {
    /**
     * Single Factory instance through which callers build, fetch and clear the shared client.
     */
    public static final Factory factory = new Factory();
    private static JavaNetCookieJar cookieJar;
    /**
     * Set only by Factory.getClient and cleared by reset or resetClient; while it is non-null
     * every getClient call returns it unchanged.
     */
    private static Retrofit client;

    public static final JavaNetCookieJar getCookieJar() {
        return cookieJar;
    }

    public static final void setCookieJar(JavaNetCookieJar cookieJarAdapter) {
        cookieJar = cookieJarAdapter;
    }

    public static final Retrofit getClient() {
        return client;
    }

    public static final void setClient(Retrofit restClient) {
        client = restClient;
    }

    public static final class Factory {
        private Factory() {}

        // Adds the user, project and app identification headers to every request.
        private final Interceptor createHeaderInterceptor(int userId, int projectId) {
            // The ids are captured when the client is built, so new ids reach requests only after
            // resetClient or reset and a fresh getClient call; the headers are appended to
            // whatever headers the request already carries.
            return chain -> {
                Request request = chain.request();
                Headers headers = request.headers().newBuilder()
                    .add("UserId", String.valueOf(userId))
                    .add("ProjectId", String.valueOf(projectId))
                    .add("PackageName", "com.example.fleetapp")
                    .add("VersionInfo", "2.16.4")
                    .build();
                return chain.proceed(request.newBuilder().headers(headers).build());
            };
        }

        private final OkHttpClient buildHttpClient(int userId, int projectId) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Reads may wait up to 60 minutes, while connecting is limited to 60 seconds.
            builder.readTimeout(60L, TimeUnit.MINUTES);
            builder.connectTimeout(60L, TimeUnit.SECONDS);

            // The jar is created only when none exists, so a client rebuilt after resetClient
            // shares the earlier cookie store.
            if (ApiClientManager.getCookieJar() == null) {
                ApiClientManager.setCookieJar(new JavaNetCookieJar(new CookieManager()));
            }
            JavaNetCookieJar cookieJarAdapter = ApiClientManager.getCookieJar();
            Intrinsics.checkNotNull(cookieJarAdapter);
            builder.cookieJar(cookieJarAdapter);
            builder.addInterceptor(createHeaderInterceptor(userId, projectId));
            // A failed connection is not retried by OkHttp, so the error goes straight to the
            // caller.
            builder.retryOnConnectionFailure(false);
            // No HTTP response cache, so every call reaches the server.
            builder.cache(null);
            return builder.build();
        }

        public final Retrofit getClient(String baseUrl, int userId, int projectId) {
            // Locking on the class lets only one thread build the client when several make the
            // first call at once.
            synchronized (ApiClientManager.class) {
                // The arguments count only here: a later call with a different baseUrl, say, still
                // gets the client built from the first one.
                if (ApiClientManager.getClient() == null) {
                    Factory factory = ApiClientManager.factory;
                    ApiClientManager.setClient(new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                        .addConverterFactory(SimpleXmlConverterFactory.create(new Persister(new AnnotationStrategy())))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(factory.buildHttpClient(userId, projectId))
                        .build());
                }
            }
            Retrofit restClient = ApiClientManager.getClient();
            Intrinsics.checkNotNull(restClient);
            return restClient;
        }

        /**
         * Clears the cookies as well, so the next client starts with an empty cookie store.
         */
        public final void reset() {
            ApiClientManager.setClient(null);
            ApiClientManager.setCookieJar(null);
        }

        /**
         * Forces the next getClient to rebuild with new arguments while keeping the existing
         * cookie jar.
         */
        public final void resetClient() {
            ApiClientManager.setClient(null);
        }
    }
}
