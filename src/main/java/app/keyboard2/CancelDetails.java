/*
 * Holds the subscription identifier and benefit count of the cancel-details subscription state as
 * an immutable value. Both ints take part in equality, hashing and the text built by
 * CommonUtils2.joinIntPair. The three-argument constructor serves deserialization and rejects
 * input unless both field bits are set, naming CancelDetailsSerializer's descriptor in the error.
 */
package app.keyboard2;

import app.util.CommonUtils2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;

import app.navigation14.SerializationHelper;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
@Serializable
public final class CancelDetails extends SubscriptionState {

    @NotNull
    public static final CancelDetailsCompanion Companion = new CancelDetailsCompanion();
    public final int subscriptionId;
    public final int benefitsCount;

    public CancelDetails(int subscriptionId, int benefitsCount) {
        this.subscriptionId = subscriptionId;
        this.benefitsCount = benefitsCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelDetails)) {
            return false;
        }
        CancelDetails cancelDetails = (CancelDetails) obj;
        if (this.subscriptionId != cancelDetails.subscriptionId) {
            return false;
        }
        return this.benefitsCount == cancelDetails.benefitsCount;
    }

    @Override
    public final int hashCode() {
        // Computed as subscriptionId * 31 + benefitsCount, so order matters: (1, 4) gives 35 while
        // (4, 1) gives 125.
        return Integer.hashCode(this.benefitsCount) + (Integer.hashCode(this.subscriptionId) * 31);
    }

    @Override
    public final String toString() {
        return CommonUtils2.joinIntPair(this.subscriptionId, this.benefitsCount, "CancelDetails(subscriptionId=", ", benefitsCount=", ")");
    }

    // Deserialization constructor: each bit of seenFields marks a field that was present
    public CancelDetails(int seenFields, int subscriptionId, int benefitsCount) {
        if (3 != (seenFields & 3)) {
            SerializationHelper.throwMissingFieldException(seenFields, 3, CancelDetailsSerializer.INSTANCE.getDescriptor());
            // throw null ends the branch either way: if the helper returned instead of throwing, a
            // NullPointerException would be raised, so fields are never assigned from incomplete
            // input.
            throw null;
        }
        this.subscriptionId = subscriptionId;
        this.benefitsCount = benefitsCount;
    }
}
