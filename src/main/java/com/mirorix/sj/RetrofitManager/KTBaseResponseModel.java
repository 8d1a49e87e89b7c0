package com.mirorix.sj.RetrofitManager;

/**
 * The SJ server's JSON reply.
 */
public class KTBaseResponseModel {

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
