/*
 * Cleans the data section of an event: cleansingSpecificGame defaults the identifying keys to
 * "unknown" and requires data_unix in epoch seconds. It replaces a timestamp that is too far from
 * the current time. It then adds a cleaning-delay value plus calendar fields produced by
 * formatDate, which uses the Tokyo zone for one app id and the JVM default zone otherwise. The
 * typed fields and ParamDataBuilder form a separate path: the builder sets them and getters read
 * them back, while cleansing works on the JSON alone.
 */
package com.quanelin.zenlalin.sdk.model.param;

import com.alibaba.fastjson.JSONObject;
import com.quanelin.zenlalin.sdk.annotation.FieldState;
import com.quanelin.zenlalin.sdk.annotation.NotNull;
import com.quanelin.zenlalin.sdk.em.Platform;
import com.quanelin.zenlalin.sdk.em.Required;
import com.quanelin.zenlalin.sdk.em.Source;
import com.quanelin.zenlalin.sdk.tools.CollectionTools;
import com.quanelin.zenlalin.sdk.tools.Preconditions;
import com.quanelin.zenlalin.sdk.tools.TimesTools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class ParamData extends AbstractParam {

    private static final String CATEGORY = "param_data";
    /**
     * Exact app id value that switches formatDate to TOKYO; the comparison is case-sensitive.
     */
    private static final String H5_11_JAPAN = "h5_11japan";
    private static final String TOKYO = "Asia/Tokyo";
    /**
     * Each FieldState records an explanation, whether the field is required, and its source; only
     * id_s is marked as coming from Source.SDK_RECEIVER.
     */
    @FieldState(explain = "数据类别", required = Required.YES, source = Source.GAME)
    private String category_s;
    @FieldState(explain = "标识 APP ID", required = Required.YES, source = Source.GAME)
    private String app_id_s;
    @FieldState(explain = "应用 VersionName", required = Required.YES, source = Source.GAME)
    private String app_version_name_s;
    @FieldState(explain = "应用 VersionCode", required = Required.YES, source = Source.GAME)
    private String app_version_code_s;
    @FieldState(explain = "平台", required = Required.YES, source = Source.GAME)
    private Platform platform_s;
    @FieldState(explain = "大区 ID", required = Required.NO, source = Source.GAME)
    private String region_s;
    @FieldState(explain = "服 ID", required = Required.NO, source = Source.GAME)
    private String server_s;
    @FieldState(explain = "渠道标识", required = Required.YES, source = Source.GAME)
    private String channel_s;
    /**
     * Epoch seconds, matching TimesTools.nowUnixSec and the multiplication by 1000 when cleansing
     * builds a Date.
     */
    @FieldState(explain = "数据时间", required = Required.YES, source = Source.GAME)
    private long data_unix;
    @FieldState(explain = "唯一主键 ID", required = Required.NO, source = Source.SDK_RECEIVER)
    private String id_s;

    private ParamData(String category_s, String app_id_s, String app_version_name_s, String app_version_code_s, Platform platform_s, String region_s, String server_s, String channel_s, long data_unix, String id_s) {
        this.category_s = category_s;
        this.app_id_s = app_id_s;
        this.app_version_name_s = app_version_name_s;
        this.app_version_code_s = app_version_code_s;
        this.platform_s = platform_s;
        this.region_s = region_s;
        this.server_s = server_s;
        this.channel_s = channel_s;
        this.data_unix = data_unix;
        this.id_s = id_s;
    }

    public static ParamData.ParamDataBuilder builder() {
        return new ParamData.ParamDataBuilder();
    }

    public String getCategory_s() {
        return this.category_s;
    }

    public String getApp_id_s() {
        return this.app_id_s;
    }

    public String getApp_version_name_s() {
        return this.app_version_name_s;
    }

    public String getApp_version_code_s() {
        return this.app_version_code_s;
    }

    public Platform getPlatform_s() {
        return this.platform_s;
    }

    public String getRegion_s() {
        return this.region_s;
    }

    public String getServer_s() {
        return this.server_s;
    }

    public String getChannel_s() {
        return this.channel_s;
    }

    public long getData_unix() {
        return this.data_unix;
    }

    public String getId_s() {
        return this.id_s;
    }

    /**
     * Prints the current time with the data_iso_local_date pattern but Z instead of X, in the JVM
     * default zone; cleansing does not call it.
     */
    public static void main(String[] args) {
        String formatterStr = "yyyy-MM-dd'T'HH:mm:ssZ";
        String dateFormatter = new SimpleDateFormat(formatterStr).format(new Date());
        System.out.println(dateFormatter);
    }

    @Override
    JSONObject cleansingSpecificGame(@NotNull JSONObject src) {
        // Defaults are applied before app_id_s is read below, so the zone choice sees the
        // defaulted value.
        CollectionTools.putIfAbsent(src, "category_s", "unknown");
        CollectionTools.putIfAbsent(src, "app_id_s", "unknown");
        CollectionTools.putIfAbsent(src, "platform_s", "unknown");
        CollectionTools.putIfAbsent(src, "region_s", "unknown");
        CollectionTools.putIfAbsent(src, "server_s", "unknown");
        CollectionTools.putIfAbsent(src, "channel_s", "unknown");
        // data_unix gets no default: an absent or empty value fails here, and getLongValue then
        // converts what is present to a long.
        Preconditions.checkNotNullOrEmpty(src.getString("data_unix"), "data_unix must NotNullOrEmpty");
        long dataUnix = src.getLongValue("data_unix");
        String dataRegionStr = src.getString("app_id_s");
        long now = TimesTools.nowUnixSec();
        // 155520000 seconds is 1800 days, checked in either direction. For example, now 1700000000
        // and data_unix 1500000000 differ by 200000000, so data_unix becomes now and the sent
        // value is kept under data_abnaormal_unix.
        if (Math.abs(now - dataUnix) > 155520000) {
            src.put("data_unix", now);
            src.put("data_abnaormal_unix", dataUnix);
            dataUnix = now;
        }
        // Computed from the possibly replaced timestamp, so it uses the current time when the
        // check above fired.
        src.put("delay_cleaning_begin_sec_l", TimesTools.delaySecCalculate(dataUnix));
        // Date takes milliseconds, hence seconds times 1000.
        Date date = new Date(dataUnix * 1000);
        src.put("data_iso_yyyyMMdd_s", formatDate(date, "yyyyMMdd", dataRegionStr));
        // Pattern H gives the hour 0 to 23 without padding, so 9 o'clock formats as "9" and parses
        // to 9.
        src.put("data_iso_h_l", Long.parseLong(formatDate(date, "H", dataRegionStr)));
        // A single X prints the zone offset in hours, such as "+09" in Tokyo, or "Z" at zero
        // offset.
        src.put("data_iso_local_date", formatDate(date, "yyyy-MM-dd'T'HH:mm:ssX", dataRegionStr));
        return src;
    }

    /**
     * Creates a new SimpleDateFormat on each call, since that class keeps mutable state and is not
     * safe to share between threads. dataRegionStr must be non-null.
     */
    private String formatDate(Date date, String formatterStr, String dataRegionStr) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatterStr);
        if (dataRegionStr.equals(H5_11_JAPAN)) {
            TimeZone tokyoTimeZone = TimeZone.getTimeZone(TOKYO);
            formatter.setTimeZone(tokyoTimeZone);
        }
        return formatter.format(date);
    }

    @Override
    public String dataName() {
        return CATEGORY;
    }

    /**
     * Plain builder for the typed fields: data_unix stays 0 and the other fields stay null unless
     * set.
     */
    public static class ParamDataBuilder {
        private String category_s;
        private String app_id_s;
        private String app_version_name_s;
        private String app_version_code_s;
        private Platform platform_s;
        private String region_s;
        private String server_s;
        private String channel_s;
        private long data_unix;
        private String id_s;

        ParamDataBuilder() {
        }

        public ParamData.ParamDataBuilder app_id_s(String app_id_s) {
            this.app_id_s = app_id_s;
            return this;
        }

        public ParamData.ParamDataBuilder app_version_code_s(String app_version_code_s) {
            this.app_version_code_s = app_version_code_s;
            return this;
        }

        public ParamData.ParamDataBuilder app_version_name_s(String app_version_name_s) {
            this.app_version_name_s = app_version_name_s;
            return this;
        }

        public ParamData build() {
            return new ParamData(this.category_s, this.app_id_s, this.app_version_name_s, this.app_version_code_s, this.platform_s, this.region_s, this.server_s, this.channel_s, this.data_unix, this.id_s);
        }

        public ParamData.ParamDataBuilder category_s(String category_s) {
            this.category_s = category_s;
            return this;
        }

        public ParamData.ParamDataBuilder channel_s(String channel_s) {
            this.channel_s = channel_s;
            return this;
        }

        public ParamData.ParamDataBuilder data_unix(long data_unix) {
            this.data_unix = data_unix;
            return this;
        }

        public ParamData.ParamDataBuilder id_s(String id_s) {
            this.id_s = id_s;
            return this;
        }

        public ParamData.ParamDataBuilder platform_s(Platform platform_s) {
            this.platform_s = platform_s;
            return this;
        }

        public ParamData.ParamDataBuilder region_s(String region_s) {
            this.region_s = region_s;
            return this;
        }

        public ParamData.ParamDataBuilder server_s(String server_s) {
            this.server_s = server_s;
            return this;
        }

        public String toString() {
            return "ParamData.ParamDataBuilder(category_s=" + this.category_s + ", app_id_s=" + this.app_id_s + ", app_version_name_s=" + this.app_version_name_s + ", app_version_code_s=" + this.app_version_code_s + ", platform_s=" + this.platform_s + ", region_s=" + this.region_s + ", server_s=" + this.server_s + ", channel_s=" + this.channel_s + ", data_unix=" + this.data_unix + ", id_s=" + this.id_s + ")";
        }
    }
}
