/*
 * Calls the StargateBridge service over gRPC through the Mutiny stub, so callers use the same
 * interface that the server-side implementation uses. Every RPC method forwards to the stub and
 * returns its Uni unchanged, while getStub and newInstanceWithStub let callers reach the stub and
 * wrap a reconfigured one.
 */
package io.stargate.bridge.proto;

import io.grpc.Channel;
import io.quarkus.grpc.MutinyClient;
import io.smallrye.mutiny.Uni;

import java.util.function.BiFunction;

public class StargateBridgeClient implements StargateBridge, MutinyClient<MutinyStargateBridgeGrpc.MutinyStargateBridgeStub> {

    private final MutinyStargateBridgeGrpc.MutinyStargateBridgeStub stub;

    public StargateBridgeClient(String name, Channel channel, BiFunction<String, MutinyStargateBridgeGrpc.MutinyStargateBridgeStub, MutinyStargateBridgeGrpc.MutinyStargateBridgeStub> stubConfigurator) {
        // stubConfigurator receives the client name and a stub with default options, and it
        // returns the stub that is actually used, for example one with call options applied; its
        // result is stored as is.
        this.stub = stubConfigurator.apply(name, MutinyStargateBridgeGrpc.newMutinyStub(channel));
    }

    private StargateBridgeClient(MutinyStargateBridgeGrpc.MutinyStargateBridgeStub stub) {
        this.stub = stub;
    }

    /**
     * Returns a new client around the given stub, for example one obtained from
     * getStub().withDeadline(...), and leaves this client and its stub untouched.
     */
    public StargateBridgeClient newInstanceWithStub(MutinyStargateBridgeGrpc.MutinyStargateBridgeStub stub) {
        return new StargateBridgeClient(stub);
    }

    @Override
    public MutinyStargateBridgeGrpc.MutinyStargateBridgeStub getStub() {
        return stub;
    }

    public Uni<QueryOuterClass.Response> executeQuery(QueryOuterClass.Query request) {
        return stub.executeQuery(request);
    }

    public Uni<Schema.QueryWithSchemaResponse> executeQueryWithSchema(Schema.QueryWithSchema request) {
        return stub.executeQueryWithSchema(request);
    }

    public Uni<QueryOuterClass.Response> executeBatch(QueryOuterClass.Batch request) {
        return stub.executeBatch(request);
    }

    public Uni<Schema.CqlKeyspaceDescribe> describeKeyspace(Schema.DescribeKeyspaceQuery request) {
        return stub.describeKeyspace(request);
    }

    public Uni<Schema.AuthorizeSchemaReadsResponse> authorizeSchemaReads(Schema.AuthorizeSchemaReadsRequest request) {
        return stub.authorizeSchemaReads(request);
    }

    public Uni<Schema.SupportedFeaturesResponse> getSupportedFeatures(Schema.SupportedFeaturesRequest request) {
        return stub.getSupportedFeatures(request);
    }
}
