/*
 * Cleans the environment section of an event: cleansingSpecificGame lowercases the values of the
 * keys listed in TO_LOWERCASE_KEYS and leaves every other key as it arrived. The static
 * initializer fills that list once, and afterwards it is only read. The typed device fields and
 * ParamEnvironmentBuilder are a separate path: the builder sets them through the private
 * constructor and the getters read them back. Cleansing reads only the JSON body that
 * AbstractParam.cleansingBody has already normalised.
 */
package com.quanelin.zenlalin.sdk.model.param;

import com.alibaba.fastjson.JSONObject;
import com.quanelin.zenlalin.sdk.annotation.FieldState;
import com.quanelin.zenlalin.sdk.annotation.NotNull;
import com.quanelin.zenlalin.sdk.em.Required;
import com.quanelin.zenlalin.sdk.em.Source;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @description: 环境数据模型
 */
public class ParamEnvironment extends AbstractParam {

    /**
     * Returned by dataName as this section's name.
     */
    private static final String CATEGORY = "param_environment";
    /**
     * Keys whose values cleansingSpecificGame lowercases. A List is searched linearly, which stays
     * cheap with two entries.
     */
    private static final List<String> TO_LOWERCASE_KEYS = new ArrayList<>();

    static {
        // Matching is by exact key, so a key such as Brand_s, differing only in case, is not
        // lowercased.
        TO_LOWERCASE_KEYS.add("brand_type_s");
        TO_LOWERCASE_KEYS.add("brand_s");
    }

    /**
     * Each FieldState in this class marks its field as optional and sent by the game;
     * cleansingSpecificGame does not read these annotations.
     */
    @FieldState(explain = "设备 ID", required = Required.NO, source = Source.GAME)
    private String device_id_s;

    @FieldState(explain = "安卓IMEI设备识别码", required = Required.NO, source = Source.GAME)
    private String imei_s;

    @FieldState(explain = "设备机型类型 Apple/HUA WEI/Mi/unknown", required = Required.NO, source = Source.GAME)
    private String brand_type_s;

    @FieldState(explain = "设备机型名称 Apple 5/Apple 7/Apple X/unknown", required = Required.NO, source = Source.GAME)
    private String brand_s;

    @FieldState(explain = "设备使用系统版本号", required = Required.NO, source = Source.GAME)
    private String os_version_s;

    @FieldState(explain = "设备分辨率 100*200/unknown", required = Required.NO, source = Source.GAME)
    private String dpi_s;

    @FieldState(explain = "设备屏幕尺寸 3.5/5.5/unknown", required = Required.NO, source = Source.GAME)
    private String device_screen_size_s;

    @FieldState(explain = "设备对应运营商类型 /unknown", required = Required.NO, source = Source.GAME)
    private String operator_s;

    @FieldState(explain = "设备对应网络类型 2G/3G/4G/5G/6G/WIFI/unknown", required = Required.NO, source = Source.GAME)
    private String network_s;

    @FieldState(explain = "IP", required = Required.NO, source = Source.GAME)
    private String ip_s;

    @FieldState(explain = "CPU 核数", required = Required.NO, source = Source.GAME)
    private String cpu_cores_l;

    @FieldState(explain = "CPU 频率", required = Required.NO, source = Source.GAME)
    private String cpu_hz_s;

    @FieldState(explain = "内存", required = Required.NO, source = Source.GAME)
    private String memory_l;


    /**
     * Private, so instances come only from ParamEnvironmentBuilder.build, which passes all
     * thirteen fields in declaration order.
     */
    private ParamEnvironment(String device_id_s, String imei_s, String brand_type_s, String brand_s, String os_version_s, String dpi_s, String device_screen_size_s, String operator_s, String network_s, String ip_s, String cpu_cores_l, String cpu_hz_s, String memory_l) {
        this.device_id_s = device_id_s;
        this.imei_s = imei_s;
        this.brand_type_s = brand_type_s;
        this.brand_s = brand_s;
        this.os_version_s = os_version_s;
        this.dpi_s = dpi_s;
        this.device_screen_size_s = device_screen_size_s;
        this.operator_s = operator_s;
        this.network_s = network_s;
        this.ip_s = ip_s;
        this.cpu_cores_l = cpu_cores_l;
        this.cpu_hz_s = cpu_hz_s;
        this.memory_l = memory_l;
    }

    /**
     * Entry point for building an instance, since the constructor is private.
     */
    public static ParamEnvironment.ParamEnvironmentBuilder builder() {
        return new ParamEnvironment.ParamEnvironmentBuilder();
    }

    /**
     * Getters return the values passed to the builder; cleansing never changes them.
     */
    public String getDevice_id_s() {
        return this.device_id_s;
    }

    public String getImei_s() {
        return this.imei_s;
    }

    public String getBrand_type_s() {
        return this.brand_type_s;
    }

    public String getBrand_s() {
        return this.brand_s;
    }

    public String getOs_version_s() {
        return this.os_version_s;
    }

    public String getDpi_s() {
        return this.dpi_s;
    }

    public String getDevice_screen_size_s() {
        return this.device_screen_size_s;
    }

    public String getOperator_s() {
        return this.operator_s;
    }

