/*
 * Starts in-process gRPC servers backed by Reactor service implementations that echo their input,
 * then checks through Reactor and blocking stubs that each call returns the expected echo. Each
 * test binds one service with serve, which keeps the server and channel in fields that stop shuts
 * down after every test, so a test that serves twice must call stop in between. The echo helpers
 * are shared by the services and the assertions, so every expected value is computed by the same
 * code the server runs.
 */
package io.stargate.proto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.grpc.BindableService;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.stargate.bridge.proto.QueryOuterClass;
import io.stargate.bridge.proto.ReactorStargateBridgeGrpc;
import io.stargate.bridge.proto.Schema;
import io.stargate.bridge.proto.StargateBridgeGrpc;
import java.time.Duration;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

/** The older Reactor services, each served by an implementation written here, in-process. */
class ReactorServicesTest {

  /**
   * Bounds every block call, so a stalled call fails the test instead of hanging it.
   */
  private static final Duration TIMEOUT = Duration.ofSeconds(10);

  /** Answers every query with its CQL and values, and every batch with one row per query. */
  static class Stargate extends ReactorStargateGrpc.StargateImplBase {
    @Override
    public Mono<QueryOuterClass.Response> executeQuery(Mono<QueryOuterClass.Query> request) {
      // The single request maps to one response whose only row holds the query's CQL and then its
      // bound values.
      return request.map(ReactorServicesTest::echo);
    }

    @Override
    public Flux<QueryOuterClass.StreamingResponse> executeQueryStream(
        Flux<QueryOuterClass.Query> request) {
      // Map keeps arrival order, so each incoming query yields exactly one streaming response in
      // the same position; three queries give three responses in order.
      return request.map(q -> streaming(echo(q)));
    }

    @Override
    public Mono<QueryOuterClass.Response> executeBatch(Mono<QueryOuterClass.Batch> request) {
      return request.map(ReactorServicesTest::echo);
    }

    @Override
    public Flux<QueryOuterClass.StreamingResponse> executeBatchStream(
        Flux<QueryOuterClass.Batch> request) {
      // Each batch yields one streaming response wrapping a response with one row per query in
      // that batch.
      return request.map(b -> streaming(echo(b)));
    }
  }

  /** Answers the five calls of the Reactor client; executeQueryWithSchema is left as is. */
  static class Bridge extends ReactorStargateBridgeGrpc.StargateBridgeImplBase {
    @Override
    public Mono<QueryOuterClass.Response> executeQuery(Mono<QueryOuterClass.Query> request) {
      return request.map(ReactorServicesTest::echo);
    }

    @Override
    public Mono<QueryOuterClass.Response> executeBatch(Mono<QueryOuterClass.Batch> request) {
      return request.map(ReactorServicesTest::echo);
    }

    @Override
    public Mono<Schema.CqlKeyspaceDescribe> describeKeyspace(
        Mono<Schema.DescribeKeyspaceQuery> request) {
      return request.map(
          q -> Schema.CqlKeyspaceDescribe.newBuilder().setKeyspaceName(q.getKeyspaceName()).build());
    }

    @Override
    public Mono<Schema.AuthorizeSchemaReadsResponse> authorizeSchemaReads(
        Mono<Schema.AuthorizeSchemaReadsRequest> request) {
      return request.map(
          r -> {
            Schema.AuthorizeSchemaReadsResponse.Builder response =
                Schema.AuthorizeSchemaReadsResponse.newBuilder();
            r.getSchemaReadsList()
                .forEach(read -> response.addAuthorized(!read.getKeyspaceName().equals("secret")));
            return response.build();
          });
    }

    @Override
    public Mono<Schema.SupportedFeaturesResponse> getSupportedFeatures(
        Mono<Schema.SupportedFeaturesRequest> request) {
      // Ignores the request's contents and always reports SAI support.
      return request.map(r -> Schema.SupportedFeaturesResponse.newBuilder().setSai(true).build());
    }
  }

  private static QueryOuterClass.Value text(String text) {
    return QueryOuterClass.Value.newBuilder().setString(text).build();
  }

  /**
   * The first value is the CQL as a string value, followed by the query's bound values in order;
   * query("q1", 1) gives one row [string "q1", int 1].
   */
  private static QueryOuterClass.Response echo(QueryOuterClass.Query query) {
    return QueryOuterClass.Response.newBuilder()
        .addRows(
            QueryOuterClass.Response.Row.newBuilder()
                .addValues(text(query.getCql()))
                .addAllValues(query.getValuesList()))
        .build();
  }

  /**
   * One row per batch query holding only its CQL; the batch queries' bound values are not echoed,
   * so batch("b", "c") gives rows ["b"] and ["c"].
   */
  private static QueryOuterClass.Response echo(QueryOuterClass.Batch batch) {
    QueryOuterClass.Response.Builder response = QueryOuterClass.Response.newBuilder();
    batch
        .getQueriesList()
        .forEach(q -> response.addRows(QueryOuterClass.Response.Row.newBuilder().addValues(text(q.getCql()))));
    return response.build();
  }

  private static QueryOuterClass.StreamingResponse streaming(QueryOuterClass.Response response) {
    return QueryOuterClass.StreamingResponse.newBuilder().setResponse(response).build();
  }

  /**
   * Produces a query with exactly one int bound value.
   */
  private static QueryOuterClass.Query query(String cql, long value) {
    return QueryOuterClass.Query.newBuilder()
        .setCql(cql)
        .addValues(QueryOuterClass.Value.newBuilder().setInt(value))
        .build();
  }

  private static QueryOuterClass.Batch batch(String... cqls) {
    QueryOuterClass.Batch.Builder batch = QueryOuterClass.Batch.newBuilder();
    for (String cql : cqls) {
      batch.addQueries(QueryOuterClass.BatchQuery.newBuilder().setCql(cql));
    }
    return batch.build();
  }

