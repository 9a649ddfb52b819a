/*
 * Carries the offer chosen in the account-selection subscription state. The single offerId decides
 * equality and hashing, and its text form is built by CommonUtils2.joinIntWithText. The
 * deserialization constructor accepts input only when bit 0 of the seen-field mask is set.
 */
package app.keyboard2;

import app.util.CommonUtils2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;

import app.navigation14.SerializationHelper;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
@Serializable
public final class SelectAccountState extends SubscriptionState {

    @NotNull
    public static final SelectAccountCompanion Companion = new SelectAccountCompanion();
    public final int offerId;

    public SelectAccountState(int offerId) {
        this.offerId = offerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectAccountState)) {
            return false;
        }
        return this.offerId == ((SelectAccountState) obj).offerId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns offerId unchanged, so two states with offerId 7 both hash to 7
        // and also compare equal.
        return Integer.hashCode(this.offerId);
    }

    @Override
    public final String toString() {
        return CommonUtils2.joinIntWithText(this.offerId, "SelectAccount(offerId=", ")");
    }

    // Deserialization constructor: each bit of seenFields marks a field that was present
    public SelectAccountState(int seenFields, int offerId) {
        // Only bit 0 matters here: seenFields 2 gives 2 & 1 = 0, so the error is raised even
        // though another bit is set.
        if (1 != (seenFields & 1)) {
            SerializationHelper.throwMissingFieldException(seenFields, 1, SelectAccountSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.offerId = offerId;
    }
}
