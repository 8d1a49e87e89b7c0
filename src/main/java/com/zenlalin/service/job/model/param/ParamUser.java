/*
 * Parameter object for one user, filled only through the Lombok builder since the constructor is
 * private; each field gets a generated getter and dataName returns the fixed category constant.
 */
package com.zenlalin.service.job.model.param;

import com.zenlalin.service.job.model.em.Sex;
import lombok.Builder;
import lombok.Getter;

@Getter
public class ParamUser extends AbstractParam {

  private static final String CATEGORY = "param_user";

  private String uid_s;

  private String user_id_s;

  private Sex sex_s;

  private int age_i;

  private String country_s;

  @Builder
  private ParamUser(String uid_s, String user_id_s, Sex sex_s, int age_i, String country_s) {
    this.uid_s = uid_s;
    this.user_id_s = user_id_s;
    this.sex_s = sex_s;
    this.age_i = age_i;
    this.country_s = country_s;
  }

  @Override
  public String dataName() {
    return CATEGORY;
  }
}
