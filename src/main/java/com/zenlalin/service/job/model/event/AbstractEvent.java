/*
 * Base for event records. It holds the data, environment and event parameter groups shared by the
 * event types and exposes them through getters, while each subclass supplies dataName. The fields
 * are set only in the constructors, so the groups never change after construction.
 */
package com.zenlalin.service.job.model.event;

import com.zenlalin.service.job.model.DataClean;

public abstract class AbstractEvent implements DataClean.Event {

  private static final long serialVersionUID = 3156738370663170973L;

  private DataClean.Param param_data;
  private DataClean.Param param_environment;
  private DataClean.Param param_event;

  protected AbstractEvent(DataClean.Param param_data, DataClean.Param param_environment, DataClean.Param param_event) {
    this.param_data = param_data;
    this.param_environment = param_environment;
    this.param_event = param_event;
  }

  public DataClean.Param getParam_data() {
    return param_data;
  }

  public DataClean.Param getParam_environment() {
    return param_environment;
  }

  public DataClean.Param getParam_event() {
    return param_event;
  }

  /**
   * Package-private two-group form used by EventCustom; param_environment stays null, so
   * getParam_environment returns null for such events.
   */
  AbstractEvent(DataClean.Param param_data, DataClean.Param param_event) {
    this.param_data = param_data;
    this.param_event = param_event;
  }
}
