/*
 * Collects the state of a fluent CQL builder chain in fields and turns it into a bridge Query or
 * BatchQuery. The public methods only record: they set the statement kind and the target object
 * with its names, and append to lists of columns, selectors, value modifiers, WHERE expressions
 * and IF conditions. Apart from column(String, String), their relative order matters only for
 * entries in the same list. build() and buildForBatch() call cql(), which picks the writer for the
 * statement kind. The writers quote names, turn each DML value into a ? marker through bind(), and
 * append the converted value to one shared list. Nothing is cleared by building, so a second build
 * gives the same text and values again.
 */
package io.stargate.sgv2.api.common.cql.builder;

import com.bpodgursky.jbool_expressions.And;
import com.bpodgursky.jbool_expressions.Expression;
import com.bpodgursky.jbool_expressions.Or;
import com.bpodgursky.jbool_expressions.Variable;
import com.google.protobuf.ByteString;

import io.stargate.bridge.proto.QueryOuterClass;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Records the calls of a {@link QueryBuilder} chain and writes the statement when it is built.
 * Every DML value becomes a positional marker, and the values are collected while the text is
 * written, so they come out in marker order whatever the order of the calls. Names are
 * double-quoted and keep their case; DDL options that CQL does not bind are literals.
 */
public class QueryBuilderImpl {

  /** Stands for a marker whose value the caller binds (the no-argument ttl(), limit() ...). */
  static final Object MARKER = new Object();

  /** A function of one column in a SELECT, e.g. {@code new FunctionCall("ttl", "v", "v_ttl")}. */
  public record FunctionCall(String name, String column, String alias) {}

  /**
   * The kind of statement that cql() writes; the last statement call wins. CQL sends the text of
   * cql(String) as given, with no values.
   */
  private enum Statement {
    SELECT,
    INSERT,
    UPDATE,
    DELETE,
    TRUNCATE,
    CREATE,
    ALTER,
    DROP,
    CQL
  }

  /** The kind of object that CREATE, ALTER and DROP act on; the name is its CQL keyword. */
  private enum Target {
    KEYSPACE,
    TABLE,
    TYPE,
    INDEX,
    /**
     * keyword() replaces the underscore, so this is written as MATERIALIZED VIEW.
     */
    MATERIALIZED_VIEW
  }

  /** A selector other than a plain column: {@code function(column[, ?]) [AS alias]}. */
  private static final class Selector {
    final String function;
    final String column; // null for *
    final Object value; // null if the function takes no value
    /**
     * Not final, because as() sets it after the selector has been added.
     */
    String alias;

    Selector(String function, String column, Object value, String alias) {
      this.function = function;
      this.column = column;
      this.value = value;
      this.alias = alias;
    }
  }

  /**
   * Null until a statement method is called; cql() switches on it, so one of them must run before
   * build().
   */
  private Statement statement;
  /**
   * Set by the object methods; insertInto() and update() set it to TABLE through table().
   */
  private Target target;
  private String cql;

  // The table, type, index, view or keyspace that the statement names
  private String keyspace;
  /**
   * Null for a keyspace; may also be null for an index, and then CREATE INDEX is written without a
   * name.
   */
  private String name;

  // The table of from() and on(): read by SELECT and DELETE, and the base of a view or an index
  private String fromKeyspace;
  private String fromTable;

  /**
   * Read differently by each statement: selected columns for SELECT, deleted columns for DELETE,
   * and declared columns for CREATE TABLE, TYPE and MATERIALIZED VIEW. CREATE INDEX reads only the
   * first entry.
   */
  private final List<Column> columns = new ArrayList<>();
  private final List<Selector> selectors = new ArrayList<>();
  /**
   * INSERT reads these as column and value pairs, UPDATE as SET assignments, both in call order.
   */
  private final List<ValueModifier> modifiers = new ArrayList<>();
  /**
   * Each entry comes from one where() call; the entries are joined with AND.
   */
  private final List<Expression<BuiltCondition>> wheres = new ArrayList<>();
  private final List<BuiltCondition> ifs = new ArrayList<>();
  private final List<String> groupBys = new ArrayList<>();
  /**
   * A LinkedHashMap keeps the call order; ordering by the same column again replaces its direction
   * but keeps its first position.
   */
  private final Map<String, Column.Order> orderBys = new LinkedHashMap<>();
  /**
   * Written after every orderBy entry, whatever the call order.
   */
  private final List<String> vsearches = new ArrayList<>();
  private final List<Column> addedColumns = new ArrayList<>();
  private final List<String> droppedColumns = new ArrayList<>();
  /**
   * Keyed by the old name, so renaming one column twice keeps only the last new name.
   */
  private final Map<String, String> renamedColumns = new LinkedHashMap<>();

  // null when not given; MARKER for a marker that the caller binds
  private Object ttl;
  private Object timestamp;
  private Object limit;
  private Object perPartitionLimit;

