/*
 * Serializable screen value carrying one boolean. It is compared and hashed by that boolean alone
 * and printed in a fixed form. One constructor serves direct creation and the other serves the
 * serialization path.
 */
package app.screens4;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation14.SerializationExceptions;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 0)
public final class OperationBlockedScreen {

    @NotNull
    public static final OperationBlockedScreenCompanion Companion = new OperationBlockedScreenCompanion();
    public final boolean params;

    public OperationBlockedScreen(int stableIds, boolean serverIdentifier) {
        // Bit 0 of the mask tells whether params was present. When it is clear, the missing field
        // is reported against the expected mask 1 and the serializer's descriptor.
        if (1 == (stableIds & 1)) {
            this.params = serverIdentifier;
        } else {
            SerializationExceptions.reportMissingFields(stableIds, 1, OperationBlockedScreenSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public OperationBlockedScreen(boolean params) {
        this.params = params;
    }

    @Override
    public final boolean equals(Object callback) {
        if (this == callback) {
            return true;
        }
        if (!(callback instanceof OperationBlockedScreen)) {
            return false;
        }
        OperationBlockedScreen otherScreen = (OperationBlockedScreen) callback;
        return this.params == otherScreen.params;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which compares params only.
        return Boolean.hashCode(params);
    }

    @Override
    public final String toString() {
        return "OperationBlockedScreen(params=" + this.params + ")";
    }
}
