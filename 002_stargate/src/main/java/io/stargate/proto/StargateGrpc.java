/*
 * Describes the "stargate.Stargate" gRPC service with four calls, ExecuteQuery and ExecuteBatch as
 * unary calls and ExecuteQueryStream and ExecuteBatchStream as bidirectional streams, and gives
 * both client stubs and a server base class for it. Each call's MethodDescriptor is built lazily
 * once and cached in a volatile static field. The service descriptor, the server binding in
 * bindService and every stub call all get descriptors through those getters, so client and server
 * agree on names, call types and protobuf marshallers. On the server, MethodHandlers uses an
 * integer id to route each incoming call to the matching overridable method of the implementation.
 */
package io.stargate.proto;

public final class StargateGrpc {

  /**
   * Only static members are used, so the private constructor keeps this holder from being
   * instantiated.
   */
  private StargateGrpc() {}

  /**
   * Prefix of every full method name, as in "stargate.Stargate/ExecuteQuery", and the name given
   * to the ServiceDescriptor. The descriptor builders below spell the same service name as a
   * literal, so a rename must change both.
   */
  public static final String SERVICE_NAME = "stargate.Stargate";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<io.stargate.bridge.proto.QueryOuterClass.Query,
      io.stargate.bridge.proto.QueryOuterClass.Response> getExecuteQueryMethod;

  /**
   * The annotation repeats the name, types and call type so tooling can find this call without
   * invoking the getter. The getter returns the unary ExecuteQuery descriptor: one Query in, one
   * Response out.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ExecuteQuery",
      requestType = io.stargate.bridge.proto.QueryOuterClass.Query.class,
      responseType = io.stargate.bridge.proto.QueryOuterClass.Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.stargate.bridge.proto.QueryOuterClass.Query,
      io.stargate.bridge.proto.QueryOuterClass.Response> getExecuteQueryMethod() {
    // A local copy means the fast path reads the volatile field only once after the descriptor is
    // built.
    io.grpc.MethodDescriptor<io.stargate.bridge.proto.QueryOuterClass.Query, io.stargate.bridge.proto.QueryOuterClass.Response> getExecuteQueryMethod;
    // First check runs without the lock, so once the field is set callers never contend for the
    // class monitor.
    if ((getExecuteQueryMethod = StargateGrpc.getExecuteQueryMethod) == null) {
      synchronized (StargateGrpc.class) {
        // Re-checked under the class lock so two threads that both saw null build only one
        // descriptor. The volatile field makes the finished object visible to other threads.
        if ((getExecuteQueryMethod = StargateGrpc.getExecuteQueryMethod) == null) {
          // Protobuf marshallers use the default instances to parse bytes into Query and Response.
          // The schema supplier later finds the protobuf method by the name "ExecuteQuery", which
          // must equal the last part of the full method name.
          StargateGrpc.getExecuteQueryMethod = getExecuteQueryMethod = 
              io.grpc.MethodDescriptor.<io.stargate.bridge.proto.QueryOuterClass.Query, io.stargate.bridge.proto.QueryOuterClass.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "stargate.Stargate", "ExecuteQuery"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.stargate.bridge.proto.QueryOuterClass.Query.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.stargate.bridge.proto.QueryOuterClass.Response.getDefaultInstance()))
              .setSchemaDescriptor(new StargateMethodDescriptorSupplier("ExecuteQuery"))
              .build();
        }
      }
    }
    return getExecuteQueryMethod;
  }

  /**
   * Cached descriptor for the streaming query call, filled by the getter below under the same
   * double-checked rule.
   */
  private static volatile io.grpc.MethodDescriptor<io.stargate.bridge.proto.QueryOuterClass.Query,
      io.stargate.bridge.proto.QueryOuterClass.StreamingResponse> getExecuteQueryStreamMethod;

