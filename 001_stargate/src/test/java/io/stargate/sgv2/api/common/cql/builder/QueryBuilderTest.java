/*
 * Checks the CQL text and the bound values that QueryBuilder produces for each kind of statement:
 * SELECT, INSERT, UPDATE, DELETE and TRUNCATE, plus CREATE, ALTER and DROP for keyspaces, tables,
 * types, indexes and materialized views. Each test builds a query through the fluent API and
 * passes it to assertQuery, which requires both the exact CQL string and the exact list of values
 * in order. The rules section checks that values follow the order of their markers in the text
 * rather than the order of the calls, that names are double-quoted with their case kept, and how
 * null, byte arrays, maps and nested lists become Value messages.
 */
package io.stargate.sgv2.api.common.cql.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bpodgursky.jbool_expressions.And;
import com.bpodgursky.jbool_expressions.Or;
import com.bpodgursky.jbool_expressions.Variable;
import com.google.protobuf.ByteString;
import io.stargate.bridge.proto.QueryOuterClass;
import io.stargate.bridge.proto.QueryOuterClass.Value;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

class QueryBuilderTest {

  /**
   * Both int and long arguments give int Values here: value("k", 1) and timestamp(100L) are both
   * expected as v(...).
   */
  private static Value v(long i) {
    return Value.newBuilder().setInt(i).build();
  }

  private static Value v(String s) {
    return Value.newBuilder().setString(s).build();
  }

  /**
   * Builds a collection Value. It also stands for maps, whose keys and values are laid out
   * alternately in one flat list.
   */
  private static Value list(Value... elements) {
    return Value.newBuilder()
        .setCollection(Value.Collection.newBuilder().addAllElements(List.of(elements)))
        .build();
  }

  /**
   * The whole values list is compared, so a missing, extra or reordered value fails the test just
   * as wrong CQL does.
   */
  private static void assertQuery(QueryOuterClass.Query query, String cql, Value... values) {
    assertEquals(cql, query.getCql());
    assertEquals(List.of(values), query.getValuesList());
  }

  // Statements

  @Test
  void selectWritesClausesInCqlOrder() {
    // The clauses are called out of CQL order, but they are written as WHERE, GROUP BY, ORDER BY,
    // PER PARTITION LIMIT, LIMIT, ALLOW FILTERING. The values follow their markers: 1 and 2 for
    // WHERE, then 3 for the per-partition limit, then 4 for the limit.
    QueryOuterClass.Query query =
        new QueryBuilder()
            .select()
            .column("a", "b")
            .from("ks", "t")
            .where("k", Predicate.EQ, 1)
            .where("c", Predicate.GT, 2)
            .perPartitionLimit(3)
            .limit(4)
            .groupBy("k")
            .orderBy("c", Column.Order.DESC)
            .allowFiltering()
            .build();
    assertQuery(
        query,
        "SELECT \"a\", \"b\" FROM \"ks\".\"t\" WHERE \"k\" = ? AND \"c\" > ? GROUP BY \"k\""
            + " ORDER BY \"c\" DESC PER PARTITION LIMIT ? LIMIT ? ALLOW FILTERING",
        v(1),
        v(2),
        v(3),
        v(4));
  }

  @Test
  void selectWithoutColumnsSelectsAll() {
    // A select with no column calls and an explicit star() both write *.
    assertQuery(new QueryBuilder().select().from("t").build(), "SELECT * FROM \"t\"");
    assertQuery(new QueryBuilder().select().star().from("t").build(), "SELECT * FROM \"t\"");
  }