  private boolean ifExists;
  private boolean ifNotExists;
  private boolean allowFiltering;
  private Replication replication;
  /**
   * A Boolean so that null can mean the option is not written at all.
   */
  private Boolean durableWrites;
  private String comment;
  /**
   * Null means no default_time_to_live option is written.
   */
  private Integer defaultTTL;
  private CollectionIndexingType indexingType;
  private String customIndexClass;
  private Map<String, String> customIndexOptions;
  /**
   * Only build() sets these on the Query; buildForBatch() ignores them.
   */
  private QueryOuterClass.QueryParameters parameters;

  public QueryBuilderImpl() {}

  // Statements

  public void select() {
    statement = Statement.SELECT;
  }

  /**
   * Names the target through table(), so a later object call such as keyspace() or table()
   * replaces it.
   */
  public void insertInto(String keyspace, String table) {
    statement = Statement.INSERT;
    table(keyspace, table);
  }

  public void insertInto(String table) {
    // With a null keyspace, qualified() writes only the quoted table name.
    insertInto(null, table);
  }

  public void update(String keyspace, String table) {
    statement = Statement.UPDATE;
    table(keyspace, table);
  }

  public void update(String table) {
    update(null, table);
  }

  public void delete() {
    statement = Statement.DELETE;
  }

  public void truncate() {
    statement = Statement.TRUNCATE;
  }

  public void create() {
    statement = Statement.CREATE;
  }

  public void alter() {
    statement = Statement.ALTER;
  }

  public void drop() {
    statement = Statement.DROP;
  }

  /**
   * The text is sent as given: no quoting and no values.
   */
  public void cql(String cql) {
    statement = Statement.CQL;
    this.cql = cql;
  }

  // Objects

  public void keyspace(String keyspace) {
    // target() also sets name to null, which DROP and CREATE for a keyspace do not read.
    target(Target.KEYSPACE, keyspace, null);
  }

  public void table(String keyspace, String table) {
    target(Target.TABLE, keyspace, table);
  }

  public void table(String table) {
    table(null, table);
  }

  public void type(String keyspace, String typeName) {
    target(Target.TYPE, keyspace, typeName);
  }

  /**
   * Leaves both keyspace and name null; CREATE INDEX is then written without a name.
   */
  public void index() {
    index(null, null);
  }

  public void index(String index) {
    index(null, index);
  }

  public void index(String keyspace, String index) {
    target(Target.INDEX, keyspace, index);
  }

  public void materializedView(String keyspace, String name) {
    target(Target.MATERIALIZED_VIEW, keyspace, name);
  }

  public void materializedView(String name) {
    materializedView(null, name);
  }

  /**
   * Each call overwrites all three fields, so only the last object call counts.
   */
  private void target(Target target, String keyspace, String name) {
    this.target = target;
    this.keyspace = keyspace;
    this.name = name;
  }

  /**
   * Read by SELECT and DELETE, and used as the base table of CREATE INDEX and CREATE MATERIALIZED
   * VIEW.
   */
  public void from(String keyspace, String table) {
    fromKeyspace = keyspace;
    fromTable = table;
  }

  public void from(String table) {
    from(null, table);
  }

  /**
   * Sets the same fields as from().
   */
  public void on(String keyspace, String table) {
    from(keyspace, table);
  }

  public void on(String table) {
    from(null, table);
  }

  /** Opens the SELECT of a materialized view; its columns and from() follow. */
  public void asSelect() {}

  // Columns

  public void column(Column column) {
    columns.add(column);
  }

  public void column(Collection<Column> columns) {
    this.columns.addAll(columns);
  }

  /**
   * Each name becomes a Column with only its name set.
   */
  public void column(String... columns) {
    for (String column : columns) {
      column(Column.reference(column));
    }
  }

  public void column(String column) {
    column(Column.reference(column));
  }

  /** Only CREATE TABLE and TYPE declare types; elsewhere {@code column("a", "b")} is two names. */
  public void column(String column, String type) {
    // Reads the statement and target recorded so far, so create() and table() or type() must come
    // first. Otherwise the pair is two column names, e.g. column("a", "b") in a SELECT selects
    // "a", "b".
    if (statement == Statement.CREATE && (target == Target.TABLE || target == Target.TYPE)) {
      column(new Column(column, type, null, null));
    } else {
      // The explicit array selects the varargs overload; without it this call would pick this same
      // method again.
      column(new String[] {column, type});
    }
  }

  public void column(String column, Column.Kind kind) {
    column(new Column(column, null, kind, null));
  }

  public void column(String column, String type, Column.Kind kind) {
    column(new Column(column, type, kind, null));
  }

  public void column(String column, Column.Kind kind, Column.Order order) {
    column(new Column(column, null, kind, order));
  }

  public void column(String column, String type, Column.Kind kind, Column.Order order) {
    column(new Column(column, type, kind, order));
  }

  /**
   * Recorded apart from columns, since only ALTER reads it, where it writes ADD.
   */
  public void addColumn(String column, String type) {
    addColumn(new Column(column, type, null, null));
  }

  public void addColumn(Column column) {
    addedColumns.add(column);
  }

  public void addColumn(Collection<Column> columns) {
    addedColumns.addAll(columns);
  }

  public void dropColumn(String column) {
    droppedColumns.add(column);
  }