    public String getNetwork_s() {
        return this.network_s;
    }

    public String getIp_s() {
        return this.ip_s;
    }

    public String getCpu_cores_l() {
        return this.cpu_cores_l;
    }

    public String getCpu_hz_s() {
        return this.cpu_hz_s;
    }

    public String getMemory_l() {
        return this.memory_l;
    }

    /**
     * Walks the body once and rewrites matching values in place through entry.setValue. That
     * changes no keys and so keeps the iteration valid.
     */
    @Override
    JSONObject cleansingSpecificGame(@NotNull JSONObject body) {
        for (Map.Entry<String, Object> entry : body.entrySet()) {
            String k = entry.getKey();

            if (TO_LOWERCASE_KEYS.contains(k)) {
                // Non-string values are turned into text first, so a number 5 becomes "5" and
                // "Apple" becomes "apple"; toLowerCase uses the JVM default locale.
                Object v = entry.getValue();
                // Null values stay null rather than being turned into text.
                if (v != null)
                    entry.setValue(v.toString().toLowerCase());
            }
        }
        // Returns body itself, so cleansingBody's result is the same object it was given.
        return body;
    }

    @Override
    public String dataName() {
        return CATEGORY;
    }

    /**
     * Builder for the typed fields: every field starts null, and unset fields reach the
     * constructor as null.
     */
    public static class ParamEnvironmentBuilder {
        private String device_id_s;
        private String imei_s;
        private String brand_type_s;
        private String brand_s;
        private String os_version_s;
        private String dpi_s;
        private String device_screen_size_s;
        private String operator_s;
        private String network_s;
        private String ip_s;
        private String cpu_cores_l;
        private String cpu_hz_s;
        private String memory_l;

        ParamEnvironmentBuilder() {
        }

        /**
         * Setters store the value as given and return the builder for chaining; a later call
         * overwrites an earlier one.
         */
        public ParamEnvironment.ParamEnvironmentBuilder brand_s(String brand_s) {
            this.brand_s = brand_s;
            return this;
        }

        public ParamEnvironment.ParamEnvironmentBuilder brand_type_s(String brand_type_s) {
            this.brand_type_s = brand_type_s;
            return this;
        }

        /**
         * Each build creates a new instance from the builder's current values, so one builder can
         * be reused after further setter calls.
         */
        public ParamEnvironment build() {
            return new ParamEnvironment(this.device_id_s, this.imei_s, this.brand_type_s, this.brand_s, this.os_version_s, this.dpi_s, this.device_screen_size_s, this.operator_s, this.network_s, this.ip_s, this.cpu_cores_l, this.cpu_hz_s, this.memory_l);
        }

        public ParamEnvironment.ParamEnvironmentBuilder cpu_cores_l(String cpu_cores_l) {
            this.cpu_cores_l = cpu_cores_l;
            return this;
        }

        public ParamEnvironment.ParamEnvironmentBuilder cpu_hz_s(String cpu_hz_s) {
            this.cpu_hz_s = cpu_hz_s;
            return this;
        }

        public ParamEnvironment.ParamEnvironmentBuilder device_id_s(String device_id_s) {
            this.device_id_s = device_id_s;
            return this;
        }

        public ParamEnvironment.ParamEnvironmentBuilder device_screen_size_s(String device_screen_size_s) {
            this.device_screen_size_s = device_screen_size_s;
            return this;
        }

        public ParamEnvironment.ParamEnvironmentBuilder dpi_s(String dpi_s) {
            this.dpi_s = dpi_s;
            return this;
        }

        public ParamEnvironment.ParamEnvironmentBuilder imei_s(String imei_s) {
            this.imei_s = imei_s;
            return this;
        }

        public ParamEnvironment.ParamEnvironmentBuilder ip_s(String ip_s) {
            this.ip_s = ip_s;
            return this;
        }

        public ParamEnvironment.ParamEnvironmentBuilder memory_l(String memory_l) {
            this.memory_l = memory_l;
            return this;
        }

        public ParamEnvironment.ParamEnvironmentBuilder network_s(String network_s) {
            this.network_s = network_s;
            return this;
        }

        public ParamEnvironment.ParamEnvironmentBuilder operator_s(String operator_s) {
            this.operator_s = operator_s;
            return this;
        }

        public ParamEnvironment.ParamEnvironmentBuilder os_version_s(String os_version_s) {
            this.os_version_s = os_version_s;
            return this;
        }

        /**
         * Lists every builder field by name, with null fields shown as "null".
         */
        public String toString() {
            return "ParamEnvironment.ParamEnvironmentBuilder(device_id_s=" + this.device_id_s + ", imei_s=" + this.imei_s + ", brand_type_s=" + this.brand_type_s + ", brand_s=" + this.brand_s + ", os_version_s=" + this.os_version_s + ", dpi_s=" + this.dpi_s + ", device_screen_size_s=" + this.device_screen_size_s + ", operator_s=" + this.operator_s + ", network_s=" + this.network_s + ", ip_s=" + this.ip_s + ", cpu_cores_l=" + this.cpu_cores_l + ", cpu_hz_s=" + this.cpu_hz_s + ", memory_l=" + this.memory_l + ")";
        }
    }
}
