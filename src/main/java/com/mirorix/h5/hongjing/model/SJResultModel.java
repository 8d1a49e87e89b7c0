package com.mirorix.h5.hongjing.model;

/**
 * A result for the page: a code and its data, serialised by fastjson.
 */
public class SJResultModel {

    private int code;
    private Object result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
