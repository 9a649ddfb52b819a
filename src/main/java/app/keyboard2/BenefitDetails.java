/*
 * Carries the offer and benefit identifiers of the benefit-details subscription state as an
 * immutable value. Equality and hashing use both ints, and toString hands them with their labels
 * to CommonUtils2.joinIntPair. The second constructor is used for deserialization and builds
 * nothing unless both fields were reported present.
 */
package app.keyboard2;

import app.util.CommonUtils2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;

import app.navigation14.SerializationHelper;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
@Serializable
public final class BenefitDetails extends SubscriptionState {

    @NotNull
    public static final BenefitDetailsCompanion Companion = new BenefitDetailsCompanion();
    public final int offerId;
    public final int benefitId;

    public BenefitDetails(int offerId, int benefitId) {
        this.offerId = offerId;
        this.benefitId = benefitId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BenefitDetails)) {
            return false;
        }
        BenefitDetails benefitDetails = (BenefitDetails) obj;
        if (this.offerId != benefitDetails.offerId) {
            return false;
        }
        return this.benefitId == benefitDetails.benefitId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so this is offerId * 31 + benefitId; offerId 2
        // with benefitId 5 gives 67.
        return Integer.hashCode(this.benefitId) + (Integer.hashCode(this.offerId) * 31);
    }

    @Override
    public final String toString() {
        return CommonUtils2.joinIntPair(this.offerId, this.benefitId, "BenefitDetails(offerId=", ", benefitId=", ")");
    }

    // Deserialization constructor: each bit of seenFields marks a field that was present
    public BenefitDetails(int seenFields, int offerId, int benefitId) {
        // Mask 3 covers bits 0 and 1; seenFields 1 gives 1 & 3 = 1, so the missing-field helper is
        // called.
        if (3 != (seenFields & 3)) {
            SerializationHelper.throwMissingFieldException(seenFields, 3, BenefitDetailsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.offerId = offerId;
        this.benefitId = benefitId;
    }
}
