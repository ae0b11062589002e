/*
 * Wraps a mutable QueryBuilderImpl in a chain of small stage types, so that the compiler accepts
 * clause calls only in a fixed order. Each entry method, such as select, insertInto, update,
 * delete, create, alter, drop, truncate or cql, records its choice on the one shared impl and
 * returns a stage object. Each stage method records its clause the same way and returns the next
 * stage. A stage that offers build or buildForBatch hands back the finished query read from the
 * impl. The stages are inner classes with no fields of their own, so they all read and write the
 * outer builder's impl; they are created lazily and cached per builder, which means one
 * QueryBuilder holds the state of one statement.
 */
package io.stargate.sgv2.api.common.cql.builder;

import com.bpodgursky.jbool_expressions.Expression;

import io.stargate.bridge.proto.QueryOuterClass;

import java.util.Collection;
import java.util.Map;

// Here we create a builder that forces the user to put the clauses in the right order
public class QueryBuilder {
  /**
   * The single store of clause data. Every stage method writes into it and every build call reads
   * from it, so all stage objects handed out by this builder see the same state. Because the field
   * is final, no stage can be pointed at another impl after construction.
   */
  private final QueryBuilderImpl impl;

  /**
   * Stage after alter(): picks what is altered. Each target opens its own branch, and that is how
   * an altered type (QueryBuilder__11) is kept from offering dropColumn or build while an altered
   * table (QueryBuilder__10) offers both.
   */
  public final class QueryBuilder__0 {
    /**
     * Leads to QueryBuilder__11, which has no build method, so an altered type must record at
     * least one addition or rename before the query can be finished.
     */
    public final QueryBuilder__11 type(String keyspace, String typeName) {
      impl.type(keyspace, typeName);
      return getStage11();
    }

    /**
     * Unlike the type branch, an altered keyspace can be built at once from QueryBuilder__9, or it
     * can go on to withReplication or parameters.
     */
    public final QueryBuilder__9 keyspace(String keyspace) {
      impl.keyspace(keyspace);
      return getStage9();
    }

    /**
     * Both table overloads lead to the same QueryBuilder__10; the one-argument form passes only
     * the table name to impl, with no keyspace.
     */
    public final QueryBuilder__10 table(String keyspace, String table) {
      impl.table(keyspace, table);
      return getStage10();
    }

    public final QueryBuilder__10 table(String table) {
      impl.table(table);
      return getStage10();
    }
  }

  /**
   * Cached instance for QueryBuilder__0; it stays null until alter() first asks for it.
   */
  private QueryBuilder__0 stage0 = null;

  /**
   * The same lazy pattern is used by every getStage method here: the first call creates the
   * inner-class instance and each later call returns that object. A stage holds no fields, so
   * reusing it is harmless within one chain. It also means that two references to the same stage,
   * kept from different points of a chain, write into the same impl.
   */
  private QueryBuilder__0 getStage0() {
    if (stage0 == null) {
      stage0 = new QueryBuilder__0();
    }
    return stage0;
  }

