/*
 * Hands out CardlessDepositErrorAdditionalFields's KSerializer by forwarding each call to that
 * class's own Companion.
 */
package app.cardless.errorhandler;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EntryCompanion {
    @NotNull
    public final KSerializer<CardlessDepositErrorAdditionalFields> serializer() {
        return CardlessDepositErrorAdditionalFields.Companion.serializer();
    }

}
