/*
 * Supplies the OperationStatusRoute serializer by delegating to that class's companion object; it
 * holds no state of its own.
 */
package operationstatus;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class C2cSerializerHolder {
    @NotNull
    public final KSerializer<OperationStatusRoute> serializer() {
        return OperationStatusRoute.Companion.serializer();
    }
}
