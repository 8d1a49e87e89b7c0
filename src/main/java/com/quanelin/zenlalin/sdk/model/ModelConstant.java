/*
 * Shared constants for body cleansing: a read-only empty JSON object, and one default instance of
 * each param type built with no values. AbstractEvent.cleansingBody uses the data, environment and
 * event instances to clean the sections named by their dataName().
 */
package com.quanelin.zenlalin.sdk.model;

import com.alibaba.fastjson.JSONObject;
import com.quanelin.zenlalin.sdk.model.param.ParamData;
import com.quanelin.zenlalin.sdk.model.param.ParamEnvironment;
import com.quanelin.zenlalin.sdk.model.param.ParamEvent;
import com.quanelin.zenlalin.sdk.model.param.ParamUser;

import java.util.Collections;

public final class ModelConstant {

    /**
     * Shared by every caller, so it cannot be changed.
     */
    public static final JSONObject EMPTY_JSON_OBJECT = new JSONObject(Collections.<String, Object>emptyMap());

    /**
     * Each instance is built once at class load and reused by every event.
     */
    public static final ParamData PARAM_DATA_CLEAN = ParamData.builder().build();
    public static final ParamEnvironment PARAM_ENVIRONMENT_CLEAN = ParamEnvironment.builder().build();
    public static final ParamEvent PARAM_EVENT_CLEAN = ParamEvent.builder().build();
    public static final ParamUser PARAM_USER_CLEAN = ParamUser.builder().build();

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private ModelConstant() {
    }
}
