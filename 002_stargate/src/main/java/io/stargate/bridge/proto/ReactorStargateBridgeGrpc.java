/*
 * Adapts the StargateBridge gRPC service to Project Reactor types on both the server and the
 * client side. On the server, a subclass of StargateBridgeImplBase overrides Mono-to-Mono methods.
 * bindService registers six unary handlers, each a MethodHandlers tagged with a METHODID constant,
 * and gRPC later calls invoke, which switches on that ID to cast the request and route it through
 * the reactor-grpc server helper to the matching override. On the client,
 * ReactorStargateBridgeStub wraps an observer-style stub from StargateBridgeGrpc and turns each
 * call into a Mono through the reactor-grpc client helper. Service and method descriptors are
 * taken from StargateBridgeGrpc.
 */
package io.stargate.bridge.proto;

public final class ReactorStargateBridgeGrpc {

  private ReactorStargateBridgeGrpc() {}

  /**
   * Each call builds a new stub bound to the channel with default call options; options are added
   * afterwards through AbstractStub's with-methods, which go through build below.
   */
  public static ReactorStargateBridgeStub newReactorStub(io.grpc.Channel channel) {
    return new ReactorStargateBridgeStub(channel);
  }


  /**
   * A server extends this and overrides the calls it serves; bindService wires all six IDs
   * regardless, so a call to a method that is not overridden reaches a default body that throws a
   * StatusRuntimeException carrying UNIMPLEMENTED.
   */
  public static abstract class StargateBridgeImplBase implements io.grpc.BindableService {

    /**
     * The request arrives already wrapped in a Mono by the server helper used in invoke; the
     * default throws synchronously instead of returning an error Mono.
     */
    public reactor.core.publisher.Mono<io.stargate.bridge.proto.QueryOuterClass.Response> executeQuery(reactor.core.publisher.Mono<io.stargate.bridge.proto.QueryOuterClass.Query> request) {
      throw new io.grpc.StatusRuntimeException(io.grpc.Status.UNIMPLEMENTED);
    }

    /**
     * Its ID, METHODID_EXECUTE_QUERY_WITH_SCHEMA, is 5 even though it is registered second in
     * bindService, so dispatch depends on the constant and not on registration position.
     */
    public reactor.core.publisher.Mono<io.stargate.bridge.proto.Schema.QueryWithSchemaResponse> executeQueryWithSchema(reactor.core.publisher.Mono<io.stargate.bridge.proto.Schema.QueryWithSchema> request) {
      throw new io.grpc.StatusRuntimeException(io.grpc.Status.UNIMPLEMENTED);
    }

    public reactor.core.publisher.Mono<io.stargate.bridge.proto.QueryOuterClass.Response> executeBatch(reactor.core.publisher.Mono<io.stargate.bridge.proto.QueryOuterClass.Batch> request) {
      throw new io.grpc.StatusRuntimeException(io.grpc.Status.UNIMPLEMENTED);
    }

    public reactor.core.publisher.Mono<io.stargate.bridge.proto.Schema.CqlKeyspaceDescribe> describeKeyspace(reactor.core.publisher.Mono<io.stargate.bridge.proto.Schema.DescribeKeyspaceQuery> request) {
      throw new io.grpc.StatusRuntimeException(io.grpc.Status.UNIMPLEMENTED);
    }

    public reactor.core.publisher.Mono<io.stargate.bridge.proto.Schema.AuthorizeSchemaReadsResponse> authorizeSchemaReads(reactor.core.publisher.Mono<io.stargate.bridge.proto.Schema.AuthorizeSchemaReadsRequest> request) {
      throw new io.grpc.StatusRuntimeException(io.grpc.Status.UNIMPLEMENTED);
    }

    public reactor.core.publisher.Mono<io.stargate.bridge.proto.Schema.SupportedFeaturesResponse> getSupportedFeatures(reactor.core.publisher.Mono<io.stargate.bridge.proto.Schema.SupportedFeaturesRequest> request) {
      throw new io.grpc.StatusRuntimeException(io.grpc.Status.UNIMPLEMENTED);
    }

