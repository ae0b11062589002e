/*
 * Adapts the Stargate gRPC service to Project Reactor types: two unary calls use Mono and two
 * bidirectional streaming calls use Flux. On the server, bindService registers each method with a
 * MethodHandlers tagged by a METHODID constant, using asyncUnaryCall or asyncBidiStreamingCall.
 * gRPC then calls the matching invoke overload, which switches on the ID and routes the call
 * through reactor-grpc helpers to the subclass override. On the client, ReactorStargateStub wraps
 * an observer-style StargateGrpc stub, mapping unary calls to Mono and streaming calls to Flux.
 */
package io.stargate.proto;

public final class ReactorStargateGrpc {

  private ReactorStargateGrpc() {}

  public static ReactorStargateStub newReactorStub(io.grpc.Channel channel) {
    return new ReactorStargateStub(channel);
  }


  /**
   * Each default here throws a StatusRuntimeException carrying UNIMPLEMENTED; a subclass overrides
   * the calls it serves.
   */
  public static abstract class StargateImplBase implements io.grpc.BindableService {

    public reactor.core.publisher.Mono<io.stargate.bridge.proto.QueryOuterClass.Response> executeQuery(reactor.core.publisher.Mono<io.stargate.bridge.proto.QueryOuterClass.Query> request) {
      throw new io.grpc.StatusRuntimeException(io.grpc.Status.UNIMPLEMENTED);
    }

    /**
     * Requests arrive as a Flux fed by the observer that invoke returns, and every
     * StreamingResponse emitted by the returned Flux is written back to the caller.
     */
    public reactor.core.publisher.Flux<io.stargate.bridge.proto.QueryOuterClass.StreamingResponse> executeQueryStream(reactor.core.publisher.Flux<io.stargate.bridge.proto.QueryOuterClass.Query> request) {
      throw new io.grpc.StatusRuntimeException(io.grpc.Status.UNIMPLEMENTED);
    }

    public reactor.core.publisher.Mono<io.stargate.bridge.proto.QueryOuterClass.Response> executeBatch(reactor.core.publisher.Mono<io.stargate.bridge.proto.QueryOuterClass.Batch> request) {
      throw new io.grpc.StatusRuntimeException(io.grpc.Status.UNIMPLEMENTED);
    }

