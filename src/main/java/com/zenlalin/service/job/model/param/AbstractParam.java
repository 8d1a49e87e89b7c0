/*
 * Base for parameter groups that adds a map of custom values to each. The map starts as the
 * immutable empty map, and custom(...) swaps in another map and returns this for chaining.
 */
package com.zenlalin.service.job.model.param;

import com.zenlalin.service.job.model.DataClean;
import lombok.Getter;

import java.util.Collections;
import java.util.Map;

/**
 * 公共参数
 */
public abstract class AbstractParam implements DataClean.Param {

  @Getter
  private Map<String, Object> custom = Collections.emptyMap();

  protected AbstractParam() {
  }

  protected AbstractParam(Map<String, Object> custom) {
    this.custom = custom;
  }

  /**
   * Keeps the caller's map reference itself; the result is typed as AbstractParam, not as the
   * subclass.
   */
  public AbstractParam custom(Map<String, Object> custom) {
    this.custom = custom;
    return this;
  }
}