  /**
   * Same pattern as getExecuteQueryMethod, but for BIDI_STREAMING. The client may send many Query
   * messages and the server may answer with many StreamingResponse messages on one call.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ExecuteQueryStream",
      requestType = io.stargate.bridge.proto.QueryOuterClass.Query.class,
      responseType = io.stargate.bridge.proto.QueryOuterClass.StreamingResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
  public static io.grpc.MethodDescriptor<io.stargate.bridge.proto.QueryOuterClass.Query,
      io.stargate.bridge.proto.QueryOuterClass.StreamingResponse> getExecuteQueryStreamMethod() {
    io.grpc.MethodDescriptor<io.stargate.bridge.proto.QueryOuterClass.Query, io.stargate.bridge.proto.QueryOuterClass.StreamingResponse> getExecuteQueryStreamMethod;
    if ((getExecuteQueryStreamMethod = StargateGrpc.getExecuteQueryStreamMethod) == null) {
      synchronized (StargateGrpc.class) {
        // Re-check under the shared StargateGrpc.class lock. All descriptor getters lock on this
        // same monitor.
        if ((getExecuteQueryStreamMethod = StargateGrpc.getExecuteQueryStreamMethod) == null) {
          // The response marshaller here is for StreamingResponse, not Response. Swapping the two
          // would break parsing on whichever side expects the other type.
          StargateGrpc.getExecuteQueryStreamMethod = getExecuteQueryStreamMethod = 
              io.grpc.MethodDescriptor.<io.stargate.bridge.proto.QueryOuterClass.Query, io.stargate.bridge.proto.QueryOuterClass.StreamingResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "stargate.Stargate", "ExecuteQueryStream"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.stargate.bridge.proto.QueryOuterClass.Query.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.stargate.bridge.proto.QueryOuterClass.StreamingResponse.getDefaultInstance()))
              .setSchemaDescriptor(new StargateMethodDescriptorSupplier("ExecuteQueryStream"))
              .build();
        }
      }
    }
    return getExecuteQueryStreamMethod;
  }

  /**
   * Cached descriptor for the unary batch call. It stays null until the first
   * getExecuteBatchMethod call.
   */
  private static volatile io.grpc.MethodDescriptor<io.stargate.bridge.proto.QueryOuterClass.Batch,
      io.stargate.bridge.proto.QueryOuterClass.Response> getExecuteBatchMethod;

  /**
   * Unary descriptor for ExecuteBatch: one Batch in, one Response out, the same response type as
   * ExecuteQuery.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ExecuteBatch",
      requestType = io.stargate.bridge.proto.QueryOuterClass.Batch.class,
      responseType = io.stargate.bridge.proto.QueryOuterClass.Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.stargate.bridge.proto.QueryOuterClass.Batch,
      io.stargate.bridge.proto.QueryOuterClass.Response> getExecuteBatchMethod() {
    io.grpc.MethodDescriptor<io.stargate.bridge.proto.QueryOuterClass.Batch, io.stargate.bridge.proto.QueryOuterClass.Response> getExecuteBatchMethod;
    if ((getExecuteBatchMethod = StargateGrpc.getExecuteBatchMethod) == null) {
      synchronized (StargateGrpc.class) {
        if ((getExecuteBatchMethod = StargateGrpc.getExecuteBatchMethod) == null) {
          // Built once. The name "ExecuteBatch" is used both in the full method name and for the
          // schema lookup, so the two must stay equal.
          StargateGrpc.getExecuteBatchMethod = getExecuteBatchMethod = 
              io.grpc.MethodDescriptor.<io.stargate.bridge.proto.QueryOuterClass.Batch, io.stargate.bridge.proto.QueryOuterClass.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "stargate.Stargate", "ExecuteBatch"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.stargate.bridge.proto.QueryOuterClass.Batch.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.stargate.bridge.proto.QueryOuterClass.Response.getDefaultInstance()))
              .setSchemaDescriptor(new StargateMethodDescriptorSupplier("ExecuteBatch"))
              .build();
        }
      }
    }
    return getExecuteBatchMethod;
  }

  /**
   * Cached descriptor for the bidirectional batch stream.
   */
  private static volatile io.grpc.MethodDescriptor<io.stargate.bridge.proto.QueryOuterClass.Batch,
      io.stargate.bridge.proto.QueryOuterClass.StreamingResponse> getExecuteBatchStreamMethod;