  public void dropColumn(Column column) {
    // Only the name is kept; the type and kind are ignored.
    dropColumn(column.name());
  }

  public void dropColumn(Collection<String> columns) {
    droppedColumns.addAll(columns);
  }

  public void renameColumn(String from, String to) {
    // Maps the old name to the new one.
    renamedColumns.put(from, to);
  }

  public void renameColumn(Map<String, String> columnRenames) {
    renamedColumns.putAll(columnRenames);
  }

  // Selectors

  /** Selects every column; it is also what a SELECT without columns or functions selects. */
  public void star() {}

  public void count() {
    // A null column makes selector() write COUNT(*).
    function("COUNT", null, null);
  }

  public void count(String columnName) {
    function("COUNT", columnName, null);
  }

  public void count(Column columnName) {
    count(columnName.name());
  }

  public void writeTimeColumn(String columnName) {
    function("WRITETIME", columnName, null);
  }

  public void writeTimeColumn(Column columnName) {
    writeTimeColumn(columnName.name());
  }

  public void sum(String sumColumnName) {
    function("SUM", sumColumnName, null);
  }

  public void sum(Column sumColumnName) {
    sum(sumColumnName.name());
  }

  public void max(String maxColumnName) {
    function("MAX", maxColumnName, null);
  }

  public void max(Column maxColumnName) {
    max(maxColumnName.name());
  }

  public void min(String minColumnName) {
    function("MIN", minColumnName, null);
  }

  public void min(Column minColumnName) {
    min(minColumnName.name());
  }

  public void avg(String avgColumnName) {
    function("AVG", avgColumnName, null);
  }

  public void avg(Column avgColumnName) {
    avg(avgColumnName.name());
  }

  /**
   * The vector is bound after the column, e.g. SIMILARITY_COSINE("v", ?), with the Value taken as
   * it is.
   */
  public void similarityCosine(String columnName, QueryOuterClass.Value value) {
    function("SIMILARITY_COSINE", columnName, value);
  }

  public void similarityEuclidean(String columnName, QueryOuterClass.Value value) {
    function("SIMILARITY_EUCLIDEAN", columnName, value);
  }

  public void similarityDotProduct(String columnName, QueryOuterClass.Value value) {
    function("SIMILARITY_DOT_PRODUCT", columnName, value);
  }

  public void function(Collection<FunctionCall> calls) {
    for (FunctionCall call : calls) {
      // These calls carry no bound value, so they write only function(column) with the optional
      // alias.
      selectors.add(new Selector(call.name(), call.column(), null, call.alias()));
    }
  }

  private void function(String function, String column, Object value) {
    selectors.add(new Selector(function, column, value, null));
  }

  /** Names the selector added last. */
  public void as(String alias) {
    // Throws IndexOutOfBoundsException if no selector has been added yet; a plain column() is not
    // a selector and cannot be named this way.
    selectors.get(selectors.size() - 1).alias = alias;
  }

  // Values and conditions

  public void value(String column, Object value) {
    // Wrapped with ValueModifier.set, which assignment() writes as a plain column = ? when it is
    // used for UPDATE.
    value(ValueModifier.set(column, value));
  }

  public void value(Column column, Object value) {
    value(column.name(), value);
  }

  public void value(ValueModifier modifier) {
    // Read by INSERT and UPDATE; other statements ignore modifiers.
    modifiers.add(modifier);
  }

  public void value(Collection<ValueModifier> setters) {
    modifiers.addAll(setters);
  }

  public void where(String columnName, Predicate predicate, Object value) {
    where(BuiltCondition.of(columnName, predicate, value));
  }

  public void where(Column column, Predicate predicate, Object value) {
    where(column.name(), predicate, value);
  }

  /** A condition whose value the caller binds. */
  public void where(Column column, Predicate predicate) {
    where(column.name(), predicate, MARKER);
  }

  public void where(BuiltCondition where) {
    // Wrapping in a Variable lets single conditions and whole expressions share one list.
    wheres.add(Variable.of(where));
  }

  public void where(Collection<? extends BuiltCondition> where) {
    where.forEach(this::where);
  }

  public void where(Expression<BuiltCondition> whereExpression) {
    // A top-level And is written as a bare AND list; nested And and every Or get parentheses.
    wheres.add(whereExpression);
  }

  public void ifs(String columnName, Predicate predicate, Object value) {
    // IF conditions are never wrapped in expressions; they are always joined with AND.
    ifs(BuiltCondition.of(columnName, predicate, value));
  }

  public void ifs(BuiltCondition condition) {
    ifs.add(condition);
  }

  public void ifs(Collection<? extends BuiltCondition> conditions) {
    ifs.addAll(conditions);
  }

  public void ttl() {
    // A marker whose value is not collected, so the caller must bind it at the matching position
    // among the values.
    ttl = MARKER;
  }

  public void ttl(Integer ttl) {
    // Converted to an int Value at build time. A null argument sets the field to null, so no USING
    // TTL is written.
    this.ttl = ttl;
  }

  public void ttl(QueryOuterClass.Value ttl) {
    this.ttl = ttl;
  }