    /**
     * Final, so every subclass exposes the same six unary methods; each handler carries the ID
     * that invoke switches on.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Each addMethod pairs a method descriptor with a handler whose type arguments must match
      // that descriptor's request and response types, because invoke makes unchecked casts that
      // rely on this pairing.
      return io.grpc.ServerServiceDefinition.builder(StargateBridgeGrpc.getServiceDescriptor())
          .addMethod(
            StargateBridgeGrpc.getExecuteQueryMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.stargate.bridge.proto.QueryOuterClass.Query,
                io.stargate.bridge.proto.QueryOuterClass.Response>(
                  this, METHODID_EXECUTE_QUERY)))
          .addMethod(
            StargateBridgeGrpc.getExecuteQueryWithSchemaMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.stargate.bridge.proto.Schema.QueryWithSchema,
                io.stargate.bridge.proto.Schema.QueryWithSchemaResponse>(
                  this, METHODID_EXECUTE_QUERY_WITH_SCHEMA)))
          .addMethod(
            StargateBridgeGrpc.getExecuteBatchMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.stargate.bridge.proto.QueryOuterClass.Batch,
                io.stargate.bridge.proto.QueryOuterClass.Response>(
                  this, METHODID_EXECUTE_BATCH)))
          .addMethod(
            StargateBridgeGrpc.getDescribeKeyspaceMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.stargate.bridge.proto.Schema.DescribeKeyspaceQuery,
                io.stargate.bridge.proto.Schema.CqlKeyspaceDescribe>(
                  this, METHODID_DESCRIBE_KEYSPACE)))
          .addMethod(
            StargateBridgeGrpc.getAuthorizeSchemaReadsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.stargate.bridge.proto.Schema.AuthorizeSchemaReadsRequest,
                io.stargate.bridge.proto.Schema.AuthorizeSchemaReadsResponse>(
                  this, METHODID_AUTHORIZE_SCHEMA_READS)))
          .addMethod(
            StargateBridgeGrpc.getGetSupportedFeaturesMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.stargate.bridge.proto.Schema.SupportedFeaturesRequest,
                io.stargate.bridge.proto.Schema.SupportedFeaturesResponse>(
                  this, METHODID_GET_SUPPORTED_FEATURES)))
          .build();
    }

    protected io.grpc.CallOptions getCallOptions(int methodId) {
      return null;
    }
  }

  /**
   * The class keeps its own channel and options through AbstractStub and forwards every call to an
   * observer-style delegate built on the same channel.
   */
  public static final class ReactorStargateBridgeStub extends io.grpc.stub.AbstractStub<ReactorStargateBridgeStub> {
    /**
     * This field is set in both constructors, so the delegate always uses the same channel as this
     * stub.
     */
    private StargateBridgeGrpc.StargateBridgeStub delegateStub;

    private ReactorStargateBridgeStub(io.grpc.Channel channel) {
      super(channel);
      delegateStub = StargateBridgeGrpc.newStub(channel);
    }

    private ReactorStargateBridgeStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
      // newStub gives a stub with default options, and build replaces it with one carrying
      // callOptions. Because the delegate performs the actual gRPC call, its options are the ones
      // the call runs with.
      delegateStub = StargateBridgeGrpc.newStub(channel).build(channel, callOptions);
    }

    /**
     * AbstractStub's with-methods, such as withDeadline, call this to produce an adjusted copy;
     * returning the Reactor type keeps chained calls on this facade.
     */
    @java.lang.Override
    protected ReactorStargateBridgeStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ReactorStargateBridgeStub(channel, callOptions);
    }

    public reactor.core.publisher.Mono<io.stargate.bridge.proto.QueryOuterClass.Response> executeQuery(reactor.core.publisher.Mono<io.stargate.bridge.proto.QueryOuterClass.Query> reactorRequest) {
      // Hands the request Mono, a reference to the delegate's observer-style method and this
      // stub's options to the reactor-grpc helper, which connects them and exposes the single
      // response as a Mono.
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToOne(reactorRequest, delegateStub::executeQuery, getCallOptions());
    }

    public reactor.core.publisher.Mono<io.stargate.bridge.proto.QueryOuterClass.Response> executeBatch(reactor.core.publisher.Mono<io.stargate.bridge.proto.QueryOuterClass.Batch> reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToOne(reactorRequest, delegateStub::executeBatch, getCallOptions());
    }

    public reactor.core.publisher.Mono<io.stargate.bridge.proto.Schema.CqlKeyspaceDescribe> describeKeyspace(reactor.core.publisher.Mono<io.stargate.bridge.proto.Schema.DescribeKeyspaceQuery> reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToOne(reactorRequest, delegateStub::describeKeyspace, getCallOptions());
    }

    public reactor.core.publisher.Mono<io.stargate.bridge.proto.Schema.AuthorizeSchemaReadsResponse> authorizeSchemaReads(reactor.core.publisher.Mono<io.stargate.bridge.proto.Schema.AuthorizeSchemaReadsRequest> reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToOne(reactorRequest, delegateStub::authorizeSchemaReads, getCallOptions());
    }

    public reactor.core.publisher.Mono<io.stargate.bridge.proto.Schema.SupportedFeaturesResponse> getSupportedFeatures(reactor.core.publisher.Mono<io.stargate.bridge.proto.Schema.SupportedFeaturesRequest> reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToOne(reactorRequest, delegateStub::getSupportedFeatures, getCallOptions());
    }

    /**
     * This overload takes an already-built message and wraps it with Mono.just, which rejects null
     * with a NullPointerException, then follows the same path as the Mono overload.
     */
    public reactor.core.publisher.Mono<io.stargate.bridge.proto.QueryOuterClass.Response> executeQuery(io.stargate.bridge.proto.QueryOuterClass.Query reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToOne(reactor.core.publisher.Mono.just(reactorRequest), delegateStub::executeQuery, getCallOptions());
    }

