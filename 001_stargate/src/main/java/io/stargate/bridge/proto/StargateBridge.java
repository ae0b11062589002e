package io.stargate.bridge.proto;

import io.quarkus.grpc.MutinyService;
import io.smallrye.mutiny.Uni;

/**
 * Mutiny-style contract for the bridge service. StargateBridgeClient implements it on the client
 * side, and StargateBridgeBean wraps a server-side implementation of it.
 */
public interface StargateBridge extends MutinyService {

    /**
     * Executes a CQL query.
     */
    Uni<QueryOuterClass.Response> executeQuery(QueryOuterClass.Query request);

    /**
     * Same as executeQuery, but the response carries schema information.
     */
    Uni<Schema.QueryWithSchemaResponse> executeQueryWithSchema(Schema.QueryWithSchema request);

    /**
     * Executes a CQL batch.
     */
    Uni<QueryOuterClass.Response> executeBatch(QueryOuterClass.Batch request);

    /**
     * Gets the definition for a keyspace.
     */
    Uni<Schema.CqlKeyspaceDescribe> describeKeyspace(Schema.DescribeKeyspaceQuery request);

    /**
     * Authorizes the schema reads for a list of keyspace+table names.
     */
    Uni<Schema.AuthorizeSchemaReadsResponse> authorizeSchemaReads(Schema.AuthorizeSchemaReadsRequest request);

    /**
     * Unary call returning the server's supported features.
     */
    Uni<Schema.SupportedFeaturesResponse> getSupportedFeatures(Schema.SupportedFeaturesRequest request);

}
