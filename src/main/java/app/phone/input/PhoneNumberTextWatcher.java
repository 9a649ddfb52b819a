/*
 * Reformats a phone input field as the user types and sets or clears the field's error message.
 * beforeTextChanged records whether the edit removed characters, and afterTextChanged reads the
 * number from the field. It then picks a branch by the number's leading digits and rewrites the
 * text as "+7 (XXX) XXX-XX-XX", "+372 XX XXX XXX" or "+" followed by the number. After that it
 * checks the number against the field's flags. isFormatting is raised around these rewrites so
 * that the callbacks started by the watcher's own setText calls do nothing.
 */
package app.phone.input;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Pair;

import java.util.Iterator;

import ru.telvoro.ui.view.phone.UiPhoneEditText;

import app.resource.ids.StringIds;

/**
 * One watcher serves one UiPhoneEditText, and its two flags carry state from beforeTextChanged
 * into afterTextChanged.
 */
public final class PhoneNumberTextWatcher implements TextWatcher {
   public final UiPhoneEditText editText;
   // True when the last edit removed characters
   public boolean isDeleting;
   // True while the watcher itself rewrites the text
   public boolean isFormatting;

   public PhoneNumberTextWatcher(UiPhoneEditText editText) {
      this.editText = editText;
      this.isDeleting = false;
      this.isFormatting = false;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      // setText calls re-enter this method, and this guard makes those nested calls return at
      // once, so each user edit is formatted once.
      if (!this.isFormatting) {
         UiPhoneEditText editText = this.editText;
         String phoneNumber = editText.getPhoneNumber();
         // When fixedRussianPrefix is set, a number not starting with 7 or 8 gets "+7" put in
         // front. The cursor moves by the two added characters, clamped to the new length: for
         // selectionEnd 2 and number "91" the text becomes "+791" and the selection becomes min(4,
         // 4) = 4.
         if (editText.fixedRussianPrefix) {
            this.isFormatting = true;
            if (!phoneNumber.startsWith("7") && !phoneNumber.startsWith("8")) {
               int selectionEnd = editText.getSelectionEnd();
               String prefixed = "+7" + phoneNumber;
               editText.setText(prefixed);
               editText.setSelection(Math.min(selectionEnd + 2, prefixed.length()));
               editText.hasError = false;
               editText.setError((CharSequence)null);
               // The number is read again so that the branches below see the prefixed form.
               phoneNumber = editText.getPhoneNumber();
            }
         }

         // An empty number leaves just "+" with the cursor after it, and the field's filters are
         // replaced by a 16-character length limit.
         if (phoneNumber.isEmpty()) {
            this.isFormatting = true;
            editText.setText("+");
            editText.setSelection(1);
            editText.hasError = false;
            editText.setError((CharSequence)null);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
         } else if (phoneNumber.startsWith("00")) {
            this.isFormatting = true;
            editText.setText("+" + phoneNumber.substring(2));
            editText.setSelection(editText.getText().length());
            editText.hasError = false;
            editText.setError((CharSequence)null);
         } else if (phoneNumber.startsWith("7")) {
            editText.setFilters(new InputFilter[]{editText.digitsFilter});
            CharSequence error;
            // While deleting, the thresholds are strict (>), so a number ending exactly at a group
            // boundary gets no trailing separator the user would have to delete. Deleting down to
            // "7916" gives "+7 (916)", while typing "7916" gives "+7 (916) ".
            if (this.isDeleting) {
               if (phoneNumber.length() > 9) {
                  this.isFormatting = true;
                  // For example, "7916123456" becomes "+7 (916) 123-45-6".
                  editText.setText("+7 (" + phoneNumber.substring(1, 4) + ") " + phoneNumber.substring(4, 7) + "-" + phoneNumber.substring(7, 9) + "-" + phoneNumber.substring(9));
                  editText.setSelection(editText.getText().length());
               } else if (phoneNumber.length() > 7) {
                  this.isFormatting = true;
                  editText.setText("+7 (" + phoneNumber.substring(1, 4) + ") " + phoneNumber.substring(4, 7) + "-" + phoneNumber.substring(7));
                  editText.setSelection(editText.getText().length());
               } else if (phoneNumber.length() > 4) {
                  this.isFormatting = true;
                  editText.setText("+7 (" + phoneNumber.substring(1, 4) + ") " + phoneNumber.substring(4));
                  editText.setSelection(editText.getText().length());
               } else if (phoneNumber.length() > 1) {
                  this.isFormatting = true;
                  editText.setText("+7 (" + phoneNumber.substring(1));
                  editText.setSelection(editText.getText().length());
               } else {
                  this.isFormatting = true;
                  editText.setText("+7");
                  editText.setSelection(editText.getText().length());
               }
            } else if (phoneNumber.length() >= 9) {
               this.isFormatting = true;
               editText.setText("+7 (" + phoneNumber.substring(1, 4) + ") " + phoneNumber.substring(4, 7) + "-" + phoneNumber.substring(7, 9) + "-" + phoneNumber.substring(9));
               editText.setSelection(editText.getText().length());
            } else if (phoneNumber.length() >= 7) {
               this.isFormatting = true;
               editText.setText("+7 (" + phoneNumber.substring(1, 4) + ") " + phoneNumber.substring(4, 7) + "-" + phoneNumber.substring(7));
               editText.setSelection(editText.getText().length());
            } else if (phoneNumber.length() >= 4) {
               this.isFormatting = true;
               editText.setText("+7 (" + phoneNumber.substring(1, 4) + ") " + phoneNumber.substring(4));
               editText.setSelection(editText.getText().length());
            } else if (phoneNumber.length() >= 2 && !phoneNumber.startsWith("8")) {
               this.isFormatting = true;
               editText.setText("+7 (" + phoneNumber.substring(1, 2) + phoneNumber.substring(2));
               editText.setSelection(editText.getText().length());
            }

            // With denyLandline, a number starting with "749510" always gets the landline error.
            // An 11-character number gets it when its numeric value falls inside any pair in
            // allowedRanges, and the bounds are inclusive.
            if (editText.denyLandline) {
               if (!phoneNumber.startsWith("749510")) {
                  if (phoneNumber.length() == 11) {
                     long number = Long.parseLong(phoneNumber);
                     Iterator iterator = UiPhoneEditText.allowedRanges.iterator();
                     boolean inRange = false;

                     // Numbers inside one of these ranges are rejected as landlines
                     while (true) {
                        if (!iterator.hasNext()) {
                           break;
                        }

                        Pair range = (Pair)iterator.next();
                        long from = (Long)range.first;
                        long to = (Long)range.second;
                        if (number >= from && number <= to) {
                           inRange = true;
                           break;
                        }
                     }

                     if (inRange) {
                        error = editText.getContext().getString(StringIds.ui_phone_error_landline_number);
                     } else {
                        error = null;
                     }
                  } else {
                     error = null;
                  }
               } else {
                  error = editText.getContext().getString(StringIds.ui_phone_error_landline_number);
               }

               // Returning here skips the length checks below, so hasError stays true and
               // isFormatting is reset before leaving.
               if (error != null) {
                  editText.hasError = true;
                  editText.setError(error);
                  this.isFormatting = false;
                  return;
               }
            }

            // With payMobile, fewer than 11 characters is an error that also ends the method
            // early.
            if (editText.payMobile && phoneNumber.length() < 11) {
               error = editText.getContext().getString(StringIds.ui_phone_error_length);
               editText.hasError = true;
               editText.setError(error);
               this.isFormatting = false;
               return;
            }

            // With immediateLengthValidation, a number under 11 characters is flagged as soon as
            // it is typed. Otherwise any earlier error is cleared.
            if (editText.immediateLengthValidation && phoneNumber.length() < 11) {
               error = editText.getContext().getString(StringIds.ui_phone_error_length_rus);
               editText.hasError = true;
               editText.setError(error);
            } else {
               editText.hasError = false;
               editText.setError((CharSequence)null);
            }
         } else if (phoneNumber.startsWith("372")) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            if (phoneNumber.length() >= 9) {
               this.isFormatting = true;
               editText.setText("+372 " + phoneNumber.substring(3, 5) + " " + phoneNumber.substring(5, 8) + " " + phoneNumber.substring(8));
               editText.setSelection(editText.getText().length());
            } else if (phoneNumber.length() == 8 && this.isDeleting) {
               this.isFormatting = true;
               editText.setText("+372 " + phoneNumber.substring(3, 5) + " " + phoneNumber.substring(5, 8));
               editText.setSelection(editText.getText().length());
            } else if (phoneNumber.length() >= 6 && !this.isDeleting) {
               this.isFormatting = true;
               editText.setText("+372 " + phoneNumber.substring(3, 5) + " " + phoneNumber.substring(5));
               editText.setSelection(editText.getText().length());
            } else if (phoneNumber.length() == 5 && this.isDeleting) {
               this.isFormatting = true;
               editText.setText("+372 " + phoneNumber.substring(3, 5));
               editText.setSelection(editText.getText().length());
            } else if (phoneNumber.length() == 3 && this.isDeleting) {
               this.isFormatting = true;
               editText.setText("+372");
               editText.setSelection(editText.getText().length());
            } else if (phoneNumber.length() == 3 && !this.isDeleting) {
               this.isFormatting = true;
               editText.setText("+372 ");
               editText.setSelection(editText.getText().length());
            } else if (phoneNumber.length() >= 4 && !this.isDeleting) {
               this.isFormatting = true;
               editText.setText("+372 " + phoneNumber.substring(3));
               editText.setSelection(editText.getText().length());
            }

            // This is the same immediate length rule as in the "7" branch, but the branch has no
            // early return, so the error state is always settled here.
            if (editText.immediateLengthValidation && phoneNumber.length() < 11) {
               CharSequence error = editText.getContext().getString(StringIds.ui_phone_error_length_rus);
               editText.hasError = true;
               editText.setError(error);
            } else {
               editText.hasError = false;
               editText.setError((CharSequence)null);
            }
         } else if (editText.payMobile && phoneNumber.length() > 2) {
            CharSequence error;
            if (!"372".startsWith(phoneNumber)) {
               error = editText.getContext().getString(StringIds.ui_phone_error_goodline);
               editText.hasError = true;
               editText.setError(error);
               this.isFormatting = false;
               return;
            }

            if ("372".startsWith(phoneNumber)) {
               error = editText.getContext().getString(StringIds.ui_phone_error_length_rus);
               editText.hasError = true;
               editText.setError(error);
               this.isFormatting = false;
               return;
            }

            if (phoneNumber.length() < 15) {
               error = editText.getContext().getString(StringIds.ui_phone_error_length);
               editText.hasError = true;
               editText.setError(error);
            } else {
               editText.hasError = false;
               editText.setError((CharSequence)null);
            }
         } else {
            // All other numbers are shown as "+" followed by the number, with the cursor at the
            // end.
            this.isFormatting = true;
            editText.setText("+" + phoneNumber);
            editText.setSelection(editText.getText().length());
            CharSequence error;
            // With payMobile, any such number gets the code error, except those over two
            // characters, which the branch above takes.
            if (editText.payMobile) {
               error = editText.getContext().getString(StringIds.ui_phone_error_code);
               editText.hasError = true;
               editText.setError(error);
               this.isFormatting = false;
               return;
            }

            // International numbers are accepted at 11 to 15 characters inclusive. A 10-character
            // number gets the international length error.
            if (phoneNumber.length() < 11 || phoneNumber.length() > 15) {
               error = editText.getContext().getString(StringIds.ui_phone_error_length_international);
               editText.hasError = true;
               editText.setError(error);
            } else {
               editText.hasError = false;
               editText.setError((CharSequence)null);
            }
         }

         // This resets the guard for every path that reaches the end, including paths that never
         // rewrote the text.
         this.isFormatting = false;
      }

   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      // The watcher's own setText calls are ignored, so the flag keeps describing the user's last
      // edit.
      if (!this.isFormatting) {
         // An edit replacing more characters than it inserts counts as a deletion: backspace gives
         // count 1 and after 0, so the flag is true.
         this.isDeleting = count > after;
      }

   }

   /**
    * TextWatcher requires this callback, and all the work happens in afterTextChanged.
    */
   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
