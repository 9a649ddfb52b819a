package navigation7;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.pririnix.presentation.navigation.Edit;

/**
 * Companion of [Edit] exposing its generated serializer.
 */
public final class SerializerCompanion {

    /**
     * Returns the plugin-generated serializer of Edit on every call.
     */
    @NotNull
    public final KSerializer<Edit> serializer() {
        return Edit.Companion.serializer();
    }

}
