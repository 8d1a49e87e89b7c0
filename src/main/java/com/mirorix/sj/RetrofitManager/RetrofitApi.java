package com.mirorix.sj.RetrofitManager;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RetrofitApi {

    /**
     * A form-encoded POST of params to relativePath, resolved against the base URL.
     */
    @FormUrlEncoded
    @POST
    Call<KTBaseResponseModel> doPost(@Url String relativePath, @FieldMap Map<String, String> params);
}
