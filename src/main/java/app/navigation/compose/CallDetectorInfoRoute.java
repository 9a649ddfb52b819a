/*
 * Defines a serializable navigation route that carries one flag, with equality and hash based on
 * that flag. A second constructor, used during deserialization, checks that the flag was present.
 */
package app.navigation.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation14.g1_2;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.tordefen.presentation.navigation.Route;

@StabilityInferred(parameters = 0)
@kotlinx.serialization.Serializable
public final class CallDetectorInfoRoute implements Route {
    @NotNull
    public static final CallDetectorInfoCompanion Companion = new CallDetectorInfoCompanion();
    public final boolean showActivateButton;

    public CallDetectorInfoRoute(boolean showActivateButton) {
        this.showActivateButton = showActivateButton;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallDetectorInfoRoute)) {
            return false;
        }
        // Two routes are equal only when their flags match, so a true route and a false route stay
        // distinct.
        return this.showActivateButton == ((CallDetectorInfoRoute) other).showActivateButton;
    }

    public int hashCode() {
        return Boolean.hashCode(this.showActivateButton);
    }

    public String toString() {
        return "CallDetectorInfo(showActivateButton=" + this.showActivateButton + ")";
    }

    // Deserialization constructor; bit 0 of seen marks the required field as present
    public CallDetectorInfoRoute(int seen, boolean showActivateButton) {
        // Only bit 0 matters: a seen of 1 or 3 stores the flag, while 0 or 2 takes the error path.
        if (1 == (seen & 1)) {
            this.showActivateButton = showActivateButton;
        } else {
            g1_2.e(seen, 1, CallDetectorInfoSerializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throwing null raises a NullPointerException,
            // so construction never completes.
            throw null;
        }
    }
}