  public void timestamp() {
    timestamp = MARKER;
  }

  public void timestamp(Long timestamp) {
    // A Long is converted to an int Value by toValue() like any integral type.
    this.timestamp = timestamp;
  }

  public void timestamp(QueryOuterClass.Value timestamp) {
    this.timestamp = timestamp;
  }

  public void limit() {
    limit = MARKER;
  }

  public void limit(Integer limit) {
    // LIMIT is written after PER PARTITION LIMIT, so its value follows that one in the list.
    this.limit = limit;
  }

  public void limit(QueryOuterClass.Value limit) {
    this.limit = limit;
  }

  public void perPartitionLimit() {
    perPartitionLimit = MARKER;
  }

  public void perPartitionLimit(Integer perPartitionLimit) {
    // The same three forms as limit(): MARKER, a Java number, or a ready Value.
    this.perPartitionLimit = perPartitionLimit;
  }

  public void perPartitionLimit(QueryOuterClass.Value perPartitionLimit) {
    this.perPartitionLimit = perPartitionLimit;
  }

  // Clauses and options

  public void groupBy(String name) {
    // Names are quoted and written in call order.
    groupBys.add(name);
  }

  public void groupBy(Iterable<String> columns) {
    columns.forEach(groupBys::add);
  }

  public void orderBy(String column, Column.Order order) {
    // The direction is written through the enum name, ASC or DESC.
    orderBys.put(column, order);
  }

  public void orderBy(Column column, Column.Order order) {
    orderBy(column.name(), order);
  }

  public void orderBy(Map<String, Column.Order> orders) {
    orderBys.putAll(orders);
  }

  /** Orders by the vector column's similarity to a vector that the caller binds. */
  public void vsearch(String column) {
    // Written as "column" ANN OF ?; no value is collected, so the caller binds the vector.
    vsearches.add(column);
  }

  public void allowFiltering() {
    // Read only by SELECT.
    allowFiltering(true);
  }

  public void allowFiltering(boolean allowFiltering) {
    this.allowFiltering = allowFiltering;
  }

  public void ifExists() {
    ifExists(true);
  }

  public void ifExists(boolean ifExists) {
    // DROP writes IF EXISTS; UPDATE and DELETE write it only when no IF condition was given.
    this.ifExists = ifExists;
  }

  public void ifNotExists() {
    ifNotExists(true);
  }

  public void ifNotExists(boolean ifNotExists) {
    // Read by INSERT and every CREATE.
    this.ifNotExists = ifNotExists;
  }

  public void withReplication(Replication replication) {
    // Appended through its string form after WITH replication =.
    this.replication = replication;
  }

  public void andDurableWrites(boolean durableWrites) {
    // Written only for keyspaces, after the replication part.
    this.durableWrites = durableWrites;
  }

  public void withComment(String comment) {
    // Written as a quoted literal by tableOptions().
    this.comment = comment;
  }

  public void withDefaultTTL(int defaultTTL) {
    // Written as a number in the WITH clause, not as a marker.
    this.defaultTTL = defaultTTL;
  }

  public void indexingType(CollectionIndexingType indexingType) {
    // The enum name wraps the indexed column, e.g. KEYS with column m gives KEYS("m").
    this.indexingType = indexingType;
  }

  public void indexKeys() {
    indexingType(CollectionIndexingType.KEYS);
  }

  public void indexValues() {
    indexingType(CollectionIndexingType.VALUES);
  }

  public void indexEntries() {
    indexingType(CollectionIndexingType.ENTRIES);
  }

  public void indexFull() {
    indexingType(CollectionIndexingType.FULL);
  }

  public void custom(String customIndexClass) {
    // A non-null class also turns CREATE INDEX into CREATE CUSTOM INDEX and adds USING 'class'.
    this.customIndexClass = customIndexClass;
  }

  public void custom(String customIndexClass, Map<String, String> customIndexOptions) {
    // Both settings are kept; options() alone can set options without a class.
    custom(customIndexClass);
    options(customIndexOptions);
  }

  public void options(Map<String, String> customIndexOptions) {
    // The map is kept as given and read only when CREATE INDEX is written.
    this.customIndexOptions = customIndexOptions;
  }

  public void parameters(QueryOuterClass.QueryParameters parameters) {
    // Passed through unchanged to the Query that build() returns.
    this.parameters = parameters;
  }

  // Building

  public QueryOuterClass.Query build() {
    // cql(values) fills the list inside setCql(), which runs before addAllValues() reads it, so
    // the values match the markers.
    List<QueryOuterClass.Value> values = new ArrayList<>();
    QueryOuterClass.Query.Builder query =
        QueryOuterClass.Query.newBuilder().setCql(cql(values)).addAllValues(values);
    // Left unset when no parameters were given, so the builder's defaults apply.
    if (parameters != null) {
      query.setParameters(parameters);
    }
    return query.build();
  }

  public QueryOuterClass.BatchQuery buildForBatch() {
    // Same text and values as build(), but any parameters are not attached.
    List<QueryOuterClass.Value> values = new ArrayList<>();
    return QueryOuterClass.BatchQuery.newBuilder()
        .setCql(cql(values))
        .addAllValues(values)
        .build();
  }

