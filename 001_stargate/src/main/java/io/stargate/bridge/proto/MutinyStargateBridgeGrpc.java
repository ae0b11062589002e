/*
 * Adapts the StargateBridge gRPC service to Mutiny Uni types on both sides of the wire. On the
 * client side, MutinyStargateBridgeStub wraps the asynchronous StargateBridgeGrpc stub and turns
 * each unary call into a Uni through Quarkus ClientCalls.oneToOne. On the server side, a subclass
 * of StargateBridgeImplBase overrides the Uni-returning methods, and bindService registers all six
 * RPCs. Each RPC is backed by a MethodHandlers instance that carries a numeric method id and the
 * compression setting. When a request arrives, MethodHandlers.invoke switches on that id, casts
 * the request and observer to that RPC's types, and hands them to Quarkus ServerCalls.oneToOne
 * together with the matching service method.
 */
package io.stargate.bridge.proto;

import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.quarkus.grpc.MutinyGrpc;
import io.quarkus.grpc.MutinyStub;
import io.quarkus.grpc.stubs.ClientCalls;
import io.smallrye.mutiny.Uni;

public final class MutinyStargateBridgeGrpc implements MutinyGrpc {

  private MutinyStargateBridgeGrpc() {}

  /**
   * Creates a client stub with default call options; the stub builds its own StargateBridgeGrpc
   * delegate on the same channel.
   */
  public static MutinyStargateBridgeStub newMutinyStub(Channel channel) {
    return new MutinyStargateBridgeStub(channel);
  }

  /**
   * Mutiny client stub delegating to the plain asynchronous gRPC stub.
   */
  public static class MutinyStargateBridgeStub extends AbstractStub<MutinyStargateBridgeStub> implements MutinyStub {
    /**
     * Asynchronous stub that every RPC method forwards to; it must carry the same channel and call
     * options as this wrapper, which both constructors ensure.
     */
    private StargateBridgeGrpc.StargateBridgeStub delegateStub;

    private MutinyStargateBridgeStub(Channel channel) {
      super(channel);
      delegateStub = StargateBridgeGrpc.newStub(channel);
    }

    private MutinyStargateBridgeStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
      // Rebuilding the delegate with callOptions keeps deadlines, compression and other options
      // set through this stub's with-methods in effect for the real call; without it they would
      // apply to the wrapper only.
      delegateStub = StargateBridgeGrpc.newStub(channel).build(channel, callOptions);
    }

    /**
     * Called by AbstractStub's with-methods, such as withDeadline, which return a fresh stub built
     * here rather than changing this one.
     */
    @Override
    protected MutinyStargateBridgeStub build(Channel channel, CallOptions callOptions) {
      return new MutinyStargateBridgeStub(channel, callOptions);
    }


    /**
     * Executes a CQL query.
     */
    public Uni<QueryOuterClass.Response> executeQuery(QueryOuterClass.Query request) {
      // oneToOne passes the request and a StreamObserver to the delegate method when the Uni is
      // subscribed, and completes the Uni with the single response or fails it with the call's
      // error.
      return ClientCalls.oneToOne(request, delegateStub::executeQuery);
    }


    /**
     * Same as executeQuery, but the response carries schema information.
     */
    public Uni<Schema.QueryWithSchemaResponse> executeQueryWithSchema(Schema.QueryWithSchema request) {
      return ClientCalls.oneToOne(request, delegateStub::executeQueryWithSchema);
    }


    /**
     * Executes a CQL batch.
     */
    public Uni<QueryOuterClass.Response> executeBatch(QueryOuterClass.Batch request) {
      return ClientCalls.oneToOne(request, delegateStub::executeBatch);
    }


    /**
     * Gets the definition for a keyspace.
     */
    public Uni<Schema.CqlKeyspaceDescribe> describeKeyspace(Schema.DescribeKeyspaceQuery request) {
      return ClientCalls.oneToOne(request, delegateStub::describeKeyspace);
    }


