/*
 * Cleans a user event: cleansingSpecificGame runs the shared user cleaner over the feature
 * object's user section. It then builds composite identifiers from the data section's channel_s
 * and app_id_s plus the user's user_id_s, and writes the user section back. The data section must
 * already be present in the feature object as an object. EventUserBuilder collects the four params
 * and passes them to the constructor, which hands the first three to AbstractEvent.
 */
package com.quanelin.zenlalin.sdk.model.event;

import com.alibaba.fastjson.JSONObject;
import com.quanelin.zenlalin.sdk.model.DataClean;
import com.quanelin.zenlalin.sdk.model.ModelConstant;
import com.quanelin.zenlalin.sdk.tools.ShortUrlGenerator;

public class EventUser extends AbstractEvent {

    public static final String CATEGORY = "event_user";
    private static final long serialVersionUID = 8041716587210341666L;
    /**
     * Param for the user section, kept here alongside the three params that AbstractEvent
     * receives.
     */
    private DataClean.Param param_user;

    public DataClean.Param getParam_user() {
        return param_user;
    }


    public static EventUserBuilder builderEventUser() {
        return new EventUserBuilder();
    }

    public EventUser(DataClean.Param param_data, DataClean.Param param_environment, DataClean.Param param_event, DataClean.Param param_user) {
        super(param_data, param_environment, param_event);
        this.param_user = param_user;
    }

    @Override
    JSONObject cleansingSpecificGame(JSONObject featureObject) throws Exception {
        // Yields ModelConstant.EMPTY_JSON_OBJECT when the user section is missing or empty, which
        // is why the next check compares by identity.
        JSONObject user = ModelConstant.PARAM_USER_CLEAN.cleansingBody(featureObject.getJSONObject(ModelConstant.PARAM_USER_CLEAN.dataName()));
        if (user == ModelConstant.EMPTY_JSON_OBJECT) {
            // The shared empty result is never written to; this event's user keys get their own object.
            user = new JSONObject();
        }
        JSONObject paramData = featureObject.getJSONObject(ModelConstant.PARAM_DATA_CLEAN.dataName());
        // Missing values print as "null" through string concatenation. For example, channel_s
        // "ios" and user_id_s "42" give uid "ios|42", and app_id_s "a1" then gives app_uid_s
        // "a1|ios|42".
        String uid = paramData.get("channel_s") + "|" + user.get("user_id_s");
        user.put("uid_s", uid);
        String appUid = paramData.get("app_id_s") + "|" + uid;
        user.put("app_uid_s", appUid);
        user.put("app_uid_short_s", ShortUrlGenerator.fetchShortUrl(appUid));
        // Puts the user object back so the feature object holds the instance the derived keys were
        // written to, including a freshly created one.
        featureObject.put(ModelConstant.PARAM_USER_CLEAN.dataName(), user);
        return featureObject;
    }

    @Override
    public String dataName() {
        return CATEGORY;
    }

    public static class EventUserBuilder {
        private DataClean.Param param_data;
        private DataClean.Param param_environment;
        private DataClean.Param param_event;
        private DataClean.Param param_user;

        EventUserBuilder() {
        }

        public EventUser build() {
            return new EventUser(param_data, param_environment, param_event, param_user);
        }

        public EventUser.EventUserBuilder param_data(DataClean.Param param_data) {
            this.param_data = param_data;
            return this;
        }

        public EventUser.EventUserBuilder param_environment(DataClean.Param param_environment) {
            this.param_environment = param_environment;
            return this;
        }

        public EventUser.EventUserBuilder param_event(DataClean.Param param_event) {
            this.param_event = param_event;
            return this;
        }

        public EventUser.EventUserBuilder param_user(DataClean.Param param_user) {
            this.param_user = param_user;
            return this;
        }

        public String toString() {
            return "EventUser.EventUserBuilder(param_data=" + this.param_data + ", param_environment=" + this.param_environment + ", param_event=" + this.param_event + ", param_user=" + this.param_user + ")";
        }
    }
}
