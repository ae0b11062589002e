/*
 * Runs the bridge service inside Quarkus. EchoBridge is registered as a gRPC service, and a
 * StargateBridge client and a raw Channel, both configured under the name "bridge", are injected
 * to call it. Each EchoBridge method builds its answer from the request, so the tests send queries
 * made with QueryBuilder and check that the generated CQL and bound values come back. Other tests
 * check that an exception thrown in the service reaches the caller as UNIMPLEMENTED, and that a
 * deadline set on one client's stub applies to that client's calls while the client it was derived
 * from keeps its own options.
 */
package io.stargate.bridge.proto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.grpc.Channel;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.quarkus.arc.ClientProxy;
import io.quarkus.grpc.GrpcClient;
import io.quarkus.grpc.GrpcService;
import io.quarkus.test.junit.QuarkusTest;
import io.smallrye.mutiny.Uni;
import io.stargate.sgv2.api.common.cql.builder.Predicate;
import io.stargate.sgv2.api.common.cql.builder.QueryBuilder;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

/** The bridge service hosted by Quarkus: the Bean around the service below, the Client injected. */
@QuarkusTest
class StargateBridgeQuarkusTest {

  /**
   * Bounds every await, so a call that hangs fails the test instead of blocking it. At 10 seconds
   * it is far above the 500 ms delay given to slow queries.
   */
  private static final Duration TIMEOUT = Duration.ofSeconds(10);

  /** The caller's part: answers from what it receives. */
  @GrpcService
  static class EchoBridge implements StargateBridge {

    @Override
    public Uni<QueryOuterClass.Response> executeQuery(QueryOuterClass.Query request) {
      Uni<QueryOuterClass.Response> response = Uni.createFrom().item(echo(request));
      // Any CQL containing "slow" is answered after 500 ms, which is longer than the 50 ms
      // deadlines in callOptionsReachTheCall, so those calls time out. Every other query is
      // answered at once.
      return request.getCql().contains("slow")
          ? response.onItem().delayIt().by(Duration.ofMillis(500))
          : response;
    }

    @Override
    public Uni<Schema.QueryWithSchemaResponse> executeQueryWithSchema(Schema.QueryWithSchema request) {
      return Uni.createFrom()
          .item(
              Schema.QueryWithSchemaResponse.newBuilder()
                  .setResponse(echo(request.getQuery()))
                  .setSchema(describe(request.getKeyspaceName()))
                  .build());
    }

    @Override
    public Uni<QueryOuterClass.Response> executeBatch(QueryOuterClass.Batch request) {
      // The exception is thrown directly rather than returned as a failed Uni;
      // unsupportedOperationReachesTheClientAsUnimplemented expects the client to see it as
      // UNIMPLEMENTED.
      if (request.getType() == QueryOuterClass.Batch.Type.COUNTER) {
        throw new UnsupportedOperationException("counter batches");
      }
      QueryOuterClass.Response.Builder response = QueryOuterClass.Response.newBuilder();
      for (QueryOuterClass.BatchQuery query : request.getQueriesList()) {
        // Each batched statement gets one row holding only its CQL, so row i belongs to the i-th
        // statement in the batch.
        response.addRows(QueryOuterClass.Response.Row.newBuilder().addValues(text(query.getCql())));
      }
      return Uni.createFrom().item(response.build());
    }

    @Override
    public Uni<Schema.CqlKeyspaceDescribe> describeKeyspace(Schema.DescribeKeyspaceQuery request) {
      return Uni.createFrom().item(describe(request.getKeyspaceName()));
    }

    @Override
    public Uni<Schema.AuthorizeSchemaReadsResponse> authorizeSchemaReads(
        Schema.AuthorizeSchemaReadsRequest request) {
      Schema.AuthorizeSchemaReadsResponse.Builder response =
          Schema.AuthorizeSchemaReadsResponse.newBuilder();
      request
          .getSchemaReadsList()
          .forEach(read -> response.addAuthorized(!read.getKeyspaceName().startsWith("system")));
      return Uni.createFrom().item(response.build());
    }

    @Override
    public Uni<Schema.SupportedFeaturesResponse> getSupportedFeatures(
        Schema.SupportedFeaturesRequest request) {
      return Uni.createFrom()
          .item(Schema.SupportedFeaturesResponse.newBuilder().setLoggedBatches(true).build());
    }

    /** One row: the CQL, then the bound values. */
    private static QueryOuterClass.Response echo(QueryOuterClass.Query query) {
      // Value 0 of the row is the CQL and the bound values follow in order. For query("t") the row
      // is the SELECT text followed by "a".
      return QueryOuterClass.Response.newBuilder()
          .addColumns("cql")
          .addRows(
              QueryOuterClass.Response.Row.newBuilder()
                  .addValues(text(query.getCql()))
                  .addAllValues(query.getValuesList()))
          .build();
    }

    private static Schema.CqlKeyspaceDescribe describe(String keyspace) {
      // The single table is named after the keyspace plus "_table", so "ks" gives "ks_table".
      return Schema.CqlKeyspaceDescribe.newBuilder()
          .setKeyspaceName(keyspace)
          .addTables(Schema.CqlKeyspaceDescribe.Table.newBuilder().setName(keyspace + "_table"))
          .build();
    }
  }

  /**
   * This field and channel below use the same client name, so both reach the same configured
   * endpoint, which here is EchoBridge.
   */
  @GrpcClient("bridge")
  StargateBridge bridge;

  @GrpcClient("bridge")
  Channel channel;

  private static QueryOuterClass.Value text(String text) {
    return QueryOuterClass.Value.newBuilder().setString(text).build();
  }

