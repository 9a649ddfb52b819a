/*
 * Adapter item for an error row carrying a colour resource id and a full-screen flag, with value
 * semantics. equals, hashCode and toString use exactly these two fields, so two errors built with
 * the same values are equal and behave alike in hash-based collections.
 */
package app.dalrarel.items;

import androidx.annotation.ColorRes;

import app.resources8.ViennaColorIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.telvoro.compositeadapter.DelegateAdapter;

public final class QuotesError implements DelegateAdapter.ItemType {
   public final int backgroundColor;
   public final boolean isFullScreenError;

   /**
    * The no-argument form uses a fixed colour id from ViennaColorIds with isFullScreenError set to
    * true.
    */
   public QuotesError() {
      this(ViennaColorIds.vienna_background_alt_tertiary, true);
   }

   public QuotesError(@ColorRes int backgroundColor, boolean isFullScreenError) {
      this.backgroundColor = backgroundColor;
      this.isFullScreenError = isFullScreenError;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof QuotesError) {
            QuotesError error = (QuotesError)other;
            if (this.backgroundColor == error.backgroundColor && this.isFullScreenError == error.isFullScreenError) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // The colour hash is multiplied by 31 and the flag hash added: for colour 5 and true this
      // gives 5 * 31 + 1231 = 1386.
      return Integer.hashCode(this.backgroundColor) * 31 + Boolean.hashCode(this.isFullScreenError);
   }

   @Override
   @NotNull
   public String toString() {
      int color = this.backgroundColor;
      boolean fullScreen = this.isFullScreenError;
      StringBuilder builder = new StringBuilder();
      builder.append("QuotesError(backgroundColor=");
      builder.append(color);
      builder.append(", isFullScreenError=");
      builder.append(fullScreen);
      builder.append(")");
      return builder.toString();
   }
}
