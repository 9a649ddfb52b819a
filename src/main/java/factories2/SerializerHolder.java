/*
 * Gives callers the ProductEntitySurrogate serializer by delegating to its companion's
 * serializer().
 */
package factories2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
    @NotNull
    public final KSerializer<ProductEntitySurrogate> serializer() {
        return ProductEntitySurrogate.Companion.serializer();
    }
}