  /**
   * Closing stage, reached from many clauses that end a statement: withDefaultTTL, ifExists,
   * andDurableWrites, options, allowFiltering, the insert timestamp setters, the table step of
   * truncate, the comment of a materialized view, and cql() itself. After it, only parameters or a
   * build call remain.
   */
  public final class QueryBuilder__1 {
    /**
     * Both build methods read the impl state as it stands now. Choosing buildForBatch or build
     * changes only whether a BatchQuery or a Query is returned, not which clauses were recorded.
     */
    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    /**
     * Every parameters method in this class returns QueryBuilder__12, which offers nothing but the
     * two build calls, so query parameters are always the last thing set on any chain.
     */
    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }
  }

  /**
   * Shared by many transitions across unrelated statement kinds; whichever transition is reached
   * first creates the instance, and every later one reuses it.
   */
  private QueryBuilder__1 stage1 = null;

  private QueryBuilder__1 getStage1() {
    if (stage1 == null) {
      stage1 = new QueryBuilder__1();
    }
    return stage1;
  }

  /**
   * Stage after alter().keyspace(...). The statement can be built as it is, given a replication
   * setting, or given parameters.
   */
  public final class QueryBuilder__9 {
    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    /**
     * Moves to QueryBuilder__28, where durable writes can still be set. In an alter-keyspace
     * chain, replication therefore always comes before andDurableWrites.
     */
    public final QueryBuilder__28 withReplication(Replication replication) {
      impl.withReplication(replication);
      return getStage28();
    }

    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }
  }

  /**
   * Cached QueryBuilder__9, reached only from alter().keyspace(...).
   */
  private QueryBuilder__9 stage9 = null;

  private QueryBuilder__9 getStage9() {
    if (stage9 == null) {
      stage9 = new QueryBuilder__9();
    }
    return stage9;
  }

  /**
   * Stage after alter().table(...). Its add, drop and rename families each lead to their own
   * looping stage (QueryBuilder__29, __30, __31). Each of those offers only more of the same kind,
   * so one chain cannot mix added, dropped and renamed columns, and none of them can be followed
   * by a comment or a default TTL.
   */
  public final class QueryBuilder__10 {
    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    /**
     * withComment goes to QueryBuilder__32, which still offers withDefaultTTL. A comment may
     * therefore be followed by a default TTL, but not the other way round, because withDefaultTTL
     * jumps straight to QueryBuilder__1.
     */
    public final QueryBuilder__32 withComment(String comment) {
      impl.withComment(comment);
      return getStage32();
    }

    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }

    /**
     * The TTL is a primitive int, so it cannot be null here. The value is passed to impl
     * unchecked, so any range rule on it is enforced there or not at all.
     */
    public final QueryBuilder__1 withDefaultTTL(int defaultTTL) {
      impl.withDefaultTTL(defaultTTL);
      return getStage1();
    }

    /**
     * The three addColumn overloads take a name with a type string, a Column, or a Collection of
     * Column. All of them land on QueryBuilder__29, where further addColumn calls append to the
     * same impl.
     */
    public final QueryBuilder__29 addColumn(String column, String type) {
      impl.addColumn(column, type);
      return getStage29();
    }

    /**
     * A single from-to pair and a Map of renames both lead to QueryBuilder__31; the map is handed
     * to impl as it is.
     */
    public final QueryBuilder__31 renameColumn(String from, String to) {
      impl.renameColumn(from, to);
      return getStage31();
    }

    public final QueryBuilder__29 addColumn(Column column) {
      impl.addColumn(column);
      return getStage29();
    }

    public final QueryBuilder__29 addColumn(Collection<Column> columns) {
      impl.addColumn(columns);
      return getStage29();
    }

    /**
     * dropColumn accepts a name, a Column, or a Collection of names (strings, not Column objects),
     * and continues to QueryBuilder__30.
     */
    public final QueryBuilder__30 dropColumn(String column) {
      impl.dropColumn(column);
      return getStage30();
    }

    public final QueryBuilder__31 renameColumn(Map<String, String> columnRenames) {
      impl.renameColumn(columnRenames);
      return getStage31();
    }

    public final QueryBuilder__30 dropColumn(Column column) {
      impl.dropColumn(column);
      return getStage30();
    }

    public final QueryBuilder__30 dropColumn(Collection<String> columns) {
      impl.dropColumn(columns);
      return getStage30();
    }
  }

  /**
   * Cached QueryBuilder__10, reached only from alter().table(...).
   */
  private QueryBuilder__10 stage10 = null;

  private QueryBuilder__10 getStage10() {
    if (stage10 == null) {
      stage10 = new QueryBuilder__10();
    }
    return stage10;
  }

  /**
   * Stage after alter().type(...). It offers only renames and additions and has no build method,
   * so an altered type must record at least one change before it can be finished. No dropColumn is
   * offered on this branch.
   */
  public final class QueryBuilder__11 {
    public final QueryBuilder__31 renameColumn(Map<String, String> columnRenames) {
      impl.renameColumn(columnRenames);
      return getStage31();
    }

    public final QueryBuilder__31 renameColumn(String from, String to) {
      impl.renameColumn(from, to);
      return getStage31();
    }

    public final QueryBuilder__29 addColumn(Column column) {
      impl.addColumn(column);
      return getStage29();
    }

    public final QueryBuilder__29 addColumn(String column, String type) {
      impl.addColumn(column, type);
      return getStage29();
    }

    public final QueryBuilder__29 addColumn(Collection<Column> columns) {
      impl.addColumn(columns);
      return getStage29();
    }
  }

  /**
   * Cached QueryBuilder__11, reached only from alter().type(...).
   */
  private QueryBuilder__11 stage11 = null;

  private QueryBuilder__11 getStage11() {
    if (stage11 == null) {
      stage11 = new QueryBuilder__11();
    }
    return stage11;
  }

  /**
   * Final stage: once parameters have been set, no clause can be added and only building remains.
   */
  public final class QueryBuilder__12 {
    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }
  }

  private QueryBuilder__12 stage12 = null;

  private QueryBuilder__12 getStage12() {
    if (stage12 == null) {
      stage12 = new QueryBuilder__12();
    }
    return stage12;
  }

  /**
   * Stage after create().index(...). The target table must be named with on(). ifNotExists is
   * accepted only before it, through QueryBuilder__33, which in turn offers nothing but on().
   */
  public final class QueryBuilder__13 {
    public final QueryBuilder__34 on(String table) {
      impl.on(table);
      return getStage34();
    }

    public final QueryBuilder__34 on(String keyspace, String table) {
      impl.on(keyspace, table);
      return getStage34();
    }

    public final QueryBuilder__33 ifNotExists() {
      impl.ifNotExists();
      return getStage33();
    }

    /**
     * The boolean overload lets a caller pass a computed flag while keeping the same path; both
     * forms lead to QueryBuilder__33, even when false is passed.
     */
    public final QueryBuilder__33 ifNotExists(boolean ifNotExists) {
      impl.ifNotExists(ifNotExists);
      return getStage33();
    }
  }

  private QueryBuilder__13 stage13 = null;

  private QueryBuilder__13 getStage13() {
    if (stage13 == null) {
      stage13 = new QueryBuilder__13();
    }
    return stage13;
  }

  /**
   * Stage after create().keyspace(...). It has no build method, so a new keyspace must pass
   * through withReplication, either directly or after ifNotExists.
   */
  public final class QueryBuilder__14 {
    public final QueryBuilder__28 withReplication(Replication replication) {
      impl.withReplication(replication);
      return getStage28();
    }

    /**
     * QueryBuilder__35 offers only withReplication. For example,
     * create().keyspace(k).ifNotExists().build() does not compile, while
     * create().keyspace(k).ifNotExists().withReplication(r).build() does.
     */
    public final QueryBuilder__35 ifNotExists() {
      impl.ifNotExists();
      return getStage35();
    }

    public final QueryBuilder__35 ifNotExists(boolean ifNotExists) {
      impl.ifNotExists(ifNotExists);
      return getStage35();
    }
  }

  private QueryBuilder__14 stage14 = null;

  private QueryBuilder__14 getStage14() {
    if (stage14 == null) {
      stage14 = new QueryBuilder__14();
    }
    return stage14;
  }

  /**
   * Stage after create().materializedView(...). The view is defined by asSelect(), then columns
   * (QueryBuilder__36 and __52), then from(). None of those stages has a build method, so a view
   * needs at least one column and a source table before it can be built.
   */
  public final class QueryBuilder__15 {
    public final QueryBuilder__36 asSelect() {
      impl.asSelect();
      return getStage36();
    }

    /**
     * ifNotExists leads to QueryBuilder__37, which offers only asSelect, so the flag must come
     * before the select part of the view.
     */
    public final QueryBuilder__37 ifNotExists() {
      impl.ifNotExists();
      return getStage37();
    }

    public final QueryBuilder__37 ifNotExists(boolean ifNotExists) {
      impl.ifNotExists(ifNotExists);
      return getStage37();
    }
  }

  private QueryBuilder__15 stage15 = null;

  private QueryBuilder__15 getStage15() {
    if (stage15 == null) {
      stage15 = new QueryBuilder__15();
    }
    return stage15;
  }

  /**
   * Stage after create().table(...). A new table must get at least one column before it can be
   * built, because this stage has no build method. The column overloads differ only in which of
   * name, type, kind and order they pass, and all of them reach QueryBuilder__38.
   */
  public final class QueryBuilder__16 {
    public final QueryBuilder__38 column(String column, String type, Column.Kind kind) {
      impl.column(column, type, kind);
      return getStage38();
    }

    public final QueryBuilder__38 column(String column, String type) {
      impl.column(column, type);
      return getStage38();
    }

    public final QueryBuilder__38 column(String column, Column.Kind kind) {
      impl.column(column, kind);
      return getStage38();
    }

    public final QueryBuilder__38 column(String column) {
      impl.column(column);
      return getStage38();
    }

    public final QueryBuilder__38 column(Column column) {
      impl.column(column);
      return getStage38();
    }

    public final QueryBuilder__38 column(Collection<Column> columns) {
      impl.column(columns);
      return getStage38();
    }

    /**
     * The annotation is accepted because the method is final. The whole String array goes to
     * impl.column in one call.
     */
    @SafeVarargs
    public final QueryBuilder__38 column(String... columns) {
      impl.column(columns);
      return getStage38();
    }

    public final QueryBuilder__38 column(
        String column, String type, Column.Kind kind, Column.Order order) {
      impl.column(column, type, kind, order);
      return getStage38();
    }

    public final QueryBuilder__38 column(String column, Column.Kind kind, Column.Order order) {
      impl.column(column, kind, order);
      return getStage38();
    }

    /**
     * ifNotExists is offered only before the first column. QueryBuilder__39 leads back into the
     * column loop, and QueryBuilder__38 has no ifNotExists.
     */
    public final QueryBuilder__39 ifNotExists() {
      impl.ifNotExists();
      return getStage39();
    }

    public final QueryBuilder__39 ifNotExists(boolean ifNotExists) {
      impl.ifNotExists(ifNotExists);
      return getStage39();
    }
  }

  /**
   * Cached QueryBuilder__16, reached only from create().table(...).
   */
  private QueryBuilder__16 stage16 = null;

  private QueryBuilder__16 getStage16() {
    if (stage16 == null) {
      stage16 = new QueryBuilder__16();
    }
    return stage16;
  }

  /**
   * Stage after create().type(...). It has the same shape as the create-table stage: columns are
   * required before build, and ifNotExists must come first, through QueryBuilder__41.
   */
  public final class QueryBuilder__17 {
    public final QueryBuilder__40 column(String column, String type, Column.Kind kind) {
      impl.column(column, type, kind);
      return getStage40();
    }

    public final QueryBuilder__40 column(String column, String type) {
      impl.column(column, type);
      return getStage40();
    }

    public final QueryBuilder__40 column(String column, Column.Kind kind) {
      impl.column(column, kind);
      return getStage40();
    }

    public final QueryBuilder__40 column(String column) {
      impl.column(column);
      return getStage40();
    }

    public final QueryBuilder__40 column(Column column) {
      impl.column(column);
      return getStage40();
    }

    public final QueryBuilder__40 column(Collection<Column> columns) {
      impl.column(columns);
      return getStage40();
    }

    @SafeVarargs
    public final QueryBuilder__40 column(String... columns) {
      impl.column(columns);
      return getStage40();
    }

    public final QueryBuilder__40 column(
        String column, String type, Column.Kind kind, Column.Order order) {
      impl.column(column, type, kind, order);
      return getStage40();
    }

    public final QueryBuilder__40 column(String column, Column.Kind kind, Column.Order order) {
      impl.column(column, kind, order);
      return getStage40();
    }

    public final QueryBuilder__41 ifNotExists() {
      impl.ifNotExists();
      return getStage41();
    }

    public final QueryBuilder__41 ifNotExists(boolean ifNotExists) {
      impl.ifNotExists(ifNotExists);
      return getStage41();
    }
  }

  private QueryBuilder__17 stage17 = null;

  private QueryBuilder__17 getStage17() {
    if (stage17 == null) {
      stage17 = new QueryBuilder__17();
    }
    return stage17;
  }

  /**
   * Stage after delete()...from(...). A delete must get at least one where condition before it can
   * be built, since this stage offers only an optional timestamp (to QueryBuilder__42) or a where
   * call (to QueryBuilder__43).
   */
  public final class QueryBuilder__18 {
    /**
     * The three timestamp forms take a QueryOuterClass.Value, a boxed Long, or nothing. All of
     * them lead to QueryBuilder__42, which offers only where, so in a delete the timestamp is set
     * before the conditions.
     */
    public final QueryBuilder__42 timestamp(QueryOuterClass.Value timestamp) {
      impl.timestamp(timestamp);
      return getStage42();
    }

    public final QueryBuilder__42 timestamp(Long timestamp) {
      impl.timestamp(timestamp);
      return getStage42();
    }

    public final QueryBuilder__42 timestamp() {
      impl.timestamp();
      return getStage42();
    }

    /**
     * The where overloads take a column name or a Column with a Predicate and a value, a Column
     * with a Predicate only, a single BuiltCondition, a Collection of them, or an Expression tree
     * of BuiltCondition. Each argument is passed unchanged to the matching impl.where overload.
     */
    public final QueryBuilder__43 where(String columnName, Predicate predicate, Object value) {
      impl.where(columnName, predicate, value);
      return getStage43();
    }

    public final QueryBuilder__43 where(Column column, Predicate predicate, Object value) {
      impl.where(column, predicate, value);
      return getStage43();
    }

    /**
     * The Expression form comes from the jbool_expressions library and lets callers combine
     * conditions with boolean operators instead of listing them. Turning it into query text is
     * left to impl.
     */
    public final QueryBuilder__43 where(Expression<BuiltCondition> whereExpression) {
      impl.where(whereExpression);
      return getStage43();
    }

    public final QueryBuilder__43 where(Column column, Predicate predicate) {
      impl.where(column, predicate);
      return getStage43();
    }

    public final QueryBuilder__43 where(BuiltCondition where) {
      impl.where(where);
      return getStage43();
    }

    public final QueryBuilder__43 where(Collection<? extends BuiltCondition> where) {
      impl.where(where);
      return getStage43();
    }
  }

  /**
   * Cached QueryBuilder__18, reached only from the from() calls of a delete chain.
   */
  private QueryBuilder__18 stage18 = null;

  private QueryBuilder__18 getStage18() {
    if (stage18 == null) {
      stage18 = new QueryBuilder__18();
    }
    return stage18;
  }

  /**
   * Stage after any drop() target. It can be built at once, given ifExists (after which only
   * parameters or a build remain), or given parameters.
   */
  public final class QueryBuilder__19 {
    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }

    public final QueryBuilder__1 ifExists() {
      impl.ifExists();
      return getStage1();
    }

    /**
     * Passing false still moves to QueryBuilder__1, so the chain closes either way; the flag only
     * changes what impl records.
     */
    public final QueryBuilder__1 ifExists(boolean ifExists) {
      impl.ifExists(ifExists);
      return getStage1();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }
  }

  /**
   * Cached QueryBuilder__19, shared by every drop target.
   */
  private QueryBuilder__19 stage19 = null;

  private QueryBuilder__19 getStage19() {
    if (stage19 == null) {
      stage19 = new QueryBuilder__19();
    }
    return stage19;
  }

  /**
   * Stage after insertInto(...).value(...). Further value calls loop back here. The optional tail
   * follows a fixed order: ifNotExists, then ttl (QueryBuilder__45), then timestamp
   * (QueryBuilder__1). Any of these steps may be skipped.
   */
  public final class QueryBuilder__20 {
    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    /**
     * ttl leads to QueryBuilder__45, which still offers timestamp. timestamp leads to
     * QueryBuilder__1, which offers no ttl. So a TTL must be given before a timestamp: ...value(c,
     * v).ttl(60).timestamp(t) compiles, the reverse order does not.
     */
    public final QueryBuilder__45 ttl(Integer ttl) {
      impl.ttl(ttl);
      return getStage45();
    }

    public final QueryBuilder__1 timestamp() {
      impl.timestamp();
      return getStage1();
    }

    /**
     * The value overloads take a column name, a Column, a ValueModifier, or a Collection of
     * ValueModifier. All of them append to the same impl and return this stage, so columns can be
     * added one call at a time.
     */
    public final QueryBuilder__20 value(String column, Object value) {
      impl.value(column, value);
      return getStage20();
    }

    public final QueryBuilder__20 value(Column column, Object value) {
      impl.value(column, value);
      return getStage20();
    }

    public final QueryBuilder__20 value(ValueModifier modifier) {
      impl.value(modifier);
      return getStage20();
    }

    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }

    public final QueryBuilder__45 ttl(QueryOuterClass.Value ttl) {
      impl.ttl(ttl);
      return getStage45();
    }

    public final QueryBuilder__45 ttl() {
      impl.ttl();
      return getStage45();
    }

    public final QueryBuilder__1 timestamp(QueryOuterClass.Value timestamp) {
      impl.timestamp(timestamp);
      return getStage1();
    }

    public final QueryBuilder__1 timestamp(Long timestamp) {
      impl.timestamp(timestamp);
      return getStage1();
    }

    public final QueryBuilder__20 value(Collection<ValueModifier> setters) {
      impl.value(setters);
      return getStage20();
    }

    /**
     * After ifNotExists, the chain moves to QueryBuilder__44, which has no value methods, so all
     * values must be given before the flag.
     */
    public final QueryBuilder__44 ifNotExists(boolean ifNotExists) {
      impl.ifNotExists(ifNotExists);
      return getStage44();
    }

    public final QueryBuilder__44 ifNotExists() {
      impl.ifNotExists();
      return getStage44();
    }
  }

  /**
   * Cached QueryBuilder__20, shared by the first value of an insert and every later value call.
   */
  private QueryBuilder__20 stage20 = null;

  private QueryBuilder__20 getStage20() {
    if (stage20 == null) {
      stage20 = new QueryBuilder__20();
    }
    return stage20;
  }

  /**
   * Stage reached after a select aggregate or similar selector: count, writeTimeColumn, sum, max,
   * min, avg, or one of the three similarity calls. More of those, an alias through as(), or
   * from() may follow. Plain column() and function() are not offered here, so in a select chain
   * plain columns and function calls come before the first aggregate.
   */
  public final class QueryBuilder__21 {
    public final QueryBuilder__21 count(String columnName) {
      impl.count(columnName);
      return getStage21();
    }

    public final QueryBuilder__21 count(Column columnName) {
      impl.count(columnName);
      return getStage21();
    }

    /**
     * count is the only selector here with a no-argument form; it passes no column to impl.
     */
    public final QueryBuilder__21 count() {
      impl.count();
      return getStage21();
    }

    public final QueryBuilder__21 writeTimeColumn(String columnName) {
      impl.writeTimeColumn(columnName);
      return getStage21();
    }

    public final QueryBuilder__21 writeTimeColumn(Column columnName) {
      impl.writeTimeColumn(columnName);
      return getStage21();
    }

    public final QueryBuilder__21 sum(String sumColumnName) {
      impl.sum(sumColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 sum(Column sumColumnName) {
      impl.sum(sumColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 max(String maxColumnName) {
      impl.max(maxColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 max(Column maxColumnName) {
      impl.max(maxColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 min(String minColumnName) {
      impl.min(minColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 min(Column minColumnName) {
      impl.min(minColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 avg(String avgColumnName) {
      impl.avg(avgColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 avg(Column avgColumnName) {
      impl.avg(avgColumnName);
      return getStage21();
    }

    /**
     * The similarity methods take a column name and a QueryOuterClass.Value and pass both to impl.
     * Unlike the other selectors, they have no Column overload.
     */
    public final QueryBuilder__21 similarityCosine(String columnName, QueryOuterClass.Value value) {
      impl.similarityCosine(columnName, value);
      return getStage21();
    }

    public final QueryBuilder__21 similarityEuclidean(
        String columnName, QueryOuterClass.Value value) {
      impl.similarityEuclidean(columnName, value);
      return getStage21();
    }

    public final QueryBuilder__21 similarityDotProduct(
        String columnName, QueryOuterClass.Value value) {
      impl.similarityDotProduct(columnName, value);
      return getStage21();
    }

    /**
     * as() leads to QueryBuilder__46, which has no as(), so two aliases in a row are rejected by
     * the compiler; another selector must come between them.
     */
    public final QueryBuilder__46 as(String alias) {
      impl.as(alias);
      return getStage46();
    }

    /**
     * from() ends the selector list and opens QueryBuilder__23, the first select stage that can be
     * built.
     */
    public final QueryBuilder__23 from(String table) {
      impl.from(table);
      return getStage23();
    }

    public final QueryBuilder__23 from(String keyspace, String table) {
      impl.from(keyspace, table);
      return getStage23();
    }
  }

  /**
   * Cached QueryBuilder__21, reached from QueryBuilder__6, __22, __24 and __46 and from itself.
   */
  private QueryBuilder__21 stage21 = null;

  private QueryBuilder__21 getStage21() {
    if (stage21 == null) {
      stage21 = new QueryBuilder__21();
    }
    return stage21;
  }

  /**
   * Stage after select().column(...) or select().star(). More plain columns, aggregates, function
   * calls or from() may follow. There is no build method, so a select must name its table. star()
   * is not offered again here.
   */
  public final class QueryBuilder__22 {
    public final QueryBuilder__22 column(String column, String type, Column.Kind kind) {
      impl.column(column, type, kind);
      return getStage22();
    }

    public final QueryBuilder__22 column(String column, String type) {
      impl.column(column, type);
      return getStage22();
    }

    public final QueryBuilder__22 column(String column, Column.Kind kind) {
      impl.column(column, kind);
      return getStage22();
    }

    public final QueryBuilder__22 column(String column) {
      impl.column(column);
      return getStage22();
    }

    public final QueryBuilder__22 column(Column column) {
      impl.column(column);
      return getStage22();
    }

    public final QueryBuilder__22 column(Collection<Column> columns) {
      impl.column(columns);
      return getStage22();
    }

    @SafeVarargs
    public final QueryBuilder__22 column(String... columns) {
      impl.column(columns);
      return getStage22();
    }

    public final QueryBuilder__22 column(
        String column, String type, Column.Kind kind, Column.Order order) {
      impl.column(column, type, kind, order);
      return getStage22();
    }

    public final QueryBuilder__22 column(String column, Column.Kind kind, Column.Order order) {
      impl.column(column, kind, order);
      return getStage22();
    }

    public final QueryBuilder__21 count(String columnName) {
      impl.count(columnName);
      return getStage21();
    }

    public final QueryBuilder__21 count(Column columnName) {
      impl.count(columnName);
      return getStage21();
    }

    public final QueryBuilder__21 count() {
      impl.count();
      return getStage21();
    }

    public final QueryBuilder__21 writeTimeColumn(String columnName) {
      impl.writeTimeColumn(columnName);
      return getStage21();
    }

    public final QueryBuilder__21 writeTimeColumn(Column columnName) {
      impl.writeTimeColumn(columnName);
      return getStage21();
    }

    public final QueryBuilder__21 sum(String sumColumnName) {
      impl.sum(sumColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 sum(Column sumColumnName) {
      impl.sum(sumColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 max(String maxColumnName) {
      impl.max(maxColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 max(Column maxColumnName) {
      impl.max(maxColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 min(String minColumnName) {
      impl.min(minColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 min(Column minColumnName) {
      impl.min(minColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 avg(String avgColumnName) {
      impl.avg(avgColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 avg(Column avgColumnName) {
      impl.avg(avgColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 similarityCosine(String columnName, QueryOuterClass.Value value) {
      impl.similarityCosine(columnName, value);
      return getStage21();
    }

    public final QueryBuilder__21 similarityEuclidean(
        String columnName, QueryOuterClass.Value value) {
      impl.similarityEuclidean(columnName, value);
      return getStage21();
    }

    public final QueryBuilder__21 similarityDotProduct(
        String columnName, QueryOuterClass.Value value) {
      impl.similarityDotProduct(columnName, value);
      return getStage21();
    }

    /**
     * function takes a Collection of QueryBuilderImpl.FunctionCall and moves to QueryBuilder__24.
     * After it, plain columns are no longer offered, but more function calls and aggregates are.
     */
    public final QueryBuilder__24 function(
        Collection<io.stargate.sgv2.api.common.cql.builder.QueryBuilderImpl.FunctionCall> calls) {
      impl.function(calls);
      return getStage24();
    }

    public final QueryBuilder__23 from(String table) {
      impl.from(table);
      return getStage23();
    }

    public final QueryBuilder__23 from(String keyspace, String table) {
      impl.from(keyspace, table);
      return getStage23();
    }
  }

  /**
   * Cached QueryBuilder__22, reached from select()'s column and star methods and from its own
   * column loop.
   */
  private QueryBuilder__22 stage22 = null;

  private QueryBuilder__22 getStage22() {
    if (stage22 == null) {
      stage22 = new QueryBuilder__22();
    }
    return stage22;
  }

  /**
   * Stage after select...from(...), the first select stage that can be built. Where conditions
   * loop here. The other clauses move forward through QueryBuilder__47, __48, __49 and __50, each
   * offering a subset of the later clauses. The accepted order is therefore where,
   * perPartitionLimit, limit, groupBy, orderBy, vsearch, allowFiltering, and any of them may be
   * skipped.
   */
  public final class QueryBuilder__23 {
    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public final QueryBuilder__23 where(String columnName, Predicate predicate, Object value) {
      impl.where(columnName, predicate, value);
      return getStage23();
    }

    public final QueryBuilder__23 where(Column column, Predicate predicate, Object value) {
      impl.where(column, predicate, value);
      return getStage23();
    }

    public final QueryBuilder__23 where(Expression<BuiltCondition> whereExpression) {
      impl.where(whereExpression);
      return getStage23();
    }

    public final QueryBuilder__23 where(Column column, Predicate predicate) {
      impl.where(column, predicate);
      return getStage23();
    }

    public final QueryBuilder__23 where(BuiltCondition where) {
      impl.where(where);
      return getStage23();
    }

    public final QueryBuilder__23 where(Collection<? extends BuiltCondition> where) {
      impl.where(where);
      return getStage23();
    }

    /**
     * groupBy and limit both lead to QueryBuilder__47, which has groupBy but no limit. For
     * example, ...from(t).limit(10).groupBy("a") compiles, while ...from(t).groupBy("a").limit(10)
     * does not.
     */
    public final QueryBuilder__47 groupBy(String name) {
      impl.groupBy(name);
      return getStage47();
    }

    public final QueryBuilder__47 groupBy(Iterable<String> columns) {
      impl.groupBy(columns);
      return getStage47();
    }

    /**
     * The orderBy overloads take a column name or a Column with a Column.Order, or a Map from
     * column name to order. They go to QueryBuilder__48, where more orderBy calls may follow but
     * limit and groupBy no longer can.
     */
    public final QueryBuilder__48 orderBy(String column, Column.Order order) {
      impl.orderBy(column, order);
      return getStage48();
    }

    public final QueryBuilder__48 orderBy(Column column, Column.Order order) {
      impl.orderBy(column, order);
      return getStage48();
    }

    public final QueryBuilder__48 orderBy(Map<String, Column.Order> orders) {
      impl.orderBy(orders);
      return getStage48();
    }

    /**
     * perPartitionLimit comes in no-argument, Value and Integer forms and leads to
     * QueryBuilder__49, which still offers limit and groupBy. A per-partition limit must therefore
     * come before the overall limit in the chain.
     */
    public final QueryBuilder__49 perPartitionLimit() {
      impl.perPartitionLimit();
      return getStage49();
    }

    public final QueryBuilder__47 limit(QueryOuterClass.Value limit) {
      impl.limit(limit);
      return getStage47();
    }

    public final QueryBuilder__47 limit() {
      impl.limit();
      return getStage47();
    }

    public final QueryBuilder__49 perPartitionLimit(QueryOuterClass.Value perPartitionLimit) {
      impl.perPartitionLimit(perPartitionLimit);
      return getStage49();
    }

    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }

    public final QueryBuilder__49 perPartitionLimit(Integer perPartitionLimit) {
      impl.perPartitionLimit(perPartitionLimit);
      return getStage49();
    }

    public final QueryBuilder__47 limit(Integer limit) {
      impl.limit(limit);
      return getStage47();
    }

    /**
     * allowFiltering jumps to QueryBuilder__1, so it closes the clause list; only parameters and
     * the build calls remain.
     */
    public final QueryBuilder__1 allowFiltering(boolean allowFiltering) {
      impl.allowFiltering(allowFiltering);
      return getStage1();
    }

    public final QueryBuilder__1 allowFiltering() {
      impl.allowFiltering();
      return getStage1();
    }

    /**
     * vsearch takes a column name and leads to QueryBuilder__50, which offers further vsearch
     * calls and allowFiltering but no where, limit, groupBy or orderBy.
     */
    public final QueryBuilder__50 vsearch(String column) {
      impl.vsearch(column);
      return getStage50();
    }
  }

  /**
   * Cached QueryBuilder__23. Every select branch reaches this instance once from() is called.
   */
  private QueryBuilder__23 stage23 = null;

  private QueryBuilder__23 getStage23() {
    if (stage23 == null) {
      stage23 = new QueryBuilder__23();
    }
    return stage23;
  }

  /**
   * Stage after a function(...) call in a select. Further function calls loop here, aggregates
   * move to QueryBuilder__21 and from() moves to QueryBuilder__23. Plain columns and star are not
   * offered, and there is no build method.
   */
  public final class QueryBuilder__24 {
    public final QueryBuilder__21 count(String columnName) {
      impl.count(columnName);
      return getStage21();
    }

    public final QueryBuilder__21 count(Column columnName) {
      impl.count(columnName);
      return getStage21();
    }

    public final QueryBuilder__21 count() {
      impl.count();
      return getStage21();
    }

    public final QueryBuilder__21 writeTimeColumn(String columnName) {
      impl.writeTimeColumn(columnName);
      return getStage21();
    }

    public final QueryBuilder__21 writeTimeColumn(Column columnName) {
      impl.writeTimeColumn(columnName);
      return getStage21();
    }

    public final QueryBuilder__21 sum(String sumColumnName) {
      impl.sum(sumColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 sum(Column sumColumnName) {
      impl.sum(sumColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 max(String maxColumnName) {
      impl.max(maxColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 max(Column maxColumnName) {
      impl.max(maxColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 min(String minColumnName) {
      impl.min(minColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 min(Column minColumnName) {
      impl.min(minColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 avg(String avgColumnName) {
      impl.avg(avgColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 avg(Column avgColumnName) {
      impl.avg(avgColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 similarityCosine(String columnName, QueryOuterClass.Value value) {
      impl.similarityCosine(columnName, value);
      return getStage21();
    }

    public final QueryBuilder__21 similarityEuclidean(
        String columnName, QueryOuterClass.Value value) {
      impl.similarityEuclidean(columnName, value);
      return getStage21();
    }

    public final QueryBuilder__21 similarityDotProduct(
        String columnName, QueryOuterClass.Value value) {
      impl.similarityDotProduct(columnName, value);
      return getStage21();
    }

    public final QueryBuilder__24 function(
        Collection<io.stargate.sgv2.api.common.cql.builder.QueryBuilderImpl.FunctionCall> calls) {
      impl.function(calls);
      return getStage24();
    }

    public final QueryBuilder__23 from(String table) {
      impl.from(table);
      return getStage23();
    }

    public final QueryBuilder__23 from(String keyspace, String table) {
      impl.from(keyspace, table);
      return getStage23();
    }
  }

  /**
   * Cached QueryBuilder__24, reached from the function methods of QueryBuilder__6, __22 and
   * itself.
   */
  private QueryBuilder__24 stage24 = null;

  private QueryBuilder__24 getStage24() {
    if (stage24 == null) {
      stage24 = new QueryBuilder__24();
    }
    return stage24;
  }

  /**
   * Stage after update(...).timestamp(...), reached directly or after ttl. It accepts only values,
   * so the ttl and timestamp of an update must be given before its first value.
   */
  public final class QueryBuilder__25 {
    public final QueryBuilder__27 value(String column, Object value) {
      impl.value(column, value);
      return getStage27();
    }

    public final QueryBuilder__27 value(Column column, Object value) {
      impl.value(column, value);
      return getStage27();
    }

    public final QueryBuilder__27 value(ValueModifier modifier) {
      impl.value(modifier);
      return getStage27();
    }

    public final QueryBuilder__27 value(Collection<ValueModifier> setters) {
      impl.value(setters);
      return getStage27();
    }
  }

  private QueryBuilder__25 stage25 = null;

  private QueryBuilder__25 getStage25() {
    if (stage25 == null) {
      stage25 = new QueryBuilder__25();
    }
    return stage25;
  }

  /**
   * Stage after update(...).ttl(...). A timestamp may still follow (to QueryBuilder__25), or
   * values may start (to QueryBuilder__27). ttl cannot be repeated from here.
   */
  public final class QueryBuilder__26 {
    /**
     * Moving to QueryBuilder__25 keeps the ttl-then-timestamp order; QueryBuilder__25 offers only
     * values after that.
     */
    public final QueryBuilder__25 timestamp() {
      impl.timestamp();
      return getStage25();
    }

    public final QueryBuilder__27 value(String column, Object value) {
      impl.value(column, value);
      return getStage27();
    }

    public final QueryBuilder__27 value(Column column, Object value) {
      impl.value(column, value);
      return getStage27();
    }

    public final QueryBuilder__27 value(ValueModifier modifier) {
      impl.value(modifier);
      return getStage27();
    }

    public final QueryBuilder__25 timestamp(QueryOuterClass.Value timestamp) {
      impl.timestamp(timestamp);
      return getStage25();
    }

    public final QueryBuilder__25 timestamp(Long timestamp) {
      impl.timestamp(timestamp);
      return getStage25();
    }

    public final QueryBuilder__27 value(Collection<ValueModifier> setters) {
      impl.value(setters);
      return getStage27();
    }
  }

  private QueryBuilder__26 stage26 = null;

  private QueryBuilder__26 getStage26() {
    if (stage26 == null) {
      stage26 = new QueryBuilder__26();
    }
    return stage26;
  }

  /**
   * Stage where an update collects its values. Values loop here and where conditions move to
   * QueryBuilder__43. There is no build method, so an update without a where clause does not
   * compile.
   */
  public final class QueryBuilder__27 {
    public final QueryBuilder__43 where(String columnName, Predicate predicate, Object value) {
      impl.where(columnName, predicate, value);
      return getStage43();
    }

    public final QueryBuilder__43 where(Column column, Predicate predicate, Object value) {
      impl.where(column, predicate, value);
      return getStage43();
    }

    public final QueryBuilder__43 where(Expression<BuiltCondition> whereExpression) {
      impl.where(whereExpression);
      return getStage43();
    }

    public final QueryBuilder__43 where(Column column, Predicate predicate) {
      impl.where(column, predicate);
      return getStage43();
    }

    public final QueryBuilder__43 where(BuiltCondition where) {
      impl.where(where);
      return getStage43();
    }

    public final QueryBuilder__27 value(String column, Object value) {
      impl.value(column, value);
      return getStage27();
    }

    public final QueryBuilder__27 value(Column column, Object value) {
      impl.value(column, value);
      return getStage27();
    }

    public final QueryBuilder__27 value(ValueModifier modifier) {
      impl.value(modifier);
      return getStage27();
    }

    public final QueryBuilder__43 where(Collection<? extends BuiltCondition> where) {
      impl.where(where);
      return getStage43();
    }

    public final QueryBuilder__27 value(Collection<ValueModifier> setters) {
      impl.value(setters);
      return getStage27();
    }
  }

  /**
   * Cached QueryBuilder__27, reached from update(...) and from its ttl and timestamp stages once
   * the first value is given.
   */
  private QueryBuilder__27 stage27 = null;

  private QueryBuilder__27 getStage27() {
    if (stage27 == null) {
      stage27 = new QueryBuilder__27();
    }
    return stage27;
  }

  /**
   * Stage after withReplication in a create or alter keyspace chain. The durable-writes flag is
   * optional and closes the clause list.
   */
  public final class QueryBuilder__28 {
    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    /**
     * The boolean goes to impl as it is, and either value leads to QueryBuilder__1.
     */
    public final QueryBuilder__1 andDurableWrites(boolean durableWrites) {
      impl.andDurableWrites(durableWrites);
      return getStage1();
    }

    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }
  }

  private QueryBuilder__28 stage28 = null;

  private QueryBuilder__28 getStage28() {
    if (stage28 == null) {
      stage28 = new QueryBuilder__28();
    }
    return stage28;
  }

  /**
   * Looping stage for added columns of an alter table or alter type chain. Only further addColumn
   * calls, parameters or a build are allowed, so renames and drops cannot be mixed in.
   */
  public final class QueryBuilder__29 {
    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public final QueryBuilder__29 addColumn(String column, String type) {
      impl.addColumn(column, type);
      return getStage29();
    }

    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }

    public final QueryBuilder__29 addColumn(Column column) {
      impl.addColumn(column);
      return getStage29();
    }

    public final QueryBuilder__29 addColumn(Collection<Column> columns) {
      impl.addColumn(columns);
      return getStage29();
    }
  }

  private QueryBuilder__29 stage29 = null;

  private QueryBuilder__29 getStage29() {
    if (stage29 == null) {
      stage29 = new QueryBuilder__29();
    }
    return stage29;
  }

  /**
   * Looping stage for dropped columns of an alter table chain. Like the addition stage, it admits
   * only more of the same change before building.
   */
  public final class QueryBuilder__30 {
    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }

    public final QueryBuilder__30 dropColumn(String column) {
      impl.dropColumn(column);
      return getStage30();
    }

    public final QueryBuilder__30 dropColumn(Column column) {
      impl.dropColumn(column);
      return getStage30();
    }

    public final QueryBuilder__30 dropColumn(Collection<String> columns) {
      impl.dropColumn(columns);
      return getStage30();
    }
  }

  private QueryBuilder__30 stage30 = null;

  private QueryBuilder__30 getStage30() {
    if (stage30 == null) {
      stage30 = new QueryBuilder__30();
    }
    return stage30;
  }

  /**
   * Looping stage for renamed columns of an alter table or alter type chain. Both the single-pair
   * and the Map form stay here.
   */
  public final class QueryBuilder__31 {
    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public final QueryBuilder__31 renameColumn(String from, String to) {
      impl.renameColumn(from, to);
      return getStage31();
    }

    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }

    public final QueryBuilder__31 renameColumn(Map<String, String> columnRenames) {
      impl.renameColumn(columnRenames);
      return getStage31();
    }
  }

  private QueryBuilder__31 stage31 = null;

  private QueryBuilder__31 getStage31() {
    if (stage31 == null) {
      stage31 = new QueryBuilder__31();
    }
    return stage31;
  }

  /**
   * Stage after withComment, reached from an alter table chain or from the column loop of a create
   * table chain. Only withDefaultTTL, parameters or a build may follow.
   */
  public final class QueryBuilder__32 {
    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public final QueryBuilder__1 withDefaultTTL(int defaultTTL) {
      impl.withDefaultTTL(defaultTTL);
      return getStage1();
    }

    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }
  }

  private QueryBuilder__32 stage32 = null;

  private QueryBuilder__32 getStage32() {
    if (stage32 == null) {
      stage32 = new QueryBuilder__32();
    }
    return stage32;
  }

  /**
   * Stage after create().index(...).ifNotExists(...). on() is the only way forward.
   */
  public final class QueryBuilder__33 {
    public final QueryBuilder__34 on(String table) {
      impl.on(table);
      return getStage34();
    }

    public final QueryBuilder__34 on(String keyspace, String table) {
      impl.on(keyspace, table);
      return getStage34();
    }
  }

  private QueryBuilder__33 stage33 = null;

  private QueryBuilder__33 getStage33() {
    if (stage33 == null) {
      stage33 = new QueryBuilder__33();
    }
    return stage33;
  }

  /**
   * Stage after on(...) in a create index chain, where the column to index is named next. Every
   * column overload leads to QueryBuilder__51, which has no column method, so exactly one column
   * call is accepted.
   */
  public final class QueryBuilder__34 {
    public final QueryBuilder__51 column(String column, String type, Column.Kind kind) {
      impl.column(column, type, kind);
      return getStage51();
    }

    public final QueryBuilder__51 column(String column, String type) {
      impl.column(column, type);
      return getStage51();
    }

    public final QueryBuilder__51 column(String column, Column.Kind kind) {
      impl.column(column, kind);
      return getStage51();
    }

    public final QueryBuilder__51 column(String column) {
      impl.column(column);
      return getStage51();
    }

    public final QueryBuilder__51 column(Column column) {
      impl.column(column);
      return getStage51();
    }

    public final QueryBuilder__51 column(Collection<Column> columns) {
      impl.column(columns);
      return getStage51();
    }

    @SafeVarargs
    public final QueryBuilder__51 column(String... columns) {
      impl.column(columns);
      return getStage51();
    }

    public final QueryBuilder__51 column(
        String column, String type, Column.Kind kind, Column.Order order) {
      impl.column(column, type, kind, order);
      return getStage51();
    }

    public final QueryBuilder__51 column(String column, Column.Kind kind, Column.Order order) {
      impl.column(column, kind, order);
      return getStage51();
    }
  }

  private QueryBuilder__34 stage34 = null;

  private QueryBuilder__34 getStage34() {
    if (stage34 == null) {
      stage34 = new QueryBuilder__34();
    }
    return stage34;
  }

  /**
   * Stage after create().keyspace(...).ifNotExists(...). Its single method makes replication
   * mandatory on this path.
   */
  public final class QueryBuilder__35 {
    public final QueryBuilder__28 withReplication(Replication replication) {
      impl.withReplication(replication);
      return getStage28();
    }
  }

  private QueryBuilder__35 stage35 = null;

  private QueryBuilder__35 getStage35() {
    if (stage35 == null) {
      stage35 = new QueryBuilder__35();
    }
    return stage35;
  }

  /**
   * Stage after asSelect() in a create materialized view chain, where the first column is named.
   * Every overload leads to the looping QueryBuilder__52.
   */
  public final class QueryBuilder__36 {
    public final QueryBuilder__52 column(String column, String type, Column.Kind kind) {
      impl.column(column, type, kind);
      return getStage52();
    }

    public final QueryBuilder__52 column(String column, String type) {
      impl.column(column, type);
      return getStage52();
    }

    public final QueryBuilder__52 column(String column, Column.Kind kind) {
      impl.column(column, kind);
      return getStage52();
    }

    public final QueryBuilder__52 column(String column) {
      impl.column(column);
      return getStage52();
    }

    public final QueryBuilder__52 column(Column column) {
      impl.column(column);
      return getStage52();
    }

    public final QueryBuilder__52 column(Collection<Column> columns) {
      impl.column(columns);
      return getStage52();
    }

    @SafeVarargs
    public final QueryBuilder__52 column(String... columns) {
      impl.column(columns);
      return getStage52();
    }

    public final QueryBuilder__52 column(
        String column, String type, Column.Kind kind, Column.Order order) {
      impl.column(column, type, kind, order);
      return getStage52();
    }

    public final QueryBuilder__52 column(String column, Column.Kind kind, Column.Order order) {
      impl.column(column, kind, order);
      return getStage52();
    }
  }

  private QueryBuilder__36 stage36 = null;

  private QueryBuilder__36 getStage36() {
    if (stage36 == null) {
      stage36 = new QueryBuilder__36();
    }
    return stage36;
  }

  /**
   * Stage after create().materializedView(...).ifNotExists(...). Only asSelect() is offered.
   */
  public final class QueryBuilder__37 {
    /**
     * Returns the same QueryBuilder__36 as the path without ifNotExists, so both paths continue
     * identically from here.
     */
    public final QueryBuilder__36 asSelect() {
      impl.asSelect();
      return getStage36();
    }
  }

  private QueryBuilder__37 stage37 = null;

  private QueryBuilder__37 getStage37() {
    if (stage37 == null) {
      stage37 = new QueryBuilder__37();
    }
    return stage37;
  }

  /**
   * Looping column stage of a create table chain, reached after the first column. Unlike
   * QueryBuilder__16, it has no ifNotExists, but it can be built. withComment (to
   * QueryBuilder__32) or withDefaultTTL (to QueryBuilder__1) close the column list.
   */
  public final class QueryBuilder__38 {
    public final QueryBuilder__38 column(String column, String type, Column.Kind kind) {
      impl.column(column, type, kind);
      return getStage38();
    }

    public final QueryBuilder__38 column(String column, String type) {
      impl.column(column, type);
      return getStage38();
    }

    public final QueryBuilder__38 column(String column, Column.Kind kind) {
      impl.column(column, kind);
      return getStage38();
    }

    public final QueryBuilder__38 column(String column) {
      impl.column(column);
      return getStage38();
    }

    public final QueryBuilder__38 column(Column column) {
      impl.column(column);
      return getStage38();
    }

    public final QueryBuilder__38 column(Collection<Column> columns) {
      impl.column(columns);
      return getStage38();
    }

    @SafeVarargs
    public final QueryBuilder__38 column(String... columns) {
      impl.column(columns);
      return getStage38();
    }

    public final QueryBuilder__38 column(String column, Column.Kind kind, Column.Order order) {
      impl.column(column, kind, order);
      return getStage38();
    }

    /**
     * After withComment, no column can be added, because QueryBuilder__32 offers only
     * withDefaultTTL, parameters and the build calls.
     */
    public final QueryBuilder__32 withComment(String comment) {
      impl.withComment(comment);
      return getStage32();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public final QueryBuilder__38 column(
        String column, String type, Column.Kind kind, Column.Order order) {
      impl.column(column, type, kind, order);
      return getStage38();
    }

    /**
     * withDefaultTTL skips QueryBuilder__32, so no comment can be set after it; calling
     * withComment first and then withDefaultTTL is the order that keeps both.
     */
    public final QueryBuilder__1 withDefaultTTL(int defaultTTL) {
      impl.withDefaultTTL(defaultTTL);
      return getStage1();
    }

    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }
  }

  /**
   * Cached QueryBuilder__38, reached from the first column of a create table chain, from its own
   * loop, and from the column methods that follow ifNotExists.
   */
  private QueryBuilder__38 stage38 = null;

  private QueryBuilder__38 getStage38() {
    if (stage38 == null) {
      stage38 = new QueryBuilder__38();
    }
    return stage38;
  }

  /**
   * Stage after create().table(...).ifNotExists(...). It has only column methods and no build
   * method, so the flag is always followed by at least one column.
   */
  public final class QueryBuilder__39 {
    public final QueryBuilder__38 column(String column, String type, Column.Kind kind) {
      impl.column(column, type, kind);
      return getStage38();
    }

    public final QueryBuilder__38 column(String column, String type) {
      impl.column(column, type);
      return getStage38();
    }

    public final QueryBuilder__38 column(String column, Column.Kind kind) {
      impl.column(column, kind);
      return getStage38();
    }

    public final QueryBuilder__38 column(String column) {
      impl.column(column);
      return getStage38();
    }

    public final QueryBuilder__38 column(Column column) {
      impl.column(column);
      return getStage38();
    }

    public final QueryBuilder__38 column(Collection<Column> columns) {
      impl.column(columns);
      return getStage38();
    }

    @SafeVarargs
    public final QueryBuilder__38 column(String... columns) {
      impl.column(columns);
      return getStage38();
    }

    public final QueryBuilder__38 column(String column, Column.Kind kind, Column.Order order) {
      impl.column(column, kind, order);
      return getStage38();
    }

    public final QueryBuilder__38 column(
        String column, String type, Column.Kind kind, Column.Order order) {
      impl.column(column, type, kind, order);
      return getStage38();
    }
  }

  private QueryBuilder__39 stage39 = null;

  private QueryBuilder__39 getStage39() {
    if (stage39 == null) {
      stage39 = new QueryBuilder__39();
    }
    return stage39;
  }

  /**
   * Looping column stage of a create type chain. Unlike the table version, it offers no comment or
   * default TTL; it can be built or given parameters.
   */
  public final class QueryBuilder__40 {
    public final QueryBuilder__40 column(String column, String type, Column.Kind kind) {
      impl.column(column, type, kind);
      return getStage40();
    }

    public final QueryBuilder__40 column(String column, String type) {
      impl.column(column, type);
      return getStage40();
    }

    public final QueryBuilder__40 column(String column, Column.Kind kind) {
      impl.column(column, kind);
      return getStage40();
    }

    public final QueryBuilder__40 column(String column) {
      impl.column(column);
      return getStage40();
    }

    public final QueryBuilder__40 column(Column column) {
      impl.column(column);
      return getStage40();
    }

    public final QueryBuilder__40 column(Collection<Column> columns) {
      impl.column(columns);
      return getStage40();
    }

    @SafeVarargs
    public final QueryBuilder__40 column(String... columns) {
      impl.column(columns);
      return getStage40();
    }

    public final QueryBuilder__40 column(String column, Column.Kind kind, Column.Order order) {
      impl.column(column, kind, order);
      return getStage40();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public final QueryBuilder__40 column(
        String column, String type, Column.Kind kind, Column.Order order) {
      impl.column(column, type, kind, order);
      return getStage40();
    }

    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }
  }

  private QueryBuilder__40 stage40 = null;

  private QueryBuilder__40 getStage40() {
    if (stage40 == null) {
      stage40 = new QueryBuilder__40();
    }
    return stage40;
  }

  /**
   * Stage after create().type(...).ifNotExists(...). A first column is required before the chain
   * can be built.
   */
  public final class QueryBuilder__41 {
    public final QueryBuilder__40 column(String column, String type, Column.Kind kind) {
      impl.column(column, type, kind);
      return getStage40();
    }

    public final QueryBuilder__40 column(String column, String type) {
      impl.column(column, type);
      return getStage40();
    }

    public final QueryBuilder__40 column(String column, Column.Kind kind) {
      impl.column(column, kind);
      return getStage40();
    }

    public final QueryBuilder__40 column(String column) {
      impl.column(column);
      return getStage40();
    }

    public final QueryBuilder__40 column(Column column) {
      impl.column(column);
      return getStage40();
    }

    public final QueryBuilder__40 column(Collection<Column> columns) {
      impl.column(columns);
      return getStage40();
    }

    @SafeVarargs
    public final QueryBuilder__40 column(String... columns) {
      impl.column(columns);
      return getStage40();
    }

    public final QueryBuilder__40 column(
        String column, String type, Column.Kind kind, Column.Order order) {
      impl.column(column, type, kind, order);
      return getStage40();
    }

    public final QueryBuilder__40 column(String column, Column.Kind kind, Column.Order order) {
      impl.column(column, kind, order);
      return getStage40();
    }
  }

  private QueryBuilder__41 stage41 = null;

  private QueryBuilder__41 getStage41() {
    if (stage41 == null) {
      stage41 = new QueryBuilder__41();
    }
    return stage41;
  }

  /**
   * Stage after a delete timestamp. Only where is offered, so a timestamp cannot be followed
   * directly by build.
   */
  public final class QueryBuilder__42 {
    public final QueryBuilder__43 where(String columnName, Predicate predicate, Object value) {
      impl.where(columnName, predicate, value);
      return getStage43();
    }

    public final QueryBuilder__43 where(Column column, Predicate predicate, Object value) {
      impl.where(column, predicate, value);
      return getStage43();
    }

    public final QueryBuilder__43 where(Expression<BuiltCondition> whereExpression) {
      impl.where(whereExpression);
      return getStage43();
    }

    public final QueryBuilder__43 where(Column column, Predicate predicate) {
      impl.where(column, predicate);
      return getStage43();
    }

    public final QueryBuilder__43 where(BuiltCondition where) {
      impl.where(where);
      return getStage43();
    }

    public final QueryBuilder__43 where(Collection<? extends BuiltCondition> where) {
      impl.where(where);
      return getStage43();
    }
  }

  private QueryBuilder__42 stage42 = null;

  private QueryBuilder__42 getStage42() {
    if (stage42 == null) {
      stage42 = new QueryBuilder__42();
    }
    return stage42;
  }

  /**
   * Where stage shared by delete and update chains. Conditions loop here. ifs moves to the
   * conditional stage QueryBuilder__53, and ifExists closes the clause list.
   */
  public final class QueryBuilder__43 {
    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public final QueryBuilder__43 where(String columnName, Predicate predicate, Object value) {
      impl.where(columnName, predicate, value);
      return getStage43();
    }

    public final QueryBuilder__43 where(Column column, Predicate predicate, Object value) {
      impl.where(column, predicate, value);
      return getStage43();
    }

    /**
     * ifs accepts a column name with a Predicate and a value, a BuiltCondition, or a Collection of
     * them. After the first ifs call, no more where conditions can be added, because
     * QueryBuilder__53 offers none.
     */
    public final QueryBuilder__53 ifs(String columnName, Predicate predicate, Object value) {
      impl.ifs(columnName, predicate, value);
      return getStage53();
    }

    public final QueryBuilder__43 where(Expression<BuiltCondition> whereExpression) {
      impl.where(whereExpression);
      return getStage43();
    }

    public final QueryBuilder__53 ifs(BuiltCondition condition) {
      impl.ifs(condition);
      return getStage53();
    }

    public final QueryBuilder__43 where(Column column, Predicate predicate) {
      impl.where(column, predicate);
      return getStage43();
    }

    public final QueryBuilder__53 ifs(Collection<? extends BuiltCondition> conditions) {
      impl.ifs(conditions);
      return getStage53();
    }

    /**
     * ifExists leads to QueryBuilder__1, so it is the last clause. It can be reached straight from
     * here or after some ifs conditions.
     */
    public final QueryBuilder__1 ifExists(boolean ifExists) {
      impl.ifExists(ifExists);
      return getStage1();
    }

    public final QueryBuilder__43 where(BuiltCondition where) {
      impl.where(where);
      return getStage43();
    }

    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }

    public final QueryBuilder__1 ifExists() {
      impl.ifExists();
      return getStage1();
    }

    public final QueryBuilder__43 where(Collection<? extends BuiltCondition> where) {
      impl.where(where);
      return getStage43();
    }
  }

  /**
   * Cached QueryBuilder__43, reached from delete and update chains alike. The same object serves
   * both, since it has no state of its own.
   */
  private QueryBuilder__43 stage43 = null;

  private QueryBuilder__43 getStage43() {
    if (stage43 == null) {
      stage43 = new QueryBuilder__43();
    }
    return stage43;
  }

  /**
   * Stage after the ifNotExists of an insert. Only ttl and timestamp remain, in that order, before
   * parameters or a build.
   */
  public final class QueryBuilder__44 {
    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public final QueryBuilder__45 ttl(Integer ttl) {
      impl.ttl(ttl);
      return getStage45();
    }

    public final QueryBuilder__1 timestamp() {
      impl.timestamp();
      return getStage1();
    }

    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }

    public final QueryBuilder__45 ttl(QueryOuterClass.Value ttl) {
      impl.ttl(ttl);
      return getStage45();
    }

    public final QueryBuilder__45 ttl() {
      impl.ttl();
      return getStage45();
    }

    public final QueryBuilder__1 timestamp(QueryOuterClass.Value timestamp) {
      impl.timestamp(timestamp);
      return getStage1();
    }

    public final QueryBuilder__1 timestamp(Long timestamp) {
      impl.timestamp(timestamp);
      return getStage1();
    }
  }

  private QueryBuilder__44 stage44 = null;

  private QueryBuilder__44 getStage44() {
    if (stage44 == null) {
      stage44 = new QueryBuilder__44();
    }
    return stage44;
  }

  /**
   * Stage after the ttl of an insert, reached with or without ifNotExists. A timestamp may still
   * be set, which closes the clause list.
   */
  public final class QueryBuilder__45 {
    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }

    public final QueryBuilder__1 timestamp() {
      impl.timestamp();
      return getStage1();
    }

    public final QueryBuilder__1 timestamp(QueryOuterClass.Value timestamp) {
      impl.timestamp(timestamp);
      return getStage1();
    }

    public final QueryBuilder__1 timestamp(Long timestamp) {
      impl.timestamp(timestamp);
      return getStage1();
    }
  }

  /**
   * Cached QueryBuilder__45, reached from the ttl methods of QueryBuilder__20 and __44.
   */
  private QueryBuilder__45 stage45 = null;

  private QueryBuilder__45 getStage45() {
    if (stage45 == null) {
      stage45 = new QueryBuilder__45();
    }
    return stage45;
  }

  /**
   * Stage after as(alias) in a select. It offers the same selectors as QueryBuilder__21 except
   * as() itself, plus from(). Plain columns and function calls are not offered.
   */
  public final class QueryBuilder__46 {
    public final QueryBuilder__21 count(String columnName) {
      impl.count(columnName);
      return getStage21();
    }

    public final QueryBuilder__21 count(Column columnName) {
      impl.count(columnName);
      return getStage21();
    }

    public final QueryBuilder__21 count() {
      impl.count();
      return getStage21();
    }

    public final QueryBuilder__21 writeTimeColumn(String columnName) {
      impl.writeTimeColumn(columnName);
      return getStage21();
    }

    public final QueryBuilder__21 writeTimeColumn(Column columnName) {
      impl.writeTimeColumn(columnName);
      return getStage21();
    }

    public final QueryBuilder__21 sum(String sumColumnName) {
      impl.sum(sumColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 sum(Column sumColumnName) {
      impl.sum(sumColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 max(String maxColumnName) {
      impl.max(maxColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 max(Column maxColumnName) {
      impl.max(maxColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 min(String minColumnName) {
      impl.min(minColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 min(Column minColumnName) {
      impl.min(minColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 avg(String avgColumnName) {
      impl.avg(avgColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 avg(Column avgColumnName) {
      impl.avg(avgColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 similarityCosine(String columnName, QueryOuterClass.Value value) {
      impl.similarityCosine(columnName, value);
      return getStage21();
    }

    public final QueryBuilder__21 similarityEuclidean(
        String columnName, QueryOuterClass.Value value) {
      impl.similarityEuclidean(columnName, value);
      return getStage21();
    }

    public final QueryBuilder__21 similarityDotProduct(
        String columnName, QueryOuterClass.Value value) {
      impl.similarityDotProduct(columnName, value);
      return getStage21();
    }

    public final QueryBuilder__23 from(String table) {
      impl.from(table);
      return getStage23();
    }

    public final QueryBuilder__23 from(String keyspace, String table) {
      impl.from(keyspace, table);
      return getStage23();
    }
  }

  private QueryBuilder__46 stage46 = null;

  private QueryBuilder__46 getStage46() {
    if (stage46 == null) {
      stage46 = new QueryBuilder__46();
    }
    return stage46;
  }

  /**
   * Select stage after limit or groupBy. groupBy may repeat, but limit, perPartitionLimit and
   * where are no longer offered.
   */
  public final class QueryBuilder__47 {
    public final QueryBuilder__48 orderBy(String column, Column.Order order) {
      impl.orderBy(column, order);
      return getStage48();
    }

    public final QueryBuilder__48 orderBy(Column column, Column.Order order) {
      impl.orderBy(column, order);
      return getStage48();
    }

    public final QueryBuilder__48 orderBy(Map<String, Column.Order> orders) {
      impl.orderBy(orders);
      return getStage48();
    }

    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }

    public final QueryBuilder__1 allowFiltering(boolean allowFiltering) {
      impl.allowFiltering(allowFiltering);
      return getStage1();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public final QueryBuilder__47 groupBy(String name) {
      impl.groupBy(name);
      return getStage47();
    }

    public final QueryBuilder__47 groupBy(Iterable<String> columns) {
      impl.groupBy(columns);
      return getStage47();
    }

    public final QueryBuilder__50 vsearch(String column) {
      impl.vsearch(column);
      return getStage50();
    }

    public final QueryBuilder__1 allowFiltering() {
      impl.allowFiltering();
      return getStage1();
    }
  }

  private QueryBuilder__47 stage47 = null;

  private QueryBuilder__47 getStage47() {
    if (stage47 == null) {
      stage47 = new QueryBuilder__47();
    }
    return stage47;
  }

  /**
   * Select stage after orderBy. Further orderBy calls loop here; after that, only vsearch,
   * allowFiltering, parameters or a build may follow.
   */
  public final class QueryBuilder__48 {
    public final QueryBuilder__48 orderBy(String column, Column.Order order) {
      impl.orderBy(column, order);
      return getStage48();
    }

    public final QueryBuilder__48 orderBy(Column column, Column.Order order) {
      impl.orderBy(column, order);
      return getStage48();
    }

    public final QueryBuilder__48 orderBy(Map<String, Column.Order> orders) {
      impl.orderBy(orders);
      return getStage48();
    }

    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }

    public final QueryBuilder__1 allowFiltering(boolean allowFiltering) {
      impl.allowFiltering(allowFiltering);
      return getStage1();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public final QueryBuilder__1 allowFiltering() {
      impl.allowFiltering();
      return getStage1();
    }

    public final QueryBuilder__50 vsearch(String column) {
      impl.vsearch(column);
      return getStage50();
    }
  }

  private QueryBuilder__48 stage48 = null;

  private QueryBuilder__48 getStage48() {
    if (stage48 == null) {
      stage48 = new QueryBuilder__48();
    }
    return stage48;
  }

  /**
   * Select stage after perPartitionLimit. It still offers the later select clauses: limit,
   * groupBy, orderBy, vsearch and allowFiltering. where and perPartitionLimit are no longer
   * offered.
   */
  public final class QueryBuilder__49 {
    public final QueryBuilder__47 groupBy(String name) {
      impl.groupBy(name);
      return getStage47();
    }

    public final QueryBuilder__47 groupBy(Iterable<String> columns) {
      impl.groupBy(columns);
      return getStage47();
    }

    public final QueryBuilder__1 allowFiltering(boolean allowFiltering) {
      impl.allowFiltering(allowFiltering);
      return getStage1();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public final QueryBuilder__47 limit(QueryOuterClass.Value limit) {
      impl.limit(limit);
      return getStage47();
    }

    public final QueryBuilder__47 limit() {
      impl.limit();
      return getStage47();
    }

    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }

    public final QueryBuilder__47 limit(Integer limit) {
      impl.limit(limit);
      return getStage47();
    }

    public final QueryBuilder__1 allowFiltering() {
      impl.allowFiltering();
      return getStage1();
    }

    public final QueryBuilder__48 orderBy(String column, Column.Order order) {
      impl.orderBy(column, order);
      return getStage48();
    }

    public final QueryBuilder__48 orderBy(Column column, Column.Order order) {
      impl.orderBy(column, order);
      return getStage48();
    }

    public final QueryBuilder__48 orderBy(Map<String, Column.Order> orders) {
      impl.orderBy(orders);
      return getStage48();
    }

    public final QueryBuilder__50 vsearch(String column) {
      impl.vsearch(column);
      return getStage50();
    }
  }

  private QueryBuilder__49 stage49 = null;

  private QueryBuilder__49 getStage49() {
    if (stage49 == null) {
      stage49 = new QueryBuilder__49();
    }
    return stage49;
  }

  /**
   * Select stage after vsearch. vsearch may repeat; allowFiltering, parameters or a build close
   * the chain.
   */
  public final class QueryBuilder__50 {
    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    /**
     * Each repeated call goes to impl.vsearch again; how several calls combine is decided there.
     */
    public final QueryBuilder__50 vsearch(String column) {
      impl.vsearch(column);
      return getStage50();
    }

    public final QueryBuilder__1 allowFiltering() {
      impl.allowFiltering();
      return getStage1();
    }

    public final QueryBuilder__1 allowFiltering(boolean allowFiltering) {
      impl.allowFiltering(allowFiltering);
      return getStage1();
    }
  }

  private QueryBuilder__50 stage50 = null;

  private QueryBuilder__50 getStage50() {
    if (stage50 == null) {
      stage50 = new QueryBuilder__50();
    }
    return stage50;
  }

  /**
   * Stage after the indexed column of a create index chain. The index kind is chosen at most once:
   * indexValues, indexKeys, indexEntries, indexFull and indexingType all go to QueryBuilder__55,
   * which offers none of them. custom may be called directly from here or after the kind.
   */
  public final class QueryBuilder__51 {
    public final QueryBuilder__55 indexValues() {
      impl.indexValues();
      return getStage55();
    }

    public final QueryBuilder__55 indexKeys() {
      impl.indexKeys();
      return getStage55();
    }

    public final QueryBuilder__55 indexEntries() {
      impl.indexEntries();
      return getStage55();
    }

    public final QueryBuilder__55 indexFull() {
      impl.indexFull();
      return getStage55();
    }

    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }

    /**
     * custom with only a class name goes to QueryBuilder__54, where options can still be supplied.
     * The two-argument form also goes there, so options may be given in either place.
     */
    public final QueryBuilder__54 custom(String customIndexClass) {
      impl.custom(customIndexClass);
      return getStage54();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public final QueryBuilder__54 custom(
        String customIndexClass, Map<String, String> customIndexOptions) {
      impl.custom(customIndexClass, customIndexOptions);
      return getStage54();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    /**
     * indexingType takes a CollectionIndexingType value and leads to the same stage as the four
     * fixed kind methods, so it replaces them rather than adding to them.
     */
    public final QueryBuilder__55 indexingType(
        io.stargate.sgv2.api.common.cql.builder.CollectionIndexingType indexingType) {
      impl.indexingType(indexingType);
      return getStage55();
    }
  }

  private QueryBuilder__51 stage51 = null;

  private QueryBuilder__51 getStage51() {
    if (stage51 == null) {
      stage51 = new QueryBuilder__51();
    }
    return stage51;
  }

  /**
   * Looping column stage of a create materialized view chain. The view cannot be built until
   * from() names its base table.
   */
  public final class QueryBuilder__52 {
    public final QueryBuilder__52 column(String column, String type, Column.Kind kind) {
      impl.column(column, type, kind);
      return getStage52();
    }

    public final QueryBuilder__52 column(String column, String type) {
      impl.column(column, type);
      return getStage52();
    }

    public final QueryBuilder__52 column(String column, Column.Kind kind) {
      impl.column(column, kind);
      return getStage52();
    }

    public final QueryBuilder__52 column(String column) {
      impl.column(column);
      return getStage52();
    }

    public final QueryBuilder__52 column(Column column) {
      impl.column(column);
      return getStage52();
    }

    public final QueryBuilder__52 column(Collection<Column> columns) {
      impl.column(columns);
      return getStage52();
    }

    @SafeVarargs
    public final QueryBuilder__52 column(String... columns) {
      impl.column(columns);
      return getStage52();
    }

    public final QueryBuilder__52 column(
        String column, String type, Column.Kind kind, Column.Order order) {
      impl.column(column, type, kind, order);
      return getStage52();
    }

    public final QueryBuilder__52 column(String column, Column.Kind kind, Column.Order order) {
      impl.column(column, kind, order);
      return getStage52();
    }

    /**
     * from moves to QueryBuilder__56, the first view stage with a build method; no column can be
     * added after it.
     */
    public final QueryBuilder__56 from(String table) {
      impl.from(table);
      return getStage56();
    }

    public final QueryBuilder__56 from(String keyspace, String table) {
      impl.from(keyspace, table);
      return getStage56();
    }
  }

  private QueryBuilder__52 stage52 = null;

  private QueryBuilder__52 getStage52() {
    if (stage52 == null) {
      stage52 = new QueryBuilder__52();
    }
    return stage52;
  }

  /**
   * Conditional stage of a delete or update chain, reached after the first ifs. More ifs
   * conditions may follow, then ifExists if wanted; parameters or a build end the chain.
   */
  public final class QueryBuilder__53 {
    public final QueryBuilder__53 ifs(String columnName, Predicate predicate, Object value) {
      impl.ifs(columnName, predicate, value);
      return getStage53();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public final QueryBuilder__53 ifs(BuiltCondition condition) {
      impl.ifs(condition);
      return getStage53();
    }

    public final QueryBuilder__53 ifs(Collection<? extends BuiltCondition> conditions) {
      impl.ifs(conditions);
      return getStage53();
    }

    public final QueryBuilder__1 ifExists(boolean ifExists) {
      impl.ifExists(ifExists);
      return getStage1();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }

    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }

    public final QueryBuilder__1 ifExists() {
      impl.ifExists();
      return getStage1();
    }
  }

  private QueryBuilder__53 stage53 = null;

  private QueryBuilder__53 getStage53() {
    if (stage53 == null) {
      stage53 = new QueryBuilder__53();
    }
    return stage53;
  }

  /**
   * Stage after custom(...) in a create index chain. options leads to QueryBuilder__1 and closes
   * the clause list.
   */
  public final class QueryBuilder__54 {
    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    /**
     * The options Map goes to impl as it is; an empty or null map is not checked here.
     */
    public final QueryBuilder__1 options(Map<String, String> customIndexOptions) {
      impl.options(customIndexOptions);
      return getStage1();
    }

    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }
  }

  private QueryBuilder__54 stage54 = null;

  private QueryBuilder__54 getStage54() {
    if (stage54 == null) {
      stage54 = new QueryBuilder__54();
    }
    return stage54;
  }

  /**
   * Stage after the index kind has been chosen. Only a custom class may still be added before
   * building.
   */
  public final class QueryBuilder__55 {
    public final QueryBuilder__54 custom(String customIndexClass) {
      impl.custom(customIndexClass);
      return getStage54();
    }

    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public final QueryBuilder__54 custom(
        String customIndexClass, Map<String, String> customIndexOptions) {
      impl.custom(customIndexClass, customIndexOptions);
      return getStage54();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }
  }

  private QueryBuilder__55 stage55 = null;

  private QueryBuilder__55 getStage55() {
    if (stage55 == null) {
      stage55 = new QueryBuilder__55();
    }
    return stage55;
  }

  /**
   * Stage after from(...) in a create materialized view chain. The view can be built here, given
   * parameters, or given a comment, which closes the clause list.
   */
  public final class QueryBuilder__56 {
    public final QueryBuilder__12 parameters(QueryOuterClass.QueryParameters parameters) {
      impl.parameters(parameters);
      return getStage12();
    }

    public QueryOuterClass.BatchQuery buildForBatch() {
      return impl.buildForBatch();
    }

    public final QueryBuilder__1 withComment(String comment) {
      impl.withComment(comment);
      return getStage1();
    }

    public QueryOuterClass.Query build() {
      return impl.build();
    }
  }

  private QueryBuilder__56 stage56 = null;

  private QueryBuilder__56 getStage56() {
    if (stage56 == null) {
      stage56 = new QueryBuilder__56();
    }
    return stage56;
  }

  /**
   * Each QueryBuilder created this way gets its own new impl, so separate builders made with this
   * constructor never share clause state.
   */
  public QueryBuilder() {
    this.impl = new QueryBuilderImpl();
  }

  /**
   * Stores the caller's impl reference without copying it. Calls made through the stages modify
   * that object directly, and any state it already holds takes part in build. Two builders given
   * the same impl write into the same state. A null impl is stored as it is, and the first stage
   * call then throws NullPointerException.
   */
  public QueryBuilder(QueryBuilderImpl impl) {
    this.impl = impl;
  }

  /**
   * Records the statement kind on impl and returns the stage that picks the target. Like every
   * entry method, it is declared on the outer builder, so it stays callable after a chain has
   * started, and a second call would feed the same impl.
   */
  public final QueryBuilder__0 alter() {
    impl.alter();
    return getStage0();
  }

  /**
   * insertInto goes to QueryBuilder__5, which has only value methods, so an insert must give at
   * least one value before it can be built. The one-argument overload below follows the same path
   * without a keyspace.
   */
  public final QueryBuilder__5 insertInto(String keyspace, String table) {
    impl.insertInto(keyspace, table);
    return getStage5();
  }

  /**
   * cql hands a ready statement string to impl and goes straight to QueryBuilder__1, so no clause
   * method can be applied to it; only parameters and a build remain.
   */
  public final QueryBuilder__1 cql(String cql) {
    impl.cql(cql);
    return getStage1();
  }

  /**
   * delete goes to QueryBuilder__3, where columns may be listed before from(). With no column
   * call, the chain goes from delete() straight to from().
   */
  public final QueryBuilder__3 delete() {
    impl.delete();
    return getStage3();
  }

  /**
   * drop leads to QueryBuilder__4. Every target there goes to the same QueryBuilder__19, so all
   * drop statements share one tail.
   */
  public final QueryBuilder__4 drop() {
    impl.drop();
    return getStage4();
  }

  /**
   * select goes to QueryBuilder__6, the only select stage that offers star().
   */
  public final QueryBuilder__6 select() {
    impl.select();
    return getStage6();
  }

  public final QueryBuilder__5 insertInto(String table) {
    impl.insertInto(table);
    return getStage5();
  }

  /**
   * update goes to QueryBuilder__8, where ttl, timestamp and values are set, in that order, before
   * the where conditions.
   */
  public final QueryBuilder__8 update(String table) {
    impl.update(table);
    return getStage8();
  }

  public final QueryBuilder__2 create() {
    impl.create();
    return getStage2();
  }

  /**
   * truncate needs only a table: both table overloads of QueryBuilder__7 go straight to
   * QueryBuilder__1.
   */
  public final QueryBuilder__7 truncate() {
    impl.truncate();
    return getStage7();
  }

  public final QueryBuilder__8 update(String keyspace, String table) {
    impl.update(keyspace, table);
    return getStage8();
  }

  /**
   * Stage after create(), which chooses the object kind. Each kind opens its own branch:
   * materializedView to QueryBuilder__15, index to __13, type to __17, table to __16, and keyspace
   * to __14.
   */
  public final class QueryBuilder__2 {
    public final QueryBuilder__15 materializedView(String name) {
      impl.materializedView(name);
      return getStage15();
    }

    public final QueryBuilder__15 materializedView(String keyspace, String name) {
      impl.materializedView(keyspace, name);
      return getStage15();
    }

    public final QueryBuilder__13 index(String keyspace, String index) {
      impl.index(keyspace, index);
      return getStage13();
    }

    public final QueryBuilder__17 type(String keyspace, String typeName) {
      impl.type(keyspace, typeName);
      return getStage17();
    }

    public final QueryBuilder__13 index(String index) {
      impl.index(index);
      return getStage13();
    }

    /**
     * The no-argument index passes no name to impl; the chain then continues exactly as it does
     * for a named index.
     */
    public final QueryBuilder__13 index() {
      impl.index();
      return getStage13();
    }

    public final QueryBuilder__16 table(String keyspace, String table) {
      impl.table(keyspace, table);
      return getStage16();
    }

    public final QueryBuilder__14 keyspace(String keyspace) {
      impl.keyspace(keyspace);
      return getStage14();
    }

    public final QueryBuilder__16 table(String table) {
      impl.table(table);
      return getStage16();
    }
  }

  private QueryBuilder__2 stage2 = null;

  private QueryBuilder__2 getStage2() {
    if (stage2 == null) {
      stage2 = new QueryBuilder__2();
    }
    return stage2;
  }

  /**
   * Stage after delete(). column calls loop here and from moves to QueryBuilder__18. There is no
   * build method, so a delete always names its table.
   */
  public final class QueryBuilder__3 {
    public final QueryBuilder__3 column(String column, String type, Column.Kind kind) {
      impl.column(column, type, kind);
      return getStage3();
    }

    public final QueryBuilder__3 column(String column, String type) {
      impl.column(column, type);
      return getStage3();
    }

    public final QueryBuilder__3 column(String column, Column.Kind kind) {
      impl.column(column, kind);
      return getStage3();
    }

    public final QueryBuilder__3 column(String column) {
      impl.column(column);
      return getStage3();
    }

    public final QueryBuilder__3 column(Column column) {
      impl.column(column);
      return getStage3();
    }

    public final QueryBuilder__3 column(Collection<Column> columns) {
      impl.column(columns);
      return getStage3();
    }

    @SafeVarargs
    public final QueryBuilder__3 column(String... columns) {
      impl.column(columns);
      return getStage3();
    }

    public final QueryBuilder__3 column(
        String column, String type, Column.Kind kind, Column.Order order) {
      impl.column(column, type, kind, order);
      return getStage3();
    }

    public final QueryBuilder__3 column(String column, Column.Kind kind, Column.Order order) {
      impl.column(column, kind, order);
      return getStage3();
    }

    public final QueryBuilder__18 from(String keyspace, String table) {
      impl.from(keyspace, table);
      return getStage18();
    }

    public final QueryBuilder__18 from(String table) {
      impl.from(table);
      return getStage18();
    }
  }

  private QueryBuilder__3 stage3 = null;

  private QueryBuilder__3 getStage3() {
    if (stage3 == null) {
      stage3 = new QueryBuilder__3();
    }
    return stage3;
  }

  /**
   * Stage after drop(). Every target, whatever its overload, leads to QueryBuilder__19.
   */
  public final class QueryBuilder__4 {
    public final QueryBuilder__19 materializedView(String name) {
      impl.materializedView(name);
      return getStage19();
    }

    public final QueryBuilder__19 materializedView(String keyspace, String name) {
      impl.materializedView(keyspace, name);
      return getStage19();
    }

    public final QueryBuilder__19 index(String keyspace, String index) {
      impl.index(keyspace, index);
      return getStage19();
    }

    public final QueryBuilder__19 type(String keyspace, String typeName) {
      impl.type(keyspace, typeName);
      return getStage19();
    }

    public final QueryBuilder__19 index(String index) {
      impl.index(index);
      return getStage19();
    }

    public final QueryBuilder__19 index() {
      impl.index();
      return getStage19();
    }

    public final QueryBuilder__19 table(String keyspace, String table) {
      impl.table(keyspace, table);
      return getStage19();
    }

    public final QueryBuilder__19 keyspace(String keyspace) {
      impl.keyspace(keyspace);
      return getStage19();
    }

    public final QueryBuilder__19 table(String table) {
      impl.table(table);
      return getStage19();
    }
  }

  private QueryBuilder__4 stage4 = null;

  private QueryBuilder__4 getStage4() {
    if (stage4 == null) {
      stage4 = new QueryBuilder__4();
    }
    return stage4;
  }

  /**
   * Stage after insertInto(...). Only value overloads are offered, and each moves to
   * QueryBuilder__20.
   */
  public final class QueryBuilder__5 {
    public final QueryBuilder__20 value(String column, Object value) {
      impl.value(column, value);
      return getStage20();
    }

    public final QueryBuilder__20 value(Column column, Object value) {
      impl.value(column, value);
      return getStage20();
    }

    public final QueryBuilder__20 value(ValueModifier modifier) {
      impl.value(modifier);
      return getStage20();
    }

    public final QueryBuilder__20 value(Collection<ValueModifier> setters) {
      impl.value(setters);
      return getStage20();
    }
  }

  private QueryBuilder__5 stage5 = null;

  private QueryBuilder__5 getStage5() {
    if (stage5 == null) {
      stage5 = new QueryBuilder__5();
    }
    return stage5;
  }

  /**
   * Stage after select(), where the first selector decides the branch. Plain columns or star move
   * to QueryBuilder__22, aggregates and similar selectors to QueryBuilder__21, and function calls
   * to QueryBuilder__24. from moves directly to QueryBuilder__23 with no selector recorded.
   */
  public final class QueryBuilder__6 {
    public final QueryBuilder__22 column(String column, String type, Column.Kind kind) {
      impl.column(column, type, kind);
      return getStage22();
    }

    public final QueryBuilder__22 column(String column, String type) {
      impl.column(column, type);
      return getStage22();
    }

    public final QueryBuilder__22 column(String column, Column.Kind kind) {
      impl.column(column, kind);
      return getStage22();
    }

    public final QueryBuilder__22 column(String column) {
      impl.column(column);
      return getStage22();
    }

    public final QueryBuilder__22 column(Column column) {
      impl.column(column);
      return getStage22();
    }

    public final QueryBuilder__22 column(Collection<Column> columns) {
      impl.column(columns);
      return getStage22();
    }

    @SafeVarargs
    public final QueryBuilder__22 column(String... columns) {
      impl.column(columns);
      return getStage22();
    }

    public final QueryBuilder__22 column(
        String column, String type, Column.Kind kind, Column.Order order) {
      impl.column(column, type, kind, order);
      return getStage22();
    }

    public final QueryBuilder__22 column(String column, Column.Kind kind, Column.Order order) {
      impl.column(column, kind, order);
      return getStage22();
    }

    public final QueryBuilder__21 count(String columnName) {
      impl.count(columnName);
      return getStage21();
    }

    public final QueryBuilder__21 count(Column columnName) {
      impl.count(columnName);
      return getStage21();
    }

    public final QueryBuilder__21 count() {
      impl.count();
      return getStage21();
    }

    public final QueryBuilder__21 writeTimeColumn(String columnName) {
      impl.writeTimeColumn(columnName);
      return getStage21();
    }

    public final QueryBuilder__21 writeTimeColumn(Column columnName) {
      impl.writeTimeColumn(columnName);
      return getStage21();
    }

    public final QueryBuilder__21 sum(String sumColumnName) {
      impl.sum(sumColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 sum(Column sumColumnName) {
      impl.sum(sumColumnName);
      return getStage21();
    }

    /**
     * star is offered only here, before any other selector, and leads to QueryBuilder__22, so
     * plain columns may still follow it.
     */
    public final QueryBuilder__22 star() {
      impl.star();
      return getStage22();
    }

    public final QueryBuilder__21 max(String maxColumnName) {
      impl.max(maxColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 max(Column maxColumnName) {
      impl.max(maxColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 min(String minColumnName) {
      impl.min(minColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 min(Column minColumnName) {
      impl.min(minColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 avg(String avgColumnName) {
      impl.avg(avgColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 avg(Column avgColumnName) {
      impl.avg(avgColumnName);
      return getStage21();
    }

    public final QueryBuilder__21 similarityCosine(String columnName, QueryOuterClass.Value value) {
      impl.similarityCosine(columnName, value);
      return getStage21();
    }

    public final QueryBuilder__21 similarityEuclidean(
        String columnName, QueryOuterClass.Value value) {
      impl.similarityEuclidean(columnName, value);
      return getStage21();
    }

    public final QueryBuilder__21 similarityDotProduct(
        String columnName, QueryOuterClass.Value value) {
      impl.similarityDotProduct(columnName, value);
      return getStage21();
    }

    public final QueryBuilder__24 function(
        Collection<io.stargate.sgv2.api.common.cql.builder.QueryBuilderImpl.FunctionCall> calls) {
      impl.function(calls);
      return getStage24();
    }

    public final QueryBuilder__23 from(String table) {
      impl.from(table);
      return getStage23();
    }

    public final QueryBuilder__23 from(String keyspace, String table) {
      impl.from(keyspace, table);
      return getStage23();
    }
  }

  private QueryBuilder__6 stage6 = null;

  private QueryBuilder__6 getStage6() {
    if (stage6 == null) {
      stage6 = new QueryBuilder__6();
    }
    return stage6;
  }

  /**
   * Stage after truncate(). Only a table is needed before the statement closes.
   */
  public final class QueryBuilder__7 {
    public final QueryBuilder__1 table(String keyspace, String table) {
      impl.table(keyspace, table);
      return getStage1();
    }

    public final QueryBuilder__1 table(String table) {
      impl.table(table);
      return getStage1();
    }
  }

  private QueryBuilder__7 stage7 = null;

  private QueryBuilder__7 getStage7() {
    if (stage7 == null) {
      stage7 = new QueryBuilder__7();
    }
    return stage7;
  }

  /**
   * Stage after update(...). The optional ttl (to QueryBuilder__26) and timestamp (to
   * QueryBuilder__25) must come before the first value, since QueryBuilder__27 offers neither.
   */
  public final class QueryBuilder__8 {
    public final QueryBuilder__25 timestamp() {
      impl.timestamp();
      return getStage25();
    }

    public final QueryBuilder__27 value(String column, Object value) {
      impl.value(column, value);
      return getStage27();
    }

    public final QueryBuilder__27 value(Column column, Object value) {
      impl.value(column, value);
      return getStage27();
    }

    public final QueryBuilder__27 value(ValueModifier modifier) {
      impl.value(modifier);
      return getStage27();
    }

    public final QueryBuilder__25 timestamp(QueryOuterClass.Value timestamp) {
      impl.timestamp(timestamp);
      return getStage25();
    }

    public final QueryBuilder__25 timestamp(Long timestamp) {
      impl.timestamp(timestamp);
      return getStage25();
    }

    public final QueryBuilder__27 value(Collection<ValueModifier> setters) {
      impl.value(setters);
      return getStage27();
    }

    /**
     * All three ttl forms lead to QueryBuilder__26, where a timestamp may still be added before
     * the values.
     */
    public final QueryBuilder__26 ttl(QueryOuterClass.Value ttl) {
      impl.ttl(ttl);
      return getStage26();
    }

    public final QueryBuilder__26 ttl() {
      impl.ttl();
      return getStage26();
    }

    public final QueryBuilder__26 ttl(Integer ttl) {
      impl.ttl(ttl);
      return getStage26();
    }
  }

  private QueryBuilder__8 stage8 = null;

  private QueryBuilder__8 getStage8() {
    if (stage8 == null) {
      stage8 = new QueryBuilder__8();
    }
    return stage8;
  }
}
