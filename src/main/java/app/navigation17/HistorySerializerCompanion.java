/*
 * Returns the kotlinx.serialization serializer for CheckQualification, delegating to the one its
 * companion object provides.
 */
package app.navigation17;

import kotlinx.serialization.KSerializer;

import ru.telvoro.valratra.presentation.navigation.CheckQualification;

import org.jetbrains.annotations.NotNull;

public final class HistorySerializerCompanion {
    @NotNull
    public final KSerializer<CheckQualification> serializer() {
        return CheckQualification.Companion.serializer();
    }
}
