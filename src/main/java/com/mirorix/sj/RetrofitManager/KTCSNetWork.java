/*
 * Sends form-style POST requests to the SDK's server and hands the result to a KTCSNetResponse
 * listener. sendRequests takes the base URL from SJSDK, and doPost builds a fresh Retrofit and
 * OkHttp client for each call, then enqueues the request asynchronously. The callback reports an
 * error when the body or its data is null and otherwise passes the body through. HTTP traffic is
 * logged at body level, but lines are printed only while SJSDK reports a test URL.
 */
package com.mirorix.sj.RetrofitManager;

import android.support.annotation.NonNull;

import com.mirorix.sj.platform.SJSDK;

import java.io.InputStream;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public class KTCSNetWork implements KTCSNetworkInterface {

    private static InputStream in;

    private void doPost(String host, String relativePath, Map<String, String> params, Callback<KTBaseResponseModel> callBack) {

        // Retrofit rejects a base URL whose path does not end in "/", so getSJServerURL must
        // return one in that form or this throws.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(host)
                .client(getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .build();

        RetrofitApi projectService = retrofit.create(RetrofitApi.class);

        Call<KTBaseResponseModel> kteventcall = projectService.doPost(relativePath, params);

        // Returns immediately; the listener is invoked later from Retrofit's callback thread, not
        // before sendRequests returns.
        kteventcall.enqueue(callBack);

    }

    @Override
    public int sendRequests(String relativePath, Map<String, String> params, KTCSNetResponse res) {


        doPost(SJSDK.getInstance().getSJServerURL(), relativePath, params,
                new Callback<KTBaseResponseModel>() {
                    @Override
                    public void onResponse(@NonNull  Call<KTBaseResponseModel> call, Response<KTBaseResponseModel> response) {
                        // A non-2xx HTTP status leaves body() null in Retrofit, so server errors
                        // also land on onNetResponseErr here.
                        if( null == response.body() || null == response.body().getData() ) {
                            res.onNetResponseErr("SJ server response error");
                        } else {
                            res.onNetResponse( response.body() );
                        }
                    }
                    @Override
                    public void onFailure(@NonNull  Call<KTBaseResponseModel> call, Throwable e) {
                        // getMessage can be null for some throwables, so the listener may receive
                        // a null message.
                        res.onNetResponseErr(e.getMessage());
                    }
                });

        // The listener's hash code serves as the request handle, so reusing one listener object
        // for several requests yields the same value.
        return res.hashCode();

    }

    private OkHttpClient getOkHttpClient() {
        HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.BODY;


        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Checked per message, so switching to or from a test URL affects logging of
                // requests already built.
                if( SJSDK.getInstance().isTestUrl() )
                    System.out.println( message );
            }
        } );
        httpLoggingInterceptor.setLevel( logLevel );

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.addInterceptor( httpLoggingInterceptor );

        return okHttpClientBuilder.build();
    }

}
