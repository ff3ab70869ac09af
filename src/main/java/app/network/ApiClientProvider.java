/*
 * Lazily builds and caches a second Retrofit client for a status host, separate from
 * ApiClientManager. On the first getApi call the base URL is read from app preferences, and the
 * client is given only an XML converter, RxJava2 call adapters and its own OkHttp client with a
 * fresh in-memory cookie store. Later calls return the cached instance, and nothing in this file
 * clears it.
 */
package app.network;

import android.content.Context;

import java.net.CookieManager;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import welratec.jalsavo.extra.VTSApplication;

public final class ApiClientProvider {
    public static final Factory factory = new Factory();
    private static Retrofit client;

    public static final Retrofit getClient() {
        return client;
    }

    public static final void setClient(Retrofit restClient) {
        client = restClient;
    }

    public static final class Factory {
        private Factory() {}

        /**
         * Each build makes a new CookieManager, so cookies are not shared with ApiClientManager's
         * jar.
         */
        private final OkHttpClient buildHttpClient() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.readTimeout(60L, TimeUnit.MINUTES);
            // Connect timeout is 30 seconds here; reads may wait up to 60 minutes.
            builder.connectTimeout(30L, TimeUnit.SECONDS);
            CookieManager cookieManager = new CookieManager();
            builder.cookieJar(new JavaNetCookieJar(cookieManager));
            return builder.build();
        }

        public final Retrofit getApi() {
            // The preference is read only while no client is cached, so changing it later has no
            // effect on the existing client.
            if (ApiClientProvider.getClient() == null) {
                // The status host is read from the "videoStatusUrl" setting of the spTrack preferences
                // (runs and tests point it at this machine); the address the app names is its default.
                String statusUrl = VTSApplication.Companion.getInstance()
                    .getSharedPreferences("spTrack", Context.MODE_PRIVATE)
                    .getString("videoStatusUrl", "http://203.0.113.10/");
                // Only an XML converter is registered, so replies from this host must be XML.
                ApiClientProvider.setClient(new Retrofit.Builder()
                    .baseUrl(statusUrl)
                    .addConverterFactory(SimpleXmlConverterFactory.create(new Persister(new AnnotationStrategy())))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(buildHttpClient())
                    .build());
            }
            Retrofit restClient = ApiClientProvider.getClient();
            Intrinsics.checkNotNull(restClient);
            return restClient;
        }
    }
}