  private Server server;
  private ManagedChannel channel;

  /**
   * A freshly generated in-process name per call keeps servers from different tests apart; the
   * fields are overwritten, so a previous pair must be stopped first or it can no longer be shut
   * down here.
   */
  private ManagedChannel serve(BindableService service) throws Exception {
    String name = InProcessServerBuilder.generateName();
    server = InProcessServerBuilder.forName(name).addService(service).build().start();
    return channel = InProcessChannelBuilder.forName(name).build();
  }

  @AfterEach
  void stop() {
    // Requires serve to have run, since both fields start out null; shutdownNow ends the pair
    // without waiting for calls still in flight.
    channel.shutdownNow();
    server.shutdownNow();
  }

  @Test
  void stargateUnaryCalls() throws Exception {
    ReactorStargateGrpc.ReactorStargateStub stub = ReactorStargateGrpc.newReactorStub(serve(new Stargate()));
    QueryOuterClass.Query query = query("SELECT v FROM t WHERE k = ?", 7);
    // The Reactor stub accepts either a plain message or a Mono, and both forms must give the same
    // echo.
    assertEquals(echo(query), stub.executeQuery(query).block(TIMEOUT));
    assertEquals(echo(query), stub.executeQuery(Mono.just(query)).block(TIMEOUT));
    // Two batch queries give two rows.
    assertEquals(2, stub.executeBatch(batch("a", "b")).block(TIMEOUT).getRowsCount());
    // A plain blocking stub on the same channel reaches the Reactor service too; "SELECT 1" comes
    // back as the first value of the first row.
    assertEquals(
        text("SELECT 1"),
        StargateGrpc.newBlockingStub(channel).executeQuery(query("SELECT 1", 1)).getRows(0).getValues(0));
  }

  @Test
  void stargateStreamsAnswerEachRequestInOrder() throws Exception {
    ReactorStargateGrpc.ReactorStargateStub stub = ReactorStargateGrpc.newReactorStub(serve(new Stargate()));
    List<QueryOuterClass.Query> queries = List.of(query("q1", 1), query("q2", 2), query("q3", 3));
    List<QueryOuterClass.StreamingResponse> responses =
        stub.executeQueryStream(Flux.fromIterable(queries)).collectList().block(TIMEOUT);
    assertEquals(queries.stream().map(q -> streaming(echo(q))).toList(), responses);

    List<QueryOuterClass.StreamingResponse> batchResponses =
        stub.executeBatchStream(Flux.just(batch("a"), batch("b", "c"))).collectList().block(TIMEOUT);
    assertEquals(
        List.of(streaming(echo(batch("a"))), streaming(echo(batch("b", "c")))), batchResponses);
  }

  @Test
  void bridgeCallsThroughReactor() throws Exception {
    ReactorStargateBridgeGrpc.ReactorStargateBridgeStub stub =
        ReactorStargateBridgeGrpc.newReactorStub(serve(new Bridge()));
    QueryOuterClass.Query query = query("SELECT * FROM t WHERE k = ?", 3);
    assertEquals(echo(query), stub.executeQuery(query).block(TIMEOUT));
    assertEquals(echo(batch("x")), stub.executeBatch(Mono.just(batch("x"))).block(TIMEOUT));
    assertEquals(
        "ks",
        stub.describeKeyspace(Schema.DescribeKeyspaceQuery.newBuilder().setKeyspaceName("ks").build())
            .block(TIMEOUT)
            .getKeyspaceName());
    Schema.AuthorizeSchemaReadsRequest reads =
        Schema.AuthorizeSchemaReadsRequest.newBuilder()
            .addSchemaReads(Schema.AuthorizeSchemaReadsRequest.SchemaRead.newBuilder().setKeyspaceName("ks"))
            .addSchemaReads(Schema.AuthorizeSchemaReadsRequest.SchemaRead.newBuilder().setKeyspaceName("secret"))
            .build();
    // Matches the rule in Bridge: "ks" is allowed, "secret" is refused.
    assertEquals(List.of(true, false), stub.authorizeSchemaReads(reads).block(TIMEOUT).getAuthorizedList());
    assertEquals(
        true,
        stub.getSupportedFeatures(Schema.SupportedFeaturesRequest.getDefaultInstance())
            .block(TIMEOUT)
            .getSai());
  }

  @Test
  void methodsLeftAsIsAnswerUnimplemented() throws Exception {
    // executeQueryWithSchema is bound by the Reactor bridge base, which leaves it unimplemented
    serve(new Bridge());
    // The blocking stub reports a failed call by throwing StatusRuntimeException carrying the
    // server's status.
    StatusRuntimeException e =
        assertThrows(
            StatusRuntimeException.class,
            () ->
                StargateBridgeGrpc.newBlockingStub(channel)
                    .executeQueryWithSchema(Schema.QueryWithSchema.getDefaultInstance()));
    assertEquals(Status.Code.UNIMPLEMENTED, e.getStatus().getCode());
    // Stops the first pair so the second serve can replace the fields; the after-each stop then
    // shuts down the second pair.
    stop();

    ReactorStargateGrpc.ReactorStargateStub stub =
        ReactorStargateGrpc.newReactorStub(serve(new ReactorStargateGrpc.StargateImplBase() {}));
    // The error arrives through the Mono, and block rethrows it unchanged as a runtime exception.
    e = assertThrows(StatusRuntimeException.class, () -> stub.executeQuery(query("q", 1)).block(TIMEOUT));
    assertEquals(Status.Code.UNIMPLEMENTED, e.getStatus().getCode());
  }
}
