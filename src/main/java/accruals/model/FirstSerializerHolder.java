/*
 * Returns the AddressDto serializer by asking the companion object's serializer() on every call.
 */
package accruals.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FirstSerializerHolder {
    @NotNull
    public final KSerializer<AddressDto> serializer() {
        return AddressDto.Companion.serializer();
    }
}