  /** Writes the statement; each value is appended to {@code values} as its marker is written. */
  private String cql(List<QueryOuterClass.Value> values) {
    // Shared by the SELECT, INSERT, UPDATE and DELETE branches; the other branches build their own
    // text.
    StringBuilder cql = new StringBuilder();
    switch (statement) {
      // Raw text: the values list stays empty.
      case CQL:
        return this.cql;
      case SELECT:
        // Plain columns come first, then all selectors, whatever the order of the calls.
        List<String> selection = each(columns, c -> quote(c.name()));
        selection.addAll(each(selectors, s -> selector(s, values)));
        // No columns and no selectors select *.
        cql.append("SELECT ").append(selection.isEmpty() ? "*" : String.join(", ", selection));
        cql.append(" FROM ").append(qualified(fromKeyspace, fromTable));
        where(cql, values);
        if (!groupBys.isEmpty()) {
          cql.append(" GROUP BY ").append(String.join(", ", each(groupBys, QueryBuilderImpl::quote)));
        }
        // Explicit orderings come first, then vector searches.
        List<String> orderings = each(orderBys.keySet(), c -> quote(c) + " " + orderBys.get(c));
        // Each ANN OF marker is bound by the caller, so nothing is added to values here.
        orderings.addAll(each(vsearches, c -> quote(c) + " ANN OF ?"));
        if (!orderings.isEmpty()) {
          cql.append(" ORDER BY ").append(String.join(", ", orderings));
        }
        // Written before LIMIT: perPartitionLimit(2) with limit(10) gives PER PARTITION LIMIT ?
        // LIMIT ? and values [2, 10].
        if (perPartitionLimit != null) {
          cql.append(" PER PARTITION LIMIT ").append(bind(perPartitionLimit, values));
        }
        if (limit != null) {
          cql.append(" LIMIT ").append(bind(limit, values));
        }
        if (allowFiltering) {
          cql.append(" ALLOW FILTERING");
        }
        return cql.toString();
      // Uses the keyspace and name set through insertInto(), not from().
      case INSERT:
        cql.append("INSERT INTO ").append(qualified(keyspace, name));
        // Names first, then values in a second pass over the same list, so the nth marker belongs
        // to the nth column.
        cql.append(" (").append(String.join(", ", each(modifiers, m -> quote(m.column))));
        cql.append(") VALUES (").append(String.join(", ", each(modifiers, m -> bind(m.value, values))));
        cql.append(")").append(ifNotExists ? " IF NOT EXISTS" : "");
        // USING follows IF NOT EXISTS, so TTL and TIMESTAMP values come after all column values.
        using(cql, values);
        return cql.toString();
      // Markers are written USING, then SET, WHERE and IF, and values come out in that order.
      // update("t"), value("a", 1), where("k", EQ, 2), ttl(60) gives UPDATE "t" USING TTL ? SET
      // "a" = ? WHERE "k" = ? with values [60, 1, 2].
      case UPDATE:
        cql.append("UPDATE ").append(qualified(keyspace, name));
        using(cql, values);
        cql.append(" SET ").append(String.join(", ", each(modifiers, m -> assignment(m, values))));
        where(cql, values);
        conditions(cql, values);
        return cql.toString();
      // With no columns, DELETE removes whole rows.
      case DELETE:
        cql.append("DELETE");
        if (!columns.isEmpty()) {
          cql.append(' ').append(String.join(", ", each(columns, c -> quote(c.name()))));
        }
        // Unlike INSERT and UPDATE, DELETE reads the table of from().
        cql.append(" FROM ").append(qualified(fromKeyspace, fromTable));
        using(cql, values);
        where(cql, values);
        conditions(cql, values);
        return cql.toString();
      case TRUNCATE:
        // Reads the table set through table(); no values.
        return "TRUNCATE " + qualified(keyspace, name);
      case CREATE:
        return createCql();
      case ALTER:
        return alterCql();
      case DROP:
        // A keyspace is named alone, every other target as keyspace.name.
        return "DROP "
            + keyword(target)
            + (ifExists ? " IF EXISTS " : " ")
            + (target == Target.KEYSPACE ? quote(keyspace) : qualified(keyspace, name));
      default:
        throw new IllegalStateException("No statement to build");
    }
  }

