package io.stargate.sgv2.api.common.cql.builder;

import java.util.Map;

/** The replication of a keyspace, held as the CQL map literal that CREATE/ALTER KEYSPACE take. */
public final class Replication {

  private final String cql;

  private Replication(String cql) {
    this.cql = cql;
  }

  public static Replication simpleStrategy(int replicationFactor) {
    return new Replication(
        "{'class': 'SimpleStrategy', 'replication_factor': " + replicationFactor + "}");
  }

  /** Takes the replication factor of each data centre, by data centre name. */
  public static Replication networkTopologyStrategy(Map<String, Integer> dataCenterReplication) {
    StringBuilder cql = new StringBuilder("{'class': 'NetworkTopologyStrategy'");
    dataCenterReplication.forEach(
        (dataCenter, factor) ->
            cql.append(", ").append(QueryBuilderImpl.literal(dataCenter)).append(": ").append(factor));
    return new Replication(cql.append('}').toString());
  }

  @Override
  public String toString() {
    return cql;
  }
}
