package app.screen.content;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.core.exception.UnknownStatusHeader;

/**
 * Hands out the serializer for UnknownStatusHeader by delegating to that type's own companion on
 * each call.
 */
public final class UnknownStatusHeaderCompanion {
    @NotNull
    public final KSerializer<UnknownStatusHeader> serializer() {
        return UnknownStatusHeader.Companion.serializer();
    }
}
