/*
 * A serializable navigation Route that carries one isEditMode flag, compared and hashed by that
 * flag alone. One constructor serves deserialization and checks a presence mask; the other takes
 * the flag directly.
 */
package navigation8;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;

import app.navigation14.SerializationHelper;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.midanor.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 0)
public final class SettingsRoute implements Route {

    @NotNull
    public static final SettingsCompanion Companion = new SettingsCompanion();
    public final boolean isEditMode;

    /**
     * Deserialization constructor: bit 0 of seen must be set. seen=0 calls the missing-field
     * helper, while seen=1 or 3 stores the flag.
     */
    public SettingsRoute(int seen, boolean isEditMode) {
        if (1 != (seen & 1)) {
            SerializationHelper.throwMissingFieldException(seen, 1, RouteSettingsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.isEditMode = isEditMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsRoute)) {
            return false;
        }
        SettingsRoute that = (SettingsRoute) other;
        return this.isEditMode == that.isEditMode;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEditMode);
    }

    @Override
    public final String toString() {
        // The text uses the label Settings, not the class name SettingsRoute.
        return "Settings(isEditMode=" + this.isEditMode + ")";
    }

    /**
     * Direct constructor with no presence check, for building the route in code.
     */
    public SettingsRoute(boolean isEditMode) {
        this.isEditMode = isEditMode;
    }
}
