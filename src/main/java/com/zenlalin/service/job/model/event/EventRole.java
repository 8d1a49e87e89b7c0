/*
 * An event whose dataName is event_role, built on EventUser: it carries the three AbstractEvent
 * groups, the user group kept by EventUser, and its own role group. Construction hands the first
 * four up the chain, where EventUser keeps the user group and AbstractEvent keeps the rest.
 * Overriding dataName makes a role event report event_role instead of EventUser's category, so
 * code that branches on dataName treats it as distinct even though it is also an EventUser.
 */
package com.zenlalin.service.job.model.event;

import com.zenlalin.service.job.model.DataClean;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
public class EventRole extends EventUser {

  public static final String CATEGORY = "event_role";
  private static final long serialVersionUID = -2043936467573789602L;

  /**
   * Read through the Lombok-generated getParam_role; getParam_user is inherited from EventUser.
   */
  private DataClean.Param param_role;

  public static EventRoleBuilder builderEventRole() {
    return new EventRoleBuilder();
  }

  public EventRole(DataClean.Param param_data, DataClean.Param param_environment, DataClean.Param param_event,
      DataClean.Param param_user, DataClean.Param param_role) {
    // EventUser stores param_user and passes the other three groups to AbstractEvent.
    super(param_data, param_environment, param_event, param_user);
    this.param_role = param_role;
  }

  @Override
  public String dataName() {
    return CATEGORY;
  }

  /**
   * Collects all five groups, including the user group that EventRole itself does not store;
   * setters return this for chaining.
   */
  @NoArgsConstructor(access = AccessLevel.PACKAGE)
  @ToString
  public static class EventRoleBuilder {

    private DataClean.Param param_data;
    private DataClean.Param param_environment;
    private DataClean.Param param_event;
    private DataClean.Param param_user;
    private DataClean.Param param_role;

    /**
     * Groups that were never set are passed as null.
     */
    public EventRole build() {
      return new EventRole(this.param_data, this.param_environment, this.param_event, this.param_user, this.param_role);
    }

    public EventRoleBuilder param_data(DataClean.Param param_data) {
      this.param_data = param_data;
      return this;
    }

    public EventRoleBuilder param_environment(DataClean.Param param_environment) {
      this.param_environment = param_environment;
      return this;
    }

    public EventRoleBuilder param_event(DataClean.Param param_event) {
      this.param_event = param_event;
      return this;
    }

    public EventRoleBuilder param_user(DataClean.Param param_user) {
      this.param_user = param_user;
      return this;
    }

    public EventRoleBuilder param_role(DataClean.Param param_role) {
      this.param_role = param_role;
      return this;
    }

  }

}
