/*
 * Limits the length of phone input, except in one paste-like case: an inserted text with exactly
 * 11 digits that passes a StringsKt.g0 test against "7" or "8", going into a field of at most two
 * characters. In that case the text is replaced by the result of StringsKt.N. All other input goes
 * to LengthFilter.
 */
package app.phone.input;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.StringsKt;

public final class RussianPhoneLengthFilter extends InputFilter.LengthFilter {
   public RussianPhoneLengthFilter(int max) {
      super(max);
   }

   @Override
   public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      try {
         String text = String.valueOf(source);
         // A null or empty field skips the special case, so input there is only length-limited.
         if (dest != null && dest.length() != 0) {
            StringBuilder digits = new StringBuilder();
            int length = text.length();

            // Only digits are counted, so "+7 (916) 123-45-67" yields "79161234567", which has 11
            // digits.
            for(int index = 0; index < length; ++index) {
               char ch = text.charAt(index);
               if (Character.isDigit(ch)) {
                  digits.append(ch);
               }
            }

            String digitsOnly = digits.toString();
            // A full Russian number pasted into a nearly empty field: drop its country prefix
            if ((StringsKt.g0(digitsOnly, "7") || StringsKt.g0(digitsOnly, "8")) && digitsOnly.length() == 11 && dest.length() <= 2) {
               CharSequence result;
               if (StringsKt.g0(text, "+7")) {
                  result = StringsKt.N(text, "+7");
               } else {
                  result = StringsKt.N(text, "8");
               }

               return result;
            }
         }

         return super.filter(source, start, end, dest, dstart, dend);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable unchanged, checked or not
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked throwable leave without a throws clause. The
      // RuntimeException return type lets callers write "throw rethrow(...)".
      throw (T) thrown;
   }
}
