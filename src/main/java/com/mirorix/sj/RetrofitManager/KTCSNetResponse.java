/*
 * Callback for one server request: the parsed reply, or error text.
 */
package com.mirorix.sj.RetrofitManager;

public interface KTCSNetResponse {

    void onNetResponse(KTBaseResponseModel response);

    void onNetResponseErr(String error);
}
