/*
 * Builds a SELECT through the older QueryBuilder with one column, a keyspace-qualified table, an
 * equality predicate and a limit, then checks the resulting CQL and bound values.
 */
package io.stargate.sgv2.common.cql.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.stargate.bridge.proto.QueryOuterClass;
import io.stargate.sgv2.api.common.cql.builder.Predicate;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The older builder writes through the current builder's implementation. */
class QueryBuilderTest {

  @Test
  void olderBuilderBuildsThroughTheSharedImplementation() {
    QueryOuterClass.Query query =
        new QueryBuilder()
            .select()
            .column("v")
            .from("ks", "t")
            .where("k", Predicate.EQ, 5)
            .limit(1)
            .build();
    // Identifiers are double-quoted, and both the predicate value and the limit become markers
    // whose values follow in order: 5, then 1.
    assertEquals("SELECT \"v\" FROM \"ks\".\"t\" WHERE \"k\" = ? LIMIT ?", query.getCql());
    assertEquals(
        List.of(
            QueryOuterClass.Value.newBuilder().setInt(5).build(),
            QueryOuterClass.Value.newBuilder().setInt(1).build()),
        query.getValuesList());
  }
}