  /**
   * Bidirectional stream: Batch messages in, StreamingResponse messages out, built with the same
   * double-checked locking as the other getters.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ExecuteBatchStream",
      requestType = io.stargate.bridge.proto.QueryOuterClass.Batch.class,
      responseType = io.stargate.bridge.proto.QueryOuterClass.StreamingResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
  public static io.grpc.MethodDescriptor<io.stargate.bridge.proto.QueryOuterClass.Batch,
      io.stargate.bridge.proto.QueryOuterClass.StreamingResponse> getExecuteBatchStreamMethod() {
    io.grpc.MethodDescriptor<io.stargate.bridge.proto.QueryOuterClass.Batch, io.stargate.bridge.proto.QueryOuterClass.StreamingResponse> getExecuteBatchStreamMethod;
    if ((getExecuteBatchStreamMethod = StargateGrpc.getExecuteBatchStreamMethod) == null) {
      synchronized (StargateGrpc.class) {
        if ((getExecuteBatchStreamMethod = StargateGrpc.getExecuteBatchStreamMethod) == null) {
          // The type is BIDI_STREAMING to match the annotation above. The server binding uses
          // asyncBidiStreamingCall for this descriptor, so the two must agree.
          StargateGrpc.getExecuteBatchStreamMethod = getExecuteBatchStreamMethod = 
              io.grpc.MethodDescriptor.<io.stargate.bridge.proto.QueryOuterClass.Batch, io.stargate.bridge.proto.QueryOuterClass.StreamingResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "stargate.Stargate", "ExecuteBatchStream"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.stargate.bridge.proto.QueryOuterClass.Batch.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.stargate.bridge.proto.QueryOuterClass.StreamingResponse.getDefaultInstance()))
              .setSchemaDescriptor(new StargateMethodDescriptorSupplier("ExecuteBatchStream"))
              .build();
        }
      }
    }
    return getExecuteBatchStreamMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static StargateStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub calls this factory once with default CallOptions to make the first
    // stub. Copies made later with new options go through the stub's build method instead.
    io.grpc.stub.AbstractStub.StubFactory<StargateStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<StargateStub>() {
        @java.lang.Override
        public StargateStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new StargateStub(channel, callOptions);
        }
      };
    return StargateStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static StargateBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub. The blocking stub exposes only the two unary calls.
    io.grpc.stub.AbstractStub.StubFactory<StargateBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<StargateBlockingStub>() {
        @java.lang.Override
        public StargateBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new StargateBlockingStub(channel, callOptions);
        }
      };
    return StargateBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static StargateFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern. The future stub exposes only the two unary calls, each returning a
    // ListenableFuture.
    io.grpc.stub.AbstractStub.StubFactory<StargateFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<StargateFutureStub>() {
        @java.lang.Override
        public StargateFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new StargateFutureStub(channel, callOptions);
        }
      };
    return StargateFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side base class. A service overrides the calls it supports and registers the object,
   * which bindService turns into a ServerServiceDefinition.
   */
  public static abstract class StargateImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * unary
     * </pre>
     */
    public void executeQuery(io.stargate.bridge.proto.QueryOuterClass.Query request,
        io.grpc.stub.StreamObserver<io.stargate.bridge.proto.QueryOuterClass.Response> responseObserver) {
      // Unless overridden, the call fails with status UNIMPLEMENTED, sent to the client through
      // responseObserver.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getExecuteQueryMethod(), responseObserver);
    }

    public io.grpc.stub.StreamObserver<io.stargate.bridge.proto.QueryOuterClass.Query> executeQueryStream(
        io.grpc.stub.StreamObserver<io.stargate.bridge.proto.QueryOuterClass.StreamingResponse> responseObserver) {
      // For streams, the default also reports UNIMPLEMENTED and returns an observer that ignores
      // any Query messages the client still sends.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getExecuteQueryStreamMethod(), responseObserver);
    }

    /**
     * <pre>
     * unary
     * </pre>
     */
    public void executeBatch(io.stargate.bridge.proto.QueryOuterClass.Batch request,
        io.grpc.stub.StreamObserver<io.stargate.bridge.proto.QueryOuterClass.Response> responseObserver) {
      // Unless overridden, a Batch call fails with status UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getExecuteBatchMethod(), responseObserver);
    }

    public io.grpc.stub.StreamObserver<io.stargate.bridge.proto.QueryOuterClass.Batch> executeBatchStream(
        io.grpc.stub.StreamObserver<io.stargate.bridge.proto.QueryOuterClass.StreamingResponse> responseObserver) {
      // Unless overridden, the batch stream reports UNIMPLEMENTED and returns an observer that
      // ignores incoming Batch messages.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getExecuteBatchStreamMethod(), responseObserver);
    }

