package com.zenlalin.service.job.model.param;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries the device and network details of one record, such as device id, brand, OS version,
 * screen, carrier, network, IP, CPU and memory, all thirteen held as Strings.
 * ParamEnvironmentBuilder gathers them through chained setters, and build() passes them to the
 * private constructor, so the builder is the only way to create one. dataName reports a fixed
 * category name, and the custom map is inherited from AbstractParam.
 */
@Getter
public class ParamEnvironment extends AbstractParam {

  private static final String CATEGORY = "param_environment";
  /**
   * Names of the two brand fields, added once by the static block below when the class loads; the
   * list is private and mutable.
   */
  private static final List<String> TO_LOWERCASE_KEYS = new ArrayList<>();

  static {
    TO_LOWERCASE_KEYS.add("brand_type_s");
    TO_LOWERCASE_KEYS.add("brand_s");
  }

  //参数key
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
  /**
   * Kept as a String like memory_l, so any text, including non-numeric text, is stored as given.
   */
  private String cpu_cores_l;
  private String cpu_hz_s;
  private String memory_l;

  /**
   * Entry point for building, since the builder's constructor is package-private and this class's
   * constructor is private.
   */
  public static ParamEnvironmentBuilder builder() {
    return new ParamEnvironmentBuilder();
  }

  /**
   * Reached only from ParamEnvironmentBuilder.build(). The argument order there must match this
   * list exactly: all thirteen are Strings, so swapping two would still compile and silently store
   * values in the wrong fields.
   */
  private ParamEnvironment(String device_id_s, String imei_s, String brand_type_s, String brand_s, String os_version_s,
      String dpi_s, String device_screen_size_s, String operator_s, String network_s, String ip_s, String cpu_cores_l,
      String cpu_hz_s, String memory_l) {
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
   * A fixed name for this group, independent of the field values.
   */
  @Override
  public String dataName() {
    return CATEGORY;
  }

  /**
   * Each setter stores its value and returns this, so calls chain in any order; a later call to
   * the same setter replaces the earlier value.
   */
  @ToString
  @NoArgsConstructor(access = AccessLevel.PACKAGE)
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

    /**
     * Creates a new object from the builder's current values; fields never set become null, and
     * the builder stays usable for further builds.
     */
    public ParamEnvironment build() {
      return new ParamEnvironment(device_id_s, imei_s, brand_type_s, brand_s, os_version_s, dpi_s,
          device_screen_size_s, operator_s, network_s, ip_s,
          cpu_cores_l, cpu_hz_s, memory_l
      );
    }

    public ParamEnvironmentBuilder device_id_s(String device_id_s) {
      this.device_id_s = device_id_s;
      return this;
    }

    public ParamEnvironmentBuilder imei_s(String imei_s) {
      this.imei_s = imei_s;
      return this;
    }

    /**
     * Stored exactly as given; neither this nor brand_s changes case anywhere in this class.
     */
    public ParamEnvironmentBuilder brand_type_s(String brand_type_s) {
      this.brand_type_s = brand_type_s;
      return this;
    }

    public ParamEnvironmentBuilder brand_s(String brand_s) {
      this.brand_s = brand_s;
      return this;
    }

    public ParamEnvironmentBuilder os_version_s(String os_version_s) {
      this.os_version_s = os_version_s;
      return this;
    }

    public ParamEnvironmentBuilder dpi_s(String dpi_s) {
      this.dpi_s = dpi_s;
      return this;
    }

    public ParamEnvironmentBuilder device_screen_size_s(String device_screen_size_s) {
      this.device_screen_size_s = device_screen_size_s;
      return this;
    }

    public ParamEnvironmentBuilder operator_s(String operator_s) {
      this.operator_s = operator_s;
      return this;
    }

    public ParamEnvironmentBuilder network_s(String network_s) {
      this.network_s = network_s;
      return this;
    }

    public ParamEnvironmentBuilder ip_s(String ip_s) {
      this.ip_s = ip_s;
      return this;
    }

    /**
     * Takes a String like every other setter here, so callers must format counts and sizes
     * themselves.
     */
    public ParamEnvironmentBuilder cpu_cores_l(String cpu_cores_l) {
      this.cpu_cores_l = cpu_cores_l;
      return this;
    }

    public ParamEnvironmentBuilder cpu_hz_s(String cpu_hz_s) {
      this.cpu_hz_s = cpu_hz_s;
      return this;
    }

    public ParamEnvironmentBuilder memory_l(String memory_l) {
      this.memory_l = memory_l;
      return this;
    }

  }

}