  @Test
  void selectFunctionsWithAliasesAndBoundVectors() {
    Value vector = list(Value.newBuilder().setFloat(0.5f).build());
    // Each as() names the item just before it: count becomes "n" and the cosine similarity becomes
    // "score". Each similarity function binds the vector at its own marker, so the one vector
    // appears three times among the values.
    QueryOuterClass.Query query =
        new QueryBuilder()
            .select()
            .column("k")
            .count()
            .as("n")
            .writeTimeColumn("v")
            .sum("v")
            .max("v")
            .min("v")
            .avg("v")
            .similarityCosine("vec", vector)
            .as("score")
            .similarityEuclidean("vec", vector)
            .similarityDotProduct("vec", vector)
            .from("t")
            .build();
    assertQuery(
        query,
        "SELECT \"k\", COUNT(*) AS \"n\", WRITETIME(\"v\"), SUM(\"v\"), MAX(\"v\"), MIN(\"v\"),"
            + " AVG(\"v\"), SIMILARITY_COSINE(\"vec\", ?) AS \"score\","
            + " SIMILARITY_EUCLIDEAN(\"vec\", ?), SIMILARITY_DOT_PRODUCT(\"vec\", ?) FROM \"t\"",
        vector,
        vector,
        vector);
    // The third FunctionCall argument becomes the alias, giving TTL("v") AS "t". The function name
    // is written unquoted and its column is quoted.
    assertQuery(
        new QueryBuilder()
            .select()
            .function(List.of(new QueryBuilderImpl.FunctionCall("TTL", "v", "t")))
            .count("v")
            .from("t")
            .build(),
        "SELECT TTL(\"v\") AS \"t\", COUNT(\"v\") FROM \"t\"");
  }

  @Test
  void selectVectorSearch() {
    // vsearch is called after limit, yet ORDER BY ... ANN OF is written before LIMIT.
    QueryOuterClass.Query query =
        new QueryBuilder()
            .select()
            .column("k")
            .from("t")
            .where("p", Predicate.EQ, "x")
            .limit(10)
            .vsearch("vec")
            .build();
    assertQuery(
        query, "SELECT \"k\" FROM \"t\" WHERE \"p\" = ? ORDER BY \"vec\" ANN OF ? LIMIT ?", v("x"), v(10));
  }

  @Test
  void insert() {
    // A column can be given by name or by Column.reference. IF NOT EXISTS comes before USING, and
    // the TTL and TIMESTAMP values follow the column values because their markers come later in
    // the text.
    QueryOuterClass.Query query =
        new QueryBuilder()
            .insertInto("ks", "t")
            .value("k", 1)
            .value(Column.reference("v"), "x")
            .ifNotExists()
            .ttl(60)
            .timestamp(100L)
            .build();
    assertQuery(
        query,
        "INSERT INTO \"ks\".\"t\" (\"k\", \"v\") VALUES (?, ?) IF NOT EXISTS USING TTL ? AND TIMESTAMP ?",
        v(1),
        v("x"),
        v(60),
        v(100));
  }

  @Test
  void updateWithEveryAssignmentForm() {
    // INCREMENT writes c = c + ?, APPEND writes l = l + ?, PREPEND puts the marker first as l = ?
    // + l, and REMOVE writes s = s - ?. setElement binds the key and then the value, so m[?] = ?
    // takes "key" and then 6. setField names the field in the text and binds only the value.
    QueryOuterClass.Query query =
        new QueryBuilder()
            .update("t")
            .ttl(5)
            .timestamp(6L)
            .value("a", 1)
            .value(ValueModifier.of("c", ValueModifier.Operation.INCREMENT, 2))
            .value(ValueModifier.of("l", ValueModifier.Operation.APPEND, List.of(3)))
            .value(ValueModifier.of("l", ValueModifier.Operation.PREPEND, List.of(4)))
            .value(ValueModifier.of("s", ValueModifier.Operation.REMOVE, List.of(5)))
            .value(ValueModifier.setElement("m", "key", 6))
            .value(ValueModifier.setField("u", "f", 7))
            .where("k", Predicate.EQ, 8)
            .ifs("a", Predicate.LT, 9)
            .build();
    assertQuery(
        query,
        "UPDATE \"t\" USING TTL ? AND TIMESTAMP ? SET \"a\" = ?, \"c\" = \"c\" + ?,"
            + " \"l\" = \"l\" + ?, \"l\" = ? + \"l\", \"s\" = \"s\" - ?, \"m\"[?] = ?, \"u\".\"f\" = ?"
            + " WHERE \"k\" = ? IF \"a\" < ?",
        v(5),
        v(6),
        v(1),
        v(2),
        list(v(3)),
        list(v(4)),
        list(v(5)),
        v("key"),
        v(6),
        v(7),
        v(8),
        v(9));
  }

