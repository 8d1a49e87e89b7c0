/*
 * Holds the list of event names and an explanation text for one record. It is built through
 * ParamEventBuilder because the constructor is private; dataName reports a fixed category name,
 * and custom comes from AbstractParam.
 */
package com.zenlalin.service.job.model.param;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

@Getter
public class ParamEvent extends AbstractParam {

  private static final long serialVersionUID = -5945626574218356083L;
  private static final String CATEGORY = "param_event";

  //参数key
  private List<String> event_s;
  private String explain_s;

  public static ParamEventBuilder builder() {
    return new ParamEventBuilder();
  }

  /**
   * The list is kept by reference, so changes the caller makes to it after building show through
   * getEvent_s.
   */
  private ParamEvent(List<String> event_s, String explain_s) {
    this.event_s = event_s;
    this.explain_s = explain_s;
  }

  @Override
  public String dataName() {
    return CATEGORY;
  }

  @ToString
  @NoArgsConstructor(access = AccessLevel.PACKAGE)
  public static class ParamEventBuilder {

    private List<String> event_s;
    private String explain_s;

    /**
     * Fields never set become null, so event_s may be null rather than empty.
     */
    public ParamEvent build() {
      return new ParamEvent(event_s, explain_s);
    }

    public ParamEventBuilder event_s(List<String> event_s) {
      this.event_s = event_s;
      return this;
    }

    public ParamEventBuilder explain_s(String explain_s) {
      this.explain_s = explain_s;
      return this;
    }

  }
}