  private String createCql() {
    // CREATE statements carry no markers; every option is written as a literal.
    StringBuilder cql = new StringBuilder("CREATE ");
    // Only indexes can be CUSTOM; customIndexClass is ignored for other targets.
    if (target == Target.INDEX && customIndexClass != null) {
      cql.append("CUSTOM ");
    }
    cql.append(keyword(target)).append(ifNotExists ? " IF NOT EXISTS " : " ");
    // Parts of the WITH clause for tables and views; tableOptions() adds the comment and default
    // TTL to them.
    List<String> options = new ArrayList<>();
    switch (target) {
      case KEYSPACE:
        cql.append(quote(keyspace));
        // Keyspaces return early and never get table options.
        keyspaceOptions(cql);
        return cql.toString();
      case TABLE:
        // Definitions read each column's type, so every column here needs one; the PRIMARY KEY
        // clause goes last.
        List<String> definitions = each(columns, QueryBuilderImpl::definition);
        definitions.add("PRIMARY KEY " + primaryKey());
        cql.append(qualified(keyspace, name)).append(" (").append(String.join(", ", definitions));
        cql.append(")");
        // Adds CLUSTERING ORDER BY only if some clustering column has an order.
        clusteringOrder(options);
        break;
      case TYPE:
        cql.append(qualified(keyspace, name)).append(" (");
        // No primary key for a type; it still reaches tableOptions() below.
        cql.append(String.join(", ", each(columns, QueryBuilderImpl::definition))).append(")");
        break;
      case INDEX:
        // A nameless index writes ON directly after INDEX.
        if (name != null) {
          cql.append(quote(name)).append(' ');
        }
        // An index lives in its table's keyspace
        cql.append("ON ").append(qualified(fromKeyspace != null ? fromKeyspace : keyspace, fromTable));
        // Only the first column is indexed; with no columns, get(0) throws
        // IndexOutOfBoundsException.
        String column = quote(columns.get(0).name());
        // Without an indexing type the bare column is indexed, e.g. ("m").
        cql.append(" (")
            .append(indexingType == null ? column : indexingType + "(" + column + ")")
            .append(")");
        if (customIndexClass != null) {
          // The class is a string literal, not a quoted name.
          cql.append(" USING ").append(literal(customIndexClass));
        }
        if (customIndexOptions != null) {
          // Keys and values are both string literals, in the map's iteration order.
          List<String> entries =
              each(customIndexOptions.keySet(), k -> literal(k) + ": " + literal(customIndexOptions.get(k)));
          cql.append(" WITH OPTIONS = {").append(String.join(", ", entries)).append("}");
        }
        // Indexes return early, so comment and default TTL are never written for them.
        return cql.toString();
      case MATERIALIZED_VIEW:
        // The view's selected columns are its declared columns, by name only.
        cql.append(qualified(keyspace, name)).append(" AS SELECT ");
        cql.append(String.join(", ", each(columns, c -> quote(c.name()))));
        cql.append(" FROM ").append(qualified(fromKeyspace, fromTable)).append(" WHERE ");
        // Every partition key and clustering column gets IS NOT NULL; columns of other kinds are
        // selected but not constrained.
        List<String> keys = new ArrayList<>();
        for (Column c : columns) {
          if (c.kind() == Column.Kind.PARTITION_KEY || c.kind() == Column.Kind.CLUSTERING) {
            keys.add(quote(c.name()) + " IS NOT NULL");
          }
        }
        // The keys are joined with AND, and the primary key is built from the same columns as for
        // a table.
        cql.append(String.join(" AND ", keys)).append(" PRIMARY KEY ").append(primaryKey());
        clusteringOrder(options);
        break;
    }
    // Shared tail of TABLE, TYPE and MATERIALIZED_VIEW.
    tableOptions(cql, options);
    return cql.toString();
  }

  private String alterCql() {
    // ALTER carries no markers; target and names are written as literals and quoted names.
    StringBuilder cql = new StringBuilder("ALTER ").append(keyword(target)).append(' ');
    if (target == Target.KEYSPACE) {
      // Keyspaces take only replication and durable_writes, then return.
      cql.append(quote(keyspace));
      keyspaceOptions(cql);
      return cql.toString();
    }
    cql.append(qualified(keyspace, name));
    // ADD, DROP and RENAME may all appear in one statement, in that order.
    if (!addedColumns.isEmpty()) {
      cql.append(" ADD ").append(list(each(addedColumns, QueryBuilderImpl::definition)));
    }
    if (!droppedColumns.isEmpty()) {
      cql.append(" DROP ").append(list(each(droppedColumns, QueryBuilderImpl::quote)));
    }
    if (!renamedColumns.isEmpty()) {
      List<String> renames =
          each(renamedColumns.keySet(), c -> quote(c) + " TO " + quote(renamedColumns.get(c)));
      // Several renames are joined with AND, e.g. RENAME "a" TO "b" AND "c" TO "d".
      cql.append(" RENAME ").append(String.join(" AND ", renames));
    }
    // No clustering order here, so only comment and default TTL can follow.
    tableOptions(cql, new ArrayList<>());
    return cql.toString();
  }

  /** One item as it is, several in parentheses: {@code ADD "a" int}, {@code DROP ("a", "b")}. */
  private static String list(List<String> items) {
    // One item stays bare; any other count gets parentheses, so an empty list gives ().
    return items.size() == 1 ? items.get(0) : "(" + String.join(", ", items) + ")";
  }

