/*
 * Describes the manage subscription state through three immutable ints: offer, subscription and
 * benefit count. Equality compares all three in that order and stops at the first mismatch.
 * hashCode and toString leave the combining and formatting to Utils2 and CommonUtils2, and the
 * four-argument constructor rebuilds an instance during deserialization only when all three fields
 * were seen.
 */
package app.keyboard2;

import app.util.CommonUtils2;

import androidx.compose.runtime.internal.StabilityInferred;

import app.info.Utils2;

import kotlinx.serialization.Serializable;

import app.navigation14.SerializationHelper;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
@Serializable
public final class ManageState extends SubscriptionState {

    @NotNull
    public static final ManageStateCompanion Companion = new ManageStateCompanion();
    public final int offerId;
    public final int subscriptionId;
    public final int benefitsCount;

    public ManageState(int offerId, int subscriptionId, int benefitsCount) {
        this.offerId = offerId;
        this.subscriptionId = subscriptionId;
        this.benefitsCount = benefitsCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManageState)) {
            return false;
        }
        ManageState manageState = (ManageState) obj;
        if (this.offerId != manageState.offerId) {
            return false;
        }
        if (this.subscriptionId != manageState.subscriptionId) {
            return false;
        }
        return this.benefitsCount == manageState.benefitsCount;
    }

    @Override
    public final int hashCode() {
        // offerId is multiplied by 31 before combineHash folds in subscriptionId with a further 31
        // argument, and benefitsCount is added last, so every field feeds the result.
        return Integer.hashCode(this.benefitsCount) + Utils2.combineHash(this.subscriptionId, Integer.hashCode(this.offerId) * 31, 31);
    }

    @Override
    public final String toString() {
        // intBuilder receives the first two values with their labels, ending on the benefitsCount
        // label, and appendIntWithSuffix then adds benefitsCount and the closing parenthesis.
        return CommonUtils2.appendIntWithSuffix(Utils2.intBuilder(this.offerId, this.subscriptionId, "Manage(offerId=", ", subscriptionId=", ", benefitsCount="), this.benefitsCount, ")");
    }

    // Deserialization constructor: each bit of seenFields marks a field that was present
    public ManageState(int seenFields, int offerId, int subscriptionId, int benefitsCount) {
        // Mask 7 needs bits 0, 1 and 2; seenFields 5 leaves bit 1 clear, so 5 & 7 = 5 differs from
        // 7 and construction fails.
        if (7 != (seenFields & 7)) {
            SerializationHelper.throwMissingFieldException(seenFields, 7, ManageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.offerId = offerId;
        this.subscriptionId = subscriptionId;
        this.benefitsCount = benefitsCount;
    }
}
