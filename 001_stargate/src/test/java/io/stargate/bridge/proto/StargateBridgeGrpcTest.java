/*
 * Starts an in-process gRPC server that hosts a small bridge service, then calls it over an
 * in-process channel with the blocking, future and async stubs that gRPC generates. The service
 * sends the request's CQL or keyspace name straight back, so each test checks that the value it
 * sent returns unchanged. start runs before each test and stop runs after it, so every test gets
 * its own server and channel under a freshly generated name. A last test checks that a method the
 * service does not override reaches the client as UNIMPLEMENTED.
 */
package io.stargate.bridge.proto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.StreamObserver;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The bridge service through plain grpc-java, outside Quarkus. The service implements AsyncService
 * rather than extending StargateBridgeImplBase: a subclass of it beside the Quarkus test would stop
 * Quarkus from binding StargateBridgeBean.
 */
class StargateBridgeGrpcTest {

  /** Answers executeQuery and describeKeyspace from the request; the other methods are left as is. */
  static class Service implements StargateBridgeGrpc.AsyncService {
    @Override
    public void executeQuery(
        QueryOuterClass.Query request, StreamObserver<QueryOuterClass.Response> responseObserver) {
      // The CQL comes back as the first column name, and the stub tests read it with
      // getColumns(0).
      responseObserver.onNext(QueryOuterClass.Response.newBuilder().addColumns(request.getCql()).build());
      // Completing after the single onNext ends this unary call; without it the client would keep
      // waiting for the response.
      responseObserver.onCompleted();
    }

    @Override
    public void describeKeyspace(
        Schema.DescribeKeyspaceQuery request,
        StreamObserver<Schema.CqlKeyspaceDescribe> responseObserver) {
      responseObserver.onNext(
          Schema.CqlKeyspaceDescribe.newBuilder().setKeyspaceName(request.getKeyspaceName()).build());
      responseObserver.onCompleted();
    }
  }

  private Server server;
  private ManagedChannel channel;

  @BeforeEach
  void start() throws Exception {
    // A generated name keeps this server apart from any other in-process server in the same JVM,
    // including the one from the previous test.
    String name = InProcessServerBuilder.generateName();
    server =
        InProcessServerBuilder.forName(name)
            .addService(StargateBridgeGrpc.bindService(new Service()))
            .build()
            .start();
    // The channel finds the server by that same name, so the server must be started before any
    // stub calls it.
    channel = InProcessChannelBuilder.forName(name).build();
  }

  @AfterEach
  void stop() {
    // shutdownNow does not wait for calls still in flight. Every test has already awaited its
    // answer by this point.
    channel.shutdownNow();
    server.shutdownNow();
  }

  private static QueryOuterClass.Query query(String cql) {
    return QueryOuterClass.Query.newBuilder().setCql(cql).build();
  }

  @Test
  void blockingStub() {
    QueryOuterClass.Response response =
        StargateBridgeGrpc.newBlockingStub(channel).executeQuery(query("SELECT 1"));
    assertEquals("SELECT 1", response.getColumns(0));
  }

  @Test
  void futureStub() throws Exception {
    Schema.CqlKeyspaceDescribe keyspace =
        StargateBridgeGrpc.newFutureStub(channel)
            .describeKeyspace(Schema.DescribeKeyspaceQuery.newBuilder().setKeyspaceName("ks").build())
            .get(10, TimeUnit.SECONDS);
    assertEquals("ks", keyspace.getKeyspaceName());
  }

  @Test
  void asyncStub() throws Exception {
    CompletableFuture<QueryOuterClass.Response> result = new CompletableFuture<>();
    StargateBridgeGrpc.newStub(channel)
        .executeQuery(
            query("SELECT 2"),
            new StreamObserver<>() {
              @Override
              public void onNext(QueryOuterClass.Response value) {
                // A unary call delivers one item, so completing the future here is enough and
                // onCompleted has nothing left to do.
                result.complete(value);
              }

              @Override
              public void onError(Throwable t) {
                result.completeExceptionally(t);
              }

              @Override
              public void onCompleted() {}
            });
    assertEquals("SELECT 2", result.get(10, TimeUnit.SECONDS).getColumns(0));
  }

  @Test
  void methodLeftAsIsAnswersUnimplemented() {
    StatusRuntimeException e =
        assertThrows(
            StatusRuntimeException.class,
            () ->
                StargateBridgeGrpc.newBlockingStub(channel)
                    .getSupportedFeatures(Schema.SupportedFeaturesRequest.getDefaultInstance()));
    // getSupportedFeatures is not overridden in Service, so the default AsyncService method
    // answers it with an UNIMPLEMENTED status.
    assertEquals(Status.Code.UNIMPLEMENTED, e.getStatus().getCode());
  }
}
