/*
 * Hands out CardlessWithdrawErrorAdditionalFields's KSerializer by forwarding each call to that
 * class's own Companion.
 */
package app.cardless.errorhandler;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PacketCompanion {
    @NotNull
    public final KSerializer<CardlessWithdrawErrorAdditionalFields> serializer() {
        return CardlessWithdrawErrorAdditionalFields.Companion.serializer();
    }

}