  @Test
  void delete() {
    // In DELETE, USING TIMESTAMP comes before WHERE and IF EXISTS comes last, so the values are 1
    // and then 2.
    assertQuery(
        new QueryBuilder()
            .delete()
            .column("a")
            .from("ks", "t")
            .timestamp(1L)
            .where("k", Predicate.EQ, 2)
            .ifExists()
            .build(),
        "DELETE \"a\" FROM \"ks\".\"t\" USING TIMESTAMP ? WHERE \"k\" = ? IF EXISTS",
        v(1),
        v(2));
    // With IN, the whole Java list is bound to one marker as one collection value.
    assertQuery(
        new QueryBuilder().delete().from("t").where("k", Predicate.IN, List.of(1, 2)).build(),
        "DELETE FROM \"t\" WHERE \"k\" IN ?",
        list(v(1), v(2)));
  }

  @Test
  void truncate() {
    assertQuery(new QueryBuilder().truncate().table("ks", "t").build(), "TRUNCATE \"ks\".\"t\"");
  }

  @Test
  void createKeyspace() {
    // The replication map and the durable_writes flag are written into the text rather than bound,
    // so this query has no values.
    assertQuery(
        new QueryBuilder()
            .create()
            .keyspace("ks")
            .ifNotExists()
            .withReplication(Replication.simpleStrategy(3))
            .andDurableWrites(false)
            .build(),
        "CREATE KEYSPACE IF NOT EXISTS \"ks\" WITH replication ="
            + " {'class': 'SimpleStrategy', 'replication_factor': 3} AND durable_writes = false");
    // A LinkedHashMap keeps the data centres in insertion order in the text. The name "dc'2" shows
    // the quote doubled inside the CQL string literal, as 'dc''2'.
    Map<String, Integer> dataCenters = new LinkedHashMap<>();
    dataCenters.put("dc1", 3);
    dataCenters.put("dc'2", 1);
    assertQuery(
        new QueryBuilder()
            .create()
            .keyspace("ks")
            .withReplication(Replication.networkTopologyStrategy(dataCenters))
            .build(),
        "CREATE KEYSPACE \"ks\" WITH replication ="
            + " {'class': 'NetworkTopologyStrategy', 'dc1': 3, 'dc''2': 1}");
  }

  @Test
  void createTableWithKeysClusteringOrderAndOptions() {
    // Partition key columns sit in inner parentheses in declaration order, followed by the
    // clustering columns. CLUSTERING ORDER lists every clustering column, using ASC when none was
    // given. STATIC follows the type, the quote in the comment is doubled, and the TTL is written
    // inline rather than bound.
    QueryOuterClass.Query query =
        new QueryBuilder()
            .create()
            .table("ks", "t")
            .ifNotExists()
            .column("p1", "int", Column.Kind.PARTITION_KEY)
            .column("p2", "text", Column.Kind.PARTITION_KEY)
            .column("c1", "int", Column.Kind.CLUSTERING)
            .column("c2", "int", Column.Kind.CLUSTERING, Column.Order.DESC)
            .column("s", "int", Column.Kind.STATIC)
            .column("v", "map<text, int>")
            .withComment("it's")
            .withDefaultTTL(10)
            .build();
    assertQuery(
        query,
        "CREATE TABLE IF NOT EXISTS \"ks\".\"t\" (\"p1\" int, \"p2\" text, \"c1\" int, \"c2\" int,"
            + " \"s\" int STATIC, \"v\" map<text, int>, PRIMARY KEY ((\"p1\", \"p2\"), \"c1\", \"c2\"))"
            + " WITH CLUSTERING ORDER BY (\"c1\" ASC, \"c2\" DESC) AND comment = 'it''s'"
            + " AND default_time_to_live = 10");
    // A single partition key still gets its own inner parentheses.
    assertQuery(
        new QueryBuilder().create().table("t").column("k", "int", Column.Kind.PARTITION_KEY).build(),
        "CREATE TABLE \"t\" (\"k\" int, PRIMARY KEY ((\"k\")))");
  }