  /** {@code (("pk1", "pk2"), "ck1", "ck2")}, from the kinds of the declared columns. */
  private String primaryKey() {
    // Columns a as PARTITION_KEY, b as CLUSTERING and c as REGULAR give (("a"), "b"). With no
    // clustering columns the result is (("a")).
    List<String> partitionKey = new ArrayList<>();
    List<String> key = new ArrayList<>();
    for (Column c : columns) {
      if (c.kind() == Column.Kind.PARTITION_KEY) {
        partitionKey.add(quote(c.name()));
      } else if (c.kind() == Column.Kind.CLUSTERING) {
        key.add(quote(c.name()));
      }
    }
    // The partition key goes in front of the clustering columns, keeping their declared order.
    key.add(0, "(" + String.join(", ", partitionKey) + ")");
    return "(" + String.join(", ", key) + ")";
  }

  /** Lists every clustering column once any of them is given an order (the others are ASC). */
  private void clusteringOrder(List<String> options) {
    // Clustering columns b with DESC and c with no order give CLUSTERING ORDER BY ("b" DESC, "c"
    // ASC).
    List<String> orders = new ArrayList<>();
    boolean ordered = false;
    for (Column c : columns) {
      if (c.kind() == Column.Kind.CLUSTERING) {
        // One ordered column is enough to write the whole clause.
        ordered |= c.order() != null;
        orders.add(quote(c.name()) + " " + (c.order() == null ? Column.Order.ASC : c.order()));
      }
    }
    if (ordered) {
      options.add("CLUSTERING ORDER BY (" + String.join(", ", orders) + ")");
    }
  }

  /** Writes the given options, then the comment and default TTL, as one WITH clause. */
  private void tableOptions(StringBuilder cql, List<String> options) {
    // Appended to the caller's list, so clustering order comes before the comment.
    if (comment != null) {
      options.add("comment = " + literal(comment));
    }
    if (defaultTTL != null) {
      // Written as a plain number.
      options.add("default_time_to_live = " + defaultTTL);
    }
    if (!options.isEmpty()) {
      cql.append(" WITH ").append(String.join(" AND ", options));
    }
  }

  private void keyspaceOptions(StringBuilder cql) {
    // The replication text comes from its string form, unquoted.
    if (replication != null) {
      cql.append(" WITH replication = ").append(replication);
    }
    if (durableWrites != null) {
      // Written as true or false after AND.
      cql.append(" AND durable_writes = ").append(durableWrites);
    }
  }

  private static String definition(Column column) {
    // Only STATIC is marked here; key kinds reach the PRIMARY KEY clause through primaryKey().
    return quote(column.name())
        + " "
        + column.type()
        + (column.kind() == Column.Kind.STATIC ? " STATIC" : "");
  }

  /**
   * TTL always comes before TIMESTAMP, so its value comes first in the list.
   */
  private void using(StringBuilder cql, List<QueryOuterClass.Value> values) {
    List<String> using = new ArrayList<>();
    if (ttl != null) {
      using.add("TTL " + bind(ttl, values));
    }
    if (timestamp != null) {
      using.add("TIMESTAMP " + bind(timestamp, values));
    }
    if (!using.isEmpty()) {
      cql.append(" USING ").append(String.join(" AND ", using));
    }
  }

  private void where(StringBuilder cql, List<QueryOuterClass.Value> values) {
    // A where(And(a, Or(b, c))) call writes WHERE "a" = ? AND ("b" = ? OR "c" = ?).
    if (!wheres.isEmpty()) {
      // An And that is a where() call's whole expression is a plain AND list: CQL takes no
      // parentheses there
      Function<Expression<BuiltCondition>, String> whole =
          e ->
              e instanceof And
                  ? String.join(" AND ", each(e.getChildren(), c -> expression(c, values)))
                  : expression(e, values);
      cql.append(" WHERE ").append(String.join(" AND ", each(wheres, whole)));
    }
  }

  private void conditions(StringBuilder cql, List<QueryOuterClass.Value> values) {
    // IF conditions take precedence: ifExists is not written when any condition is present.
    if (!ifs.isEmpty()) {
      cql.append(" IF ").append(String.join(" AND ", each(ifs, c -> condition(c, values))));
    } else if (ifExists) {
      cql.append(" IF EXISTS");
    }
  }

  /** And and Or are written in parentheses, with their operands in the expression's order. */
  private String expression(Expression<BuiltCondition> expression, List<QueryOuterClass.Value> values) {
    // A leaf holds one condition, written through condition().
    if (expression instanceof Variable<BuiltCondition> variable) {
      return condition(variable.getValue(), values);
    }
    // Only And and Or have a CQL form; any other expression type throws.
    String operator =
        expression instanceof And ? " AND " : expression instanceof Or ? " OR " : null;
    if (operator == null) {
      throw new IllegalArgumentException("CQL has no form for the expression " + expression);
    }
    // Recurses, so each nested And or Or gets its own parentheses.
    List<String> operands = each(expression.getChildren(), e -> expression(e, values));
    return "(" + String.join(operator, operands) + ")";
  }

  private String condition(BuiltCondition condition, List<QueryOuterClass.Value> values) {
    // The key marker comes before the value marker: ofMapElement("m", "k", EQ, 1) gives "m"[?] = ?
    // with values ["k", 1].
    String column = quote(condition.column);
    if (condition.mapKey != null) {
      column += "[" + bind(condition.mapKey, values) + "]";
    }
    return column + " " + condition.predicate + " " + bind(condition.value, values);
  }

