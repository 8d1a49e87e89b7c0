/*
 * An event whose dataName is event_app, carrying exactly the three groups held by AbstractEvent
 * and nothing more.
 */
package com.zenlalin.service.job.model.event;

import com.zenlalin.service.job.model.DataClean;
import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import lombok.ToString;

public class EventApp extends AbstractEvent {

  public static final String CATEGORY = "event_app";
  private static final long serialVersionUID = 6073281850401219977L;

  /**
   * The builder's no-argument constructor is package-private, so code outside this package must
   * start here.
   */
  public static EventAppBuilder builderEventApp() {
    return new EventAppBuilder();
  }

  public EventApp(DataClean.Param param_data, DataClean.Param param_environment, DataClean.Param param_event) {
    super(param_data, param_environment, param_event);
  }

  @Override
  public String dataName() {
    return CATEGORY;
  }

  /**
   * Each setter stores its group and returns this for chaining; any group never set is passed as
   * null.
   */
  @NoArgsConstructor(access = AccessLevel.PACKAGE)
  @ToString
  public static class EventAppBuilder {

    private DataClean.Param param_data;
    private DataClean.Param param_environment;
    private DataClean.Param param_event;

    /**
     * May be called more than once; each call creates a new EventApp that shares the same group
     * references.
     */
    public EventApp build() {
      return new EventApp(param_data, param_environment, param_event);
    }

    public EventAppBuilder param_data(DataClean.Param param_data) {
      this.param_data = param_data;
      return this;
    }

    public EventAppBuilder param_environment(DataClean.Param param_environment) {
      this.param_environment = param_environment;
      return this;
    }

    public EventAppBuilder param_event(DataClean.Param param_event) {
      this.param_event = param_event;
      return this;
    }
  }

}