  @Test
  void createType() {
    assertQuery(
        new QueryBuilder()
            .create()
            .type("ks", "address")
            .ifNotExists()
            .column("street", "text")
            .column("zip", "int")
            .build(),
        "CREATE TYPE IF NOT EXISTS \"ks\".\"address\" (\"street\" text, \"zip\" int)");
  }

  @Test
  void createIndex() {
    // Without a name the statement reads CREATE INDEX ON. With index("ks", "idx") the keyspace
    // qualifies the table, not the index name. indexKeys wraps the column as KEYS(...).
    assertQuery(
        new QueryBuilder().create().index().on("ks", "t").column("v").build(),
        "CREATE INDEX ON \"ks\".\"t\" (\"v\")");
    assertQuery(
        new QueryBuilder()
            .create()
            .index("ks", "idx")
            .ifNotExists()
            .on("t")
            .column("m")
            .indexKeys()
            .build(),
        "CREATE INDEX IF NOT EXISTS \"idx\" ON \"ks\".\"t\" (KEYS(\"m\"))");
    // indexingType FULL wraps the column as FULL(...). custom turns the statement into CREATE
    // CUSTOM INDEX, adds USING with the class name, and writes the options as a map literal.
    assertQuery(
        new QueryBuilder()
            .create()
            .index("idx")
            .on("t")
            .column("v")
            .indexingType(CollectionIndexingType.FULL)
            .custom("StorageAttachedIndex", Map.of("similarity_function", "cosine"))
            .build(),
        "CREATE CUSTOM INDEX \"idx\" ON \"t\" (FULL(\"v\")) USING 'StorageAttachedIndex'"
            + " WITH OPTIONS = {'similarity_function': 'cosine'}");
  }

  @Test
  void createMaterializedView() {
    // The kinds given to the view's columns build its primary key. Each key column also gets IS
    // NOT NULL in WHERE, while the regular column x is only selected.
    QueryOuterClass.Query query =
        new QueryBuilder()
            .create()
            .materializedView("ks", "by_v")
            .ifNotExists()
            .asSelect()
            .column("v", Column.Kind.PARTITION_KEY)
            .column("k", Column.Kind.CLUSTERING, Column.Order.DESC)
            .column("x")
            .from("ks", "t")
            .withComment("view")
            .build();
    assertQuery(
        query,
        "CREATE MATERIALIZED VIEW IF NOT EXISTS \"ks\".\"by_v\" AS SELECT \"v\", \"k\", \"x\""
            + " FROM \"ks\".\"t\" WHERE \"v\" IS NOT NULL AND \"k\" IS NOT NULL"
            + " PRIMARY KEY ((\"v\"), \"k\") WITH CLUSTERING ORDER BY (\"k\" DESC) AND comment = 'view'");
  }

  @Test
  void alterKeyspace() {
    assertQuery(
        new QueryBuilder()
            .alter()
            .keyspace("ks")
            .withReplication(Replication.simpleStrategy(1))
            .andDurableWrites(true)
            .build(),
        "ALTER KEYSPACE \"ks\" WITH replication = {'class': 'SimpleStrategy', 'replication_factor': 1}"
            + " AND durable_writes = true");
  }

