/*
 * Enumerates three sex values: male, female and UNKNOWN.
 */
package com.zenlalin.service.job.model.em;

public enum Sex {
  MALE, FEMALE, UNKNOWN
}
