package app.screen.content;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.core.exception.UnknownStatusAction;

/**
 * Hands out the serializer for UnknownStatusAction by delegating to that type's own companion on
 * each call.
 */
public final class UnknownStatusActionCompanion {
    @NotNull
    public final KSerializer<UnknownStatusAction> serializer() {
        return UnknownStatusAction.Companion.serializer();
    }
}