  private static QueryOuterClass.Query query(String table) {
    // Selects from ks.<table> and binds the single value "a" for k, so the echoed row is the CQL
    // followed by "a".
    return new QueryBuilder().select().from("ks", table).where("k", Predicate.EQ, "a").build();
  }

  @Test
  void executeQuery() {
    QueryOuterClass.Query query = query("t");
    QueryOuterClass.Response response = bridge.executeQuery(query).await().atMost(TIMEOUT);
    assertEquals(
        List.of(text("SELECT * FROM \"ks\".\"t\" WHERE \"k\" = ?"), text("a")),
        response.getRows(0).getValuesList());
  }

  @Test
  void executeQueryWithSchema() {
    Schema.QueryWithSchemaResponse response =
        bridge
            .executeQueryWithSchema(
                Schema.QueryWithSchema.newBuilder().setQuery(query("t")).setKeyspaceName("ks").build())
            .await()
            .atMost(TIMEOUT);
    // Index 1 is the bound value "a", because index 0 holds the CQL.
    assertEquals(text("a"), response.getResponse().getRows(0).getValues(1));
    assertEquals("ks_table", response.getSchema().getTables(0).getName());
  }

  @Test
  void executeBatch() {
    QueryOuterClass.Batch batch =
        QueryOuterClass.Batch.newBuilder()
            .addQueries(new QueryBuilder().insertInto("t").value("k", 1).buildForBatch())
            .addQueries(new QueryBuilder().delete().from("t").where("k", Predicate.EQ, 2).buildForBatch())
            .build();
    QueryOuterClass.Response response = bridge.executeBatch(batch).await().atMost(TIMEOUT);
    assertEquals(2, response.getRowsCount());
    // Row 1 belongs to the second statement in the batch, the DELETE. Its bound value 2 is not
    // echoed in batches, so index 0 is its CQL.
    assertEquals(text("DELETE FROM \"t\" WHERE \"k\" = ?"), response.getRows(1).getValues(0));
  }

  @Test
  void describeKeyspace() {
    Schema.CqlKeyspaceDescribe keyspace =
        bridge
            .describeKeyspace(Schema.DescribeKeyspaceQuery.newBuilder().setKeyspaceName("shop").build())
            .await()
            .atMost(TIMEOUT);
    assertEquals("shop", keyspace.getKeyspaceName());
  }

  @Test
  void authorizeSchemaReads() {
    Schema.AuthorizeSchemaReadsRequest request =
        Schema.AuthorizeSchemaReadsRequest.newBuilder()
            .addSchemaReads(read("system_auth"))
            .addSchemaReads(read("shop"))
            .build();
    assertEquals(
        List.of(false, true),
        bridge.authorizeSchemaReads(request).await().atMost(TIMEOUT).getAuthorizedList());
  }

  private static Schema.AuthorizeSchemaReadsRequest.SchemaRead read(String keyspace) {
    return Schema.AuthorizeSchemaReadsRequest.SchemaRead.newBuilder()
        .setKeyspaceName(keyspace)
        .setTableName("t")
        .build();
  }

  @Test
  void getSupportedFeatures() {
    Schema.SupportedFeaturesResponse features =
        bridge
            .getSupportedFeatures(Schema.SupportedFeaturesRequest.getDefaultInstance())
            .await()
            .atMost(TIMEOUT);
    assertEquals(true, features.getLoggedBatches());
  }

  @Test
  void unsupportedOperationReachesTheClientAsUnimplemented() {
    QueryOuterClass.Batch counterBatch =
        QueryOuterClass.Batch.newBuilder().setType(QueryOuterClass.Batch.Type.COUNTER).build();
    StatusRuntimeException e =
        assertThrows(
            StatusRuntimeException.class,
            () -> bridge.executeBatch(counterBatch).await().atMost(TIMEOUT));
    // The UnsupportedOperationException thrown in executeBatch arrives at the client as this
    // status code.
    assertEquals(Status.Code.UNIMPLEMENTED, e.getStatus().getCode());
    // The same application still serves the calls that are supported
    assertEquals(1, bridge.executeQuery(query("t")).await().atMost(TIMEOUT).getRowsCount());
  }

  @Test
  void callOptionsReachTheCall() {
    // A client built on the injected channel whose third argument gives its stub a 50 ms deadline.
    // The slow query takes 500 ms, so the call must fail.
    StargateBridgeClient configured =
        new StargateBridgeClient(
            "bridge", channel, (name, stub) -> stub.withDeadlineAfter(50, TimeUnit.MILLISECONDS));
    assertDeadlineExceeded(configured);

    // The injected client is a CDI proxy of the StargateBridgeClient that Quarkus made
    StargateBridgeClient client = (StargateBridgeClient) ClientProxy.unwrap(bridge);
    // newInstanceWithStub builds a new client over the given stub, here the injected client's stub
    // with a 50 ms deadline added.
    assertDeadlineExceeded(
        client.newInstanceWithStub(client.getStub().withDeadlineAfter(50, TimeUnit.MILLISECONDS)));
    // The client it came from keeps its own options
    assertEquals(1, client.executeQuery(query("slow")).await().atMost(TIMEOUT).getRowsCount());
  }

  /**
   * Sends a slow query, answered after 500 ms, and requires the client's deadline to end the call
   * before that answer arrives.
   */
  private static void assertDeadlineExceeded(StargateBridge client) {
    StatusRuntimeException e =
        assertThrows(
            StatusRuntimeException.class,
            () -> client.executeQuery(query("slow")).await().atMost(TIMEOUT));
    assertEquals(Status.Code.DEADLINE_EXCEEDED, e.getStatus().getCode());
  }
}
