/*
 * Holds one role record as thirteen annotated fields, built through the nested ParamRoleBuilder
 * because the constructor is private. Values flow from chained builder setters into build(), then
 * out through getters. cleansingSpecificGame requires only the role_id_s key in a role JSON object
 * and returns the object as given. dataName reports the fixed category.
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
 * <b>Description: </b>标准化参数：角色数据<br>
 * <b>packageName: </b>com.quanelin.zenlalin.sdk.model.param<br>
 * <b>ClassName: </b>ParamRole<br>
 * <b>Note: 关键字 标签:  rid_s role_id_s role_name_s sex_s level_i role_class_s role_race_s fighting_l
 */
public class ParamRole extends AbstractParam{
    /**
     * Category string that dataName reports for every role record.
     */
    private static final String CATEGORY = "param_role";

    /**
     * The one field whose source is SDK_RECEIVER rather than GAME. It is optional, and the
     * cleansing step does not look for it.
     */
    @FieldState(explain = "用户全游戏唯一角色ID", required = Required.NO, source = Source.SDK_RECEIVER)
    private String rid_s;

    /**
     * role_id_s is the only field marked Required.YES here, which matches the single key checked
     * in cleansingSpecificGame.
     */
    @FieldState(explain = "角色 ID", required = Required.YES, source = Source.GAME)
    private String role_id_s;

    @FieldState(explain = "角色名称", required = Required.NO, source = Source.GAME)
    private String role_name_s;

    /**
     * Typed as the Sex enum; if the builder never sets it, it is null.
     */
    @FieldState(explain = "角色性别", required = Required.NO, source = Source.GAME)
    private Sex sex_s;

    /**
     * Numeric fields stay 0 when the builder never sets them, so a level of 0 cannot be told apart
     * from a level that was never supplied.
     */
    @FieldState(explain = "等级", required = Required.NO, source = Source.GAME)
    private int level_i;

    @FieldState(explain = "职业", required = Required.NO, source = Source.GAME)
    private String role_class_s;

    @FieldState(explain = "种族", required = Required.NO, source = Source.GAME)
    private String role_race_s;

    @FieldState(explain = "战斗值", required = Required.NO, source = Source.GAME)
    private long fighting_l;

    /**
     * The only double field. An unset value becomes 0.0, and the builder's toString prints it in
     * Java's double format, for example 12.5 or 0.0.
     */
    @FieldState(explain = "剩余虚拟货币", required = Required.NO, source = Source.GAME)
    private double remain_currency_d;

    @FieldState(explain = "VIP等级", required = Required.NO, source = Source.GAME)
    private int vip_level_i;

    @FieldState(explain = "转职等级", required = Required.NO, source = Source.GAME)
    private int rebirth_level_i;

    @FieldState(explain = "转生等级", required = Required.NO, source = Source.GAME)
    private int transfer_level_i;

    @FieldState(explain = "角色所在地图", required = Required.NO, source = Source.GAME)
    private String map_s;

    /**
     * Private. Its thirteen parameters must stay in the order that ParamRoleBuilder.build() passes
     * them, since several neighbours share a type, such as the ints vip_level_i, rebirth_level_i
     * and transfer_level_i, and a swap would still compile.
     */
    private ParamRole(String rid_s, String role_id_s, String role_name_s, Sex sex_s, int level_i, String role_class_s, String role_race_s, long fighting_l, double remain_currency_d, int vip_level_i, int rebirth_level_i, int transfer_level_i, String map_s) {
        this.rid_s = rid_s;
        this.role_id_s = role_id_s;
        this.role_name_s = role_name_s;
        this.sex_s = sex_s;
        this.level_i = level_i;
        this.role_class_s = role_class_s;
        this.role_race_s = role_race_s;
        this.fighting_l = fighting_l;
        this.remain_currency_d = remain_currency_d;
        this.vip_level_i = vip_level_i;
        this.rebirth_level_i = rebirth_level_i;
        this.transfer_level_i = transfer_level_i;
        this.map_s = map_s;
    }

    public static ParamRoleBuilder builder() {
        return new ParamRoleBuilder();
    }

    public String getRid_s() {
        return rid_s;
    }

    public String getRole_id_s() {
        return role_id_s;
    }

    public String getRole_name_s() {
        return role_name_s;
    }

    public Sex getSex_s() {
        return sex_s;
    }

    public int getLevel_i() {
        return level_i;
    }

    public String getRole_class_s() {
        return role_class_s;
    }

    public String getRole_race_s() {
        return role_race_s;
    }

    public long getFighting_l() {
        return fighting_l;
    }

    public double getRemain_currency_d() {
        return remain_currency_d;
    }

