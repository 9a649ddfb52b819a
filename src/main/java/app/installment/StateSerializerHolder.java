/*
 * Returns the serializer from AdditionalDetailsInfoBottomSheet's Companion and adds no logic of
 * its own.
 */
package app.installment;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StateSerializerHolder {

    @NotNull
    public final KSerializer<AdditionalDetailsInfoBottomSheet> serializer() {
        return AdditionalDetailsInfoBottomSheet.Companion.serializer();
    }
}
