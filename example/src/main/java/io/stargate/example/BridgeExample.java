package io.stargate.example;

import com.google.protobuf.TextFormat;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.netty.shaded.io.grpc.netty.NettyChannelBuilder;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;
import io.stargate.bridge.proto.QueryOuterClass;
import io.stargate.bridge.proto.StargateBridgeClient;
import io.stargate.bridge.proto.StargateBridgeGrpc;
import io.stargate.sgv2.api.common.cql.builder.Predicate;
import io.stargate.sgv2.api.common.cql.builder.QueryBuilder;
import java.net.InetSocketAddress;
import java.time.Duration;

/**
 * Builds a SELECT from the command line with the QueryBuilder, sends it with a StargateBridgeClient
 * and prints the CQL, its bound values and the response.
 *
 * <p>The bridge service is another program; the real one runs the CQL on a database. Here a stand-in
 * on 127.0.0.1 plays its part: it answers every query with one row holding the CQL and the values it
 * received, and runs nothing.
 */
public class BridgeExample {

  /** The stand-in bridge service. */
  static class EchoService implements StargateBridgeGrpc.AsyncService {
    @Override
    public void executeQuery(
        QueryOuterClass.Query query, StreamObserver<QueryOuterClass.Response> response) {
      response.onNext(
          QueryOuterClass.Response.newBuilder()
              .addColumns("received_cql")
              .addColumns("received_values")
              .addRows(
                  QueryOuterClass.Response.Row.newBuilder()
                      .addValues(QueryOuterClass.Value.newBuilder().setString(query.getCql()))
                      .addValues(
                          QueryOuterClass.Value.newBuilder()
                              .setCollection(
                                  QueryOuterClass.Value.Collection.newBuilder()
                                      .addAllElements(query.getValuesList()))))
              .build());
      response.onCompleted();
    }
  }

  public static void main(String[] args) throws Exception {
    if (args.length != 3) {
      System.err.println("usage: BridgeExample <keyspace> <table> <key>");
      System.exit(2);
    }
    QueryOuterClass.Query query =
        new QueryBuilder().select().from(args[0], args[1]).where("key", Predicate.EQ, args[2]).build();
    System.out.println("CQL:      " + query.getCql());
    System.out.println(
        "values:   " + query.getValuesList().stream().map(TextFormat.printer()::shortDebugString).toList());

    Server server =
        NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", 0))
            .addService(StargateBridgeGrpc.bindService(new EchoService()))
            .build()
            .start();
    ManagedChannel channel =
        NettyChannelBuilder.forAddress("127.0.0.1", server.getPort()).usePlaintext().build();
    try {
      StargateBridgeClient client = new StargateBridgeClient("bridge", channel, (name, stub) -> stub);
      QueryOuterClass.Response response =
          client.executeQuery(query).await().atMost(Duration.ofSeconds(10));
      System.out.println("response: " + TextFormat.printer().shortDebugString(response));
    } finally {
      channel.shutdownNow();
      server.shutdownNow();
    }
  }
}
