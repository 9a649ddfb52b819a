/*
 * Returns the PersonalInfo serializer by delegating to the serializer on its companion.
 */
package melvolio.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PersonalInfoSerializerHolder {
    @NotNull
    public final KSerializer<PersonalInfo> serializer() {
        return PersonalInfo.Companion.serializer();
    }
}
