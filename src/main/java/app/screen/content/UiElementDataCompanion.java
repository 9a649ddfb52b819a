package app.screen.content;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.core.exception.UiElementData;
import ru.telvoro.core.exception.UiElementDataTypeSelector;

/**
 * Supplies the serializer for UiElementData: each call builds a new UiElementDataTypeSelector
 * around the Kotlin class of UiElementData, obtained through Reflection.
 */
public final class UiElementDataCompanion {
    @NotNull
    public final KSerializer<UiElementData> serializer() {
        return new UiElementDataTypeSelector(Reflection.getOrCreateKotlinClass(UiElementData.class));
    }
}
