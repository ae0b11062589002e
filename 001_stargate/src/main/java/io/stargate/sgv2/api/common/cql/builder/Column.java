package io.stargate.sgv2.api.common.cql.builder;

/**
 * A column as the query builder names, declares or selects it. The type, kind and order are only
 * read where a statement declares the column (CREATE TABLE, TYPE or MATERIALIZED VIEW, ALTER ...
 * ADD), and may be null elsewhere; a null kind is a regular column.
 */
public record Column(String name, String type, Kind kind, Order order) {

  public enum Kind {
    PARTITION_KEY,
    CLUSTERING,
    REGULAR,
    STATIC
  }

  /** The clustering order of a clustering column, or the direction of an ORDER BY. */
  public enum Order {
    ASC,
    DESC
  }

  /** A column known by its name only, as conditions, assignments and selections use it. */
  public static Column reference(String name) {
    return new Column(name, null, null, null);
  }
}
