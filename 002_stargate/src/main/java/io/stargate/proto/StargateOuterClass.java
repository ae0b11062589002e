/*
 * Holds the protobuf FileDescriptor for the Stargate service schema, built once in the static
 * initializer from serialized descriptor data. The query schema's descriptor is its only
 * dependency, and StargateGrpc's suppliers read it through getDescriptor.
 */
package io.stargate.proto;

public final class StargateOuterClass {
  private StargateOuterClass() {}
  /**
   * No extensions are declared, so registration does nothing. The ExtensionRegistry overload just
   * delegates here.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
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
    String[] descriptorData = {
      "\n\016stargate.proto\022\010stargate\032\013query.proto2\214" +
      "\002\n\010Stargate\0225\n\014ExecuteQuery\022\017.stargate.Q" +
      "uery\032\022.stargate.Response\"\000\022H\n\022ExecuteQue" +
      "ryStream\022\017.stargate.Query\032\033.stargate.Stre" +
      "amingResponse\"\000(\0010\001\0225\n\014ExecuteBatch\022\017.sta" +
      "rgate.Batch\032\022.stargate.Response\"\000\022H\n\022Exec" +
      "uteBatchStream\022\017.stargate.Batch\032\033.stargat" +
      "e.StreamingResponse\"\000(\0010\001B#\n\021io.stargate." +
      "protoZ\016stargate/protob\006proto3"
    };
    // Links the serialized data against the query schema's FileDescriptor, so the message types it
    // names resolve to that file's Descriptor objects.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          io.stargate.bridge.proto.QueryOuterClass.getDescriptor(),
        });
    io.stargate.bridge.proto.QueryOuterClass.getDescriptor();
  }
}