  @Test
  void alterTable() {
    // One added column is written without parentheses, while two or more are grouped in
    // parentheses. The list form and the single-column form can be mixed in one ADD.
    assertQuery(
        new QueryBuilder().alter().table("ks", "t").addColumn("a", "int").build(),
        "ALTER TABLE \"ks\".\"t\" ADD \"a\" int");
    assertQuery(
        new QueryBuilder()
            .alter()
            .table("t")
            .addColumn(List.of(new Column("a", "int", Column.Kind.STATIC, null)))
            .addColumn("b", "text")
            .build(),
        "ALTER TABLE \"t\" ADD (\"a\" int STATIC, \"b\" text)");
    // The single-name and list forms of dropColumn collect into one parenthesized DROP.
    assertQuery(
        new QueryBuilder().alter().table("t").dropColumn("a").dropColumn(List.of("b")).build(),
        "ALTER TABLE \"t\" DROP (\"a\", \"b\")");
    // Successive renames are joined with AND under a single RENAME.
    assertQuery(
        new QueryBuilder().alter().table("t").renameColumn("a", "b").renameColumn("c", "d").build(),
        "ALTER TABLE \"t\" RENAME \"a\" TO \"b\" AND \"c\" TO \"d\"");
    assertQuery(
        new QueryBuilder().alter().table("t").withComment("c").withDefaultTTL(5).build(),
        "ALTER TABLE \"t\" WITH comment = 'c' AND default_time_to_live = 5");
  }

  @Test
  void alterType() {
    assertQuery(
        new QueryBuilder().alter().type("ks", "address").addColumn("city", "text").build(),
        "ALTER TYPE \"ks\".\"address\" ADD \"city\" text");
    assertQuery(
        new QueryBuilder().alter().type("ks", "address").renameColumn("zip", "code").build(),
        "ALTER TYPE \"ks\".\"address\" RENAME \"zip\" TO \"code\"");
  }

  @Test
  void drop() {
    // DROP INDEX qualifies the index name itself with the keyspace, unlike CREATE INDEX, which
    // qualifies the table.
    assertQuery(new QueryBuilder().drop().keyspace("ks").ifExists().build(), "DROP KEYSPACE IF EXISTS \"ks\"");
    assertQuery(new QueryBuilder().drop().table("ks", "t").build(), "DROP TABLE \"ks\".\"t\"");
    assertQuery(new QueryBuilder().drop().type("ks", "u").build(), "DROP TYPE \"ks\".\"u\"");
    assertQuery(new QueryBuilder().drop().index("ks", "i").build(), "DROP INDEX \"ks\".\"i\"");
    assertQuery(
        new QueryBuilder().drop().materializedView("v").ifExists().build(),
        "DROP MATERIALIZED VIEW IF EXISTS \"v\"");
  }

  @Test
  void cqlIsPassedUnchanged() {
    // Raw CQL is passed through without quoting and produces no values.
    assertQuery(new QueryBuilder().cql("SELECT * FROM t WHERE k = 'a'").build(), "SELECT * FROM t WHERE k = 'a'");
  }

  // Rules

  @Test
  void valuesFollowMarkerOrderWithBareMarkers() {
    // ttl() and where(column, predicate) with no value write a marker but bind nothing, so this
    // query has eight markers and only six values. timestamp takes a ready-made Value as is. Java
    // null becomes a Null value, a byte[] becomes bytes, 1.5 becomes a double, and true becomes a
    // boolean.
    QueryOuterClass.Query query =
        new QueryBuilder()
            .update("t")
            .ttl()
            .timestamp(Value.newBuilder().setInt(7).build())
            .value("a", null)
            .value("b", new byte[] {1})
            .where(Column.reference("k"), Predicate.EQ)
            .where(BuiltCondition.ofMapElement("m", "key", Predicate.EQ, 1.5))
            .ifs(List.of(BuiltCondition.of("f", Predicate.EQ, true)))
            .build();
    assertQuery(
        query,
        "UPDATE \"t\" USING TTL ? AND TIMESTAMP ? SET \"a\" = ?, \"b\" = ?"
            + " WHERE \"k\" = ? AND \"m\"[?] = ? IF \"f\" = ?",
        v(7),
        Value.newBuilder().setNull(Value.Null.getDefaultInstance()).build(),
        Value.newBuilder().setBytes(ByteString.copyFrom(new byte[] {1})).build(),
        v("key"),
        Value.newBuilder().setDouble(1.5).build(),
        Value.newBuilder().setBoolean(true).build());
    // Without arguments, both limits write markers and bind no values.
    assertQuery(
        new QueryBuilder().select().from("t").perPartitionLimit().limit().build(),
        "SELECT * FROM \"t\" PER PARTITION LIMIT ? LIMIT ?");
  }

