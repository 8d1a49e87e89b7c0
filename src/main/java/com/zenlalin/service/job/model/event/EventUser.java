/*
 * An event whose dataName is event_user: the three AbstractEvent groups plus a user group, read
 * through the Lombok-generated getParam_user. EventRole extends this class and adds a role group.
 * EventUserBuilder gathers the four groups with chained setters, and its build() passes them to
 * the public constructor.
 */
package com.zenlalin.service.job.model.event;

import com.zenlalin.service.job.model.DataClean;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
public class EventUser extends AbstractEvent {

  public static final String CATEGORY = "event_user";
  private static final long serialVersionUID = 8041716587210341666L;
  /**
   * Set only in the constructor; for an EventRole this is the user group passed through from
   * EventRoleBuilder.
   */
  private DataClean.Param param_user;

  public static EventUserBuilder builderEventUser() {
    return new EventUserBuilder();
  }

  public EventUser(DataClean.Param param_data, DataClean.Param param_environment, DataClean.Param param_event,
      DataClean.Param param_user) {
    super(param_data, param_environment, param_event);
    this.param_user = param_user;
  }

  /**
   * EventRole overrides this, so a value typed as EventUser may report event_role.
   */
  @Override
  public String dataName() {
    return CATEGORY;
  }

  /**
   * Its constructor is package-private, so code outside this package obtains one through
   * builderEventUser().
   */
  @NoArgsConstructor(access = AccessLevel.PACKAGE)
  @ToString
  public static class EventUserBuilder {

    private DataClean.Param param_data;
    private DataClean.Param param_environment;
    private DataClean.Param param_event;
    private DataClean.Param param_user;

    /**
     * Unset groups arrive as null, and each call returns a new EventUser.
     */
    public EventUser build() {
      return new EventUser(this.param_data, this.param_environment, this.param_event, this.param_user);
    }

    public EventUserBuilder param_data(DataClean.Param param_data) {
      this.param_data = param_data;
      return this;
    }

    public EventUserBuilder param_environment(DataClean.Param param_environment) {
      this.param_environment = param_environment;
      return this;
    }

    public EventUserBuilder param_event(DataClean.Param param_event) {
      this.param_event = param_event;
      return this;
    }

    public EventUserBuilder param_user(DataClean.Param param_user) {
      this.param_user = param_user;
      return this;
    }
  }

}
