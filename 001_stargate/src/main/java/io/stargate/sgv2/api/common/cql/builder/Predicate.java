package io.stargate.sgv2.api.common.cql.builder;

/** The operators of CQL conditions; {@link #toString()} gives the operator as CQL writes it. */
public enum Predicate {
  EQ("="),
  NEQ("!="),
  LT("<"),
  LTE("<="),
  GT(">"),
  GTE(">="),
  IN("IN"),
  CONTAINS("CONTAINS"),
  CONTAINS_KEY("CONTAINS KEY"),
  LIKE("LIKE");

  private final String cql;

  Predicate(String cql) {
    this.cql = cql;
  }

  @Override
  public String toString() {
    return cql;
  }
}
