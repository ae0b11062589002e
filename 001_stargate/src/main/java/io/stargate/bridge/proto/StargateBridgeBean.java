/*
 * Exposes a StargateBridge implementation as a bindable gRPC service. It inherits bindService and
 * the handler dispatch from StargateBridgeImplBase, and it overrides all six RPCs to forward each
 * request to the injected delegate. If the delegate throws UnsupportedOperationException while
 * building its Uni, the call is reported as UNIMPLEMENTED, the same status the base class gives
 * for RPCs it leaves unimplemented.
 */
package io.stargate.bridge.proto;

import io.grpc.BindableService;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.quarkus.grpc.GrpcService;
import io.quarkus.grpc.MutinyBean;
import io.smallrye.mutiny.Uni;

public class StargateBridgeBean extends MutinyStargateBridgeGrpc.StargateBridgeImplBase  implements BindableService, MutinyBean {

    private final StargateBridge delegate;

    StargateBridgeBean(@GrpcService StargateBridge delegate) {
        this.delegate = delegate;
    }

    @Override
    public Uni<QueryOuterClass.Response> executeQuery(QueryOuterClass.Query request) {
        // Only an exception thrown synchronously by the delegate call is caught here. A failure
        // that the returned Uni emits later passes through unchanged, as do exceptions of any
        // other type.
        try {
            return delegate.executeQuery(request);
        } catch (UnsupportedOperationException e) {
            throw new StatusRuntimeException(Status.UNIMPLEMENTED);
        }
    }

    @Override
    public Uni<Schema.QueryWithSchemaResponse> executeQueryWithSchema(Schema.QueryWithSchema request) {
        try {
            return delegate.executeQueryWithSchema(request);
        } catch (UnsupportedOperationException e) {
            throw new StatusRuntimeException(Status.UNIMPLEMENTED);
        }
    }

    @Override
    public Uni<QueryOuterClass.Response> executeBatch(QueryOuterClass.Batch request) {
        try {
            return delegate.executeBatch(request);
        } catch (UnsupportedOperationException e) {
            throw new StatusRuntimeException(Status.UNIMPLEMENTED);
        }
    }

    @Override
    public Uni<Schema.CqlKeyspaceDescribe> describeKeyspace(Schema.DescribeKeyspaceQuery request) {
        try {
            return delegate.describeKeyspace(request);
        } catch (UnsupportedOperationException e) {
            throw new StatusRuntimeException(Status.UNIMPLEMENTED);
        }
    }

    @Override
    public Uni<Schema.AuthorizeSchemaReadsResponse> authorizeSchemaReads(Schema.AuthorizeSchemaReadsRequest request) {
        try {
            return delegate.authorizeSchemaReads(request);
        } catch (UnsupportedOperationException e) {
            throw new StatusRuntimeException(Status.UNIMPLEMENTED);
        }
    }

    @Override
    public Uni<Schema.SupportedFeaturesResponse> getSupportedFeatures(Schema.SupportedFeaturesRequest request) {
        try {
            return delegate.getSupportedFeatures(request);
        } catch (UnsupportedOperationException e) {
            throw new StatusRuntimeException(Status.UNIMPLEMENTED);
        }
    }
}
