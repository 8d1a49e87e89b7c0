/*
 * Holds one role's attributes as a parameter object whose fields are set once by a private
 * constructor, so instances come only from the Lombok builder. The builder leaves any field it is
 * not given at null, zero or 0.0. Getters are generated for every field, and dataName returns a
 * constant category key.
 */
package com.zenlalin.service.job.model.param;

import com.zenlalin.service.job.model.em.Sex;
import lombok.Builder;
import lombok.Getter;

@Getter
public class ParamRole extends AbstractParam {

  private static final String CATEGORY = "param_role";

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
   * Every argument is stored as given; no value is checked or defaulted here.
   */
  @Builder
  private ParamRole(String rid_s, String role_id_s, String role_name_s, Sex sex_s, int level_i,
      String role_class_s, String role_race_s,
      long fighting_l, double remain_currency_d, int vip_level_i, int rebirth_level_i,
      int transfer_level_i, String map_s) {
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

  @Override
  public String dataName() {
    return CATEGORY;
  }
}
