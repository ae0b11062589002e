/*
 * Builds CQL statements through a chain of typed calls, where the return type of each call decides
 * which calls may come next, so an out-of-order chain fails to compile instead of failing at run
 * time. Entry methods such as select, insertInto, update, delete, truncate, create, alter and drop
 * record the statement kind in one QueryBuilderImpl and return a first state. Every later call
 * records its part in that same impl. The nested state classes have no fields of their own and
 * reach impl through the enclosing builder, and each is created on first use and then cached. A
 * chain ends with build, giving a QueryOuterClass.Query, or buildForBatch, giving a
 * QueryOuterClass.BatchQuery.
 */
package io.stargate.sgv2.common.cql.builder;

import io.stargate.bridge.proto.QueryOuterClass;
import io.stargate.sgv2.api.common.cql.builder.BuiltCondition;
import io.stargate.sgv2.api.common.cql.builder.CollectionIndexingType;
import io.stargate.sgv2.api.common.cql.builder.Column;
import io.stargate.sgv2.api.common.cql.builder.Predicate;
import io.stargate.sgv2.api.common.cql.builder.QueryBuilderImpl;
import io.stargate.sgv2.api.common.cql.builder.Replication;
import io.stargate.sgv2.api.common.cql.builder.ValueModifier;

import java.util.Collection;
import java.util.Map;

/**
 * Helper class to build CQL queries.
 *
 * <p>Each nested class is one state of the fluent API; every call forwards to the underlying
 * {@link QueryBuilderImpl} and returns the state that lists the calls allowed next.
 */
public class QueryBuilder {

  /**
   * Reached from renameColumn on an ALTER TABLE or ALTER TYPE chain. It offers only more renames,
   * parameters or a build, so renames cannot be mixed with added or dropped columns in one chain.
   * Example: alter().table("ks", "t").renameColumn("a", "b").renameColumn("c", "d").build() stays
   * in this state for both renames and forwards both pairs to impl in call order.
   */
  public final class QueryBuilder__31 {

    /**
     * The map form and the single-pair form both return this same state, so a map of renames and
     * individual pairs can be freely mixed in one chain.
     */
    public QueryBuilder__31 renameColumn(Map<String, String> columnRenames) {
      impl.renameColumn(columnRenames);
      return getState31();
    }

    /**
     * parameters moves to QueryBuilder__27, which offers nothing but the build methods, so no
     * rename can follow it.
     */
    public QueryBuilder__27 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getState27();
    }