    public reactor.core.publisher.Mono<io.stargate.bridge.proto.QueryOuterClass.Response> executeBatch(io.stargate.bridge.proto.QueryOuterClass.Batch reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToOne(reactor.core.publisher.Mono.just(reactorRequest), delegateStub::executeBatch, getCallOptions());
    }

    public reactor.core.publisher.Mono<io.stargate.bridge.proto.Schema.CqlKeyspaceDescribe> describeKeyspace(io.stargate.bridge.proto.Schema.DescribeKeyspaceQuery reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToOne(reactor.core.publisher.Mono.just(reactorRequest), delegateStub::describeKeyspace, getCallOptions());
    }

    public reactor.core.publisher.Mono<io.stargate.bridge.proto.Schema.AuthorizeSchemaReadsResponse> authorizeSchemaReads(io.stargate.bridge.proto.Schema.AuthorizeSchemaReadsRequest reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToOne(reactor.core.publisher.Mono.just(reactorRequest), delegateStub::authorizeSchemaReads, getCallOptions());
    }

    public reactor.core.publisher.Mono<io.stargate.bridge.proto.Schema.SupportedFeaturesResponse> getSupportedFeatures(io.stargate.bridge.proto.Schema.SupportedFeaturesRequest reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToOne(reactor.core.publisher.Mono.just(reactorRequest), delegateStub::getSupportedFeatures, getCallOptions());
    }
  }

  /**
   * These are the dispatch keys shared by bindService and MethodHandlers.invoke. Equal values
   * would be duplicate case labels and fail to compile, and the numbering does not have to follow
   * registration order.
   */
  public static final int METHODID_EXECUTE_QUERY = 0;
  public static final int METHODID_EXECUTE_BATCH = 1;
  public static final int METHODID_DESCRIBE_KEYSPACE = 2;
  public static final int METHODID_AUTHORIZE_SCHEMA_READS = 3;
  public static final int METHODID_GET_SUPPORTED_FEATURES = 4;
  public static final int METHODID_EXECUTE_QUERY_WITH_SCHEMA = 5;

  /**
   * A single adapter class serves every method by implementing all four gRPC handler shapes; the
   * shape chosen in bindService (asyncUnaryCall for all six here) decides which invoke overload
   * gRPC calls.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * All handlers created by one bindService call share this same service object, whose overrides
     * receive the dispatched calls.
     */
    private final StargateBridgeImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(StargateBridgeImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // For the unary path, the stored ID picks the branch, and the raw request and observer are
      // cast to that method's types. The reactor-grpc server helper then passes the request to the
      // override as a Mono and relays the outcome to the observer.
      switch (methodId) {
        case METHODID_EXECUTE_QUERY:
          com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((io.stargate.bridge.proto.QueryOuterClass.Query) request,
              (io.grpc.stub.StreamObserver<io.stargate.bridge.proto.QueryOuterClass.Response>) responseObserver,
                  serviceImpl::executeQuery);
          break;
        case METHODID_EXECUTE_QUERY_WITH_SCHEMA:
          com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((io.stargate.bridge.proto.Schema.QueryWithSchema) request,
              (io.grpc.stub.StreamObserver<io.stargate.bridge.proto.Schema.QueryWithSchemaResponse>) responseObserver,
                  serviceImpl::executeQueryWithSchema);
          break;
        case METHODID_EXECUTE_BATCH:
          com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((io.stargate.bridge.proto.QueryOuterClass.Batch) request,
              (io.grpc.stub.StreamObserver<io.stargate.bridge.proto.QueryOuterClass.Response>) responseObserver,
                  serviceImpl::executeBatch);
          break;
        case METHODID_DESCRIBE_KEYSPACE:
          com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((io.stargate.bridge.proto.Schema.DescribeKeyspaceQuery) request,
              (io.grpc.stub.StreamObserver<io.stargate.bridge.proto.Schema.CqlKeyspaceDescribe>) responseObserver,
                  serviceImpl::describeKeyspace);
          break;
        case METHODID_AUTHORIZE_SCHEMA_READS:
          com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((io.stargate.bridge.proto.Schema.AuthorizeSchemaReadsRequest) request,
              (io.grpc.stub.StreamObserver<io.stargate.bridge.proto.Schema.AuthorizeSchemaReadsResponse>) responseObserver,
                  serviceImpl::authorizeSchemaReads);
          break;
        case METHODID_GET_SUPPORTED_FEATURES:
          com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((io.stargate.bridge.proto.Schema.SupportedFeaturesRequest) request,
              (io.grpc.stub.StreamObserver<io.stargate.bridge.proto.Schema.SupportedFeaturesResponse>) responseObserver,
                  serviceImpl::getSupportedFeatures);
          break;
        default:
          // This is reached only by a handler built with an ID not listed above, and bindService
          // passes only listed IDs.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The interfaces require this streaming entry point, but bindService registers every method
      // as unary, so no ID has a branch here and any call ends in the AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}
