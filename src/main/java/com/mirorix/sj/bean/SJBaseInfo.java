/*
 * Carries app and device descriptors as plain strings for sending to the SDK server. Each field
 * starts as null and is set and read through getters and setters whose names do not all match the
 * field names, such as device_id behind getAppDeviceID. toString delegates to
 * SDKTools.convertParamToString, so any string form comes from that helper, not this class.
 */
package com.mirorix.sj.bean;

import com.mirorix.sj.utils.SDKTools;

/**
 * App与设备基础信息
 */
public class SJBaseInfo {

    //App版本名
    private String app_version_name = null;

    //App版本号
    private String app_version_code = null;

    //App证书标识
    private String app_cert = null;

    //设备id
    private String device_id = null;

    //是否真机设备
    private String real_device = null;

    //设备类型
    private String device_type = null;
    private String app_package_name = null;


    /**
     * Leaves every field null; callers fill them through the setters.
     */
    public SJBaseInfo() {

    }

    public String getAppVersionName() {
        return app_version_name;
    }

    public void setAppVersionName(String app_version_name) {
        this.app_version_name = app_version_name;
    }

    public String getAppVersionCode() {
        return app_version_code;
    }

    public void setAppVersionCode(String app_version_code) {
        this.app_version_code = app_version_code;
    }

    public String getAppCert() {
        return app_cert;
    }

    public void setAppCert(String app_cert) {
        this.app_cert = app_cert;
    }

    public String getAppDeviceID() {
        return device_id;
    }

    public void setAppDeviceID(String device_id) {
        this.device_id = device_id;
    }

    /**
     * Held as a string, not a boolean, so the caller decides its textual form.
     */
    public String getReal_device() {
        return real_device;
    }

    public void setReal_device(String real_device) {
        this.real_device = real_device;
    }

    public String getAppDeviceType() {
        return device_type;
    }

    public void setAppDeviceType(String device_type) {
        this.device_type = device_type;
    }

    public String getAppPackageName() {
        return app_package_name;
    }

    public void setAppPackageName(String app_package_name) {
        this.app_package_name = app_package_name;
    }

    @Override
    public String toString() {

        // Output format depends entirely on SDKTools.convertParamToString.
        return SDKTools.convertParamToString(this);

    }

}
