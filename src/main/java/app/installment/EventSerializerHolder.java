/*
 * Returns the serializer from AccountSelectionBottomSheet's Companion and adds no logic of its
 * own.
 */
package app.installment;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EventSerializerHolder {

    @NotNull
    public final KSerializer<AccountSelectionBottomSheet> serializer() {
        return AccountSelectionBottomSheet.Companion.serializer();
    }
}
