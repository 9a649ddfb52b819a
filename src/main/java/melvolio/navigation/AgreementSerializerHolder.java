/*
 * Returns the serializer for Agreement by delegating to its companion's serializer method.
 */
package melvolio.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AgreementSerializerHolder {
    @NotNull
    public final KSerializer<Agreement> serializer() {
        return Agreement.Companion.serializer();
    }
}
