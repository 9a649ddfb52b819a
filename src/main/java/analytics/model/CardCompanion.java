/*
 * Exposes the shared CardSerializer instance as the kotlinx serializer for Card values.
 */
package analytics.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CardCompanion
{
    @NotNull
    public KSerializer<Card> serializer()
    {
        return CardSerializer.INSTANCE;
    }
}
