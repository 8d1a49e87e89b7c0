/*
 * Carries one guild's attributes as a parameter object, built only through the Lombok-generated
 * builder because the constructor is private. Every field gets a generated getter, and dataName
 * reports the fixed category key for this kind of parameter.
 */
package com.zenlalin.service.job.model.param;

import lombok.Builder;
import lombok.Getter;

@Getter
public class ParamGuild extends AbstractParam {

  private static final String CATEGORY = "param_guild";

  private String guild_id_s;

  private String guild_name_s;

  private int guild_level_i;

  private long guild_fighting_l;

  private long guild_create_unix;

  private long guild_total_user_l;

  @Builder
  private ParamGuild(String guild_id_s, String guild_name_s, int guild_level_i,
      long guild_fighting_l,
      long guild_create_unix, long guild_total_user_l) {
    this.guild_id_s = guild_id_s;
    this.guild_name_s = guild_name_s;
    this.guild_level_i = guild_level_i;
    this.guild_fighting_l = guild_fighting_l;
    this.guild_create_unix = guild_create_unix;
    this.guild_total_user_l = guild_total_user_l;
  }

  /**
   * Returns the same constant for every instance, so all guild parameters share one category.
   */
  @Override
  public String dataName() {
    return CATEGORY;
  }
}
