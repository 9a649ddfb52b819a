/*
 * Models a serializable route that carries two boolean flags. One constructor is for ordinary
 * code; the other takes a bit mask of the fields seen during decoding and rejects input that lacks
 * either flag. Equality, hashing and toString all use both flags.
 */
package app.navigation6;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;

import app.navigation14.SerializationHelper;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.zenlator.presentation.navigation.Route;

import kotlin.text.StringTemplateHelper;

@Serializable
@StabilityInferred(parameters = 0)
public final class ShowcaseActions implements Route {

    @NotNull
    public static final ShowcaseActionsCompanion Companion = new ShowcaseActionsCompanion();
    public final boolean hasFiltersAction;
    public final boolean hasFilteredProducts;

    /**
     * The mask 3 covers the two low bits, one for each flag. For example, seen = 1 gives 1 & 3 =
     * 1, which is not 3, so the missing field is reported and no object is built.
     */
    public ShowcaseActions(int seen, boolean hasFiltersAction, boolean hasFilteredProducts) {
        // both fields are required when deserializing
        if (3 != (seen & 3)) {
            SerializationHelper.reportMissingFields(seen, 3, ShowcaseActionsSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.hasFiltersAction = hasFiltersAction;
        this.hasFilteredProducts = hasFilteredProducts;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ShowcaseActions)) {
            return false;
        }

        ShowcaseActions other = (ShowcaseActions) o;
        if (this.hasFiltersAction != other.hasFiltersAction) {
            return false;
        }

        return this.hasFilteredProducts == other.hasFilteredProducts;
    }

    @Override
    public final int hashCode() {
        // Combines the two flags with the usual multiplier of 31. With both flags false,
        // Boolean.hashCode returns 1237 for each, so the result is 1237 * 31 + 1237 = 39584.
        int result = Boolean.hashCode(this.hasFiltersAction) * 31;
        return Boolean.hashCode(this.hasFilteredProducts) + result;
    }

    @Override
    public final String toString() {
        return StringTemplateHelper.l("ShowcaseActions(hasFiltersAction=", ", hasFilteredProducts=", ")", this.hasFiltersAction, this.hasFilteredProducts);
    }

    public ShowcaseActions(boolean hasFiltersAction, boolean hasFilteredProducts) {
        this.hasFiltersAction = hasFiltersAction;
        this.hasFilteredProducts = hasFilteredProducts;
    }
}