    /**
     * Final so subclasses cannot change the routing. Each descriptor is paired with a
     * MethodHandlers whose id must reach the invoke overload of matching arity: unary ids go
     * through asyncUnaryCall, stream ids through asyncBidiStreamingCall. The builder checks this
     * list against getServiceDescriptor, so adding or dropping a call on only one side makes build
     * fail.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getExecuteQueryMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.stargate.bridge.proto.QueryOuterClass.Query,
                io.stargate.bridge.proto.QueryOuterClass.Response>(
                  this, METHODID_EXECUTE_QUERY)))
          .addMethod(
            getExecuteQueryStreamMethod(),
            io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
              new MethodHandlers<
                io.stargate.bridge.proto.QueryOuterClass.Query,
                io.stargate.bridge.proto.QueryOuterClass.StreamingResponse>(
                  this, METHODID_EXECUTE_QUERY_STREAM)))
          .addMethod(
            getExecuteBatchMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.stargate.bridge.proto.QueryOuterClass.Batch,
                io.stargate.bridge.proto.QueryOuterClass.Response>(
                  this, METHODID_EXECUTE_BATCH)))
          .addMethod(
            getExecuteBatchStreamMethod(),
            io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
              new MethodHandlers<
                io.stargate.bridge.proto.QueryOuterClass.Batch,
                io.stargate.bridge.proto.QueryOuterClass.StreamingResponse>(
                  this, METHODID_EXECUTE_BATCH_STREAM)))
          .build();
    }
  }

  /**
   * Async client stub for all four calls. Each method returns at once, and results arrive on
   * observers.
   */
  public static final class StargateStub extends io.grpc.stub.AbstractAsyncStub<StargateStub> {
    private StargateStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the inherited with... methods to copy this stub with new CallOptions on the same
     * channel.
     */
    @java.lang.Override
    protected StargateStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new StargateStub(channel, callOptions);
    }

    /**
     * <pre>
     * unary
     * </pre>
     */
    public void executeQuery(io.stargate.bridge.proto.QueryOuterClass.Query request,
        io.grpc.stub.StreamObserver<io.stargate.bridge.proto.QueryOuterClass.Response> responseObserver) {
      // Opens a new ClientCall per invocation with this stub's options. The single Response, or
      // the error status, is delivered to responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getExecuteQueryMethod(), getCallOptions()), request, responseObserver);
    }

