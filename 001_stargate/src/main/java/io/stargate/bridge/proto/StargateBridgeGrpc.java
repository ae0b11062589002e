/*
 * Defines the client and server plumbing for a gRPC service named "stargate.StargateBridge" with
 * six unary calls, each taking one protobuf request and returning one protobuf response. Each
 * call's wire description (name, call type, marshallers) is built lazily on first use, cached in a
 * volatile static field, and shared by everything else in the class. Clients wrap a Channel in an
 * async, blocking or future stub, and each stub method opens a new call with that shared
 * description. On the server side, bindService routes every incoming call through a MethodHandlers
 * instance, which switches on an integer id to the matching AsyncService method.
 */
package io.stargate.bridge.proto;

/**
 * A static holder only: every member is static or a nested type, so all shared state is the lazily
 * built descriptors below.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class StargateBridgeGrpc {

  /**
   * Private so the holder is never instantiated; stubs come from the newStub factories and server
   * bindings from bindService.
   */
  private StargateBridgeGrpc() {}

  /**
   * Prefix for every full method name, joined with a slash, so ExecuteQuery travels as
   * "stargate.StargateBridge/ExecuteQuery". Both the annotations and generateFullMethodName build
   * names from it, so changing it changes the wire name of all six calls at once.
   */
  public static final java.lang.String SERVICE_NAME = "stargate.StargateBridge";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<QueryOuterClass.Query,
      QueryOuterClass.Response> getExecuteQueryMethod;

  /**
   * Returns the ExecuteQuery descriptor (Query in, Response out), building it at most once via
   * double-checked locking on the class object. All later calls return the same instance.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ExecuteQuery",
      requestType = QueryOuterClass.Query.class,
      responseType = QueryOuterClass.Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<QueryOuterClass.Query,
      QueryOuterClass.Response> getExecuteQueryMethod() {
    // The volatile field is read once into this local, so the fast path costs a single volatile
    // read and returns a consistent value.
    io.grpc.MethodDescriptor<QueryOuterClass.Query, QueryOuterClass.Response> getExecuteQueryMethod;
    // First check, made without the lock, so once the descriptor exists no thread ever
    // synchronizes again.
    if ((getExecuteQueryMethod = StargateBridgeGrpc.getExecuteQueryMethod) == null) {
      // Locks the class object, the same monitor every other getter and getServiceDescriptor use.
      // Descriptor creation is therefore serialized across the whole class.
      synchronized (StargateBridgeGrpc.class) {
        // Re-checked under the lock because another thread may have built and published the
        // descriptor between the first check and acquiring the monitor. Without it, two different
        // descriptor instances could escape.
        if ((getExecuteQueryMethod = StargateBridgeGrpc.getExecuteQueryMethod) == null) {
          // Assigns both the field and the local in one expression. The field must be volatile so
          // other threads reading it outside the lock see a fully built descriptor. The
          // marshallers parse and serialize using each message's default instance as the
          // prototype. The schema supplier only records the name "ExecuteQuery" and resolves the
          // protobuf method descriptor when asked.
          StargateBridgeGrpc.getExecuteQueryMethod = getExecuteQueryMethod =
              io.grpc.MethodDescriptor.<QueryOuterClass.Query, QueryOuterClass.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ExecuteQuery"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  QueryOuterClass.Query.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  QueryOuterClass.Response.getDefaultInstance()))
              .setSchemaDescriptor(new StargateBridgeMethodDescriptorSupplier("ExecuteQuery"))
              .build();
        }
      }
    }
    // Returns the local, not the field, so no second volatile read is needed after publication.
    return getExecuteQueryMethod;
  }

  /**
   * Cache for the ExecuteQueryWithSchema descriptor. It stays null until the first getter call,
   * and is written only under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<Schema.QueryWithSchema,
      Schema.QueryWithSchemaResponse> getExecuteQueryWithSchemaMethod;

  /**
   * Same lazy, lock-guarded construction as getExecuteQueryMethod, but for QueryWithSchema
   * requests and QueryWithSchemaResponse replies.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ExecuteQueryWithSchema",
      requestType = Schema.QueryWithSchema.class,
      responseType = Schema.QueryWithSchemaResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Schema.QueryWithSchema,
      Schema.QueryWithSchemaResponse> getExecuteQueryWithSchemaMethod() {
    io.grpc.MethodDescriptor<Schema.QueryWithSchema, Schema.QueryWithSchemaResponse> getExecuteQueryWithSchemaMethod;
    if ((getExecuteQueryWithSchemaMethod = StargateBridgeGrpc.getExecuteQueryWithSchemaMethod) == null) {
      synchronized (StargateBridgeGrpc.class) {
        if ((getExecuteQueryWithSchemaMethod = StargateBridgeGrpc.getExecuteQueryWithSchemaMethod) == null) {
          // The name string here must match the RPC name in the Bridge proto descriptor.
          // getMethodDescriptor looks it up by this exact text.
          StargateBridgeGrpc.getExecuteQueryWithSchemaMethod = getExecuteQueryWithSchemaMethod =
              io.grpc.MethodDescriptor.<Schema.QueryWithSchema, Schema.QueryWithSchemaResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ExecuteQueryWithSchema"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Schema.QueryWithSchema.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Schema.QueryWithSchemaResponse.getDefaultInstance()))
              .setSchemaDescriptor(new StargateBridgeMethodDescriptorSupplier("ExecuteQueryWithSchema"))
              .build();
        }
      }
    }
    return getExecuteQueryWithSchemaMethod;
  }

  /**
   * Cache for the ExecuteBatch descriptor. Its response type is shared with ExecuteQuery, but it
   * is a separate call with its own full name.
   */
  private static volatile io.grpc.MethodDescriptor<QueryOuterClass.Batch,
      QueryOuterClass.Response> getExecuteBatchMethod;

  /**
   * Lazily builds the ExecuteBatch descriptor (Batch in, Response out) under the class lock,
   * exactly like the getters above.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ExecuteBatch",
      requestType = QueryOuterClass.Batch.class,
      responseType = QueryOuterClass.Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<QueryOuterClass.Batch,
      QueryOuterClass.Response> getExecuteBatchMethod() {
    io.grpc.MethodDescriptor<QueryOuterClass.Batch, QueryOuterClass.Response> getExecuteBatchMethod;
    if ((getExecuteBatchMethod = StargateBridgeGrpc.getExecuteBatchMethod) == null) {
      synchronized (StargateBridgeGrpc.class) {
        if ((getExecuteBatchMethod = StargateBridgeGrpc.getExecuteBatchMethod) == null) {
          StargateBridgeGrpc.getExecuteBatchMethod = getExecuteBatchMethod =
              io.grpc.MethodDescriptor.<QueryOuterClass.Batch, QueryOuterClass.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ExecuteBatch"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  QueryOuterClass.Batch.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  QueryOuterClass.Response.getDefaultInstance()))
              .setSchemaDescriptor(new StargateBridgeMethodDescriptorSupplier("ExecuteBatch"))
              .build();
        }
      }
    }
    return getExecuteBatchMethod;
  }

  /**
   * Cache for the DescribeKeyspace descriptor, written once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<Schema.DescribeKeyspaceQuery,
      Schema.CqlKeyspaceDescribe> getDescribeKeyspaceMethod;

  /**
   * Builds and caches the DescribeKeyspace descriptor, mapping a DescribeKeyspaceQuery request to
   * a CqlKeyspaceDescribe reply.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DescribeKeyspace",
      requestType = Schema.DescribeKeyspaceQuery.class,
      responseType = Schema.CqlKeyspaceDescribe.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Schema.DescribeKeyspaceQuery,
      Schema.CqlKeyspaceDescribe> getDescribeKeyspaceMethod() {
    io.grpc.MethodDescriptor<Schema.DescribeKeyspaceQuery, Schema.CqlKeyspaceDescribe> getDescribeKeyspaceMethod;
    if ((getDescribeKeyspaceMethod = StargateBridgeGrpc.getDescribeKeyspaceMethod) == null) {
      synchronized (StargateBridgeGrpc.class) {
        if ((getDescribeKeyspaceMethod = StargateBridgeGrpc.getDescribeKeyspaceMethod) == null) {
          StargateBridgeGrpc.getDescribeKeyspaceMethod = getDescribeKeyspaceMethod =
              io.grpc.MethodDescriptor.<Schema.DescribeKeyspaceQuery, Schema.CqlKeyspaceDescribe>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DescribeKeyspace"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Schema.DescribeKeyspaceQuery.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Schema.CqlKeyspaceDescribe.getDefaultInstance()))
              .setSchemaDescriptor(new StargateBridgeMethodDescriptorSupplier("DescribeKeyspace"))
              .build();
        }
      }
    }
    return getDescribeKeyspaceMethod;
  }

  /**
   * Cache for the AuthorizeSchemaReads descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<Schema.AuthorizeSchemaReadsRequest,
      Schema.AuthorizeSchemaReadsResponse> getAuthorizeSchemaReadsMethod;

  /**
   * Builds and caches the AuthorizeSchemaReads descriptor with AuthorizeSchemaReadsRequest and
   * AuthorizeSchemaReadsResponse marshallers.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AuthorizeSchemaReads",
      requestType = Schema.AuthorizeSchemaReadsRequest.class,
      responseType = Schema.AuthorizeSchemaReadsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Schema.AuthorizeSchemaReadsRequest,
      Schema.AuthorizeSchemaReadsResponse> getAuthorizeSchemaReadsMethod() {
    io.grpc.MethodDescriptor<Schema.AuthorizeSchemaReadsRequest, Schema.AuthorizeSchemaReadsResponse> getAuthorizeSchemaReadsMethod;
    if ((getAuthorizeSchemaReadsMethod = StargateBridgeGrpc.getAuthorizeSchemaReadsMethod) == null) {
      synchronized (StargateBridgeGrpc.class) {
        if ((getAuthorizeSchemaReadsMethod = StargateBridgeGrpc.getAuthorizeSchemaReadsMethod) == null) {
          StargateBridgeGrpc.getAuthorizeSchemaReadsMethod = getAuthorizeSchemaReadsMethod =
              io.grpc.MethodDescriptor.<Schema.AuthorizeSchemaReadsRequest, Schema.AuthorizeSchemaReadsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "AuthorizeSchemaReads"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Schema.AuthorizeSchemaReadsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Schema.AuthorizeSchemaReadsResponse.getDefaultInstance()))
              .setSchemaDescriptor(new StargateBridgeMethodDescriptorSupplier("AuthorizeSchemaReads"))
              .build();
        }
      }
    }
    return getAuthorizeSchemaReadsMethod;
  }

  /**
   * Cache for the GetSupportedFeatures descriptor. Like the other five, it is also reached
   * indirectly through getServiceDescriptor.
   */
  private static volatile io.grpc.MethodDescriptor<Schema.SupportedFeaturesRequest,
      Schema.SupportedFeaturesResponse> getGetSupportedFeaturesMethod;

  /**
   * Builds and caches the GetSupportedFeatures descriptor, mapping SupportedFeaturesRequest to
   * SupportedFeaturesResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetSupportedFeatures",
      requestType = Schema.SupportedFeaturesRequest.class,
      responseType = Schema.SupportedFeaturesResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Schema.SupportedFeaturesRequest,
      Schema.SupportedFeaturesResponse> getGetSupportedFeaturesMethod() {
    io.grpc.MethodDescriptor<Schema.SupportedFeaturesRequest, Schema.SupportedFeaturesResponse> getGetSupportedFeaturesMethod;
    if ((getGetSupportedFeaturesMethod = StargateBridgeGrpc.getGetSupportedFeaturesMethod) == null) {
      synchronized (StargateBridgeGrpc.class) {
        if ((getGetSupportedFeaturesMethod = StargateBridgeGrpc.getGetSupportedFeaturesMethod) == null) {
          StargateBridgeGrpc.getGetSupportedFeaturesMethod = getGetSupportedFeaturesMethod =
              io.grpc.MethodDescriptor.<Schema.SupportedFeaturesRequest, Schema.SupportedFeaturesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetSupportedFeatures"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Schema.SupportedFeaturesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Schema.SupportedFeaturesResponse.getDefaultInstance()))
              .setSchemaDescriptor(new StargateBridgeMethodDescriptorSupplier("GetSupportedFeatures"))
              .build();
        }
      }
    }
    return getGetSupportedFeaturesMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static StargateBridgeStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets the grpc-java base class construct the stub through its private
    // constructor. AbstractStub.newStub then applies default call options to the given channel.
    io.grpc.stub.AbstractStub.StubFactory<StargateBridgeStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<StargateBridgeStub>() {
        @java.lang.Override
        public StargateBridgeStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new StargateBridgeStub(channel, callOptions);
        }
      };
    // Each call yields a new stub bound to this channel. Deadlines and other options are added
    // later through the stub's with* methods, which go through build.
    return StargateBridgeStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static StargateBridgeBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing blocking stubs whose calls hold the calling thread until the
    // reply arrives.
    io.grpc.stub.AbstractStub.StubFactory<StargateBridgeBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<StargateBridgeBlockingStub>() {
        @java.lang.Override
        public StargateBridgeBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new StargateBridgeBlockingStub(channel, callOptions);
        }
      };
    return StargateBridgeBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static StargateBridgeFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing stubs whose calls return a ListenableFuture instead of
    // taking an observer.
    io.grpc.stub.AbstractStub.StubFactory<StargateBridgeFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<StargateBridgeFutureStub>() {
        @java.lang.Override
        public StargateBridgeFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new StargateBridgeFutureStub(channel, callOptions);
        }
      };
    return StargateBridgeFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side handlers of the service StargateBridge; unimplemented calls are rejected.
   */
  public interface AsyncService {

    /**
     * Execute a single query.
     */
    default void executeQuery(QueryOuterClass.Query request,
        io.grpc.stub.StreamObserver<QueryOuterClass.Response> responseObserver) {
      // Unless overridden, the call is answered with an UNIMPLEMENTED status naming this method,
      // and the request is ignored. An implementation only needs to override the calls it
      // supports.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getExecuteQueryMethod(), responseObserver);
    }

    /**
     * Same as <pre>ExecuteQuery</pre> but also returns schema information.
     */
    default void executeQueryWithSchema(Schema.QueryWithSchema request,
        io.grpc.stub.StreamObserver<Schema.QueryWithSchemaResponse> responseObserver) {
      // Default reply is UNIMPLEMENTED for ExecuteQueryWithSchema when an implementation does not
      // override it.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getExecuteQueryWithSchemaMethod(), responseObserver);
    }

    /**
     * Execute several queries in a single batch.
     */
    default void executeBatch(QueryOuterClass.Batch request,
        io.grpc.stub.StreamObserver<QueryOuterClass.Response> responseObserver) {
      // Default reply is UNIMPLEMENTED for ExecuteBatch.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getExecuteBatchMethod(), responseObserver);
    }

    /**
     * Describes a given keyspace.
     */
    default void describeKeyspace(Schema.DescribeKeyspaceQuery request,
        io.grpc.stub.StreamObserver<Schema.CqlKeyspaceDescribe> responseObserver) {
      // Default reply is UNIMPLEMENTED for DescribeKeyspace.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDescribeKeyspaceMethod(), responseObserver);
    }

    /**
     * Checks whether the requested schema reads are authorized.
     */
    default void authorizeSchemaReads(Schema.AuthorizeSchemaReadsRequest request,
        io.grpc.stub.StreamObserver<Schema.AuthorizeSchemaReadsResponse> responseObserver) {
      // Default reply is UNIMPLEMENTED for AuthorizeSchemaReads.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAuthorizeSchemaReadsMethod(), responseObserver);
    }

    /**
     * Asks the backend which features are supported.
     */
    default void getSupportedFeatures(Schema.SupportedFeaturesRequest request,
        io.grpc.stub.StreamObserver<Schema.SupportedFeaturesResponse> responseObserver) {
      // Default reply is UNIMPLEMENTED for GetSupportedFeatures.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetSupportedFeaturesMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service StargateBridge.
   */
  public static abstract class StargateBridgeImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Lets a subclass be passed straight to a server builder as a BindableService. The resulting
     * definition is the same one the static bindService builds from this instance.
     */
    @java.lang.Override public io.grpc.ServerServiceDefinition bindService() {
      return StargateBridgeGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service StargateBridge.
   */
  public static class StargateBridgeStub
      extends io.grpc.stub.AbstractAsyncStub<StargateBridgeStub> {
    /**
     * Private so instances come only from newStub or from build, which keeps channel and options
     * paired.
     */
    private StargateBridgeStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the base stub's with* methods to make a copy carrying new call options. The
     * channel is unchanged and the original stub is left as is.
     */
    @java.lang.Override
    protected StargateBridgeStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new StargateBridgeStub(channel, callOptions);
    }

    /**
     * Execute a single query.
     */
    public void executeQuery(QueryOuterClass.Query request,
        io.grpc.stub.StreamObserver<QueryOuterClass.Response> responseObserver) {
      // A fresh ClientCall is created per invocation with this stub's current options. The
      // observer receives a single response followed by completion, or an error carrying the
      // failure status.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getExecuteQueryMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same as <pre>ExecuteQuery</pre> but also returns schema information.
     */
    public void executeQueryWithSchema(Schema.QueryWithSchema request,
        io.grpc.stub.StreamObserver<Schema.QueryWithSchemaResponse> responseObserver) {
      // Same asynchronous pattern for ExecuteQueryWithSchema. The observer is typed to
      // QueryWithSchemaResponse.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getExecuteQueryWithSchemaMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Execute several queries in a single batch.
     */
    public void executeBatch(QueryOuterClass.Batch request,
        io.grpc.stub.StreamObserver<QueryOuterClass.Response> responseObserver) {
      // Asynchronous batch call. Responses arrive on the observer rather than being returned.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getExecuteBatchMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Describes a given keyspace.
     */
    public void describeKeyspace(Schema.DescribeKeyspaceQuery request,
        io.grpc.stub.StreamObserver<Schema.CqlKeyspaceDescribe> responseObserver) {
      // Asynchronous DescribeKeyspace call over a new ClientCall.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDescribeKeyspaceMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Checks whether the requested schema reads are authorized.
     */
    public void authorizeSchemaReads(Schema.AuthorizeSchemaReadsRequest request,
        io.grpc.stub.StreamObserver<Schema.AuthorizeSchemaReadsResponse> responseObserver) {
      // Asynchronous AuthorizeSchemaReads call. Failures reach the observer's onError rather than
      // being thrown.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAuthorizeSchemaReadsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asks the backend which features are supported.
     */
    public void getSupportedFeatures(Schema.SupportedFeaturesRequest request,
        io.grpc.stub.StreamObserver<Schema.SupportedFeaturesResponse> responseObserver) {
      // Asynchronous GetSupportedFeatures call using this stub's channel and options.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSupportedFeaturesMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service StargateBridge.
   */
  public static class StargateBridgeBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<StargateBridgeBlockingStub> {
    /**
     * Private constructor; blocking stubs are obtained from newBlockingStub or from copies made by
     * build.
     */
    private StargateBridgeBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected StargateBridgeBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Creates the copy used when options such as a deadline are attached.
      return new StargateBridgeBlockingStub(channel, callOptions);
    }

    /**
     * Execute a single query.
     */
    public QueryOuterClass.Response executeQuery(QueryOuterClass.Query request) {
      // Blocks the calling thread until the single reply arrives. A non-OK status is thrown as a
      // StatusRuntimeException instead of being returned.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getExecuteQueryMethod(), getCallOptions(), request);
    }

    /**
     * Same as <pre>ExecuteQuery</pre> but also returns schema information.
     */
    public Schema.QueryWithSchemaResponse executeQueryWithSchema(Schema.QueryWithSchema request) {
      // Blocking variant for ExecuteQueryWithSchema. It returns the response directly or throws on
      // a failed status.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getExecuteQueryWithSchemaMethod(), getCallOptions(), request);
    }

    /**
     * Execute several queries in a single batch.
     */
    public QueryOuterClass.Response executeBatch(QueryOuterClass.Batch request) {
      // Blocking batch execution; the thread waits for the server's single Response.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getExecuteBatchMethod(), getCallOptions(), request);
    }

    /**
     * Describes a given keyspace.
     */
    public Schema.CqlKeyspaceDescribe describeKeyspace(Schema.DescribeKeyspaceQuery request) {
      // Blocking DescribeKeyspace; returns the CqlKeyspaceDescribe or throws on error.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDescribeKeyspaceMethod(), getCallOptions(), request);
    }

    /**
     * Checks whether the requested schema reads are authorized.
     */
    public Schema.AuthorizeSchemaReadsResponse authorizeSchemaReads(Schema.AuthorizeSchemaReadsRequest request) {
      // Blocking authorization check; returns the server's AuthorizeSchemaReadsResponse.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAuthorizeSchemaReadsMethod(), getCallOptions(), request);
    }

    /**
     * Asks the backend which features are supported.
     */
    public Schema.SupportedFeaturesResponse getSupportedFeatures(Schema.SupportedFeaturesRequest request) {
      // Blocking feature query; waits for the SupportedFeaturesResponse.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetSupportedFeaturesMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service StargateBridge.
   */
  public static class StargateBridgeFutureStub
      extends io.grpc.stub.AbstractFutureStub<StargateBridgeFutureStub> {
    /**
     * Private constructor; future stubs come from newFutureStub or from build.
     */
    private StargateBridgeFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected StargateBridgeFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Copy with new options, used by the inherited with* methods.
      return new StargateBridgeFutureStub(channel, callOptions);
    }

    /**
     * Execute a single query.
     */
    public com.google.common.util.concurrent.ListenableFuture<QueryOuterClass.Response> executeQuery(
        QueryOuterClass.Query request) {
      // Starts the call at once and returns a future. It completes with the response, or fails
      // with the call's status exception; cancelling the future cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getExecuteQueryMethod(), getCallOptions()), request);
    }

    /**
     * Same as <pre>ExecuteQuery</pre> but also returns schema information.
     */
    public com.google.common.util.concurrent.ListenableFuture<Schema.QueryWithSchemaResponse> executeQueryWithSchema(
        Schema.QueryWithSchema request) {
      // Future-based ExecuteQueryWithSchema; the returned future resolves to
      // QueryWithSchemaResponse.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getExecuteQueryWithSchemaMethod(), getCallOptions()), request);
    }

    /**
     * Execute several queries in a single batch.
     */
    public com.google.common.util.concurrent.ListenableFuture<QueryOuterClass.Response> executeBatch(
        QueryOuterClass.Batch request) {
      // Future-based batch call over a new ClientCall.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getExecuteBatchMethod(), getCallOptions()), request);
    }

    /**
     * Describes a given keyspace.
     */
    public com.google.common.util.concurrent.ListenableFuture<Schema.CqlKeyspaceDescribe> describeKeyspace(
        Schema.DescribeKeyspaceQuery request) {
      // Future-based DescribeKeyspace call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDescribeKeyspaceMethod(), getCallOptions()), request);
    }

    /**
     * Checks whether the requested schema reads are authorized.
     */
    public com.google.common.util.concurrent.ListenableFuture<Schema.AuthorizeSchemaReadsResponse> authorizeSchemaReads(
        Schema.AuthorizeSchemaReadsRequest request) {
      // Future-based AuthorizeSchemaReads call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAuthorizeSchemaReadsMethod(), getCallOptions()), request);
    }

    /**
     * Asks the backend which features are supported.
     */
    public com.google.common.util.concurrent.ListenableFuture<Schema.SupportedFeaturesResponse> getSupportedFeatures(
        Schema.SupportedFeaturesRequest request) {
      // Future-based GetSupportedFeatures call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSupportedFeaturesMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids for MethodHandlers. Each id must match both a case in invoke and the descriptor
   * it is paired with in bindService, or requests are cast to the wrong message type.
   */
  private static final int METHODID_EXECUTE_QUERY = 0;
  private static final int METHODID_EXECUTE_QUERY_WITH_SCHEMA = 1;
  private static final int METHODID_EXECUTE_BATCH = 2;
  private static final int METHODID_DESCRIBE_KEYSPACE = 3;
  private static final int METHODID_AUTHORIZE_SCHEMA_READS = 4;
  private static final int METHODID_GET_SUPPORTED_FEATURES = 5;

  /**
   * One instance per bound method, remembering which AsyncService method to call. It implements
   * all four server call shapes, but bindService only registers it as a unary handler.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The user's service implementation, shared by all six handlers created in one bindService
     * call.
     */
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Chooses the service method by id and casts the generic request and observer to that
      // method's types. The casts hold because bindService pairs each id with the descriptor
      // carrying those same message types.
      switch (methodId) {
        case METHODID_EXECUTE_QUERY:
          serviceImpl.executeQuery((QueryOuterClass.Query) request,
              (io.grpc.stub.StreamObserver<QueryOuterClass.Response>) responseObserver);
          break;
        case METHODID_EXECUTE_QUERY_WITH_SCHEMA:
          serviceImpl.executeQueryWithSchema((Schema.QueryWithSchema) request,
              (io.grpc.stub.StreamObserver<Schema.QueryWithSchemaResponse>) responseObserver);
          break;
        case METHODID_EXECUTE_BATCH:
          serviceImpl.executeBatch((QueryOuterClass.Batch) request,
              (io.grpc.stub.StreamObserver<QueryOuterClass.Response>) responseObserver);
          break;
        case METHODID_DESCRIBE_KEYSPACE:
          serviceImpl.describeKeyspace((Schema.DescribeKeyspaceQuery) request,
              (io.grpc.stub.StreamObserver<Schema.CqlKeyspaceDescribe>) responseObserver);
          break;
        case METHODID_AUTHORIZE_SCHEMA_READS:
          serviceImpl.authorizeSchemaReads((Schema.AuthorizeSchemaReadsRequest) request,
              (io.grpc.stub.StreamObserver<Schema.AuthorizeSchemaReadsResponse>) responseObserver);
          break;
        case METHODID_GET_SUPPORTED_FEATURES:
          serviceImpl.getSupportedFeatures((Schema.SupportedFeaturesRequest) request,
              (io.grpc.stub.StreamObserver<Schema.SupportedFeaturesResponse>) responseObserver);
          break;
        default:
          // Reached only if an id has no case here, which would mean bindService and this switch
          // disagree.
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidirectional calls. No such calls exist, so every id
     * falls to the default branch and throws.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server definition: each of the six descriptors is registered with a unary handler
   * that forwards to the given implementation. Methods the implementation does not override answer
   * UNIMPLEMENTED through the interface defaults.
   */
  public static io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Starts from the shared service descriptor. The grpc-java builder checks that the methods
    // added here match the methods listed in that descriptor, so adding an RPC requires updating
    // both places.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getExecuteQueryMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              QueryOuterClass.Query,
              QueryOuterClass.Response>(
                service, METHODID_EXECUTE_QUERY)))
        .addMethod(
          getExecuteQueryWithSchemaMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              Schema.QueryWithSchema,
              Schema.QueryWithSchemaResponse>(
                service, METHODID_EXECUTE_QUERY_WITH_SCHEMA)))
        .addMethod(
          getExecuteBatchMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              QueryOuterClass.Batch,
              QueryOuterClass.Response>(
                service, METHODID_EXECUTE_BATCH)))
        .addMethod(
          getDescribeKeyspaceMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              Schema.DescribeKeyspaceQuery,
              Schema.CqlKeyspaceDescribe>(
                service, METHODID_DESCRIBE_KEYSPACE)))
        .addMethod(
          getAuthorizeSchemaReadsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              Schema.AuthorizeSchemaReadsRequest,
              Schema.AuthorizeSchemaReadsResponse>(
                service, METHODID_AUTHORIZE_SCHEMA_READS)))
        .addMethod(
          getGetSupportedFeaturesMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              Schema.SupportedFeaturesRequest,
              Schema.SupportedFeaturesResponse>(
                service, METHODID_GET_SUPPORTED_FEATURES)))
        .build();
  }

  /**
   * Shared base for the suppliers attached to the descriptors. It resolves protobuf reflection
   * data from the Bridge file descriptor on demand rather than at construction.
   */
  private static abstract class StargateBridgeBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    StargateBridgeBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return Bridge.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks up the service by its simple name in the Bridge proto file. The protobuf lookup
      // yields null if the name is absent there.
      return getFileDescriptor().findServiceByName("StargateBridge");
    }
  }

  /**
   * Supplier attached to the whole service descriptor; it exposes the file and service but no
   * single method.
   */
  private static final class StargateBridgeFileDescriptorSupplier
      extends StargateBridgeBaseDescriptorSupplier {
    StargateBridgeFileDescriptorSupplier() {}
  }

  /**
   * Supplier attached to each method descriptor. It additionally resolves that method by the name
   * it was given.
   */
  private static final class StargateBridgeMethodDescriptorSupplier
      extends StargateBridgeBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Simple RPC name such as "ExecuteBatch", without the service prefix.
     */
    private final String methodName;

    StargateBridgeMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolved on each call by name lookup within the service, so the stored name must match the
      // proto's RPC name exactly.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cache for the service-level descriptor, published through the volatile field like the method
   * descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Double-checked lazy construction of the descriptor listing all six methods. It calls the
   * method getters while already holding the class lock; this works because Java monitors are
   * reentrant, so those nested synchronized blocks do not deadlock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (StargateBridgeGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The methods added here and the handlers in bindService must list the same six
          // descriptors, or building the server definition fails.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new StargateBridgeFileDescriptorSupplier())
              .addMethod(getExecuteQueryMethod())
              .addMethod(getExecuteQueryWithSchemaMethod())
              .addMethod(getExecuteBatchMethod())
              .addMethod(getDescribeKeyspaceMethod())
              .addMethod(getAuthorizeSchemaReadsMethod())
              .addMethod(getGetSupportedFeaturesMethod())
              .build();
        }
      }
    }
    // Returns the local copy, avoiding a second volatile read.
    return result;
  }
}