    public QueryBuilder__31 renameColumn(String from, String to) {
      impl.renameColumn(from, to);
      return getState31();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }
  }

  /**
   * Null until the first transition into this state. After that, the same instance is returned
   * every time this builder reaches the state again.
   */
  private QueryBuilder__31 state31 = null;

  /**
   * Creates the state on first need and caches it in state31. States keep no data and read impl
   * from the enclosing builder, so one shared instance per builder is enough. The null check is
   * not synchronized, and every other getState method follows the same pattern.
   */
  private QueryBuilder__31 getState31() {
    if (state31 == null) {
      state31 = new QueryBuilder__31();
    }
    return state31;
  }

  /**
   * Reached only by withComment on the ALTER TABLE and CREATE TABLE paths. It still allows
   * withDefaultTTL, while QueryBuilder__23 does not allow withComment. So when both options are
   * wanted, the comment must be set first.
   */
  public final class QueryBuilder__32 {

    /**
     * The int goes to impl with no range check here; zero or negative values are forwarded as
     * given.
     */
    public QueryBuilder__23 withDefaultTTL(int defaultTTL) {
      impl.withDefaultTTL(defaultTTL);
      return getState23();
    }

    public QueryBuilder__27 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getState27();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }
  }

  private QueryBuilder__32 state32 = null;

  private QueryBuilder__32 getState32() {
    if (state32 == null) {
      state32 = new QueryBuilder__32();
    }
    return state32;
  }

  /**
   * Follows drop(). Every target overload, with or without an explicit keyspace, lands in
   * QueryBuilder__17, so all DROP forms share the same tail of ifExists, parameters and build. No
   * build is offered here, so a DROP chain always names a target first.
   */
  public final class QueryBuilder__3 {

    public QueryBuilder__17 materializedView(String keyspace, String name) {
      impl.materializedView(keyspace, name);
      return getState17();
    }

    public QueryBuilder__17 type(String keyspace, String typeName) {
      impl.type(keyspace, typeName);
      return getState17();
    }

    public QueryBuilder__17 index(String index) {
      impl.index(index);
      return getState17();
    }

    /**
     * The no-argument form records only that the target is an index and passes no name. Like the
     * named forms, it leads to QueryBuilder__17.
     */
    public QueryBuilder__17 index() {
      impl.index();
      return getState17();
    }

    public QueryBuilder__17 keyspace(String keyspace) {
      impl.keyspace(keyspace);
      return getState17();
    }

    public QueryBuilder__17 table(String keyspace, String table) {
      impl.table(keyspace, table);
      return getState17();
    }

    public QueryBuilder__17 materializedView(String name) {
      impl.materializedView(name);
      return getState17();
    }

    public QueryBuilder__17 index(String keyspace, String index) {
      impl.index(keyspace, index);
      return getState17();
    }

    public QueryBuilder__17 table(String table) {
      impl.table(table);
      return getState17();
    }
  }

  private QueryBuilder__3 state3 = null;

  private QueryBuilder__3 getState3() {
    if (state3 == null) {
      state3 = new QueryBuilder__3();
    }
    return state3;
  }

  /**
   * Reached after ttl on an UPDATE. It allows one optional timestamp and then requires at least
   * one value, since neither this state nor QueryBuilder__24 can build. ttl is no longer offered,
   * so the TTL is set at most once and always before the timestamp.
   */
  public final class QueryBuilder__25 {

    public QueryBuilder__26 value(String column, Object value) {
      impl.value(column, value);
      return getState26();
    }

    public QueryBuilder__26 value(Column column, Object value) {
      impl.value(column, value);
      return getState26();
    }

    public QueryBuilder__26 value(ValueModifier modifier) {
      impl.value(modifier);
      return getState26();
    }

    /**
     * The timestamp overloads take nothing, a Long, or a QueryOuterClass.Value. Each is forwarded
     * to the matching impl overload unchanged, and all of them move to QueryBuilder__24.
     */
    public QueryBuilder__24 timestamp() {
      impl.timestamp();
      return getState24();
    }

    public QueryBuilder__24 timestamp(Long timestamp) {
      impl.timestamp(timestamp);
      return getState24();
    }

    public QueryBuilder__24 timestamp(QueryOuterClass.Value timestamp) {
      impl.timestamp(timestamp);
      return getState24();
    }

    public QueryBuilder__26 value(Collection<ValueModifier> setters) {
      impl.value(setters);
      return getState26();
    }
  }

  private QueryBuilder__25 state25 = null;

  private QueryBuilder__25 getState25() {
    if (state25 == null) {
      state25 = new QueryBuilder__25();
    }
    return state25;
  }

  /**
   * Follows create().materializedView(...). Both ifNotExists forms pass through QueryBuilder__37,
   * which offers nothing but asSelect, so the select part is mandatory and the flag can be given
   * at most once.
   */
  public final class QueryBuilder__13 {

    /**
     * The boolean form lets a caller decide the flag at run time within a single chain. Both forms
     * reach the same next state.
     */
    public QueryBuilder__37 ifNotExists(boolean ifNotExists) {
      impl.ifNotExists(ifNotExists);
      return getState37();
    }

    public QueryBuilder__36 asSelect() {
      impl.asSelect();
      return getState36();
    }

    public QueryBuilder__37 ifNotExists() {
      impl.ifNotExists();
      return getState37();
    }
  }

  private QueryBuilder__13 state13 = null;

  private QueryBuilder__13 getState13() {
    if (state13 == null) {
      state13 = new QueryBuilder__13();
    }
    return state13;
  }

  /**
   * SELECT list after at least one plain column or star. Plain columns loop here. Any aggregate or
   * writeTimeColumn moves to QueryBuilder__19, and function moves to QueryBuilder__22, and neither
   * of those offers plain columns again. star is missing here, so it can only be the very first
   * selection call.
   */
  public final class QueryBuilder__20 {

    public QueryBuilder__20 column(String column, String type) {
      impl.column(column, type);
      return getState20();
    }

    public QueryBuilder__19 max(Column maxColumnName) {
      impl.max(maxColumnName);
      return getState19();
    }

    public QueryBuilder__19 sum(String sumColumnName) {
      impl.sum(sumColumnName);
      return getState19();
    }

    public QueryBuilder__20 column(String column) {
      impl.column(column);
      return getState20();
    }

    /**
     * A zero-length varargs call still compiles and still moves to this state; what an empty
     * column list produces is left to impl.
     */
    public QueryBuilder__20 column(String... columns) {
      impl.column(columns);
      return getState20();
    }

    public QueryBuilder__19 count(Column columnName) {
      impl.count(columnName);
      return getState19();
    }

    public QueryBuilder__20 column(Column column) {
      impl.column(column);
      return getState20();
    }

    public QueryBuilder__19 writeTimeColumn(Column columnName) {
      impl.writeTimeColumn(columnName);
      return getState19();
    }

    /**
     * Ends the selection list and moves to QueryBuilder__21, where WHERE and the limit clauses
     * become available. The one-argument from leaves the keyspace to impl.
     */
    public QueryBuilder__21 from(String keyspace, String table) {
      impl.from(keyspace, table);
      return getState21();
    }

    public QueryBuilder__19 min(String minColumnName) {
      impl.min(minColumnName);
      return getState19();
    }

    /**
     * Takes a whole collection of QueryBuilderImpl.FunctionCall at once. After it, only more
     * function calls, aggregates and from remain, not plain columns.
     */
    public QueryBuilder__22 function(Collection<QueryBuilderImpl.FunctionCall> calls) {
      impl.function(calls);
      return getState22();
    }

    public QueryBuilder__19 avg(String avgColumnName) {
      impl.avg(avgColumnName);
      return getState19();
    }

    public QueryBuilder__21 from(String table) {
      impl.from(table);
      return getState21();
    }

    public QueryBuilder__19 max(String maxColumnName) {
      impl.max(maxColumnName);
      return getState19();
    }

    public QueryBuilder__19 count(String columnName) {
      impl.count(columnName);
      return getState19();
    }

    /**
     * The widest column overload, taking name, type, kind and order. The narrower overloads
     * forward fewer arguments to matching impl overloads instead of filling in defaults here.
     */
    public QueryBuilder__20 column(
        String column, String type, Column.Kind kind, Column.Order order) {
      impl.column(column, type, kind, order);
      return getState20();
    }

    public QueryBuilder__19 sum(Column sumColumnName) {
      impl.sum(sumColumnName);
      return getState19();
    }

    public QueryBuilder__19 min(Column minColumnName) {
      impl.min(minColumnName);
      return getState19();
    }

    public QueryBuilder__20 column(String column, String type, Column.Kind kind) {
      impl.column(column, type, kind);
      return getState20();
    }

    public QueryBuilder__19 avg(Column avgColumnName) {
      impl.avg(avgColumnName);
      return getState19();
    }

    public QueryBuilder__20 column(Collection<Column> columns) {
      impl.column(columns);
      return getState20();
    }

    public QueryBuilder__20 column(String column, Column.Kind kind) {
      impl.column(column, kind);
      return getState20();
    }

    public QueryBuilder__19 writeTimeColumn(String columnName) {
      impl.writeTimeColumn(columnName);
      return getState19();
    }

    public QueryBuilder__20 column(String column, Column.Kind kind, Column.Order order) {
      impl.column(column, kind, order);
      return getState20();
    }
  }

  private QueryBuilder__20 state20 = null;

  private QueryBuilder__20 getState20() {
    if (state20 == null) {
      state20 = new QueryBuilder__20();
    }
    return state20;
  }

  /**
   * Follows insertInto and offers nothing but value overloads, so an INSERT can only reach a build
   * after at least one value call. Every overload moves to QueryBuilder__18.
   */
  public final class QueryBuilder__4 {

    public QueryBuilder__18 value(String column, Object value) {
      impl.value(column, value);
      return getState18();
    }

    public QueryBuilder__18 value(Column column, Object value) {
      impl.value(column, value);
      return getState18();
    }

    public QueryBuilder__18 value(ValueModifier modifier) {
      impl.value(modifier);
      return getState18();
    }

    /**
     * Passes a collection of modifiers in one call. Even an empty collection advances to
     * QueryBuilder__18 and so makes build reachable.
     */
    public QueryBuilder__18 value(Collection<ValueModifier> setters) {
      impl.value(setters);
      return getState18();
    }
  }

  private QueryBuilder__4 state4 = null;

  private QueryBuilder__4 getState4() {
    if (state4 == null) {
      state4 = new QueryBuilder__4();
    }
    return state4;
  }

  /**
   * Reached after timestamp on an UPDATE, either directly or after ttl. Only values may follow,
   * each leading to QueryBuilder__26, so in an UPDATE chain the TTL and timestamp always come
   * before the values.
   */
  public final class QueryBuilder__24 {

    public QueryBuilder__26 value(String column, Object value) {
      impl.value(column, value);
      return getState26();
    }

    public QueryBuilder__26 value(Column column, Object value) {
      impl.value(column, value);
      return getState26();
    }

    public QueryBuilder__26 value(ValueModifier modifier) {
      impl.value(modifier);
      return getState26();
    }

    public QueryBuilder__26 value(Collection<ValueModifier> setters) {
      impl.value(setters);
      return getState26();
    }
  }

  private QueryBuilder__24 state24 = null;

  private QueryBuilder__24 getState24() {
    if (state24 == null) {
      state24 = new QueryBuilder__24();
    }
    return state24;
  }

  /**
   * Terminal state after parameters: only the two build methods remain, so parameters is always
   * the last setting in any chain. build returns a single QueryOuterClass.Query, and buildForBatch
   * returns a QueryOuterClass.BatchQuery.
   */
  public final class QueryBuilder__27 {

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }
  }

  private QueryBuilder__27 state27 = null;

  private QueryBuilder__27 getState27() {
    if (state27 == null) {
      state27 = new QueryBuilder__27();
    }
    return state27;
  }

  /**
   * Shared tail reached once a chain's last optional clause is set. Examples are allowFiltering,
   * ifExists, a closing timestamp, withDefaultTTL, andDurableWrites, options, the TRUNCATE table,
   * or withComment on a view. Only parameters or a build remain.
   */
  public final class QueryBuilder__23 {

    public QueryBuilder__27 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getState27();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }
  }

  private QueryBuilder__23 state23 = null;

  private QueryBuilder__23 getState23() {
    if (state23 == null) {
      state23 = new QueryBuilder__23();
    }
    return state23;
  }

  /**
   * Reached from alter().keyspace(...). Unlike CREATE KEYSPACE, this path can build immediately,
   * and withReplication is optional. After withReplication, QueryBuilder__28 adds an optional
   * andDurableWrites.
   */
  public final class QueryBuilder__8 {

    public QueryBuilder__27 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getState27();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryBuilder__28 withReplication(Replication replication) {
      impl.withReplication(replication);
      return getState28();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }
  }

  private QueryBuilder__8 state8 = null;

  private QueryBuilder__8 getState8() {
    if (state8 == null) {
      state8 = new QueryBuilder__8();
    }
    return state8;
  }

  /**
   * SELECT state after perPartitionLimit. Limit, groupBy, orderBy and allowFiltering remain, but
   * neither where nor a second perPartitionLimit is offered. Example:
   * select().column("a").from("t").where("k", pred, 1).perPartitionLimit(2).limit(10).build()
   * passes 20, 21, 21, 49, 47.
   */
  public final class QueryBuilder__49 {

    public QueryBuilder__48 orderBy(Map<String, Column.Order> orders) {
      impl.orderBy(orders);
      return getState48();
    }

    public QueryBuilder__27 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getState27();
    }

    /**
     * limit accepts a QueryOuterClass.Value, an Integer or no argument. All three forms lead to
     * QueryBuilder__47, which has no limit method, so a limit is set at most once.
     */
    public QueryBuilder__47 limit(QueryOuterClass.Value limit) {
      impl.limit(limit);
      return getState47();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public QueryBuilder__48 orderBy(Column column, Column.Order order) {
      impl.orderBy(column, order);
      return getState48();
    }

    /**
     * allowFiltering jumps straight to QueryBuilder__23, so it must be the last clause; orderBy or
     * groupBy cannot follow it.
     */
    public QueryBuilder__23 allowFiltering() {
      impl.allowFiltering();
      return getState23();
    }

    /**
     * This form passes no number at all; what it records is left to impl.
     */
    public QueryBuilder__47 limit() {
      impl.limit();
      return getState47();
    }

    public QueryBuilder__47 limit(Integer limit) {
      impl.limit(limit);
      return getState47();
    }

    public QueryBuilder__23 allowFiltering(boolean allowFiltering) {
      impl.allowFiltering(allowFiltering);
      return getState23();
    }

    public QueryBuilder__47 groupBy(Iterable<String> columns) {
      impl.groupBy(columns);
      return getState47();
    }

    public QueryBuilder__48 orderBy(String column, Column.Order order) {
      impl.orderBy(column, order);
      return getState48();
    }

    public QueryBuilder__47 groupBy(String name) {
      impl.groupBy(name);
      return getState47();
    }
  }

  private QueryBuilder__49 state49 = null;

  private QueryBuilder__49 getState49() {
    if (state49 == null) {
      state49 = new QueryBuilder__49();
    }
    return state49;
  }

  /**
   * CREATE INDEX state after on(...). Exactly one column call is allowed, because every overload
   * moves to QueryBuilder__50, which has no column method. The varargs and collection forms still
   * count as that single call.
   */
  public final class QueryBuilder__34 {

    public QueryBuilder__50 column(String column, String type) {
      impl.column(column, type);
      return getState50();
    }

    public QueryBuilder__50 column(String column) {
      impl.column(column);
      return getState50();
    }

    public QueryBuilder__50 column(String... columns) {
      impl.column(columns);
      return getState50();
    }

    public QueryBuilder__50 column(Column column) {
      impl.column(column);
      return getState50();
    }

    public QueryBuilder__50 column(String column, String type, Column.Kind kind) {
      impl.column(column, type, kind);
      return getState50();
    }

    public QueryBuilder__50 column(Collection<Column> columns) {
      impl.column(columns);
      return getState50();
    }

    public QueryBuilder__50 column(String column, Column.Kind kind) {
      impl.column(column, kind);
      return getState50();
    }

    public QueryBuilder__50 column(String column, Column.Kind kind, Column.Order order) {
      impl.column(column, kind, order);
      return getState50();
    }

    public QueryBuilder__50 column(
        String column, String type, Column.Kind kind, Column.Order order) {
      impl.column(column, type, kind, order);
      return getState50();
    }
  }

  private QueryBuilder__34 state34 = null;

  private QueryBuilder__34 getState34() {
    if (state34 == null) {
      state34 = new QueryBuilder__34();
    }
    return state34;
  }

  /**
   * Condition state for UPDATE and DELETE after the first where. More where calls stay here. ifs
   * moves to QueryBuilder__52 and ifExists moves to QueryBuilder__23, and neither offers where
   * again, so every where precedes the IF part. Build is offered here, so this is the first point
   * where those statements can be built.
   */
  public final class QueryBuilder__43 {

    public QueryBuilder__43 where(Column column, Predicate predicate, Object value) {
      impl.where(column, predicate, value);
      return getState43();
    }

    /**
     * ifs moves to QueryBuilder__52, where more conditions and ifExists are still allowed. Calling
     * ifExists first instead goes to QueryBuilder__23 and rules out later ifs.
     */
    public QueryBuilder__52 ifs(BuiltCondition condition) {
      impl.ifs(condition);
      return getState52();
    }

    public QueryBuilder__27 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getState27();
    }

    public QueryBuilder__23 ifExists() {
      impl.ifExists();
      return getState23();
    }

    public QueryBuilder__52 ifs(Collection<? extends BuiltCondition> conditions) {
      impl.ifs(conditions);
      return getState52();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public QueryBuilder__52 ifs(String columnName, Predicate predicate, Object value) {
      impl.ifs(columnName, predicate, value);
      return getState52();
    }

    /**
     * This two-argument form supplies no value; the predicate and column are forwarded as given,
     * and impl decides how such a condition is bound.
     */
    public QueryBuilder__43 where(Column column, Predicate predicate) {
      impl.where(column, predicate);
      return getState43();
    }

    public QueryBuilder__43 where(BuiltCondition where) {
      impl.where(where);
      return getState43();
    }

    public QueryBuilder__43 where(Collection<? extends BuiltCondition> where) {
      impl.where(where);
      return getState43();
    }

    public QueryBuilder__23 ifExists(boolean ifExists) {
      impl.ifExists(ifExists);
      return getState23();
    }

    public QueryBuilder__43 where(String columnName, Predicate predicate, Object value) {
      impl.where(columnName, predicate, value);
      return getState43();
    }
  }

  private QueryBuilder__43 state43 = null;

  private QueryBuilder__43 getState43() {
    if (state43 == null) {
      state43 = new QueryBuilder__43();
    }
    return state43;
  }

  /**
   * First SELECT state and the only one offering star. from is also available here, so
   * select().from("t") compiles with an empty selection list; what that selects is left to impl.
   */
  public final class QueryBuilder__5 {

    public QueryBuilder__19 max(Column maxColumnName) {
      impl.max(maxColumnName);
      return getState19();
    }

    public QueryBuilder__20 column(String... columns) {
      impl.column(columns);
      return getState20();
    }

    public QueryBuilder__19 count(Column columnName) {
      impl.count(columnName);
      return getState19();
    }

    public QueryBuilder__22 function(Collection<QueryBuilderImpl.FunctionCall> calls) {
      impl.function(calls);
      return getState22();
    }

    public QueryBuilder__19 avg(String avgColumnName) {
      impl.avg(avgColumnName);
      return getState19();
    }

    public QueryBuilder__21 from(String table) {
      impl.from(table);
      return getState21();
    }

    public QueryBuilder__19 count(String columnName) {
      impl.count(columnName);
      return getState19();
    }

    public QueryBuilder__19 min(Column minColumnName) {
      impl.min(minColumnName);
      return getState19();
    }

    public QueryBuilder__20 column(String column, String type, Column.Kind kind) {
      impl.column(column, type, kind);
      return getState20();
    }

    public QueryBuilder__19 avg(Column avgColumnName) {
      impl.avg(avgColumnName);
      return getState19();
    }

    public QueryBuilder__20 column(Collection<Column> columns) {
      impl.column(columns);
      return getState20();
    }

    public QueryBuilder__19 writeTimeColumn(String columnName) {
      impl.writeTimeColumn(columnName);
      return getState19();
    }

    public QueryBuilder__20 column(String column, Column.Kind kind, Column.Order order) {
      impl.column(column, kind, order);
      return getState20();
    }

    public QueryBuilder__20 column(String column, String type) {
      impl.column(column, type);
      return getState20();
    }

    public QueryBuilder__19 sum(String sumColumnName) {
      impl.sum(sumColumnName);
      return getState19();
    }

    public QueryBuilder__20 column(String column) {
      impl.column(column);
      return getState20();
    }

    public QueryBuilder__20 column(Column column) {
      impl.column(column);
      return getState20();
    }

    public QueryBuilder__19 writeTimeColumn(Column columnName) {
      impl.writeTimeColumn(columnName);
      return getState19();
    }

    public QueryBuilder__21 from(String keyspace, String table) {
      impl.from(keyspace, table);
      return getState21();
    }

    public QueryBuilder__19 min(String minColumnName) {
      impl.min(minColumnName);
      return getState19();
    }

    public QueryBuilder__19 max(String maxColumnName) {
      impl.max(maxColumnName);
      return getState19();
    }

    public QueryBuilder__20 column(
        String column, String type, Column.Kind kind, Column.Order order) {
      impl.column(column, type, kind, order);
      return getState20();
    }

    public QueryBuilder__19 sum(Column sumColumnName) {
      impl.sum(sumColumnName);
      return getState19();
    }

    public QueryBuilder__20 column(String column, Column.Kind kind) {
      impl.column(column, kind);
      return getState20();
    }

    /**
     * Leads to QueryBuilder__20, which still accepts columns and aggregates, so star does not
     * close the selection list.
     */
    public QueryBuilder__20 star() {
      impl.star();
      return getState20();
    }
  }

  private QueryBuilder__5 state5 = null;

  private QueryBuilder__5 getState5() {
    if (state5 == null) {
      state5 = new QueryBuilder__5();
    }
    return state5;
  }

  /**
   * Follows create().index(...). ifNotExists may come once, through QueryBuilder__33, before on.
   * on is required, since neither state can build. on names the table, and QueryBuilder__34 then
   * takes the indexed column.
   */
  public final class QueryBuilder__11 {

    public QueryBuilder__33 ifNotExists(boolean ifNotExists) {
      impl.ifNotExists(ifNotExists);
      return getState33();
    }

    public QueryBuilder__34 on(String keyspace, String table) {
      impl.on(keyspace, table);
      return getState34();
    }

    public QueryBuilder__34 on(String table) {
      impl.on(table);
      return getState34();
    }

    public QueryBuilder__33 ifNotExists() {
      impl.ifNotExists();
      return getState33();
    }
  }

  private QueryBuilder__11 state11 = null;

  private QueryBuilder__11 getState11() {
    if (state11 == null) {
      state11 = new QueryBuilder__11();
    }
    return state11;
  }

  /**
   * ALTER TABLE state after the table is named. addColumn goes to QueryBuilder__29, dropColumn to
   * QueryBuilder__30 and renameColumn to QueryBuilder__31. Each loops only on itself, so one chain
   * makes only one kind of column change. withComment and withDefaultTTL form the options path,
   * and build is offered even with no change.
   */
  public final class QueryBuilder__9 {

    public QueryBuilder__30 dropColumn(Collection<String> columns) {
      impl.dropColumn(columns);
      return getState30();
    }

    public QueryBuilder__29 addColumn(Column column) {
      impl.addColumn(column);
      return getState29();
    }

    public QueryBuilder__31 renameColumn(Map<String, String> columnRenames) {
      impl.renameColumn(columnRenames);
      return getState31();
    }

    public QueryBuilder__29 addColumn(String column, String type) {
      impl.addColumn(column, type);
      return getState29();
    }

    public QueryBuilder__27 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getState27();
    }

    public QueryBuilder__29 addColumn(Collection<Column> columns) {
      impl.addColumn(columns);
      return getState29();
    }

    public QueryBuilder__30 dropColumn(String column) {
      impl.dropColumn(column);
      return getState30();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public QueryBuilder__23 withDefaultTTL(int defaultTTL) {
      impl.withDefaultTTL(defaultTTL);
      return getState23();
    }

    public QueryBuilder__31 renameColumn(String from, String to) {
      impl.renameColumn(from, to);
      return getState31();
    }

    public QueryBuilder__32 withComment(String comment) {
      impl.withComment(comment);
      return getState32();
    }

    public QueryBuilder__30 dropColumn(Column column) {
      impl.dropColumn(column);
      return getState30();
    }
  }

  private QueryBuilder__9 state9 = null;

  private QueryBuilder__9 getState9() {
    if (state9 == null) {
      state9 = new QueryBuilder__9();
    }
    return state9;
  }

  /**
   * Follows create().keyspace(...). Neither this state nor QueryBuilder__35 can build, so
   * withReplication is required for CREATE KEYSPACE, with an optional ifNotExists before it.
   */
  public final class QueryBuilder__12 {

    public QueryBuilder__35 ifNotExists(boolean ifNotExists) {
      impl.ifNotExists(ifNotExists);
      return getState35();
    }

    public QueryBuilder__28 withReplication(Replication replication) {
      impl.withReplication(replication);
      return getState28();
    }

    public QueryBuilder__35 ifNotExists() {
      impl.ifNotExists();
      return getState35();
    }
  }

  private QueryBuilder__12 state12 = null;

  private QueryBuilder__12 getState12() {
    if (state12 == null) {
      state12 = new QueryBuilder__12();
    }
    return state12;
  }

  /**
   * CREATE TABLE column list after the first column. Columns loop here, and the chain may end with
   * options. withComment moves to QueryBuilder__32, which still allows withDefaultTTL, while
   * withDefaultTTL moves to QueryBuilder__23, which allows nothing else. Example: .column("k",
   * "int").withComment(c).withDefaultTTL(3600).build().
   */
  public final class QueryBuilder__38 {

    public QueryBuilder__38 column(String column, String type) {
      impl.column(column, type);
      return getState38();
    }

    public QueryBuilder__38 column(String column) {
      impl.column(column);
      return getState38();
    }

    public QueryBuilder__38 column(String... columns) {
      impl.column(columns);
      return getState38();
    }

    public QueryBuilder__38 column(Column column) {
      impl.column(column);
      return getState38();
    }

    public QueryBuilder__27 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getState27();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public QueryBuilder__38 column(
        String column, String type, Column.Kind kind, Column.Order order) {
      impl.column(column, type, kind, order);
      return getState38();
    }

    public QueryBuilder__23 withDefaultTTL(int defaultTTL) {
      impl.withDefaultTTL(defaultTTL);
      return getState23();
    }

    public QueryBuilder__38 column(String column, String type, Column.Kind kind) {
      impl.column(column, type, kind);
      return getState38();
    }

    public QueryBuilder__32 withComment(String comment) {
      impl.withComment(comment);
      return getState32();
    }

    public QueryBuilder__38 column(Collection<Column> columns) {
      impl.column(columns);
      return getState38();
    }

    public QueryBuilder__38 column(String column, Column.Kind kind) {
      impl.column(column, kind);
      return getState38();
    }

    public QueryBuilder__38 column(String column, Column.Kind kind, Column.Order order) {
      impl.column(column, kind, order);
      return getState38();
    }
  }

  private QueryBuilder__38 state38 = null;

  private QueryBuilder__38 getState38() {
    if (state38 == null) {
      state38 = new QueryBuilder__38();
    }
    return state38;
  }

  /**
   * DELETE selection list. Columns can be named any number of times, or not at all, since from is
   * available right away. from moves to QueryBuilder__16, where a timestamp or a where must come
   * next.
   */
  public final class QueryBuilder__2 {

    public QueryBuilder__2 column(String column, String type) {
      impl.column(column, type);
      return getState2();
    }

    public QueryBuilder__2 column(String column) {
      impl.column(column);
      return getState2();
    }

    public QueryBuilder__2 column(String... columns) {
      impl.column(columns);
      return getState2();
    }

    public QueryBuilder__2 column(Column column) {
      impl.column(column);
      return getState2();
    }

    public QueryBuilder__2 column(String column, String type, Column.Kind kind) {
      impl.column(column, type, kind);
      return getState2();
    }

    /**
     * Both from forms end the column list. After this point, no column can be added to the DELETE.
     */
    public QueryBuilder__16 from(String keyspace, String table) {
      impl.from(keyspace, table);
      return getState16();
    }

    public QueryBuilder__2 column(Collection<Column> columns) {
      impl.column(columns);
      return getState2();
    }

    public QueryBuilder__2 column(String column, Column.Kind kind) {
      impl.column(column, kind);
      return getState2();
    }

    public QueryBuilder__16 from(String table) {
      impl.from(table);
      return getState16();
    }

    public QueryBuilder__2 column(String column, Column.Kind kind, Column.Order order) {
      impl.column(column, kind, order);
      return getState2();
    }

    public QueryBuilder__2 column(
        String column, String type, Column.Kind kind, Column.Order order) {
      impl.column(column, type, kind, order);
      return getState2();
    }
  }

  private QueryBuilder__2 state2 = null;

  private QueryBuilder__2 getState2() {
    if (state2 == null) {
      state2 = new QueryBuilder__2();
    }
    return state2;
  }

  /**
   * Reached after a DELETE timestamp. It offers only where, so the timestamp precedes every
   * condition, and at least one where is still needed before QueryBuilder__43 allows a build.
   */
  public final class QueryBuilder__42 {

    public QueryBuilder__43 where(Column column, Predicate predicate, Object value) {
      impl.where(column, predicate, value);
      return getState43();
    }

    public QueryBuilder__43 where(BuiltCondition where) {
      impl.where(where);
      return getState43();
    }

    public QueryBuilder__43 where(Collection<? extends BuiltCondition> where) {
      impl.where(where);
      return getState43();
    }

    public QueryBuilder__43 where(Column column, Predicate predicate) {
      impl.where(column, predicate);
      return getState43();
    }

    public QueryBuilder__43 where(String columnName, Predicate predicate, Object value) {
      impl.where(columnName, predicate, value);
      return getState43();
    }
  }

  private QueryBuilder__42 state42 = null;

  private QueryBuilder__42 getState42() {
    if (state42 == null) {
      state42 = new QueryBuilder__42();
    }
    return state42;
  }

  /**
   * Reached after either custom overload on a CREATE INDEX. options moves to QueryBuilder__23, so
   * it can be called at most once, and build is allowed without it.
   */
  public final class QueryBuilder__53 {

    public QueryBuilder__27 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getState27();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryBuilder__23 options(Map<String, String> customIndexOptions) {
      impl.options(customIndexOptions);
      return getState23();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }
  }

  private QueryBuilder__53 state53 = null;

  private QueryBuilder__53 getState53() {
    if (state53 == null) {
      state53 = new QueryBuilder__53();
    }
    return state53;
  }

  /**
   * Follows withReplication on CREATE or ALTER KEYSPACE. The chain can build straight away or
   * first set andDurableWrites, which leads to QueryBuilder__23 and so can be set only once.
   */
  public final class QueryBuilder__28 {

    public QueryBuilder__23 andDurableWrites(boolean durableWrites) {
      impl.andDurableWrites(durableWrites);
      return getState23();
    }

    public QueryBuilder__27 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getState27();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }
  }

  private QueryBuilder__28 state28 = null;

  private QueryBuilder__28 getState28() {
    if (state28 == null) {
      state28 = new QueryBuilder__28();
    }
    return state28;
  }

  /**
   * Add-column loop for ALTER TABLE and ALTER TYPE. Only more addColumn calls, parameters or a
   * build are allowed. This is how an ALTER TYPE chain, whose entry state cannot build, becomes
   * buildable.
   */
  public final class QueryBuilder__29 {

    public QueryBuilder__29 addColumn(Column column) {
      impl.addColumn(column);
      return getState29();
    }

    public QueryBuilder__29 addColumn(String column, String type) {
      impl.addColumn(column, type);
      return getState29();
    }

    public QueryBuilder__27 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getState27();
    }

    /**
     * The collection overload forwards all columns in one call and stays in this state like the
     * single-column forms.
     */
    public QueryBuilder__29 addColumn(Collection<Column> columns) {
      impl.addColumn(columns);
      return getState29();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }
  }

  private QueryBuilder__29 state29 = null;

  private QueryBuilder__29 getState29() {
    if (state29 == null) {
      state29 = new QueryBuilder__29();
    }
    return state29;
  }

  /**
   * DELETE state after from. It cannot build, so a where is required, either now or after one
   * optional timestamp that moves to QueryBuilder__42. Example: delete().from("ks",
   * "t").timestamp(1000L).where("k", pred, 1).build() goes 2, 16, 42, 43.
   */
  public final class QueryBuilder__16 {

    public QueryBuilder__43 where(Column column, Predicate predicate, Object value) {
      impl.where(column, predicate, value);
      return getState43();
    }

    public QueryBuilder__43 where(BuiltCondition where) {
      impl.where(where);
      return getState43();
    }

    public QueryBuilder__43 where(Collection<? extends BuiltCondition> where) {
      impl.where(where);
      return getState43();
    }

    public QueryBuilder__42 timestamp() {
      impl.timestamp();
      return getState42();
    }

    public QueryBuilder__42 timestamp(Long timestamp) {
      impl.timestamp(timestamp);
      return getState42();
    }

    public QueryBuilder__42 timestamp(QueryOuterClass.Value timestamp) {
      impl.timestamp(timestamp);
      return getState42();
    }

    public QueryBuilder__43 where(Column column, Predicate predicate) {
      impl.where(column, predicate);
      return getState43();
    }

    public QueryBuilder__43 where(String columnName, Predicate predicate, Object value) {
      impl.where(columnName, predicate, value);
      return getState43();
    }
  }

  private QueryBuilder__16 state16 = null;

  private QueryBuilder__16 getState16() {
    if (state16 == null) {
      state16 = new QueryBuilder__16();
    }
    return state16;
  }

  /**
   * INSERT state once a value exists. Values loop here, and the optional clauses follow in a fixed
   * order: ifNotExists to QueryBuilder__44, ttl to QueryBuilder__45, then timestamp to
   * QueryBuilder__23. Any of them may be skipped, but none can be revisited, and no value can
   * follow them. Example: insertInto("t").value("a",
   * 1).ifNotExists().ttl(60).timestamp(5L).build().
   */
  public final class QueryBuilder__18 {

    public QueryBuilder__18 value(String column, Object value) {
      impl.value(column, value);
      return getState18();
    }

    public QueryBuilder__18 value(Column column, Object value) {
      impl.value(column, value);
      return getState18();
    }

    public QueryBuilder__44 ifNotExists(boolean ifNotExists) {
      impl.ifNotExists(ifNotExists);
      return getState44();
    }

    public QueryBuilder__27 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getState27();
    }

    public QueryBuilder__45 ttl(QueryOuterClass.Value ttl) {
      impl.ttl(ttl);
      return getState45();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryBuilder__18 value(Collection<ValueModifier> setters) {
      impl.value(setters);
      return getState18();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    /**
     * The no-argument ttl passes no number; like the Integer and Value forms, it moves to
     * QueryBuilder__45.
     */
    public QueryBuilder__45 ttl() {
      impl.ttl();
      return getState45();
    }

    public QueryBuilder__44 ifNotExists() {
      impl.ifNotExists();
      return getState44();
    }

    public QueryBuilder__18 value(ValueModifier modifier) {
      impl.value(modifier);
      return getState18();
    }

    public QueryBuilder__45 ttl(Integer ttl) {
      impl.ttl(ttl);
      return getState45();
    }

    /**
     * A timestamp here skips the TTL step entirely, because QueryBuilder__23 offers no ttl.
     */
    public QueryBuilder__23 timestamp() {
      impl.timestamp();
      return getState23();
    }

    public QueryBuilder__23 timestamp(Long timestamp) {
      impl.timestamp(timestamp);
      return getState23();
    }

    public QueryBuilder__23 timestamp(QueryOuterClass.Value timestamp) {
      impl.timestamp(timestamp);
      return getState23();
    }
  }

  private QueryBuilder__18 state18 = null;

  private QueryBuilder__18 getState18() {
    if (state18 == null) {
      state18 = new QueryBuilder__18();
    }
    return state18;
  }

  /**
   * CREATE INDEX state after the column. One collection-indexing call may be chosen: indexFull,
   * indexKeys, indexEntries, indexValues or indexingType, each moving to QueryBuilder__54. custom
   * may follow either here or there, and a build is allowed with neither.
   */
  public final class QueryBuilder__50 {

    public QueryBuilder__54 indexFull() {
      impl.indexFull();
      return getState54();
    }

    public QueryBuilder__27 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getState27();
    }

    public QueryBuilder__54 indexingType(CollectionIndexingType indexingType) {
      impl.indexingType(indexingType);
      return getState54();
    }

    public QueryBuilder__53 custom(String customIndexClass) {
      impl.custom(customIndexClass);
      return getState53();
    }

    public QueryBuilder__54 indexKeys() {
      impl.indexKeys();
      return getState54();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    /**
     * Gives the index class and its options in one call; the one-argument custom leaves options to
     * the options method of QueryBuilder__53.
     */
    public QueryBuilder__53 custom(
        String customIndexClass, Map<String, String> customIndexOptions) {
      impl.custom(customIndexClass, customIndexOptions);
      return getState53();
    }

    public QueryBuilder__54 indexEntries() {
      impl.indexEntries();
      return getState54();
    }

    public QueryBuilder__54 indexValues() {
      impl.indexValues();
      return getState54();
    }
  }

  private QueryBuilder__50 state50 = null;

  private QueryBuilder__50 getState50() {
    if (state50 == null) {
      state50 = new QueryBuilder__50();
    }
    return state50;
  }

  /**
   * After the indexing kind is chosen, only custom, parameters or a build remain, so the kind is
   * set at most once per chain.
   */
  public final class QueryBuilder__54 {

    public QueryBuilder__27 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getState27();
    }

    public QueryBuilder__53 custom(String customIndexClass) {
      impl.custom(customIndexClass);
      return getState53();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public QueryBuilder__53 custom(
        String customIndexClass, Map<String, String> customIndexOptions) {
      impl.custom(customIndexClass, customIndexOptions);
      return getState53();
    }
  }

  private QueryBuilder__54 state54 = null;

  private QueryBuilder__54 getState54() {
    if (state54 == null) {
      state54 = new QueryBuilder__54();
    }
    return state54;
  }

  /**
   * Reached after ttl in an INSERT. Only a timestamp, parameters or a build may follow, so the TTL
   * always precedes the timestamp.
   */
  public final class QueryBuilder__45 {

    public QueryBuilder__27 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getState27();
    }

    public QueryBuilder__23 timestamp() {
      impl.timestamp();
      return getState23();
    }

    public QueryBuilder__23 timestamp(Long timestamp) {
      impl.timestamp(timestamp);
      return getState23();
    }

    public QueryBuilder__23 timestamp(QueryOuterClass.Value timestamp) {
      impl.timestamp(timestamp);
      return getState23();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }
  }

  private QueryBuilder__45 state45 = null;

  private QueryBuilder__45 getState45() {
    if (state45 == null) {
      state45 = new QueryBuilder__45();
    }
    return state45;
  }

  /**
   * Follows truncate(). A table is required and leads straight to QueryBuilder__23, so TRUNCATE
   * takes no other clauses beyond parameters.
   */
  public final class QueryBuilder__6 {

    public QueryBuilder__23 table(String keyspace, String table) {
      impl.table(keyspace, table);
      return getState23();
    }

    public QueryBuilder__23 table(String table) {
      impl.table(table);
      return getState23();
    }
  }

  private QueryBuilder__6 state6 = null;

  private QueryBuilder__6 getState6() {
    if (state6 == null) {
      state6 = new QueryBuilder__6();
    }
    return state6;
  }

  /**
   * CREATE KEYSPACE after ifNotExists. withReplication is the only call offered, which keeps
   * replication mandatory on this branch too.
   */
  public final class QueryBuilder__35 {

    public QueryBuilder__28 withReplication(Replication replication) {
      impl.withReplication(replication);
      return getState28();
    }
  }

  private QueryBuilder__35 state35 = null;

  private QueryBuilder__35 getState35() {
    if (state35 == null) {
      state35 = new QueryBuilder__35();
    }
    return state35;
  }

  /**
   * CREATE INDEX after ifNotExists. on is the only call offered, with or without a keyspace, and
   * it moves to QueryBuilder__34.
   */
  public final class QueryBuilder__33 {

    public QueryBuilder__34 on(String keyspace, String table) {
      impl.on(keyspace, table);
      return getState34();
    }

    public QueryBuilder__34 on(String table) {
      impl.on(table);
      return getState34();
    }
  }

  private QueryBuilder__33 state33 = null;

  private QueryBuilder__33 getState33() {
    if (state33 == null) {
      state33 = new QueryBuilder__33();
    }
    return state33;
  }

  /**
   * SELECT state after an aggregate or writeTimeColumn. More aggregates loop here, and as, offered
   * only in this state, moves to QueryBuilder__46. Plain column and function are not offered, so
   * after the first aggregate the rest of the list is aggregates. Example:
   * select().count("a").as("n").max("b").from("t") goes 5, 19, 46, 19, 21.
   */
  public final class QueryBuilder__19 {

    public QueryBuilder__19 max(Column maxColumnName) {
      impl.max(maxColumnName);
      return getState19();
    }

    public QueryBuilder__19 sum(String sumColumnName) {
      impl.sum(sumColumnName);
      return getState19();
    }

    public QueryBuilder__19 count(Column columnName) {
      impl.count(columnName);
      return getState19();
    }

    public QueryBuilder__19 writeTimeColumn(Column columnName) {
      impl.writeTimeColumn(columnName);
      return getState19();
    }

    public QueryBuilder__21 from(String keyspace, String table) {
      impl.from(keyspace, table);
      return getState21();
    }

    public QueryBuilder__19 min(String minColumnName) {
      impl.min(minColumnName);
      return getState19();
    }

    public QueryBuilder__19 avg(String avgColumnName) {
      impl.avg(avgColumnName);
      return getState19();
    }

    public QueryBuilder__21 from(String table) {
      impl.from(table);
      return getState21();
    }

    public QueryBuilder__19 max(String maxColumnName) {
      impl.max(maxColumnName);
      return getState19();
    }

    public QueryBuilder__19 count(String columnName) {
      impl.count(columnName);
      return getState19();
    }

    /**
     * as is reachable only right after an aggregate or writeTimeColumn call. It leads to a state
     * without as, so two aliases in a row do not compile.
     */
    public QueryBuilder__46 as(String alias) {
      impl.as(alias);
      return getState46();
    }

    public QueryBuilder__19 sum(Column sumColumnName) {
      impl.sum(sumColumnName);
      return getState19();
    }

    public QueryBuilder__19 min(Column minColumnName) {
      impl.min(minColumnName);
      return getState19();
    }

    public QueryBuilder__19 avg(Column avgColumnName) {
      impl.avg(avgColumnName);
      return getState19();
    }

    public QueryBuilder__19 writeTimeColumn(String columnName) {
      impl.writeTimeColumn(columnName);
      return getState19();
    }
  }

  private QueryBuilder__19 state19 = null;

  private QueryBuilder__19 getState19() {
    if (state19 == null) {
      state19 = new QueryBuilder__19();
    }
    return state19;
  }

  /**
   * UPDATE state once at least one value is set. Values loop here, and the first where moves to
   * QueryBuilder__43. Build is not offered, so an UPDATE chain always has both a value and a where
   * condition.
   */
  public final class QueryBuilder__26 {

    public QueryBuilder__26 value(String column, Object value) {
      impl.value(column, value);
      return getState26();
    }

    public QueryBuilder__26 value(Column column, Object value) {
      impl.value(column, value);
      return getState26();
    }

    public QueryBuilder__43 where(Column column, Predicate predicate, Object value) {
      impl.where(column, predicate, value);
      return getState43();
    }

    public QueryBuilder__43 where(BuiltCondition where) {
      impl.where(where);
      return getState43();
    }

    public QueryBuilder__43 where(Collection<? extends BuiltCondition> where) {
      impl.where(where);
      return getState43();
    }

    public QueryBuilder__26 value(ValueModifier modifier) {
      impl.value(modifier);
      return getState26();
    }

    public QueryBuilder__26 value(Collection<ValueModifier> setters) {
      impl.value(setters);
      return getState26();
    }

    public QueryBuilder__43 where(Column column, Predicate predicate) {
      impl.where(column, predicate);
      return getState43();
    }

    public QueryBuilder__43 where(String columnName, Predicate predicate, Object value) {
      impl.where(columnName, predicate, value);
      return getState43();
    }
  }

  private QueryBuilder__26 state26 = null;

  private QueryBuilder__26 getState26() {
    if (state26 == null) {
      state26 = new QueryBuilder__26();
    }
    return state26;
  }

  /**
   * CREATE TABLE after the table name. ifNotExists may come once, through QueryBuilder__39, and
   * then at least one column is required, because neither state can build. The first column moves
   * to QueryBuilder__38.
   */
  public final class QueryBuilder__14 {

    public QueryBuilder__38 column(String column, String type) {
      impl.column(column, type);
      return getState38();
    }

    public QueryBuilder__38 column(String column) {
      impl.column(column);
      return getState38();
    }

    public QueryBuilder__38 column(String... columns) {
      impl.column(columns);
      return getState38();
    }

    public QueryBuilder__39 ifNotExists(boolean ifNotExists) {
      impl.ifNotExists(ifNotExists);
      return getState39();
    }

    public QueryBuilder__38 column(Column column) {
      impl.column(column);
      return getState38();
    }

    public QueryBuilder__38 column(String column, String type, Column.Kind kind) {
      impl.column(column, type, kind);
      return getState38();
    }

    public QueryBuilder__38 column(Collection<Column> columns) {
      impl.column(columns);
      return getState38();
    }

    public QueryBuilder__38 column(String column, Column.Kind kind) {
      impl.column(column, kind);
      return getState38();
    }

    public QueryBuilder__38 column(String column, Column.Kind kind, Column.Order order) {
      impl.column(column, kind, order);
      return getState38();
    }

    public QueryBuilder__38 column(
        String column, String type, Column.Kind kind, Column.Order order) {
      impl.column(column, type, kind, order);
      return getState38();
    }

    public QueryBuilder__39 ifNotExists() {
      impl.ifNotExists();
      return getState39();
    }
  }

  private QueryBuilder__14 state14 = null;

  private QueryBuilder__14 getState14() {
    if (state14 == null) {
      state14 = new QueryBuilder__14();
    }
    return state14;
  }

  /**
   * CREATE TYPE field list after the first column. More columns loop here, then parameters or a
   * build. No TTL or comment calls exist on this path.
   */
  public final class QueryBuilder__40 {

    public QueryBuilder__40 column(String column, String type) {
      impl.column(column, type);
      return getState40();
    }

    public QueryBuilder__40 column(String column) {
      impl.column(column);
      return getState40();
    }

    public QueryBuilder__40 column(String... columns) {
      impl.column(columns);
      return getState40();
    }

    public QueryBuilder__40 column(Column column) {
      impl.column(column);
      return getState40();
    }

    public QueryBuilder__27 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getState27();
    }

    public QueryBuilder__40 column(String column, String type, Column.Kind kind) {
      impl.column(column, type, kind);
      return getState40();
    }

    public QueryBuilder__40 column(Collection<Column> columns) {
      impl.column(columns);
      return getState40();
    }

    public QueryBuilder__40 column(String column, Column.Kind kind) {
      impl.column(column, kind);
      return getState40();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public QueryBuilder__40 column(String column, Column.Kind kind, Column.Order order) {
      impl.column(column, kind, order);
      return getState40();
    }

    public QueryBuilder__40 column(
        String column, String type, Column.Kind kind, Column.Order order) {
      impl.column(column, type, kind, order);
      return getState40();
    }
  }

  private QueryBuilder__40 state40 = null;

  private QueryBuilder__40 getState40() {
    if (state40 == null) {
      state40 = new QueryBuilder__40();
    }
    return state40;
  }

  /**
   * SELECT state after function. function can repeat and aggregates can follow, but plain columns
   * and as cannot. from ends the list.
   */
  public final class QueryBuilder__22 {

    public QueryBuilder__19 max(Column maxColumnName) {
      impl.max(maxColumnName);
      return getState19();
    }

    public QueryBuilder__19 sum(String sumColumnName) {
      impl.sum(sumColumnName);
      return getState19();
    }

    public QueryBuilder__19 count(Column columnName) {
      impl.count(columnName);
      return getState19();
    }

    public QueryBuilder__19 writeTimeColumn(Column columnName) {
      impl.writeTimeColumn(columnName);
      return getState19();
    }

    public QueryBuilder__21 from(String keyspace, String table) {
      impl.from(keyspace, table);
      return getState21();
    }

    public QueryBuilder__19 min(String minColumnName) {
      impl.min(minColumnName);
      return getState19();
    }

    public QueryBuilder__22 function(Collection<QueryBuilderImpl.FunctionCall> calls) {
      impl.function(calls);
      return getState22();
    }

    public QueryBuilder__19 avg(String avgColumnName) {
      impl.avg(avgColumnName);
      return getState19();
    }

    public QueryBuilder__21 from(String table) {
      impl.from(table);
      return getState21();
    }

    public QueryBuilder__19 max(String maxColumnName) {
      impl.max(maxColumnName);
      return getState19();
    }

    public QueryBuilder__19 count(String columnName) {
      impl.count(columnName);
      return getState19();
    }

    public QueryBuilder__19 sum(Column sumColumnName) {
      impl.sum(sumColumnName);
      return getState19();
    }

    public QueryBuilder__19 min(Column minColumnName) {
      impl.min(minColumnName);
      return getState19();
    }

    public QueryBuilder__19 avg(Column avgColumnName) {
      impl.avg(avgColumnName);
      return getState19();
    }

    public QueryBuilder__19 writeTimeColumn(String columnName) {
      impl.writeTimeColumn(columnName);
      return getState19();
    }
  }

  private QueryBuilder__22 state22 = null;

  private QueryBuilder__22 getState22() {
    if (state22 == null) {
      state22 = new QueryBuilder__22();
    }
    return state22;
  }

  /**
   * CREATE MATERIALIZED VIEW after from. Only an optional withComment to QueryBuilder__23,
   * parameters, or a build remain; no where or other select clauses are offered on this path.
   */
  public final class QueryBuilder__55 {

    public QueryBuilder__27 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getState27();
    }

    public QueryBuilder__23 withComment(String comment) {
      impl.withComment(comment);
      return getState23();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }
  }

  private QueryBuilder__55 state55 = null;

  private QueryBuilder__55 getState55() {
    if (state55 == null) {
      state55 = new QueryBuilder__55();
    }
    return state55;
  }

  /**
   * CREATE TYPE after the type name. ifNotExists is optional, through QueryBuilder__41, and at
   * least one column is needed before QueryBuilder__40 allows a build.
   */
  public final class QueryBuilder__15 {

    public QueryBuilder__40 column(String column, String type) {
      impl.column(column, type);
      return getState40();
    }

    public QueryBuilder__40 column(String column) {
      impl.column(column);
      return getState40();
    }

    public QueryBuilder__40 column(String... columns) {
      impl.column(columns);
      return getState40();
    }

    public QueryBuilder__41 ifNotExists(boolean ifNotExists) {
      impl.ifNotExists(ifNotExists);
      return getState41();
    }

    public QueryBuilder__40 column(Column column) {
      impl.column(column);
      return getState40();
    }

    public QueryBuilder__40 column(String column, String type, Column.Kind kind) {
      impl.column(column, type, kind);
      return getState40();
    }

    public QueryBuilder__40 column(Collection<Column> columns) {
      impl.column(columns);
      return getState40();
    }

    public QueryBuilder__40 column(String column, Column.Kind kind) {
      impl.column(column, kind);
      return getState40();
    }

    public QueryBuilder__40 column(String column, Column.Kind kind, Column.Order order) {
      impl.column(column, kind, order);
      return getState40();
    }

    public QueryBuilder__40 column(
        String column, String type, Column.Kind kind, Column.Order order) {
      impl.column(column, type, kind, order);
      return getState40();
    }

    public QueryBuilder__41 ifNotExists() {
      impl.ifNotExists();
      return getState41();
    }
  }

  private QueryBuilder__15 state15 = null;

  private QueryBuilder__15 getState15() {
    if (state15 == null) {
      state15 = new QueryBuilder__15();
    }
    return state15;
  }

  /**
   * Main SELECT state after from. where loops here, and the later clauses are each optional but
   * must keep this order: perPartitionLimit to QueryBuilder__49, limit or groupBy to
   * QueryBuilder__47, orderBy to QueryBuilder__48, and allowFiltering to QueryBuilder__23.
   * Skipping forward always compiles, but going back never does, so where(...).limit(5).where(...)
   * is rejected.
   */
  public final class QueryBuilder__21 {

    public QueryBuilder__48 orderBy(Map<String, Column.Order> orders) {
      impl.orderBy(orders);
      return getState48();
    }

    public QueryBuilder__21 where(Column column, Predicate predicate, Object value) {
      impl.where(column, predicate, value);
      return getState21();
    }

    public QueryBuilder__27 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getState27();
    }

    public QueryBuilder__47 limit(QueryOuterClass.Value limit) {
      impl.limit(limit);
      return getState47();
    }

    /**
     * The no-argument perPartitionLimit passes no number. Like the Integer and Value forms, it
     * moves to QueryBuilder__49, which has no perPartitionLimit.
     */
    public QueryBuilder__49 perPartitionLimit() {
      impl.perPartitionLimit();
      return getState49();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public QueryBuilder__48 orderBy(Column column, Column.Order order) {
      impl.orderBy(column, order);
      return getState48();
    }

    public QueryBuilder__49 perPartitionLimit(Integer perPartitionLimit) {
      impl.perPartitionLimit(perPartitionLimit);
      return getState49();
    }

    public QueryBuilder__23 allowFiltering() {
      impl.allowFiltering();
      return getState23();
    }

    public QueryBuilder__21 where(Column column, Predicate predicate) {
      impl.where(column, predicate);
      return getState21();
    }

    public QueryBuilder__47 limit() {
      impl.limit();
      return getState47();
    }

    public QueryBuilder__47 limit(Integer limit) {
      impl.limit(limit);
      return getState47();
    }

    public QueryBuilder__49 perPartitionLimit(QueryOuterClass.Value perPartitionLimit) {
      impl.perPartitionLimit(perPartitionLimit);
      return getState49();
    }

    public QueryBuilder__23 allowFiltering(boolean allowFiltering) {
      impl.allowFiltering(allowFiltering);
      return getState23();
    }

    public QueryBuilder__21 where(BuiltCondition where) {
      impl.where(where);
      return getState21();
    }

    public QueryBuilder__21 where(Collection<? extends BuiltCondition> where) {
      impl.where(where);
      return getState21();
    }

    public QueryBuilder__47 groupBy(Iterable<String> columns) {
      impl.groupBy(columns);
      return getState47();
    }

    public QueryBuilder__48 orderBy(String column, Column.Order order) {
      impl.orderBy(column, order);
      return getState48();
    }

    public QueryBuilder__47 groupBy(String name) {
      impl.groupBy(name);
      return getState47();
    }

    public QueryBuilder__21 where(String columnName, Predicate predicate, Object value) {
      impl.where(columnName, predicate, value);
      return getState21();
    }
  }

  private QueryBuilder__21 state21 = null;

  private QueryBuilder__21 getState21() {
    if (state21 == null) {
      state21 = new QueryBuilder__21();
    }
    return state21;
  }

  /**
   * CREATE MATERIALIZED VIEW after ifNotExists. asSelect is the only call offered.
   */
  public final class QueryBuilder__37 {

    public QueryBuilder__36 asSelect() {
      impl.asSelect();
      return getState36();
    }
  }

  private QueryBuilder__37 state37 = null;

  private QueryBuilder__37 getState37() {
    if (state37 == null) {
      state37 = new QueryBuilder__37();
    }
    return state37;
  }

  /**
   * Selection list of a materialized view's select. A first column is required, because from is
   * offered only after it, in QueryBuilder__51.
   */
  public final class QueryBuilder__36 {

    public QueryBuilder__51 column(String column, String type) {
      impl.column(column, type);
      return getState51();
    }

    public QueryBuilder__51 column(String column) {
      impl.column(column);
      return getState51();
    }

    public QueryBuilder__51 column(String... columns) {
      impl.column(columns);
      return getState51();
    }

    public QueryBuilder__51 column(Column column) {
      impl.column(column);
      return getState51();
    }

    public QueryBuilder__51 column(String column, String type, Column.Kind kind) {
      impl.column(column, type, kind);
      return getState51();
    }

    public QueryBuilder__51 column(Collection<Column> columns) {
      impl.column(columns);
      return getState51();
    }

    public QueryBuilder__51 column(String column, Column.Kind kind) {
      impl.column(column, kind);
      return getState51();
    }

    public QueryBuilder__51 column(String column, Column.Kind kind, Column.Order order) {
      impl.column(column, kind, order);
      return getState51();
    }

    public QueryBuilder__51 column(
        String column, String type, Column.Kind kind, Column.Order order) {
      impl.column(column, type, kind, order);
      return getState51();
    }
  }

  private QueryBuilder__36 state36 = null;

  private QueryBuilder__36 getState36() {
    if (state36 == null) {
      state36 = new QueryBuilder__36();
    }
    return state36;
  }

  /**
   * First UPDATE state. ttl to QueryBuilder__25 and timestamp to QueryBuilder__24 may precede the
   * values, in that order, and a value moves straight to QueryBuilder__26. Example:
   * update("t").ttl(60).timestamp(7L).value("a", 1).where("k", pred, 2).build() goes 7, 25, 24,
   * 26, 43.
   */
  public final class QueryBuilder__7 {

    public QueryBuilder__26 value(String column, Object value) {
      impl.value(column, value);
      return getState26();
    }

    public QueryBuilder__26 value(Column column, Object value) {
      impl.value(column, value);
      return getState26();
    }

    public QueryBuilder__26 value(ValueModifier modifier) {
      impl.value(modifier);
      return getState26();
    }

    public QueryBuilder__25 ttl(Integer ttl) {
      impl.ttl(ttl);
      return getState25();
    }

    public QueryBuilder__25 ttl(QueryOuterClass.Value ttl) {
      impl.ttl(ttl);
      return getState25();
    }

    public QueryBuilder__24 timestamp() {
      impl.timestamp();
      return getState24();
    }

    public QueryBuilder__24 timestamp(Long timestamp) {
      impl.timestamp(timestamp);
      return getState24();
    }

    public QueryBuilder__24 timestamp(QueryOuterClass.Value timestamp) {
      impl.timestamp(timestamp);
      return getState24();
    }

    public QueryBuilder__26 value(Collection<ValueModifier> setters) {
      impl.value(setters);
      return getState26();
    }

    public QueryBuilder__25 ttl() {
      impl.ttl();
      return getState25();
    }
  }

  private QueryBuilder__7 state7 = null;

  private QueryBuilder__7 getState7() {
    if (state7 == null) {
      state7 = new QueryBuilder__7();
    }
    return state7;
  }

  /**
   * First ALTER state: choose a table (QueryBuilder__9), a keyspace (QueryBuilder__8) or a type
   * (QueryBuilder__10). type always takes the keyspace and name together, and no index or
   * materialized view target is offered.
   */
  public final class QueryBuilder__0 {

    public QueryBuilder__10 type(String keyspace, String typeName) {
      impl.type(keyspace, typeName);
      return getState10();
    }

    public QueryBuilder__8 keyspace(String keyspace) {
      impl.keyspace(keyspace);
      return getState8();
    }

    public QueryBuilder__9 table(String keyspace, String table) {
      impl.table(keyspace, table);
      return getState9();
    }

    public QueryBuilder__9 table(String table) {
      impl.table(table);
      return getState9();
    }
  }

  private QueryBuilder__0 state0 = null;

  private QueryBuilder__0 getState0() {
    if (state0 == null) {
      state0 = new QueryBuilder__0();
    }
    return state0;
  }

  /**
   * CREATE TABLE after ifNotExists. A column is required next, leading to QueryBuilder__38.
   */
  public final class QueryBuilder__39 {

    public QueryBuilder__38 column(String column, String type) {
      impl.column(column, type);
      return getState38();
    }

    public QueryBuilder__38 column(String column) {
      impl.column(column);
      return getState38();
    }

    public QueryBuilder__38 column(String... columns) {
      impl.column(columns);
      return getState38();
    }

    public QueryBuilder__38 column(Column column) {
      impl.column(column);
      return getState38();
    }

    public QueryBuilder__38 column(String column, String type, Column.Kind kind) {
      impl.column(column, type, kind);
      return getState38();
    }

    public QueryBuilder__38 column(Collection<Column> columns) {
      impl.column(columns);
      return getState38();
    }

    public QueryBuilder__38 column(String column, Column.Kind kind) {
      impl.column(column, kind);
      return getState38();
    }

    public QueryBuilder__38 column(String column, Column.Kind kind, Column.Order order) {
      impl.column(column, kind, order);
      return getState38();
    }

    public QueryBuilder__38 column(
        String column, String type, Column.Kind kind, Column.Order order) {
      impl.column(column, type, kind, order);
      return getState38();
    }
  }

  private QueryBuilder__39 state39 = null;

  private QueryBuilder__39 getState39() {
    if (state39 == null) {
      state39 = new QueryBuilder__39();
    }
    return state39;
  }

  /**
   * SELECT state right after as. It has no as of its own, so aliases cannot be chained. Another
   * aggregate returns to QueryBuilder__19, or from ends the list.
   */
  public final class QueryBuilder__46 {

    public QueryBuilder__19 max(Column maxColumnName) {
      impl.max(maxColumnName);
      return getState19();
    }

    public QueryBuilder__19 sum(String sumColumnName) {
      impl.sum(sumColumnName);
      return getState19();
    }

    public QueryBuilder__19 count(Column columnName) {
      impl.count(columnName);
      return getState19();
    }

    public QueryBuilder__19 writeTimeColumn(Column columnName) {
      impl.writeTimeColumn(columnName);
      return getState19();
    }

    public QueryBuilder__21 from(String keyspace, String table) {
      impl.from(keyspace, table);
      return getState21();
    }

    public QueryBuilder__19 min(String minColumnName) {
      impl.min(minColumnName);
      return getState19();
    }

    public QueryBuilder__19 avg(String avgColumnName) {
      impl.avg(avgColumnName);
      return getState19();
    }

    public QueryBuilder__21 from(String table) {
      impl.from(table);
      return getState21();
    }

    public QueryBuilder__19 max(String maxColumnName) {
      impl.max(maxColumnName);
      return getState19();
    }

    public QueryBuilder__19 count(String columnName) {
      impl.count(columnName);
      return getState19();
    }

    public QueryBuilder__19 sum(Column sumColumnName) {
      impl.sum(sumColumnName);
      return getState19();
    }

    public QueryBuilder__19 min(Column minColumnName) {
      impl.min(minColumnName);
      return getState19();
    }

    public QueryBuilder__19 avg(Column avgColumnName) {
      impl.avg(avgColumnName);
      return getState19();
    }

    public QueryBuilder__19 writeTimeColumn(String columnName) {
      impl.writeTimeColumn(columnName);
      return getState19();
    }
  }

  private QueryBuilder__46 state46 = null;

  private QueryBuilder__46 getState46() {
    if (state46 == null) {
      state46 = new QueryBuilder__46();
    }
    return state46;
  }

  /**
   * CREATE TYPE after ifNotExists. A column is required next, leading to QueryBuilder__40.
   */
  public final class QueryBuilder__41 {

    public QueryBuilder__40 column(String column, String type) {
      impl.column(column, type);
      return getState40();
    }

    public QueryBuilder__40 column(String column) {
      impl.column(column);
      return getState40();
    }

    public QueryBuilder__40 column(String... columns) {
      impl.column(columns);
      return getState40();
    }

    public QueryBuilder__40 column(Column column) {
      impl.column(column);
      return getState40();
    }

    public QueryBuilder__40 column(String column, String type, Column.Kind kind) {
      impl.column(column, type, kind);
      return getState40();
    }

    public QueryBuilder__40 column(Collection<Column> columns) {
      impl.column(columns);
      return getState40();
    }

    public QueryBuilder__40 column(String column, Column.Kind kind) {
      impl.column(column, kind);
      return getState40();
    }

    public QueryBuilder__40 column(String column, Column.Kind kind, Column.Order order) {
      impl.column(column, kind, order);
      return getState40();
    }

    public QueryBuilder__40 column(
        String column, String type, Column.Kind kind, Column.Order order) {
      impl.column(column, type, kind, order);
      return getState40();
    }
  }

  private QueryBuilder__41 state41 = null;

  private QueryBuilder__41 getState41() {
    if (state41 == null) {
      state41 = new QueryBuilder__41();
    }
    return state41;
  }

  /**
   * INSERT state after ifNotExists. Values can no longer be added; ttl to QueryBuilder__45,
   * timestamp to QueryBuilder__23, parameters, or a build remain.
   */
  public final class QueryBuilder__44 {

    public QueryBuilder__27 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getState27();
    }

    public QueryBuilder__45 ttl(Integer ttl) {
      impl.ttl(ttl);
      return getState45();
    }

    public QueryBuilder__45 ttl(QueryOuterClass.Value ttl) {
      impl.ttl(ttl);
      return getState45();
    }

    public QueryBuilder__23 timestamp() {
      impl.timestamp();
      return getState23();
    }

    public QueryBuilder__23 timestamp(Long timestamp) {
      impl.timestamp(timestamp);
      return getState23();
    }

    public QueryBuilder__23 timestamp(QueryOuterClass.Value timestamp) {
      impl.timestamp(timestamp);
      return getState23();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public QueryBuilder__45 ttl() {
      impl.ttl();
      return getState45();
    }
  }

  private QueryBuilder__44 state44 = null;

  private QueryBuilder__44 getState44() {
    if (state44 == null) {
      state44 = new QueryBuilder__44();
    }
    return state44;
  }

  /**
   * IF-condition loop for UPDATE and DELETE. More ifs stay here, and ifExists moves to
   * QueryBuilder__23. where is not offered, so all where calls come before the first ifs.
   */
  public final class QueryBuilder__52 {

    public QueryBuilder__52 ifs(BuiltCondition condition) {
      impl.ifs(condition);
      return getState52();
    }

    public QueryBuilder__27 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getState27();
    }

    public QueryBuilder__23 ifExists() {
      impl.ifExists();
      return getState23();
    }

    public QueryBuilder__52 ifs(Collection<? extends BuiltCondition> conditions) {
      impl.ifs(conditions);
      return getState52();
    }

    public QueryBuilder__23 ifExists(boolean ifExists) {
      impl.ifExists(ifExists);
      return getState23();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public QueryBuilder__52 ifs(String columnName, Predicate predicate, Object value) {
      impl.ifs(columnName, predicate, value);
      return getState52();
    }
  }

  private QueryBuilder__52 state52 = null;

  private QueryBuilder__52 getState52() {
    if (state52 == null) {
      state52 = new QueryBuilder__52();
    }
    return state52;
  }

  /**
   * Materialized view selection list after the first column. Columns loop here until from moves to
   * QueryBuilder__55.
   */
  public final class QueryBuilder__51 {

    public QueryBuilder__51 column(String column, String type) {
      impl.column(column, type);
      return getState51();
    }

    public QueryBuilder__51 column(String column) {
      impl.column(column);
      return getState51();
    }

    public QueryBuilder__51 column(String... columns) {
      impl.column(columns);
      return getState51();
    }

    public QueryBuilder__51 column(Column column) {
      impl.column(column);
      return getState51();
    }

    public QueryBuilder__51 column(String column, String type, Column.Kind kind) {
      impl.column(column, type, kind);
      return getState51();
    }

    public QueryBuilder__55 from(String keyspace, String table) {
      impl.from(keyspace, table);
      return getState55();
    }

    public QueryBuilder__51 column(Collection<Column> columns) {
      impl.column(columns);
      return getState51();
    }

    public QueryBuilder__51 column(String column, Column.Kind kind) {
      impl.column(column, kind);
      return getState51();
    }

    public QueryBuilder__55 from(String table) {
      impl.from(table);
      return getState55();
    }

    public QueryBuilder__51 column(String column, Column.Kind kind, Column.Order order) {
      impl.column(column, kind, order);
      return getState51();
    }

    public QueryBuilder__51 column(
        String column, String type, Column.Kind kind, Column.Order order) {
      impl.column(column, type, kind, order);
      return getState51();
    }
  }

  private QueryBuilder__51 state51 = null;

  private QueryBuilder__51 getState51() {
    if (state51 == null) {
      state51 = new QueryBuilder__51();
    }
    return state51;
  }

  /**
   * SELECT state after limit or groupBy. groupBy may repeat, but limit is gone, so in a chain
   * limit comes before any groupBy. orderBy and allowFiltering can still follow.
   */
  public final class QueryBuilder__47 {

    public QueryBuilder__48 orderBy(Map<String, Column.Order> orders) {
      impl.orderBy(orders);
      return getState48();
    }

    public QueryBuilder__23 allowFiltering(boolean allowFiltering) {
      impl.allowFiltering(allowFiltering);
      return getState23();
    }

    public QueryBuilder__27 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getState27();
    }

    public QueryBuilder__47 groupBy(Iterable<String> columns) {
      impl.groupBy(columns);
      return getState47();
    }

    public QueryBuilder__48 orderBy(String column, Column.Order order) {
      impl.orderBy(column, order);
      return getState48();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public QueryBuilder__48 orderBy(Column column, Column.Order order) {
      impl.orderBy(column, order);
      return getState48();
    }

    public QueryBuilder__47 groupBy(String name) {
      impl.groupBy(name);
      return getState47();
    }

    public QueryBuilder__23 allowFiltering() {
      impl.allowFiltering();
      return getState23();
    }
  }

  private QueryBuilder__47 state47 = null;

  private QueryBuilder__47 getState47() {
    if (state47 == null) {
      state47 = new QueryBuilder__47();
    }
    return state47;
  }

  /**
   * Drop-column loop for ALTER TABLE. Only more drops, parameters or a build follow, and the
   * column can be given by name, as a Column, or as a collection of names.
   */
  public final class QueryBuilder__30 {

    public QueryBuilder__30 dropColumn(Collection<String> columns) {
      impl.dropColumn(columns);
      return getState30();
    }

    public QueryBuilder__27 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getState27();
    }

    public QueryBuilder__30 dropColumn(String column) {
      impl.dropColumn(column);
      return getState30();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public QueryBuilder__30 dropColumn(Column column) {
      impl.dropColumn(column);
      return getState30();
    }
  }

  private QueryBuilder__30 state30 = null;

  private QueryBuilder__30 getState30() {
    if (state30 == null) {
      state30 = new QueryBuilder__30();
    }
    return state30;
  }

  /**
   * SELECT state after orderBy. orderBy may repeat to add more sort entries, after which only
   * allowFiltering, parameters or a build remain.
   */
  public final class QueryBuilder__48 {

    public QueryBuilder__48 orderBy(Map<String, Column.Order> orders) {
      impl.orderBy(orders);
      return getState48();
    }

    public QueryBuilder__23 allowFiltering(boolean allowFiltering) {
      impl.allowFiltering(allowFiltering);
      return getState23();
    }

    public QueryBuilder__27 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getState27();
    }

    public QueryBuilder__48 orderBy(String column, Column.Order order) {
      impl.orderBy(column, order);
      return getState48();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public QueryBuilder__48 orderBy(Column column, Column.Order order) {
      impl.orderBy(column, order);
      return getState48();
    }

    public QueryBuilder__23 allowFiltering() {
      impl.allowFiltering();
      return getState23();
    }
  }

  private QueryBuilder__48 state48 = null;

  private QueryBuilder__48 getState48() {
    if (state48 == null) {
      state48 = new QueryBuilder__48();
    }
    return state48;
  }

  /**
   * Shared tail of every DROP form. ifExists may be given at most once and leads to
   * QueryBuilder__23; build is allowed directly, so ifExists is optional.
   */
  public final class QueryBuilder__17 {

    public QueryBuilder__27 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getState27();
    }

    public QueryBuilder__23 ifExists() {
      impl.ifExists();
      return getState23();
    }

    public QueryBuilder__23 ifExists(boolean ifExists) {
      impl.ifExists(ifExists);
      return getState23();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }
  }

  private QueryBuilder__17 state17 = null;

  private QueryBuilder__17 getState17() {
    if (state17 == null) {
      state17 = new QueryBuilder__17();
    }
    return state17;
  }

  /**
   * ALTER TYPE after naming the type. build is not offered, so the chain must add or rename. The
   * first such call fixes which loop the chain stays in: QueryBuilder__29 for adds or
   * QueryBuilder__31 for renames.
   */
  public final class QueryBuilder__10 {

    public QueryBuilder__29 addColumn(Column column) {
      impl.addColumn(column);
      return getState29();
    }

    public QueryBuilder__31 renameColumn(Map<String, String> columnRenames) {
      impl.renameColumn(columnRenames);
      return getState31();
    }

    public QueryBuilder__29 addColumn(String column, String type) {
      impl.addColumn(column, type);
      return getState29();
    }

    public QueryBuilder__31 renameColumn(String from, String to) {
      impl.renameColumn(from, to);
      return getState31();
    }

    public QueryBuilder__29 addColumn(Collection<Column> columns) {
      impl.addColumn(columns);
      return getState29();
    }
  }

  private QueryBuilder__10 state10 = null;

  private QueryBuilder__10 getState10() {
    if (state10 == null) {
      state10 = new QueryBuilder__10();
    }
    return state10;
  }

  /**
   * First CREATE state. It picks a keyspace, table, type, index or materialized view, and each
   * choice leads to its own branch with its own required steps. index may be called with no name,
   * with a name, or with a keyspace and name.
   */
  public final class QueryBuilder__1 {

    public QueryBuilder__13 materializedView(String keyspace, String name) {
      impl.materializedView(keyspace, name);
      return getState13();
    }

    public QueryBuilder__15 type(String keyspace, String typeName) {
      impl.type(keyspace, typeName);
      return getState15();
    }

    public QueryBuilder__11 index(String index) {
      impl.index(index);
      return getState11();
    }

    public QueryBuilder__11 index() {
      impl.index();
      return getState11();
    }

    public QueryBuilder__12 keyspace(String keyspace) {
      impl.keyspace(keyspace);
      return getState12();
    }

    public QueryBuilder__14 table(String keyspace, String table) {
      impl.table(keyspace, table);
      return getState14();
    }

    public QueryBuilder__13 materializedView(String name) {
      impl.materializedView(name);
      return getState13();
    }

    public QueryBuilder__11 index(String keyspace, String index) {
      impl.index(keyspace, index);
      return getState11();
    }

    public QueryBuilder__14 table(String table) {
      impl.table(table);
      return getState14();
    }
  }

  private QueryBuilder__1 state1 = null;
  /**
   * Final and shared by every state instance, since the state classes are inner classes reading
   * the enclosing builder. All recorded settings live here, not in the states, so a state object
   * kept from earlier still writes into this same impl.
   */
  private final QueryBuilderImpl impl;

  private QueryBuilder__1 getState1() {
    if (state1 == null) {
      state1 = new QueryBuilder__1();
    }
    return state1;
  }

  /**
   * Creates a fresh QueryBuilderImpl that only this builder and its states use.
   */
  public QueryBuilder() {
    impl = new QueryBuilderImpl();
  }

  /**
   * The given implementation receives every forwarded call. It must not be null, since every entry
   * method and state method dereferences impl.
   */
  public QueryBuilder(QueryBuilderImpl implementation) {
    impl = implementation;
  }

  /**
   * Records an ALTER in impl, then returns QueryBuilder__0, where the target is chosen. Like every
   * entry method, it calls impl before returning the state.
   */
  public QueryBuilder__0 alter() {
    impl.alter();
    return getState0();
  }

  /**
   * The one-argument form leaves the keyspace to impl. Both insertInto forms reach
   * QueryBuilder__4, which requires a value before anything else.
   */
  public QueryBuilder__4 insertInto(String table) {
    impl.insertInto(table);
    return getState4();
  }

  /**
   * Starts a DELETE. No table is given here; it is named later by from in QueryBuilder__2.
   */
  public QueryBuilder__2 delete() {
    impl.delete();
    return getState2();
  }

  /**
   * The two-argument form names the keyspace explicitly, and the one-argument form below leaves it
   * to impl. Both reach QueryBuilder__7.
   */
  public QueryBuilder__7 update(String keyspace, String table) {
    impl.update(keyspace, table);
    return getState7();
  }

  public QueryBuilder__7 update(String table) {
    impl.update(table);
    return getState7();
  }

  public QueryBuilder__4 insertInto(String keyspace, String table) {
    impl.insertInto(keyspace, table);
    return getState4();
  }

  /**
   * Starts a SELECT at QueryBuilder__5, the only state with star. Example:
   * select().star().from("t").limit(10).build() goes 5, 20, 21, 47.
   */
  public QueryBuilder__5 select() {
    impl.select();
    return getState5();
  }

  /**
   * Starts a TRUNCATE. The table must be given next in QueryBuilder__6.
   */
  public QueryBuilder__6 truncate() {
    impl.truncate();
    return getState6();
  }

  /**
   * Starts a DROP. The target is chosen next in QueryBuilder__3.
   */
  public QueryBuilder__3 drop() {
    impl.drop();
    return getState3();
  }

  /**
   * Starts a CREATE. The object kind is chosen next in QueryBuilder__1, and each kind fixes which
   * options the later states offer.
   */
  public QueryBuilder__1 create() {
    impl.create();
    return getState1();
  }
}
