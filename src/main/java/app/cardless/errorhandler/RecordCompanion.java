/*
 * Hands out CardlessCurrencySaleErrorFields's KSerializer by forwarding each call to that class's
 * own Companion.
 */
package app.cardless.errorhandler;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RecordCompanion {
    @NotNull
    public final KSerializer<CardlessCurrencySaleErrorFields> serializer() {
        return CardlessCurrencySaleErrorFields.Companion.serializer();
    }

}
