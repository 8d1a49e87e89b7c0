/*
 * An event whose dataName is event_custom, carrying only the data and event groups. It goes
 * through the two-argument AbstractEvent constructor, so its environment group is always null.
 */
package com.zenlalin.service.job.model.event;

import com.zenlalin.service.job.model.DataClean;
import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import lombok.ToString;

public class EventCustom extends AbstractEvent {

  public static final String CATEGORY = "event_custom";
  private static final long serialVersionUID = 6325776815897041545L;

  /**
   * Entry point for code outside this package, where the builder's constructor cannot be reached.
   */
  public static EventCustomBuilder builderEventCustom() {
    return new EventCustomBuilder();
  }

  public EventCustom(DataClean.Param param_data, DataClean.Param param_event) {
    super(param_data, param_event);
  }

  @Override
  public String dataName() {
    return CATEGORY;
  }

  @NoArgsConstructor(access = AccessLevel.PACKAGE)
  @ToString
  public static class EventCustomBuilder {

    private DataClean.Param param_data;
    private DataClean.Param param_event;

    /**
     * Groups that were never set arrive as null; the builder has no environment setter at all.
     */
    public EventCustom build() {
      return new EventCustom(this.param_data, this.param_event);
    }

    public EventCustomBuilder param_data(DataClean.Param param_data) {
      this.param_data = param_data;
      return this;
    }

    public EventCustomBuilder param_event(DataClean.Param param_event) {
      this.param_event = param_event;
      return this;
    }
  }

}
