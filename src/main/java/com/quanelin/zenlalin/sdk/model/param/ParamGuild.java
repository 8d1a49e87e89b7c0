/*
 * Holds one guild record as six annotated fields, which are set through the nested builder because
 * the constructor is private. Callers chain builder setters, call build() and read the values back
 * through getters. cleansingSpecificGame accepts a guild JSON object only if the guild_id_s and
 * guild_name_s keys are present, and returns that same object. dataName reports the fixed
 * category.
 */
package com.quanelin.zenlalin.sdk.model.param;

import com.alibaba.fastjson.JSONObject;
import com.quanelin.zenlalin.sdk.annotation.FieldState;
import com.quanelin.zenlalin.sdk.annotation.NotNull;
import com.quanelin.zenlalin.sdk.em.Required;
import com.quanelin.zenlalin.sdk.em.Source;
import com.quanelin.zenlalin.sdk.tools.Preconditions;

/**
 * <b>Description: </b>标准化参数：帮会数据<br>
 * <b>packageName: </b>com.quanelin.zenlalin.sdk.model.param<br>
 * <b>ClassName: </b>ParamGuild<br>
 * <b>Note: 关键字 标签:  guild_id_s guild_name_s guild_level_i guild_fighting_l guild_create_unix guild_total_user_l
 */
public class ParamGuild extends AbstractParam{
    private static final String CATEGORY = "param_guild";

    @FieldState(explain = "帮会 ID", required = Required.YES, source = Source.GAME)
    private String guild_id_s;

    @FieldState(explain = "帮会名称", required = Required.YES, source = Source.GAME)
    private String guild_name_s;

    @FieldState(explain = "帮会级别", required = Required.YES, source = Source.GAME)
    private int guild_level_i;

    @FieldState(explain = "帮会战力", required = Required.YES, source = Source.GAME)
    private long guild_fighting_l;

    @FieldState(explain = "帮会创建时间", required = Required.YES, source = Source.GAME)
    private long guild_create_unix;

    @FieldState(explain = "帮会总人数", required = Required.YES, source = Source.GAME)
    private long guild_total_user_l;

    /**
     * Private, so instances come from ParamGuildBuilder.build(), which passes its fields in
     * exactly this order. Reordering these parameters without changing build() would quietly swap
     * same-typed values such as the three longs.
     */
    private ParamGuild(String guild_id_s, String guild_name_s, int guild_level_i, long guild_fighting_l, long guild_create_unix, long guild_total_user_l) {
        this.guild_id_s = guild_id_s;
        this.guild_name_s = guild_name_s;
        this.guild_level_i = guild_level_i;
        this.guild_fighting_l = guild_fighting_l;
        this.guild_create_unix = guild_create_unix;
        this.guild_total_user_l = guild_total_user_l;
    }

    public static ParamGuildBuilder builder() {
        return new ParamGuildBuilder();
    }

    public String getGuild_id_s() {
        return guild_id_s;
    }

    public String getGuild_name_s() {
        return guild_name_s;
    }

    public int getGuild_level_i() {
        return guild_level_i;
    }

    public long getGuild_fighting_l() {
        return guild_fighting_l;
    }

    public long getGuild_create_unix() {
        return guild_create_unix;
    }

    public long getGuild_total_user_l() {
        return guild_total_user_l;
    }

    @Override
    JSONObject cleansingSpecificGame(@NotNull JSONObject object){
        // Only the key's presence is tested, so a key mapped to null passes. The id check runs
        // first, so an object missing both keys fails with the guild_id_s message. For example,
        // {"guild_name_s":"x"} fails here, while {"guild_id_s":"g1"} passes here and fails on the
        // next line.
        Preconditions.checkArgument(object.containsKey("guild_id_s"), "guild_id_s must be not null");
        Preconditions.checkArgument(object.containsKey("guild_name_s"), "guild_name_s must be not null");
        return object;
    }

    @Override
    public String dataName(){
        return CATEGORY;
    }

    /**
     * Holds values until build(). An unset String stays null and an unset number stays 0, and
     * build() checks nothing. So builder().guild_id_s("g1").build() yields a guild with a null
     * name and level 0.
     */
    public static class ParamGuildBuilder {
        private String guild_id_s;
        private String guild_name_s;
        private int guild_level_i;
        private long guild_fighting_l;
        private long guild_create_unix;
        private long guild_total_user_l;

        ParamGuildBuilder() {
        }

        public ParamGuild build() {
            return new ParamGuild(this.guild_id_s, this.guild_name_s, this.guild_level_i, this.guild_fighting_l, this.guild_create_unix, this.guild_total_user_l);
        }

        /**
         * Each setter overwrites the previous value and returns this builder, so calls chain in
         * any order and the last call for a field wins.
         */
        public ParamGuildBuilder guild_create_unix(long guild_create_unix) {
            this.guild_create_unix = guild_create_unix;
            return this;
        }

        public ParamGuildBuilder guild_fighting_l(long guild_fighting_l) {
            this.guild_fighting_l = guild_fighting_l;
            return this;
        }

        public ParamGuildBuilder guild_id_s(String guild_id_s) {
            this.guild_id_s = guild_id_s;
            return this;
        }

        public ParamGuildBuilder guild_level_i(int guild_level_i) {
            this.guild_level_i = guild_level_i;
            return this;
        }

        public ParamGuildBuilder guild_name_s(String guild_name_s) {
            this.guild_name_s = guild_name_s;
            return this;
        }

        public ParamGuildBuilder guild_total_user_l(long guild_total_user_l) {
            this.guild_total_user_l = guild_total_user_l;
            return this;
        }

        public String toString() {
            return "ParamGuild.ParamGuildBuilder(guild_id_s=" + this.guild_id_s + ", guild_name_s=" + this.guild_name_s + ", guild_level_i=" + this.guild_level_i + ", guild_fighting_l=" + this.guild_fighting_l + ", guild_create_unix=" + this.guild_create_unix + ", guild_total_user_l=" + this.guild_total_user_l + ")";
        }
    }
}