    /**
     * Authorizes the schema reads for a list of keyspace+table names.
     */
    public Uni<Schema.AuthorizeSchemaReadsResponse> authorizeSchemaReads(Schema.AuthorizeSchemaReadsRequest request) {
      return ClientCalls.oneToOne(request, delegateStub::authorizeSchemaReads);
    }


    /**
     * Follows the same unary pattern as the methods above: one request goes out and one response
     * is wrapped in a Uni.
     */
    public Uni<Schema.SupportedFeaturesResponse> getSupportedFeatures(Schema.SupportedFeaturesRequest request) {
      return ClientCalls.oneToOne(request, delegateStub::getSupportedFeatures);
    }

  }

  /**
   * Base class for Mutiny service implementations; every method is unimplemented by default.
   */
  public static abstract class StargateBridgeImplBase implements BindableService {

    /**
     * Copied into every MethodHandlers when bindService runs, so it must be set before binding; a
     * later call to withCompression does not reach handlers that are already built.
     */
    private String compression;

    /**
     * Set whether the server will try to use a compressed response.
     *
     * @param compression the compression, e.g {@code gzip}
     */
    public StargateBridgeImplBase withCompression(String compression) {
      this.compression = compression;
      return this;
    }


    /**
     * Executes a CQL query.
     */
    public Uni<QueryOuterClass.Response> executeQuery(QueryOuterClass.Query request) {
      // Default for every RPC in this class: the call is reported with status UNIMPLEMENTED unless
      // a subclass overrides the method.
      throw new StatusRuntimeException(Status.UNIMPLEMENTED);
    }


    /**
     * Same as executeQuery, but the response carries schema information.
     */
    public Uni<Schema.QueryWithSchemaResponse> executeQueryWithSchema(Schema.QueryWithSchema request) {
      throw new StatusRuntimeException(Status.UNIMPLEMENTED);
    }


    /**
     * Executes a CQL batch.
     */
    public Uni<QueryOuterClass.Response> executeBatch(QueryOuterClass.Batch request) {
      throw new StatusRuntimeException(Status.UNIMPLEMENTED);
    }


    /**
     * Gets the definition for a keyspace.
     */
    public Uni<Schema.CqlKeyspaceDescribe> describeKeyspace(Schema.DescribeKeyspaceQuery request) {
      throw new StatusRuntimeException(Status.UNIMPLEMENTED);
    }


    /**
     * Authorizes the schema reads for a list of keyspace+table names.
     */
    public Uni<Schema.AuthorizeSchemaReadsResponse> authorizeSchemaReads(Schema.AuthorizeSchemaReadsRequest request) {
      throw new StatusRuntimeException(Status.UNIMPLEMENTED);
    }


    public Uni<Schema.SupportedFeaturesResponse> getSupportedFeatures(Schema.SupportedFeaturesRequest request) {
      throw new StatusRuntimeException(Status.UNIMPLEMENTED);
    }

    /**
     * Binds each of the six RPC descriptors to a unary handler. The METHODID constant passed to
     * each handler selects which service method invoke calls, so every descriptor must be paired
     * with the id of the same RPC.
     */
    @Override public ServerServiceDefinition bindService() {
          return ServerServiceDefinition.builder(StargateBridgeGrpc.getServiceDescriptor())
              .addMethod(StargateBridgeGrpc.getExecuteQueryMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_EXECUTE_QUERY, compression)))
              .addMethod(StargateBridgeGrpc.getExecuteQueryWithSchemaMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_EXECUTE_QUERY_WITH_SCHEMA, compression)))
              .addMethod(StargateBridgeGrpc.getExecuteBatchMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_EXECUTE_BATCH, compression)))
              .addMethod(StargateBridgeGrpc.getDescribeKeyspaceMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_DESCRIBE_KEYSPACE, compression)))
              .addMethod(StargateBridgeGrpc.getAuthorizeSchemaReadsMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_AUTHORIZE_SCHEMA_READS, compression)))
              .addMethod(StargateBridgeGrpc.getGetSupportedFeaturesMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, METHODID_GET_SUPPORTED_FEATURES, compression)))
              .build();
    }
  }


  /**
   * Ids used only to dispatch inside MethodHandlers.invoke. They must be distinct, and each must
   * appear both in bindService and as a switch case, or invoke falls through to the AssertionError
   * default.
   */
  private static final int METHODID_EXECUTE_QUERY = 0;
  private static final int METHODID_EXECUTE_QUERY_WITH_SCHEMA = 1;
  private static final int METHODID_EXECUTE_BATCH = 2;
  private static final int METHODID_DESCRIBE_KEYSPACE = 3;
  private static final int METHODID_AUTHORIZE_SCHEMA_READS = 4;
  private static final int METHODID_GET_SUPPORTED_FEATURES = 5;

  /**
   * One instance exists per RPC, holding the service, that RPC's id and the compression setting.
   * It implements all four gRPC call shapes, but bindService wraps it only with asyncUnaryCall, so
   * only the unary invoke below is reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final StargateBridgeImplBase serviceImpl;
    private final int methodId;
    private final  String compression;

    MethodHandlers(StargateBridgeImplBase serviceImpl, int methodId, String compression) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
      this.compression = compression;
    }

    @Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService pairs each id with the descriptor whose
      // marshallers produce these request and response types. For example, id 2 arrives with a
      // Batch request and is routed to executeBatch.
      switch (methodId) {
        case METHODID_EXECUTE_QUERY:
          // Quarkus ServerCalls.oneToOne calls the service method, subscribes to the Uni it
          // returns, and sends that Uni's item or failure to responseObserver, passing the
          // compression setting along.
          io.quarkus.grpc.stubs.ServerCalls.oneToOne((QueryOuterClass.Query) request,
              (StreamObserver<QueryOuterClass.Response>) responseObserver,
              compression,
              serviceImpl::executeQuery);
          break;
        case METHODID_EXECUTE_QUERY_WITH_SCHEMA:
          io.quarkus.grpc.stubs.ServerCalls.oneToOne((Schema.QueryWithSchema) request,
              (StreamObserver<Schema.QueryWithSchemaResponse>) responseObserver,
              compression,
              serviceImpl::executeQueryWithSchema);
          break;
        case METHODID_EXECUTE_BATCH:
          io.quarkus.grpc.stubs.ServerCalls.oneToOne((QueryOuterClass.Batch) request,
              (StreamObserver<QueryOuterClass.Response>) responseObserver,
              compression,
              serviceImpl::executeBatch);
          break;
        case METHODID_DESCRIBE_KEYSPACE:
          io.quarkus.grpc.stubs.ServerCalls.oneToOne((Schema.DescribeKeyspaceQuery) request,
              (StreamObserver<Schema.CqlKeyspaceDescribe>) responseObserver,
              compression,
              serviceImpl::describeKeyspace);
          break;
        case METHODID_AUTHORIZE_SCHEMA_READS:
          io.quarkus.grpc.stubs.ServerCalls.oneToOne((Schema.AuthorizeSchemaReadsRequest) request,
              (StreamObserver<Schema.AuthorizeSchemaReadsResponse>) responseObserver,
              compression,
              serviceImpl::authorizeSchemaReads);
          break;
        case METHODID_GET_SUPPORTED_FEATURES:
          io.quarkus.grpc.stubs.ServerCalls.oneToOne((Schema.SupportedFeaturesRequest) request,
              (StreamObserver<Schema.SupportedFeaturesResponse>) responseObserver,
              compression,
              serviceImpl::getSupportedFeatures);
          break;
        default:
          throw new AssertionError();
      }
    }

    @Override
    @java.lang.SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // No RPC in this service streams, so no id has a case here and any call ends in the
      // AssertionError default.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}
