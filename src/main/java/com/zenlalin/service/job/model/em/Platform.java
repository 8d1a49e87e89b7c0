/*
 * Enumerates four client platform values, the last being UNKNOWN.
 */
package com.zenlalin.service.job.model.em;

public enum Platform {
  ANDROID, IOS, H5, UNKNOWN
}
