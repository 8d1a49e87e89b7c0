/*
 * Checks how the param and event models clean an incoming fastjson body: merging custom fields,
 * flattening arrays, dropping empty strings, filling defaults and derived keys, and rejecting
 * bodies that lack a required key. Each model is built through its builder with no settings and
 * fed a body parsed by json. ParamData's checks run against the current clock, so its expectations
 * are ranges or are computed from the same instant in Asia/Tokyo. EventUser cleans each nested
 * section and then adds keys built from channel, app and user id.
 */
package com.quanelin.zenlalin.sdk.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanelin.zenlalin.sdk.model.event.EventUser;
import com.quanelin.zenlalin.sdk.model.param.ParamData;
import com.quanelin.zenlalin.sdk.model.param.ParamEnvironment;
import com.quanelin.zenlalin.sdk.model.param.ParamEvent;
import com.quanelin.zenlalin.sdk.model.param.ParamGuild;
import com.quanelin.zenlalin.sdk.model.param.ParamRole;
import com.quanelin.zenlalin.sdk.model.param.ParamUser;
import com.quanelin.zenlalin.sdk.tools.ShortUrlGenerator;
import com.quanelin.zenlalin.sdk.tools.TimesTools;

import org.junit.Test;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public class CleansingTest {

    private static JSONObject json(String text) {
        return JSON.parseObject(text);
    }

    @Test
    public void customIsMergedArraysFlattenedAndEmptyStringsDropped() throws Exception {
        JSONObject body = json("{\"role_id_s\":\"r1\",\"name_s\":\"old\",\"note_s\":\"\",\"tag_a\":[\"x\",\"y\"],"
                + "\"custom\":{\"name_s\":\"new\",\"extra_s\":\"e\"}}");
        // The custom object overrides top-level keys, so name_s old becomes new, and adds its own;
        // the array tag_a becomes tag0_s and tag1_s by index.
        JSONObject out = ParamRole.builder().build().cleansingBody(body);
        assertEquals("new", out.get("name_s"));
        assertEquals("e", out.get("extra_s"));
        assertEquals("x", out.get("tag0_s"));
        assertEquals("y", out.get("tag1_s"));
        assertFalse(out.containsKey("custom"));
        // note_s held an empty string and is dropped.
        assertFalse(out.containsKey("note_s"));
        assertFalse(out.containsKey("tag_a"));

        // An _a key must hold an array; a plain string is rejected with a message naming the key
        // and value.
        IllegalArgumentException rejected = assertThrows(IllegalArgumentException.class,
                () -> ParamRole.builder().build().cleansingBody(json("{\"role_id_s\":\"r1\",\"tag_a\":\"x\"}")));
        assertEquals("tag_a:x iValidator false", rejected.getMessage());

        // Null and empty bodies both return the shared EMPTY_JSON_OBJECT instance itself.
        assertSame(ModelConstant.EMPTY_JSON_OBJECT, ParamRole.builder().build().cleansingBody(null));
        assertSame(ModelConstant.EMPTY_JSON_OBJECT, ParamRole.builder().build().cleansingBody(new JSONObject()));
    }

    @Test
    public void paramDataFillsDefaultsAndTokyoDates() throws Exception {
        // One hour old, so within range and kept as given.
        long dataUnix = TimesTools.nowUnixSec() - 3600;
        JSONObject out = ParamData.builder().build()
                .cleansingBody(json("{\"app_id_s\":\"h5_11japan\",\"data_unix\":" + dataUnix + "}"));
        // Missing category_s and channel_s default to unknown.
        assertEquals("unknown", out.get("category_s"));
        assertEquals("unknown", out.get("channel_s"));
        assertEquals(dataUnix, out.getLongValue("data_unix"));
        // The delay counts from data_unix to now, so at least 3600 s here.
        assertTrue(out.getLongValue("delay_cleaning_begin_sec_l") >= 3600);
        java.time.ZonedDateTime tokyo = Instant.ofEpochSecond(dataUnix).atZone(ZoneId.of("Asia/Tokyo"));
        // Date keys are derived in Tokyo time: the day as yyyyMMdd, the hour as a long, and a
        // local timestamp suffixed +09.
        assertEquals(tokyo.format(DateTimeFormatter.ofPattern("yyyyMMdd")), out.get("data_iso_yyyyMMdd_s"));
        assertEquals((long) tokyo.getHour(), out.get("data_iso_h_l"));
        assertEquals(tokyo.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")) + "+09",
                out.get("data_iso_local_date"));
    }

    @Test
    public void dataUnixIsRequiredAndKeptWithin1800Days() throws Exception {
        ParamData data = ParamData.builder().build();
        // An empty data_unix is rejected.
        IllegalArgumentException missing = assertThrows(IllegalArgumentException.class,
                () -> data.cleansingBody(json("{\"app_id_s\":\"a\",\"data_unix\":\"\"}")));
        assertEquals("data_unix must NotNullOrEmpty", missing.getMessage());

        long before = TimesTools.nowUnixSec();
        // 1000 s after the epoch lies far outside the 1800 days kept, so the value moves to
        // data_abnaormal_unix and data_unix becomes the current time, leaving a delay of at most 1
        // s.
        JSONObject out = data.cleansingBody(json("{\"data_unix\":1000}"));
        assertEquals(1000L, out.getLongValue("data_abnaormal_unix"));
        assertTrue(out.getLongValue("data_unix") >= before);
        assertTrue(out.getLongValue("delay_cleaning_begin_sec_l") <= 1);
    }

    @Test
    public void environmentLowerCasesItsBrandKeysOnly() throws Exception {
        JSONObject out = ParamEnvironment.builder().build()
                .cleansingBody(json("{\"brand_s\":\"HUAWEI P30\",\"brand_type_s\":\"Mi\",\"os_version_s\":\"Q\"}"));
        // Only brand_s and brand_type_s are lower-cased; os_version_s keeps its case.
        assertEquals("huawei p30", out.get("brand_s"));
        assertEquals("mi", out.get("brand_type_s"));
        assertEquals("Q", out.get("os_version_s"));
    }

    @Test
    public void eventChainKeysAndActivityPaths() throws Exception {
        ParamEvent event = ParamEvent.builder().build();
        // Each element of event_s becomes t0_s, t1_s and so on by index, and event_s itself is
        // stored as the list's text.
        JSONObject out = event.cleansingBody(json("{\"event_s\":[\"activity_4\",\"shop\",\"buy\",\"gem\"]}"));
        assertEquals("activity_4", out.get("t0_s"));
        assertEquals("gem", out.get("t3_s"));
        assertEquals("[activity_4, shop, buy, gem]", out.get("event_s"));
        // For the chain headed by activity_4 the unique keys join elements from index 1 with >: t1
        // is shop, t2 shop>buy, t3 shop>buy>gem.
        assertEquals("shop", out.get("t1_unique_s"));
        assertEquals("shop>buy", out.get("t2_unique_s"));
        assertEquals("shop>buy>gem", out.get("t3_unique_s"));

        JSONObject plain = event.cleansingBody(json("{\"event_s\":[\"login\",\"ok\"]}"));
        assertEquals("ok", plain.get("t1_s"));
        // A chain headed by login gets no unique keys.
        assertFalse(plain.containsKey("t1_unique_s"));
        // A body with only x_s is rejected.
        assertThrows(IllegalArgumentException.class, () -> event.cleansingBody(json("{\"x_s\":\"1\"}")));
    }

    @Test
    public void guildRoleAndUserNeedTheirKeys() {
        // Each model names its own missing key in the message: guild_name_s, role_id_s and
        // user_id_s.
        assertEquals("guild_name_s must be not null", assertThrows(IllegalArgumentException.class,
                () -> ParamGuild.builder().build().cleansingBody(json("{\"guild_id_s\":\"g\"}"))).getMessage());
        assertEquals("role_id_s must be not null", assertThrows(IllegalArgumentException.class,
                () -> ParamRole.builder().build().cleansingBody(json("{\"level_i\":3}"))).getMessage());
        assertEquals("user_id_s must be not null", assertThrows(IllegalArgumentException.class,
                () -> ParamUser.builder().build().cleansingBody(json("{\"age_i\":3}"))).getMessage());
    }

    @Test
    public void eventUserCleansItsSectionsAndAddsTheUserKeys() throws Exception {
        JSONObject body = json("{\"param_data\":{\"app_id_s\":\"app\",\"channel_s\":\"ch1\",\"data_unix\":"
                + TimesTools.nowUnixSec() + "},\"param_environment\":{\"brand_s\":\"MI\"},"
                + "\"param_event\":{\"event_s\":[\"login\"]},\"param_user\":{\"user_id_s\":\"42\"}}");
        JSONObject out = EventUser.builderEventUser().build().cleansingBody(body);
        JSONObject user = out.getJSONObject("param_user");
        // uid_s joins channel and user id with |, and app_uid_s puts app_id_s first: ch1|42 and
        // app|ch1|42.
        assertEquals("ch1|42", user.get("uid_s"));
        assertEquals("app|ch1|42", user.get("app_uid_s"));
        // app_uid_short_s is ShortUrlGenerator's eight-character code for app_uid_s.
        assertEquals(ShortUrlGenerator.fetchShortUrl("app|ch1|42"), user.get("app_uid_short_s"));
        assertEquals(8, user.getString("app_uid_short_s").length());
        // The sections are cleaned as their own models would be: default category, lower-cased
        // brand, split event chain.
        assertEquals("unknown", out.getJSONObject("param_data").get("category_s"));
        assertEquals("mi", out.getJSONObject("param_environment").get("brand_s"));
        assertEquals("login", out.getJSONObject("param_event").get("t0_s"));
        JSONObject bare = EventUser.builderEventUser().build()
                .cleansingBody(json("{\"param_data\":{\"channel_s\":\"c\",\"data_unix\":1000}}"));
        // Without param_user the user id part is the text null, as in c|null.
        assertEquals("c|null", bare.getJSONObject("param_user").get("uid_s"));
    }
}
