/*
 * Builds and caches one Retrofit service per host type, each on its own OkHttp client. Every
 * client shares the same chain of interceptors. One rewrites cache directives depending on
 * connectivity, one adds an Authorization header and a brotli request for host type 1, one decodes
 * brotli bodies, and one logs headers. getDefault is the only way in: it builds an Api for a host
 * on first use or after ApiConstants.HOST_CHANGE is set, then returns that instance's
 * movieService.
 */
package com.lanmemex.power_lms.api;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.NetWorkUtils;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;

import org.brotli.dec.BrotliInputStream;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 描述：创建Movie service的实例化对象
 */
public class Api {
    /**
     * Keyed by host type. The initial capacity of 1 grows as more hosts are requested.
     */
    private static SparseArray<Api> sRetrofitManager = new SparseArray<>(1);//用作RetrofitService的缓存

    //构造方法私有
    private Api(int hostType) {
        //手动创建一个OkHttpClient并设置超时时间缓存等设置
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // HEADERS logs request and response lines and headers but no bodies, and redactHeader
        // masks the token value in the log.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        httpLoggingInterceptor.redactHeader("Authorization");
        File cacheFile = new File(BaseApplication.getAppContext().getCacheDir(), "cache");
        // 1024 * 1024 * 10 = 10,485,760 bytes of disk cache under the app's cache directory.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 10); //10Mb
        Interceptor mTokenInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException, OutOfMemoryError {
                Request originalRequest = chain.request();

                // Only host type 1 gets authorization and encoding headers. Any other host
                // proceeds with an unchanged copy of the request.
                if (hostType != 1) {
                    //hostType 不等于1，不添加 Authorization
                    return chain.proceed(originalRequest.newBuilder()
                            .build());
                }
                // When not logged in, the Authorization header is still sent, but with an empty
                // value.
                if (!SPDefaultHelper.getBoolean("isLogin")) {
                    return chain.proceed(originalRequest.newBuilder().addHeader("Authorization", "").build());
                }
                // Because the request sets Accept-Encoding itself, OkHttp does not decompress the
                // response transparently. BrotliInterceptor further down the chain does that
                // decoding instead.
                return chain.proceed(originalRequest.newBuilder().addHeader("Authorization", "Bearer " + UserManager.getLoginBean().getToken())
                        .header("Accept-Encoding", "br").header("Vary", "Accept-Encoding").build());
            }
        };
        // Application interceptors run in the order added on the way out and in reverse on the way
        // back. The logging interceptor therefore sees the response before BrotliInterceptor
        // decodes it, and the token interceptor receives the decoded body. The cache interceptor
        // is also a network interceptor, so it runs a second time for requests that reach the
        // network.
        okHttpClient = new OkHttpClient.Builder()
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS) //添加读超时时间
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                //添加连接超时时间
                .addInterceptor(mRewriteCacheControlInterceptor)
                .addNetworkInterceptor(mRewriteCacheControlInterceptor)
                .addInterceptor(mTokenInterceptor)
                .addInterceptor(new BrotliInterceptor())
                .addInterceptor(httpLoggingInterceptor) //日志,所有的请求响应度看到
                .cache(cache).build();  //设置缓存

        // serializeNulls writes null fields as JSON null instead of omitting them.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();

        //获取retrofit的实例
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)  //自己定义的httpClient
                .addConverterFactory(GsonConverterFactory.create(gson)) //添加Gson转换器,使用Google的Gson类解析数据
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()) //添加RxJava适配器
                .baseUrl(ApiConstants.getHost(hostType))
                .build();

        // Built once per Api instance, and getDefault returns this field.
        movieService = retrofit.create(ApiService.class);
    }

    public OkHttpClient okHttpClient;
    public Retrofit retrofit;
    /**
     * Both timeouts are in milliseconds, because the builder passes TimeUnit.MILLISECONDS.
     */
    public static final int READ_TIME_OUT = 76760;

    public static final int CONNECT_TIME_OUT = 76760;

    /**
     * 60 * 60 * 24 * 2 = 172,800 seconds, which is two days.
     */
    private static final long CACHE_STALE_SEC = 60 * 60 * 24 * 2;

    private static final String CACHE_CONTROL_AGE = "max-age=0";
    private static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + CACHE_STALE_SEC;

    /**
     * Returns "max-age=0" when online, or "only-if-cached, max-stale=172800" when offline. The
     * interceptors below do not call it.
     */
    public static String getCacheControl() {
        return NetWorkUtils.isNetConnected(BaseApplication.getAppContext()) ? CACHE_CONTROL_AGE : CACHE_CONTROL_CACHE;
    }

    private final Interceptor mRewriteCacheControlInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            //在请求服务器之前可以拿到request,做一些操作
            Request request = chain.request();
            // The request's own Cache-Control as text. It is empty when the request carries no
            // cache directives.
            String cacheControl = request.cacheControl().toString();
            //有网络的时候读接口上的@Headers里的配置，你可以在这里进行统一的设置
            //比如不做本地缓存，或者做短期缓存
            if (!NetWorkUtils.isNetConnected(BaseApplication.getAppContext())) {
                request = request.newBuilder()
                        .cacheControl(TextUtils.isEmpty(cacheControl) ? CacheControl.FORCE_NETWORK : CacheControl.FORCE_CACHE)
                        .build();
            }

            Response originalResponse = chain.proceed(request);
            // Connectivity is checked again after proceed, so the two checks can disagree if the
            // network state changes in between.
            if (NetWorkUtils.isNetConnected(BaseApplication.getAppContext())) {
                //有网的时候使用接口上配置的缓存策略
                return originalResponse.newBuilder()
                        .header("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();
            } else {
                //没有网的时候读缓存
                return originalResponse.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + CACHE_STALE_SEC)
                        .removeHeader("Pragma")
                        .build();
            }
        }
    };

    //获取一个MovieService实例
    public ApiService movieService;

    //获取实例
    public static ApiService getDefault(int host) {
        // A new Api is built when none is cached for this host or HOST_CHANGE is set; otherwise
        // the cached one is used. The flag is cleared after one rebuild, so other cached hosts
        // keep the instance built earlier.
        Api api = sRetrofitManager.get(host); //获取指定host的sRetrofitManager

        if (api == null || ApiConstants.HOST_CHANGE) { //判断是否改变过
            api = new Api(host);
            sRetrofitManager.put(host, api);
            ApiConstants.HOST_CHANGE = false; //执行完毕后 还原修改
        }

        return api.movieService;
    }

    /**
     * Decodes brotli-encoded responses by reading the whole body into memory and replacing it with
     * the decoded bytes.
     */
    public static class BrotliInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Response originalResponse = chain.proceed(originalRequest);
            // contains("br") matches any Content-Encoding value that includes those two letters.
            if (originalResponse.header("Content-Encoding") != null && originalResponse.header("Content-Encoding").contains("br")) {
                ResponseBody responseBody = originalResponse.body();
                if (responseBody != null) {
                    // bytes() reads and closes the original body, which is why a new body must be
                    // built below.
                    byte[] brotliData = responseBody.bytes();
                    // 解码 解码返回的 body 数据
                    ByteArrayInputStream bais = new ByteArrayInputStream(brotliData);
                    BrotliInputStream brotliInputStream = new BrotliInputStream(bais);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    // read returns -1 at end of stream. Decoded data is copied in chunks of at
                    // most 4096 bytes, and the total size has no limit.
                    while ((bytesRead = brotliInputStream.read(buffer)) != -1) {
                        baos.write(buffer, 0, bytesRead);
                    }
                    byte[] decompressedData = baos.toByteArray();
                    brotliInputStream.close();
                    bais.close();
                    baos.close();
                    // 重新封装 body 数据
                    ResponseBody newResponseBody = ResponseBody.create(originalResponse.body().contentType(), decompressedData);
                    return originalResponse.newBuilder()
                            .body(newResponseBody)
                            .build();
                }
            }
            // Responses without a brotli encoding or without a body pass through untouched.
            return originalResponse;
        }
    }


}
