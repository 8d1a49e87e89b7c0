/*
 * Cleans the event section: cleansingSpecificGame requires event_s and adds the entries
 * SpecialString.eventChainAnalyzier derives from that array. It then replaces event_s with its
 * text form. Finally, specialTreatment adds joined hierarchy keys for one activity type.
 */
package com.quanelin.zenlalin.sdk.model.param;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanelin.zenlalin.sdk.annotation.FieldState;
import com.quanelin.zenlalin.sdk.annotation.NotNull;
import com.quanelin.zenlalin.sdk.em.Required;
import com.quanelin.zenlalin.sdk.em.Source;
import com.quanelin.zenlalin.sdk.model.SpecialString;
import com.quanelin.zenlalin.sdk.tools.Preconditions;

import java.util.Arrays;
import java.util.List;

/**
 * @description: 事件数据模型
 */
public class ParamEvent extends AbstractParam {

    private static final String CATEGORY = "param_event";
    private static final long serialVersionUID = -5945626574218356083L;
    /**
     * Set only through ParamEventBuilder; cleansing reads event_s from the JSON body instead.
     */
    @FieldState(explain = "事件", required = Required.YES, source = Source.GAME)
    private List<String> event_s;

    /**
     * Acts only when t0_s equals "activity_4". For example, t1_s "a", t2_s "b" and t3_s "c" give
     * t1_unique_s "a", t2_unique_s "a>b" and t3_unique_s "a>b>c"; a missing part prints as "null".
     */
    private static JSONObject specialTreatment(JSONObject featureObject) {

        String t0 = "activity_4";
        String activity_type = featureObject.getString("t0_s");
        if (t0.equals(activity_type)) {

            String t1_s = featureObject.getString("t1_s");

            String t2_s = featureObject.getString("t2_s");

            String t3_s = featureObject.getString("t3_s");

            featureObject.put("t1_unique_s", t1_s);
            String t2_join = t1_s + ">" + t2_s;
            featureObject.put("t2_unique_s", t2_join);
            featureObject.put("t3_unique_s", t2_join + ">" + t3_s);

        }
        return featureObject;
    }

    private ParamEvent(List<String> event_s) {
        this.event_s = event_s;
    }

    public static ParamEvent.ParamEventBuilder builder() {
        return new ParamEvent.ParamEventBuilder();
    }

    public List<String> getEvent_s() {
        return this.event_s;
    }

    @Override
    JSONObject cleansingSpecificGame(@NotNull JSONObject body) throws Exception {
        Preconditions.checkArgument(body.containsKey("event_s"), "event_s must be not null");
        JSONArray eventSArr = body.getJSONArray("event_s");
        // The array must be analysed here, before event_s is overwritten with its string form
        // below.
        body.putAll(SpecialString.eventChainAnalyzier(eventSArr));
        // Arrays.toString yields bracketed, comma-separated text, so ["x","y"] is stored as "[x,
        // y]".
        body.put("event_s", Arrays.toString(eventSArr.toArray()));
        // Runs last so it sees every key added above.
        return specialTreatment(body);
    }

    @Override
    public String dataName() {
        return CATEGORY;
    }

    public static class ParamEventBuilder {
        private List<String> event_s;

        ParamEventBuilder() {
        }

        public ParamEvent build() {
            return new ParamEvent(this.event_s);
        }

        public ParamEvent.ParamEventBuilder event_s(List<String> event_s) {
            this.event_s = event_s;
            return this;
        }

        public String toString() {
            return "ParamEvent.ParamEventBuilder(event_s=" + this.event_s + ")";
        }
    }

}