    public int getVip_level_i() {
        return vip_level_i;
    }

    public int getRebirth_level_i() {
        return rebirth_level_i;
    }

    public int getTransfer_level_i() {
        return transfer_level_i;
    }

    public String getMap_s() {
        return map_s;
    }

    @Override
    JSONObject cleansingSpecificGame(@NotNull JSONObject object){
        // Tests only that the key exists, so a role_id_s mapped to null passes. Optional keys such
        // as role_name_s may be absent, so {"role_id_s":"r1"} passes while {"rid_s":"u1"} fails.
        Preconditions.checkArgument(object.containsKey("role_id_s"), "role_id_s must be not null");
        // The input instance is returned as is, with no keys renamed or dropped.
        return object;
    }

    @Override
    public String dataName(){
        return CATEGORY;
    }

    /**
     * Collects values until build() and validates nothing, so builder().level_i(30).build() gives
     * a role with a null role_id_s, even though that field is marked required.
     */
    public static class ParamRoleBuilder {
        private String rid_s;
        private String role_id_s;
        private String role_name_s;
        private Sex sex_s;
        private int level_i;
        private String role_class_s;
        private String role_race_s;
        private long fighting_l;
        private double remain_currency_d;
        private int vip_level_i;
        private int rebirth_level_i;
        private int transfer_level_i;
        private String map_s;

        /**
         * Package-private, which leaves ParamRole.builder() as the entry point for callers outside
         * this package.
         */
        ParamRoleBuilder() {
        }

        public ParamRole build() {
            return new ParamRole(this.rid_s, this.role_id_s, this.role_name_s, this.sex_s, this.level_i, this.role_class_s, this.role_race_s, this.fighting_l, this.remain_currency_d, this.vip_level_i, this.rebirth_level_i, this.transfer_level_i, this.map_s);
        }

        /**
         * Each setter assigns one field and returns this builder for chaining. The order in which
         * setters are declared or called has no effect, and repeated calls keep only the last
         * value.
         */
        public ParamRoleBuilder fighting_l(long fighting_l) {
            this.fighting_l = fighting_l;
            return this;
        }

        public ParamRoleBuilder level_i(int level_i) {
            this.level_i = level_i;
            return this;
        }

        public ParamRoleBuilder map_s(String map_s) {
            this.map_s = map_s;
            return this;
        }

        public ParamRoleBuilder rebirth_level_i(int rebirth_level_i) {
            this.rebirth_level_i = rebirth_level_i;
            return this;
        }

        public ParamRoleBuilder remain_currency_d(double remain_currency_d) {
            this.remain_currency_d = remain_currency_d;
            return this;
        }

        public ParamRoleBuilder rid_s(String rid_s) {
            this.rid_s = rid_s;
            return this;
        }

        public ParamRoleBuilder role_class_s(String role_class_s) {
            this.role_class_s = role_class_s;
            return this;
        }

        public ParamRoleBuilder role_id_s(String role_id_s) {
            this.role_id_s = role_id_s;
            return this;
        }

        public ParamRoleBuilder role_name_s(String role_name_s) {
            this.role_name_s = role_name_s;
            return this;
        }

        public ParamRoleBuilder role_race_s(String role_race_s) {
            this.role_race_s = role_race_s;
            return this;
        }

        public ParamRoleBuilder sex_s(Sex sex_s) {
            this.sex_s = sex_s;
            return this;
        }

        /**
         * Lists all thirteen pending values; null Strings and an unset sex_s appear as the text
         * null.
         */
        public String toString() {
            return "ParamRole.ParamRoleBuilder(rid_s=" + this.rid_s + ", role_id_s=" + this.role_id_s + ", role_name_s=" + this.role_name_s + ", sex_s=" + this.sex_s + ", level_i=" + this.level_i + ", role_class_s=" + this.role_class_s + ", role_race_s=" + this.role_race_s + ", fighting_l=" + this.fighting_l + ", remain_currency_d=" + this.remain_currency_d + ", vip_level_i=" + this.vip_level_i + ", rebirth_level_i=" + this.rebirth_level_i + ", transfer_level_i=" + this.transfer_level_i + ", map_s=" + this.map_s + ")";
        }

        /**
         * Declared after toString but chains like every other setter. transfer_level_i and
         * rebirth_level_i are separate ints, so each needs its own call.
         */
        public ParamRoleBuilder transfer_level_i(int transfer_level_i) {
            this.transfer_level_i = transfer_level_i;
            return this;
        }

        public ParamRoleBuilder vip_level_i(int vip_level_i) {
            this.vip_level_i = vip_level_i;
            return this;
        }
    }
}
