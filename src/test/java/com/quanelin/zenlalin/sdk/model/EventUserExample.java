/*
 * Builds a sample event_user JSON body with data, environment, event and user sections, runs it
 * through cleansingBody on an EventUser built with no fields set, and pretty-prints the returned
 * object.
 */
package com.quanelin.zenlalin.sdk.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanelin.zenlalin.sdk.model.event.EventUser;

/**
 * The README's example: cleans a raw event_user body and prints the result.
 */
public class EventUserExample {

    public static void main(String[] args) throws Exception {
        // data_unix holds seconds since the epoch, so the millisecond clock is divided by 1000;
        // ip_s is sent as an empty string.
        JSONObject body = JSON.parseObject("{"
                + "\"param_data\":{\"app_id_s\":\"demo_app\",\"channel_s\":\"ch1\",\"data_unix\":"
                + System.currentTimeMillis() / 1000 + ",\"custom\":{\"server_s\":\"s7\"}},"
                + "\"param_environment\":{\"brand_s\":\"HUAWEI\",\"ip_s\":\"\"},"
                + "\"param_event\":{\"event_s\":[\"activity_4\",\"shop\",\"buy\"]},"
                + "\"param_user\":{\"user_id_s\":\"42\"}}");
        JSONObject cleaned = EventUser.builderEventUser().build().cleansingBody(body);
        System.out.println(JSON.toJSONString(cleaned, true));
    }
}
