/*
 * An InputFilter for the input fragment's field that rebuilds each incoming piece of text
 * character by character.
 */
package app.a2dform.ui;

import android.text.InputFilter;
import android.text.Spanned;

import app.navigation4.AppFactories;

import kotlin.text.CharsKt;

import ru.telvoro.lantato.presentation.ui.fragment.InputFragment;

public final class WhitespaceInputFilter implements InputFilter {
   // Drops every whitespace character from the entered text
   @Override
   public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      try {
         AppFactories companion = InputFragment.companion;
         String text = source.toString();
         StringBuilder builder = new StringBuilder();
         // Scans every character of source; for example "12 3 4" becomes "1234". Text with no
         // whitespace comes back as an equal new string.
         for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!CharsKt.isWhitespace(c)) {
               builder.append(c);
            }
         }
         return builder.toString();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Rethrows the caught throwable unchanged. The unchecked cast to T lets a checked exception
    * leave filter without being wrapped or declared.
    */
   private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
