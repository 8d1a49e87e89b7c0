package com.quanelin.zenlalin.sdk.model.event;

import com.alibaba.fastjson.JSONObject;
import com.quanelin.zenlalin.sdk.annotation.NotNull;
import com.quanelin.zenlalin.sdk.annotation.Nullable;
import com.quanelin.zenlalin.sdk.model.DataClean;
import com.quanelin.zenlalin.sdk.model.ModelConstant;
import com.quanelin.zenlalin.sdk.model.param.AbstractParam;

/**
 * An event: the data, environment and event sections, plus what each kind of event adds.
 */
public abstract class AbstractEvent implements DataClean.Event {

    private static final long serialVersionUID = 3156738370663170973L;

    private DataClean.Param param_data;
    private DataClean.Param param_environment;
    private DataClean.Param param_event;

    protected AbstractEvent(DataClean.Param param_data, DataClean.Param param_environment, DataClean.Param param_event) {
        this.param_data = param_data;
        this.param_environment = param_environment;
        this.param_event = param_event;
    }

    /**
     * Cleans each common section present in the body with its param, then the event's own
     * sections. A null or empty body gives the shared EMPTY_JSON_OBJECT.
     */
    public final @NotNull JSONObject cleansingBody(@Nullable JSONObject body) throws Exception {
        if (body == null || body.isEmpty()) {
            return ModelConstant.EMPTY_JSON_OBJECT;
        }
        cleansingSection(body, ModelConstant.PARAM_DATA_CLEAN);
        cleansingSection(body, ModelConstant.PARAM_ENVIRONMENT_CLEAN);
        cleansingSection(body, ModelConstant.PARAM_EVENT_CLEAN);
        JSONObject jsonObject = cleansingSpecificGame(body);
        return jsonObject == null ? ModelConstant.EMPTY_JSON_OBJECT : jsonObject;
    }

    private static void cleansingSection(JSONObject body, AbstractParam param) throws Exception {
        JSONObject section = body.getJSONObject(param.dataName());
        if (section != null) {
            body.put(param.dataName(), param.cleansingBody(section));
        }
    }

    @NotNull
    abstract JSONObject cleansingSpecificGame(@NotNull JSONObject featureObject) throws Exception;
}
