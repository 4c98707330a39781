package health.records;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * A com.google.protobuf.ExtensionRegistryLite, as HealthRecordTypes' parse methods take it.
 */
public final class x0_2 {
    public final ExtensionRegistryLite registry;

    public x0_2(ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}
