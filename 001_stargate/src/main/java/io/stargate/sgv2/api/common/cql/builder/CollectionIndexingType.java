package io.stargate.sgv2.api.common.cql.builder;

/** The part of a collection column that a secondary index covers, e.g. {@code KEYS(column)}. */
public enum CollectionIndexingType {
  KEYS,
  VALUES,
  ENTRIES,
  FULL
}
