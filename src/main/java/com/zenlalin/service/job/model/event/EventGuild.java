/*
 * An event whose dataName is event_guild: the three AbstractEvent groups plus a guild group, read
 * through the Lombok-generated getParam_guild. EventGuildBuilder collects the four groups, and its
 * build() passes them positionally to the constructor.
 */
package com.zenlalin.service.job.model.event;

import com.zenlalin.service.job.model.DataClean;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
public class EventGuild extends AbstractEvent {

  public static final String CATEGORY = "event_guild";
  private static final long serialVersionUID = 4855907407599846109L;
  /**
   * Set only by the constructor, so it is fixed once the event exists.
   */
  private DataClean.Param param_guild;

  public static EventGuildBuilder builderEventGuild() {
    return new EventGuildBuilder();
  }

  public EventGuild(DataClean.Param param_data, DataClean.Param param_environment, DataClean.Param param_event,
      DataClean.Param param_guild) {
    super(param_data, param_environment, param_event);
    this.param_guild = param_guild;
  }

  @Override
  public String dataName() {
    return CATEGORY;
  }

  /**
   * Setters return this for chaining, so they can be called in any order; unset groups become
   * null.
   */
  @NoArgsConstructor(access = AccessLevel.PACKAGE)
  @ToString
  public static class EventGuildBuilder {

    private DataClean.Param param_data;
    private DataClean.Param param_environment;
    private DataClean.Param param_event;
    private DataClean.Param param_guild;

    /**
     * The argument order must match the constructor: data, environment, event, guild.
     */
    public EventGuild build() {
      return new EventGuild(this.param_data, this.param_environment, this.param_event, param_guild);
    }

    public EventGuildBuilder param_data(DataClean.Param param_data) {
      this.param_data = param_data;
      return this;
    }

    public EventGuildBuilder param_environment(DataClean.Param param_environment) {
      this.param_environment = param_environment;
      return this;
    }

    public EventGuildBuilder param_event(DataClean.Param param_event) {
      this.param_event = param_event;
      return this;
    }

    public EventGuildBuilder param_guild(DataClean.Param param_guild) {
      this.param_guild = param_guild;
      return this;
    }
  }
}
