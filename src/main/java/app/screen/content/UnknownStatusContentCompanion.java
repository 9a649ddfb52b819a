package app.screen.content;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.core.exception.UnknownStatusContent;
import ru.telvoro.core.exception.UnknownStatusContentSerializer;

/**
 * Supplies the serializer for UnknownStatusContent by returning the INSTANCE field of
 * UnknownStatusContentSerializer instead of constructing a new serializer.
 */
public final class UnknownStatusContentCompanion {
    @NotNull
    public final KSerializer<UnknownStatusContent> serializer() {
        return UnknownStatusContentSerializer.INSTANCE;
    }
}
