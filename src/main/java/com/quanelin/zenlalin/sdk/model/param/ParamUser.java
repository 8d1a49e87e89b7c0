/*
 * Holds one user record as five annotated fields, created through the nested builder and read back
 * through getters. cleansingSpecificGame accepts a user JSON object only when it carries the
 * user_id_s key, and then returns the same object. dataName supplies the fixed category.
 */
package com.quanelin.zenlalin.sdk.model.param;

import com.alibaba.fastjson.JSONObject;
import com.quanelin.zenlalin.sdk.annotation.FieldState;
import com.quanelin.zenlalin.sdk.annotation.NotNull;
import com.quanelin.zenlalin.sdk.em.Required;
import com.quanelin.zenlalin.sdk.em.Sex;
import com.quanelin.zenlalin.sdk.em.Source;
import com.quanelin.zenlalin.sdk.tools.Preconditions;

/**
 * <b>Description: </b>标准化参数：用户数据<br>
 * <b>packageName: </b>com.quanelin.zenlalin.sdk.model.param<br>
 * <b>ClassName: </b>ParamUser<br>
 * <b>Note: 关键字 标签:  uid_s user_id_s sex_s age_i country_s
 */
public class ParamUser extends AbstractParam{
    private static final String CATEGORY = "param_user";

    /**
     * Optional and sourced from SDK_RECEIVER, unlike the game-sourced fields; only user_id_s below
     * is marked required.
     */
    @FieldState(explain = "用户全游戏唯一用户 ID", required = Required.NO, source = Source.SDK_RECEIVER)
    private String uid_s;

    @FieldState(explain = "用户 ID", required = Required.YES, source = Source.GAME)
    private String user_id_s;

    @FieldState(explain = "用户性别", required = Required.NO, source = Source.GAME)
    private Sex sex_s;

    /**
     * An unset age stays 0, which build() accepts without complaint.
     */
    @FieldState(explain = "年龄", required = Required.NO, source = Source.GAME)
    private int age_i;

    @FieldState(explain = "国家", required = Required.NO, source = Source.GAME)
    private String country_s;

    /**
     * Private. Its parameter order must match the call in ParamUserBuilder.build(), where uid_s
     * and user_id_s are both Strings, so swapping them would still compile.
     */
    private ParamUser(String uid_s, String user_id_s, Sex sex_s, int age_i, String country_s) {
        this.uid_s = uid_s;
        this.user_id_s = user_id_s;
        this.sex_s = sex_s;
        this.age_i = age_i;
        this.country_s = country_s;
    }

    public static ParamUserBuilder builder() {
        return new ParamUserBuilder();
    }

    public String getUid_s() {
        return uid_s;
    }

    public String getUser_id_s() {
        return user_id_s;
    }

    public Sex getSex_s() {
        return sex_s;
    }

    public int getAge_i() {
        return age_i;
    }

    public String getCountry_s() {
        return country_s;
    }

    @Override
    JSONObject cleansingSpecificGame(@NotNull JSONObject object){
        // Key presence is the only test: {"user_id_s":null} passes, while {"uid_s":"u1"} fails
        // because uid_s is not accepted in place of user_id_s.
        Preconditions.checkArgument(object.containsKey("user_id_s"), "user_id_s must be not null");
        return object;
    }

    @Override
    public String dataName(){
        return CATEGORY;
    }

    /**
     * Builds without validation, so builder().age_i(20).build() returns a user with a null
     * user_id_s. Setters overwrite, return this and chain in any order.
     */
    public static class ParamUserBuilder {
        private String uid_s;
        private String user_id_s;
        private Sex sex_s;
        private int age_i;
        private String country_s;

        ParamUserBuilder() {
        }

        public ParamUserBuilder age_i(int age_i) {
            this.age_i = age_i;
            return this;
        }

        public ParamUser build() {
            return new ParamUser(this.uid_s, this.user_id_s, this.sex_s, this.age_i, this.country_s);
        }

        public ParamUserBuilder country_s(String country_s) {
            this.country_s = country_s;
            return this;
        }

        public ParamUserBuilder sex_s(Sex sex_s) {
            this.sex_s = sex_s;
            return this;
        }

        /**
         * Shows the pending values, with unset Strings and an unset sex_s printed as null.
         */
        public String toString() {
            return "ParamUser.ParamUserBuilder(uid_s=" + this.uid_s + ", user_id_s=" + this.user_id_s + ", sex_s=" + this.sex_s + ", age_i=" + this.age_i + ", country_s=" + this.country_s + ")";
        }

        public ParamUserBuilder uid_s(String uid_s) {
            this.uid_s = uid_s;
            return this;
        }

        public ParamUserBuilder user_id_s(String user_id_s) {
            this.user_id_s = user_id_s;
            return this;
        }
    }
}