    public io.grpc.stub.StreamObserver<io.stargate.bridge.proto.QueryOuterClass.Query> executeQueryStream(
        io.grpc.stub.StreamObserver<io.stargate.bridge.proto.QueryOuterClass.StreamingResponse> responseObserver) {
      // Returns the observer the caller writes Query messages into, while StreamingResponse
      // messages arrive on responseObserver. The caller ends its side by calling onCompleted on
      // the returned observer.
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getExecuteQueryStreamMethod(), getCallOptions()), responseObserver);
    }

    /**
     * <pre>
     * unary
     * </pre>
     */
    public void executeBatch(io.stargate.bridge.proto.QueryOuterClass.Batch request,
        io.grpc.stub.StreamObserver<io.stargate.bridge.proto.QueryOuterClass.Response> responseObserver) {
      // Same as executeQuery but sends a Batch. One Response or an error reaches responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getExecuteBatchMethod(), getCallOptions()), request, responseObserver);
    }

    public io.grpc.stub.StreamObserver<io.stargate.bridge.proto.QueryOuterClass.Batch> executeBatchStream(
        io.grpc.stub.StreamObserver<io.stargate.bridge.proto.QueryOuterClass.StreamingResponse> responseObserver) {
      // Returns the observer that takes outgoing Batch messages. StreamingResponse messages and
      // the final status come back on responseObserver.
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getExecuteBatchStreamMethod(), getCallOptions()), responseObserver);
    }
  }

  /**
   * Blocking client stub. It has no streaming methods, so streamed calls must go through
   * StargateStub.
   */
  public static final class StargateBlockingStub extends io.grpc.stub.AbstractBlockingStub<StargateBlockingStub> {
    private StargateBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected StargateBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new StargateBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * unary
     * </pre>
     */
    public io.stargate.bridge.proto.QueryOuterClass.Response executeQuery(io.stargate.bridge.proto.QueryOuterClass.Query request) {
      // Blocks the calling thread until the Response arrives. A non-OK status is thrown as
      // StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getExecuteQueryMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * unary
     * </pre>
     */
    public io.stargate.bridge.proto.QueryOuterClass.Response executeBatch(io.stargate.bridge.proto.QueryOuterClass.Batch request) {
      // Blocks until the batch Response arrives, or throws StatusRuntimeException on failure.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getExecuteBatchMethod(), getCallOptions(), request);
    }
  }

  /**
   * Client stub whose unary calls return ListenableFuture instead of blocking.
   */
  public static final class StargateFutureStub extends io.grpc.stub.AbstractFutureStub<StargateFutureStub> {
    private StargateFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected StargateFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new StargateFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * unary
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<io.stargate.bridge.proto.QueryOuterClass.Response> executeQuery(
        io.stargate.bridge.proto.QueryOuterClass.Query request) {
      // Returns at once. The future completes with the Response, or fails with the call's status
      // exception.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getExecuteQueryMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * unary
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<io.stargate.bridge.proto.QueryOuterClass.Response> executeBatch(
        io.stargate.bridge.proto.QueryOuterClass.Batch request) {
      // Returns a future for the batch Response. Cancelling the future cancels the underlying
      // call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getExecuteBatchMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids 0 and 1 are handled only by the request-taking invoke, and ids 2 and 3 only by the
   * observer-returning invoke. Each id must be unique.
   */
  private static final int METHODID_EXECUTE_QUERY = 0;
  private static final int METHODID_EXECUTE_BATCH = 1;
  private static final int METHODID_EXECUTE_QUERY_STREAM = 2;
  private static final int METHODID_EXECUTE_BATCH_STREAM = 3;

  /**
   * One class serves every call shape. The UnaryMethod and ServerStreamingMethod interfaces share
   * the invoke(request, observer) signature, and ClientStreamingMethod and BidiStreamingMethod
   * share invoke(observer), so two invoke methods cover all four interfaces.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation shared by all handlers from one bindService call. The id picks which of
     * its methods runs.
     */
    private final StargateImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(StargateImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Handles ids 0 and 1. The unchecked casts hold because bindService pairs each id with a
     * descriptor of those exact types. Any other id reaching here throws AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_EXECUTE_QUERY:
          serviceImpl.executeQuery((io.stargate.bridge.proto.QueryOuterClass.Query) request,
              (io.grpc.stub.StreamObserver<io.stargate.bridge.proto.QueryOuterClass.Response>) responseObserver);
          break;
        case METHODID_EXECUTE_BATCH:
          serviceImpl.executeBatch((io.stargate.bridge.proto.QueryOuterClass.Batch) request,
              (io.grpc.stub.StreamObserver<io.stargate.bridge.proto.QueryOuterClass.Response>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * Handles the two stream ids. It returns the implementation's request observer so gRPC can
     * feed it incoming messages. Any other id throws AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_EXECUTE_QUERY_STREAM:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.executeQueryStream(
              (io.grpc.stub.StreamObserver<io.stargate.bridge.proto.QueryOuterClass.StreamingResponse>) responseObserver);
        case METHODID_EXECUTE_BATCH_STREAM:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.executeBatchStream(
              (io.grpc.stub.StreamObserver<io.stargate.bridge.proto.QueryOuterClass.StreamingResponse>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Exposes the protobuf schema of the service to gRPC, for example for reflection. The service is
   * found by its simple name "Stargate" within the file descriptor.
   */
  private static abstract class StargateBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    StargateBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return io.stargate.proto.StargateOuterClass.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Protobuf's findServiceByName returns null if the file has no service with this exact name.
      return getFileDescriptor().findServiceByName("Stargate");
    }
  }

  /**
   * File-level supplier attached to the ServiceDescriptor. It adds nothing to the base lookups.
   */
  private static final class StargateFileDescriptorSupplier
      extends StargateBaseDescriptorSupplier {
    StargateFileDescriptorSupplier() {}
  }

  /**
   * Per-call supplier attached to each MethodDescriptor. It also resolves the protobuf method by
   * name.
   */
  private static final class StargateMethodDescriptorSupplier
      extends StargateBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    StargateMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Looks the method up again on each call, without caching, through the service found above.
      // It returns null if the name does not match a method.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Lazily built service descriptor, shared by all callers once set.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the descriptor listing all four calls. ServerServiceDefinition uses it to check that
   * bindService registered exactly these methods.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (StargateGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calls the four descriptor getters while holding StargateGrpc.class. Java monitors are
          // reentrant, so their nested synchronized blocks on the same class do not deadlock.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new StargateFileDescriptorSupplier())
              .addMethod(getExecuteQueryMethod())
              .addMethod(getExecuteQueryStreamMethod())
              .addMethod(getExecuteBatchMethod())
              .addMethod(getExecuteBatchStreamMethod())
              .build();
        }
      }
    }
    return result;
  }
}
