/*
 * Plain bean with one getter and setter per field, built for the page and serialised by fastjson
 * through its getters. The JSON keys therefore follow the getter names, for example getReal_imei
 * gives "real_imei". String fields left unset stay null, and fastjson's default writer omits null
 * entries.
 */
package com.mirorix.h5.hongjing.model;

/**
 * The device info sent to the page, serialised by fastjson.
 */
public class SJDeviceInfo {

    private String netType;
    private String deviceType;
    private String osVersion;
    private String osType;
    private String carrier;
    private String deviceRam;
    private String channel;
    private String imei;
    /**
     * The underscore is kept so that the key reads "real_imei".
     */
    private String real_imei;
    private String androidId;
    /**
     * A primitive int, so it serialises as 0 when never set instead of being dropped.
     */
    private int appVersionCode;
    /**
     * Starts as an empty string, so the key is present even before setIp runs.
     */
    private String ip = "";

    public String getNetType() {
        return netType;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getDeviceRam() {
        return deviceRam;
    }

    public void setDeviceRam(String deviceRam) {
        this.deviceRam = deviceRam;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getReal_imei() {
        return real_imei;
    }

    public void setReal_imei(String real_imei) {
        this.real_imei = real_imei;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