  @Test
  void namesAreQuotedAndKeepTheirCase() {
    // Names are double-quoted with their case and spaces kept, and an embedded quote is doubled,
    // so a"b becomes "a""b".
    assertQuery(
        new QueryBuilder().select().column("MyCol").column("a\"b").from("My KS", "T").build(),
        "SELECT \"MyCol\", \"a\"\"b\" FROM \"My KS\".\"T\"");
  }

  @Test
  void aWholeAndIsAPlainListWhileANestedOrKeepsItsParentheses() {
    QueryOuterClass.Query query =
        new QueryBuilder()
            .select()
            .from("t")
            .where("k", Predicate.EQ, 0)
            .where(
                And.of(
                    Variable.of(BuiltCondition.of("a", Predicate.EQ, 1)),
                    Or.of(
                        Variable.of(BuiltCondition.of("b", Predicate.NEQ, 2)),
                        Variable.of(BuiltCondition.of("c", Predicate.CONTAINS_KEY, 3)))))
            .build();
    String where = query.getCql().substring(query.getCql().indexOf(" WHERE "));
    // The whole And needs no parentheses, which CQL refuses there; jbool_expressions may reorder
    // the operands, and each value must still sit at its column's marker
    assertTrue(
        where.matches(
            " WHERE \"k\" = \\? AND (\\(.* OR .*\\) AND \"a\" = \\?|\"a\" = \\? AND \\(.* OR .*\\))"),
        where);
    // The pattern captures each one-character column name up to its marker. The values, read in
    // marker order, must each match their column, for example value 2 at "b" != ?.
    Matcher markers = Pattern.compile("\"(\\w)\" [^?]*\\?").matcher(where);
    Map<String, Long> expected = Map.of("k", 0L, "a", 1L, "b", 2L, "c", 3L);
    int i = 0;
    while (markers.find()) {
      assertEquals(expected.get(markers.group(1)), query.getValues(i++).getInt(), where);
    }
    // Exactly four markers must be found, one for each of k, a, b and c.
    assertEquals(4, i);
    // NEQ is written as != and CONTAINS_KEY as CONTAINS KEY.
    assertTrue(where.contains("\"b\" != ?") && where.contains("\"c\" CONTAINS KEY ?"), where);
  }

  @Test
  void collectionsAndMapsAreConverted() {
    // The map {x: 1} becomes the flat collection [x, 1]. The nested list becomes a nested
    // collection, with 2L as the int value 2.
    Map<String, Integer> map = new LinkedHashMap<>();
    map.put("x", 1);
    assertQuery(
        new QueryBuilder().insertInto("t").value("m", map).value("s", List.of(List.of(2L))).build(),
        "INSERT INTO \"t\" (\"m\", \"s\") VALUES (?, ?)",
        list(v("x"), v(1)),
        list(list(v(2))));
  }

  @Test
  void parametersReachTheQuery() {
    // Parameters are copied onto the query. Without the parameters call the query has none set, as
    // the assertFalse below checks.
    QueryOuterClass.QueryParameters parameters =
        QueryOuterClass.QueryParameters.newBuilder().setKeyspace("ks").build();
    QueryOuterClass.Query query =
        new QueryBuilder().select().from("t").parameters(parameters).build();
    assertEquals(parameters, query.getParameters());
    assertFalse(new QueryBuilder().select().from("t").build().hasParameters());
  }

  @Test
  void buildForBatchKeepsCqlAndValues() {
    // buildForBatch gives a BatchQuery with the same CQL and values that build would give for the
    // same statement.
    QueryOuterClass.BatchQuery batchQuery =
        new QueryBuilder().insertInto("t").value("k", 1).buildForBatch();
    assertEquals("INSERT INTO \"t\" (\"k\") VALUES (?)", batchQuery.getCql());
    assertEquals(List.of(v(1)), batchQuery.getValuesList());
  }
}