  private String assignment(ValueModifier modifier, List<QueryOuterClass.Value> values) {
    // A field takes precedence over an element; with neither, the whole column is assigned.
    String column = quote(modifier.column);
    if (modifier.field != null) {
      column += "." + quote(modifier.field);
    } else if (modifier.element != null) {
      column += "[" + bind(modifier.element, values) + "]";
    }
    switch (modifier.operation) {
      case INCREMENT:
      case APPEND:
        // Increment and append share the form column = column + ?.
        return column + " = " + column + " + " + bind(modifier.value, values);
      case PREPEND:
        // Prepending puts the value before the column.
        return column + " = " + bind(modifier.value, values) + " + " + column;
      case REMOVE:
        return column + " = " + column + " - " + bind(modifier.value, values);
      default:
        // Any other operation is a plain assignment.
        return column + " = " + bind(modifier.value, values);
    }
  }

  private String selector(Selector selector, List<QueryOuterClass.Value> values) {
    // A null column writes *, as COUNT(*) needs.
    String cql = selector.function + "(" + (selector.column == null ? "*" : quote(selector.column));
    if (selector.value != null) {
      cql += ", " + bind(selector.value, values);
    }
    return cql + ")" + (selector.alias == null ? "" : " AS " + quote(selector.alias));
  }

  /** Writes a marker, and appends its value unless the caller binds it. */
  private static String bind(Object value, List<QueryOuterClass.Value> values) {
    // Compared by identity with MARKER. A null value is still bound, as a null Value.
    if (value != MARKER) {
      values.add(toValue(value));
    }
    return "?";
  }

  /** Converts a Java value to the Value bound to a marker; a Value is taken as it is. */
  static QueryOuterClass.Value toValue(Object value) {
    // Checks run in order, and the first matching type decides.
    QueryOuterClass.Value.Builder builder = QueryOuterClass.Value.newBuilder();
    if (value == null) {
      // Java null becomes an explicit null Value, not a missing one.
      builder.setNull(QueryOuterClass.Value.Null.getDefaultInstance());
    } else if (value instanceof QueryOuterClass.Value v) {
      return v;
    } else if (value instanceof Integer
        || value instanceof Long
        || value instanceof Short
        || value instanceof Byte) {
      // Every integral type is widened to long: a Short 3 and a Long 3 give the same int Value.
      builder.setInt(((Number) value).longValue());
    } else if (value instanceof Float f) {
      builder.setFloat(f);
    } else if (value instanceof Double d) {
      builder.setDouble(d);
    } else if (value instanceof Boolean b) {
      builder.setBoolean(b);
    } else if (value instanceof String s) {
      builder.setString(s);
    } else if (value instanceof byte[] bytes) {
      builder.setBytes(ByteString.copyFrom(bytes));
    } else if (value instanceof ByteBuffer buffer) {
      // A duplicate is copied, so the caller's buffer keeps its position.
      builder.setBytes(ByteString.copyFrom(buffer.duplicate()));
    } else if (value instanceof Collection<?> elements) {
      // Elements are converted one by one by toValue(), so collections may nest.
      builder.setCollection(collection(elements));
    } else if (value instanceof Map<?, ?> map) {
      // A map is sent as its keys and values, alternately
      List<Object> elements = new ArrayList<>();
      // A map of a to 1 and b to 2 becomes elements [a, 1, b, 2], in the map's iteration order.
      map.forEach((k, v) -> {
        elements.add(k);
        elements.add(v);
      });
      builder.setCollection(collection(elements));
    } else {
      // Any other type, including Character, throws.
      throw new IllegalArgumentException("Cannot bind a value of " + value.getClass());
    }
    return builder.build();
  }

  /**
   * Converting each element through toValue() handles nested collections and maps.
   */
  private static QueryOuterClass.Value.Collection collection(Collection<?> elements) {
    QueryOuterClass.Value.Collection.Builder collection = QueryOuterClass.Value.Collection.newBuilder();
    for (Object element : elements) {
      collection.addElements(toValue(element));
    }
    return collection.build();
  }

  /**
   * Applies the function in iteration order, so bind() calls made inside it add values in marker
   * order.
   */
  private static <T> List<String> each(Iterable<T> items, Function<T, String> cql) {
    List<String> result = new ArrayList<>();
    for (T item : items) {
      result.add(cql.apply(item));
    }
    return result;
  }

  private static String keyword(Target target) {
    // Turns the enum name into its CQL keyword.
    return target.name().replace('_', ' ');
  }

  private static String qualified(String keyspace, String name) {
    // A null keyspace leaves the name unqualified.
    return keyspace == null ? quote(name) : quote(keyspace) + "." + quote(name);
  }

  /** A name that keeps its case: {@code "name"}, embedded double quotes doubled. */
  static String quote(String name) {
    // A name a"b becomes "a""b".
    return '"' + name.replace("\"", "\"\"") + '"';
  }

  /** A string literal: {@code 'text'}, embedded single quotes doubled. */
  static String literal(String text) {
    // A text it's becomes 'it''s'.
    return "'" + text.replace("'", "''") + "'";
  }
}
