/*
 * Holds the app-level data of one record: app id and versions, platform, region, server, channel,
 * a long data_unix value, an id, and the custom map inherited from AbstractParam. Instances come
 * only from ParamDataBuilder because the constructor is private: builder() hands out the builder,
 * its setters fill it, and build() copies the fields into a new object. dataName reports a fixed
 * category name that is separate from the caller-set category_s.
 */
package com.zenlalin.service.job.model.param;

import com.zenlalin.service.job.model.em.Platform;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.text.SimpleDateFormat;
import java.util.Date;

@Getter
public class ParamData extends AbstractParam {

  private static final String TOKYO = "Asia/Tokyo";
  private static final String H5_11_JAPAN = "h5_11japan";
  /**
   * Returned by dataName; this value does not depend on category_s.
   */
  private static final String CATEGORY = "param_data";

  private String category_s;
  private String app_id_s;
  private String app_version_name_s;
  private String app_version_code_s;
  private Platform platform_s;
  private String region_s;
  private String server_s;
  private String channel_s;
  /**
   * A primitive long, so a builder that never calls data_unix yields 0 rather than null.
   */
  private long data_unix;
  private String id_s;

  /**
   * The builder's no-argument constructor is package-private, so callers outside this package must
   * start here.
   */
  public static ParamDataBuilder builder() {
    return new ParamDataBuilder();
  }


  /**
   * Private, so build() is the only way to create one. Each value is stored as given with no
   * checks, and custom stays the empty map set by AbstractParam.
   */
  private ParamData(String category_s, String app_id_s, String app_version_name_s, String app_version_code_s,
      Platform platform_s, String region_s, String server_s, String channel_s, long data_unix, String id_s) {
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

  /**
   * Prints the current time in the default time zone with a numeric zone offset such as +0000; it
   * does not touch any ParamData.
   */
  public static void main(String[] args) {
    String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new Date());
    System.out.println(date);
  }

  @Override
  public String dataName() {
    return CATEGORY;
  }

  /**
   * Each setter stores its value and returns this for chaining; unset fields stay null, or 0 for
   * data_unix.
   */
  @ToString
  @NoArgsConstructor(access = AccessLevel.PACKAGE)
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

    /**
     * A new object on each call. To attach custom values, call custom(...) on the result, which
     * returns it typed as AbstractParam.
     */
    public ParamData build() {
      return new ParamData(this.category_s, this.app_id_s, this.app_version_name_s, this.app_version_code_s,
          this.platform_s, this.region_s,
          this.server_s, this.channel_s, this.data_unix, this.id_s);
    }

    public ParamData.ParamDataBuilder category_s(String category_s) {
      this.category_s = category_s;
      return this;
    }

    public ParamData.ParamDataBuilder app_id_s(String app_id_s) {
      this.app_id_s = app_id_s;
      return this;
    }

    public ParamData.ParamDataBuilder app_version_name_s(String app_version_name_s) {
      this.app_version_name_s = app_version_name_s;
      return this;
    }

    public ParamData.ParamDataBuilder app_version_code_s(String app_version_code_s) {
      this.app_version_code_s = app_version_code_s;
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

  }

}
