/*
 * Holds a single favourite flag as a serializable value object, with equality, hashing and text
 * based only on that flag. One constructor sets the flag directly; the other takes a bit mask of
 * present fields and rejects a mask that lacks the flag's bit.
 */
package cards;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation14.SerializationHelper;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
@Serializable
public final class FavouriteCalviRiaRequestEntity {

    @NotNull
    public static final CardRequestEntityCompanion Companion = new CardRequestEntityCompanion();
    public final boolean favorite;
    public FavouriteCalviRiaRequestEntity(boolean favorite) {
        this.favorite = favorite;
    }

    public FavouriteCalviRiaRequestEntity(int seenFields, boolean favorite) {
        // Bit 0 marks the flag as present: a mask of 0 or 2 throws through the helper, while 1 or
        // 3 assigns the flag.
        if (1 != (seenFields & 1)) {
            SerializationHelper.throwMissingFieldException(seenFields, 1, FavouriteCardRequestSerializer.INSTANCE.getDescriptor());
            // This line runs only if the helper returns; throwing null then raises
            // NullPointerException.
            throw null;
        } else {
            this.favorite = favorite;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FavouriteCalviRiaRequestEntity)) {
            return false;
        } else {
            FavouriteCalviRiaRequestEntity that = (FavouriteCalviRiaRequestEntity) other;
            return this.favorite == that.favorite;
        }
    }

    @Override
    public final int hashCode() {
        // This matches equals: true always hashes to 1231 and false to 1237.
        return Boolean.hashCode(this.favorite);
    }

    @NotNull
    @Override
    public final String toString() {
        return "FavouriteCalviRiaRequestEntity(favorite=" + this.favorite + ")";
    }
}
