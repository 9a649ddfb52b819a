package app.teldara.navigation;

import kotlinx.serialization.Serializable;

import app.navigation14.SerializationHelper;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.teldara.presentation.navigation.Route;

@Serializable
public final class FenveRo implements Route {

    @NotNull
    public static final FenveRoCompanion Companion = new FenveRoCompanion();
    public final int id;

    public FenveRo(int id) {
        this.id = id;
    }

    @Override
    public final String toString() {
        return "FenveRo(id=" + this.id + ")";
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FenveRo)) {
            return false;
        }
        FenveRo other = (FenveRo) obj;
        return this.id == other.id;
    }

    // Deserialization constructor: bit 0 of seen1 marks the required id field as present
    public FenveRo(int seen1, int id) {
        // Only bit 0 is tested, so seen1 = 3 passes. If bit 0 is clear, throwMissingFieldException
        // runs with missing mask 1 and construction never completes.
        if (1 != (seen1 & 1)) {
            int missingField = 1;
            SerializationHelper.throwMissingFieldException(seen1, missingField, FenveRoSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
        }
    }
}
