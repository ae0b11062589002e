package io.stargate.sgv2.api.common.cql.builder;

/**
 * A condition of a WHERE or IF clause: a column, or one element of a map column, compared with a
 * value. The value (and the map key) is bound to a marker when the statement is built: a plain
 * Java value is converted, a {@code QueryOuterClass.Value} is taken as it is.
 */
public final class BuiltCondition {

  final String column;
  /** The key of the map element that the condition targets; null for the whole column. */
  final Object mapKey;

  final Predicate predicate;
  /** The value to bind, or {@link QueryBuilderImpl#MARKER} for a marker the caller binds. */
  final Object value;

  BuiltCondition(String column, Object mapKey, Predicate predicate, Object value) {
    this.column = column;
    this.mapKey = mapKey;
    this.predicate = predicate;
    this.value = value;
  }

  public static BuiltCondition of(String column, Predicate predicate, Object value) {
    return new BuiltCondition(column, null, predicate, value);
  }

  /** A condition on the element of map {@code column} at {@code key}: {@code column[key] op value}. */
  public static BuiltCondition ofMapElement(
      String column, Object key, Predicate predicate, Object value) {
    return new BuiltCondition(column, key, predicate, value);
  }
}
