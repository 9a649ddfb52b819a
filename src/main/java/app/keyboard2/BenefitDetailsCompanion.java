/*
 * Returns BenefitDetailsSerializer.INSTANCE, the serializer BenefitDetails names when its fields
 * are missing.
 */
package app.keyboard2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BenefitDetailsCompanion {
    @NotNull
    public final KSerializer<BenefitDetails> serializer() {
        return BenefitDetailsSerializer.INSTANCE;
    }
}