    public reactor.core.publisher.Flux<io.stargate.bridge.proto.QueryOuterClass.StreamingResponse> executeBatchStream(reactor.core.publisher.Flux<io.stargate.bridge.proto.QueryOuterClass.Batch> request) {
      throw new io.grpc.StatusRuntimeException(io.grpc.Status.UNIMPLEMENTED);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // The handler shape must match the method's kind. The stream IDs use asyncBidiStreamingCall,
      // so gRPC reaches the observer-returning invoke, while the unary IDs reach the
      // request-taking invoke.
      return io.grpc.ServerServiceDefinition.builder(StargateGrpc.getServiceDescriptor())
          .addMethod(
            StargateGrpc.getExecuteQueryMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.stargate.bridge.proto.QueryOuterClass.Query,
                io.stargate.bridge.proto.QueryOuterClass.Response>(
                  this, METHODID_EXECUTE_QUERY)))
          .addMethod(
            StargateGrpc.getExecuteQueryStreamMethod(),
            io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
              new MethodHandlers<
                io.stargate.bridge.proto.QueryOuterClass.Query,
                io.stargate.bridge.proto.QueryOuterClass.StreamingResponse>(
                  this, METHODID_EXECUTE_QUERY_STREAM)))
          .addMethod(
            StargateGrpc.getExecuteBatchMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.stargate.bridge.proto.QueryOuterClass.Batch,
                io.stargate.bridge.proto.QueryOuterClass.Response>(
                  this, METHODID_EXECUTE_BATCH)))
          .addMethod(
            StargateGrpc.getExecuteBatchStreamMethod(),
            io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
              new MethodHandlers<
                io.stargate.bridge.proto.QueryOuterClass.Batch,
                io.stargate.bridge.proto.QueryOuterClass.StreamingResponse>(
                  this, METHODID_EXECUTE_BATCH_STREAM)))
          .build();
    }

    /**
     * Only the streaming branch of MethodHandlers reads this, with METHODID_EXECUTE_QUERY_STREAM
     * or METHODID_EXECUTE_BATCH_STREAM; the null default gives the reactor-grpc helper no
     * per-method options.
     */
    protected io.grpc.CallOptions getCallOptions(int methodId) {
      return null;
    }
  }

  /**
   * AbstractStub's with-methods go through build, which creates both a new facade and a new
   * delegate carrying the changed options.
   */
  public static final class ReactorStargateStub extends io.grpc.stub.AbstractStub<ReactorStargateStub> {
    private StargateGrpc.StargateStub delegateStub;

    private ReactorStargateStub(io.grpc.Channel channel) {
      super(channel);
      delegateStub = StargateGrpc.newStub(channel);
    }

    private ReactorStargateStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
      // The delegate is rebuilt with callOptions because it issues the real call, so deadlines and
      // similar settings must reach it.
      delegateStub = StargateGrpc.newStub(channel).build(channel, callOptions);
    }

    @java.lang.Override
    protected ReactorStargateStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ReactorStargateStub(channel, callOptions);
    }

    public reactor.core.publisher.Mono<io.stargate.bridge.proto.QueryOuterClass.Response> executeQuery(reactor.core.publisher.Mono<io.stargate.bridge.proto.QueryOuterClass.Query> reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToOne(reactorRequest, delegateStub::executeQuery, getCallOptions());
    }

    public reactor.core.publisher.Flux<io.stargate.bridge.proto.QueryOuterClass.StreamingResponse> executeQueryStream(reactor.core.publisher.Flux<io.stargate.bridge.proto.QueryOuterClass.Query> reactorRequest) {
      // manyToMany connects the request Flux to the delegate's bidirectional call and returns the
      // responses as a Flux, passing this stub's call options.
      return com.salesforce.reactorgrpc.stub.ClientCalls.manyToMany(reactorRequest, delegateStub::executeQueryStream, getCallOptions());
    }

    public reactor.core.publisher.Mono<io.stargate.bridge.proto.QueryOuterClass.Response> executeBatch(reactor.core.publisher.Mono<io.stargate.bridge.proto.QueryOuterClass.Batch> reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToOne(reactorRequest, delegateStub::executeBatch, getCallOptions());
    }

    public reactor.core.publisher.Flux<io.stargate.bridge.proto.QueryOuterClass.StreamingResponse> executeBatchStream(reactor.core.publisher.Flux<io.stargate.bridge.proto.QueryOuterClass.Batch> reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.manyToMany(reactorRequest, delegateStub::executeBatchStream, getCallOptions());
    }

    /**
     * The message is wrapped with Mono.just, so a null message fails with a NullPointerException
     * before any call is made.
     */
    public reactor.core.publisher.Mono<io.stargate.bridge.proto.QueryOuterClass.Response> executeQuery(io.stargate.bridge.proto.QueryOuterClass.Query reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToOne(reactor.core.publisher.Mono.just(reactorRequest), delegateStub::executeQuery, getCallOptions());
    }

    public reactor.core.publisher.Mono<io.stargate.bridge.proto.QueryOuterClass.Response> executeBatch(io.stargate.bridge.proto.QueryOuterClass.Batch reactorRequest) {
      return com.salesforce.reactorgrpc.stub.ClientCalls.oneToOne(reactor.core.publisher.Mono.just(reactorRequest), delegateStub::executeBatch, getCallOptions());
    }
  }

  /**
   * IDs 1 and 3 are the streaming methods and are handled only by the observer-returning invoke;
   * IDs 0 and 2 are handled only by the request-taking one.
   */
  public static final int METHODID_EXECUTE_QUERY = 0;
  public static final int METHODID_EXECUTE_QUERY_STREAM = 1;
  public static final int METHODID_EXECUTE_BATCH = 2;
  public static final int METHODID_EXECUTE_BATCH_STREAM = 3;

  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final StargateImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(StargateImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Only the query and batch IDs have unary branches. A streaming ID here would hit the
      // AssertionError, which bindService avoids by registering those IDs as bidirectional calls.
      switch (methodId) {
        case METHODID_EXECUTE_QUERY:
          com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((io.stargate.bridge.proto.QueryOuterClass.Query) request,
              (io.grpc.stub.StreamObserver<io.stargate.bridge.proto.QueryOuterClass.Response>) responseObserver,
                  serviceImpl::executeQuery);
          break;
        case METHODID_EXECUTE_BATCH:
          com.salesforce.reactorgrpc.stub.ServerCalls.oneToOne((io.stargate.bridge.proto.QueryOuterClass.Batch) request,
              (io.grpc.stub.StreamObserver<io.stargate.bridge.proto.QueryOuterClass.Response>) responseObserver,
                  serviceImpl::executeBatch);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Returns the request observer that gRPC feeds with incoming messages. reactor-grpc turns
      // those messages into the Flux passed to the override and writes the override's Flux to
      // responseObserver. The cast back to StreamObserver<Req> holds because bindService pairs
      // these IDs with Query and Batch as Req.
      switch (methodId) {
        case METHODID_EXECUTE_QUERY_STREAM:
          return (io.grpc.stub.StreamObserver<Req>) com.salesforce.reactorgrpc.stub.ServerCalls
              .manyToMany(
                  (io.grpc.stub.StreamObserver<io.stargate.bridge.proto.QueryOuterClass.StreamingResponse>) responseObserver,
                      serviceImpl::executeQueryStream,
                      serviceImpl.getCallOptions(methodId));
        case METHODID_EXECUTE_BATCH_STREAM:
          return (io.grpc.stub.StreamObserver<Req>) com.salesforce.reactorgrpc.stub.ServerCalls
              .manyToMany(
                  (io.grpc.stub.StreamObserver<io.stargate.bridge.proto.QueryOuterClass.StreamingResponse>) responseObserver,
                      serviceImpl::executeBatchStream,
                      serviceImpl.getCallOptions(methodId));
        default:
          // Unary IDs do not arrive here, because they are registered with asyncUnaryCall.
          throw new AssertionError();
      }
    }
  }

}
