/*
 * Defines the EditProducts route carrying a single goal id. It has value equality and hashing on
 * that id and a companion that exposes its serializer.
 */
package navigation7;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation14.SerializationHelper;

import app.util.ext.GeneralUtils;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.pririnix.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 1)
public final class EditProductsRoute implements Route {

    @NotNull
    public static final EditProductsCompanion Companion =
            new EditProductsCompanion();

    /**
     * The only state; equals, hashCode and toString all derive from it.
     */
    public final long goalId;

    public EditProductsRoute(long j) {
        this.goalId = j;
    }

    /**
     * Used by deserialization. Bit 0 of i marks whether goalId was read, so i = 1 builds the
     * route, while i = 0 reports a missing field against the serializer's descriptor.
     */
    public EditProductsRoute(int i, long j) {
        // the goal id is required in the serialized form
        if (1 != (i & 1)) {
            SerializationHelper.throwMissingField(
                    i,
                    1,
                    EditProductsRouteSerializer.INSTANCE.getDescriptor()
            );
            // Reached only if throwMissingField returns. Throwing null raises a
            // NullPointerException, so the constructor never completes without the goal id bit.
            throw null;
        }
        this.goalId = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditProductsRoute)) {
            return false;
        }
        if (this.goalId != ((EditProductsRoute) obj).goalId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode agrees with equals, so routes with the same goalId hash alike.
        return Long.hashCode(this.goalId);
    }

    @Override
    public final String toString() {
        return GeneralUtils.concatLong(
                this.goalId,
                "EditProducts(goalId=",
                ")"
        );
    }
}
