package io.stargate.sgv2.api.common.cql.builder;

/**
 * One assignment of an UPDATE's SET clause (in an INSERT, the column and its value). The value
 * (and an element's key or index) is bound to a marker when the statement is built.
 */
public final class ValueModifier {

  /**
   * SET assigns; INCREMENT (counters) and APPEND (lists, sets, maps) add to the column; PREPEND
   * adds in front of a list; REMOVE takes elements out of a collection or decrements a counter.
   */
  public enum Operation {
    SET,
    INCREMENT,
    APPEND,
    PREPEND,
    REMOVE
  }

  final String column;
  /** The map key or list index of the assigned element; null for the whole column. */
  final Object element;
  /** The assigned field of a UDT column; null for the whole column. */
  final String field;

  final Operation operation;
  final Object value;

  private ValueModifier(
      String column, Object element, String field, Operation operation, Object value) {
    this.column = column;
    this.element = element;
    this.field = field;
    this.operation = operation;
    this.value = value;
  }

  public static ValueModifier set(String column, Object value) {
    return of(column, Operation.SET, value);
  }

  public static ValueModifier of(String column, Operation operation, Object value) {
    return new ValueModifier(column, null, null, operation, value);
  }

  /** Assigns the element of a map (by key) or list (by index): {@code column[element] = value}. */
  public static ValueModifier setElement(String column, Object element, Object value) {
    return new ValueModifier(column, element, null, Operation.SET, value);
  }

  /** Assigns one field of a UDT column: {@code column.field = value}. */
  public static ValueModifier setField(String column, String field, Object value) {
    return new ValueModifier(column, null, field, Operation.SET, value);
  }
}
