/*
 * Holds the protobuf file descriptor for the bridge service definition, built once in the static
 * initializer from embedded serialized data and linked to the descriptors of QueryOuterClass and
 * Schema. getDescriptor returns that shared instance. No extensions are declared, so both
 * registerAllExtensions overloads do nothing, and the full-registry overload simply delegates to
 * the lite one.
 */
package io.stargate.proto;

import io.stargate.bridge.proto.QueryOuterClass;
import io.stargate.bridge.proto.Schema;

public final class Bridge {
  private Bridge() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the lite overload; without it, overload resolution would pick this same
    // method, which would call itself forever.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of bridge.proto, built against its imported files.
    java.lang.String[] descriptorData = {
      "\n\014bridge.proto\022\010stargate\032\013query.proto\032\014sc" +
      "hema.proto2\240\003\n\016StargateBridge\0225\n\014Execute" +
      "Query\022\017.stargate.Query\032\022.stargate.Respon" +
      "se\"\000\0225\n\014ExecuteBatch\022\017.stargate.Batch\032\022." +
      "stargate.Response\"\000\022T\n\020DescribeKeyspace\022" +
      "\037.stargate.DescribeKeyspaceQuery\032\035.starg" +
      "ate.CqlKeyspaceDescribe\"\000\022g\n\024AuthorizeSc" +
      "hemaReads\022%.stargate.AuthorizeSchemaRead" +
      "sRequest\032&.stargate.AuthorizeSchemaReads" +
      "Response\"\000\022a\n\024GetSupportedFeatures\022\".sta" +
      "rgate.SupportedFeaturesRequest\032#.stargat" +
      "e.SupportedFeaturesResponse\"\000B#\n\021io.star" +
      "gate.protoZ\016stargate/protob\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          QueryOuterClass.getDescriptor(),
          Schema.getDescriptor(),
        });
    // These calls make sure both dependency classes are initialized; their return values are
    // discarded.
    QueryOuterClass.getDescriptor();
    Schema.getDescriptor();
  }
}
