/*
 * Hands out Retrofit service objects from one shared client that turns JSON replies into objects
 * with Gson and returns calls as RxJava 2 types. The Retrofit instance is cached and rebuilt only
 * when the configured root address changes, while a single OkHttp client with fixed timeouts
 * serves every rebuild.
 */
package com.zj.rpocket.net;

import com.zj.rpocket.ApiHttpClient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端。Request_Interface 的路径以 esb/ 开头，所以根地址是服务器主机根
 * (ApiHttpClient.QS_TEST_URL)，每次创建服务时读取。
 */
public class ApiClient {

    /**
     * Created on first getInstance call; the class lock keeps two threads from each making one.
     */
    private static ApiClient instance;

    /**
     * Kept across Retrofit rebuilds, so connections and the 25-second connect and read timeouts
     * stay the same whichever base URL is in use.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(25, TimeUnit.SECONDS)
            .readTimeout(25, TimeUnit.SECONDS)
            .build();
    private Retrofit retrofit;

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Synchronized because it may replace the shared retrofit field; without the lock two callers
     * could each build a Retrofit at the same moment.
     */
    public synchronized <T> T createService(Class<T> service) {
        String baseUrl = ApiHttpClient.QS_TEST_URL;
        // The cached instance is reused only while its base URL string equals the current one;
        // otherwise a new one is built.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
