/*
 * Returns DisconnectSurveyCommentSerializer.INSTANCE directly, so every call hands back that same
 * object instead of going through a companion.
 */
package app.screens7;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PayloadSerializer {
    @NotNull
    public final KSerializer<DisconnectSurveyCommentRoute> serializer() {
        return DisconnectSurveyCommentSerializer.INSTANCE;
    }
}
