/*
 * After each edit, turns a lowercase first character into an uppercase one in place.
 */
package text.capitalize

import android.text.Editable
import app.animation8.BaseTextWatcher

/**
 * Watcher для первой заглавной буквы
 */
class CapitalizeFirstLetterWatcher : BaseTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        if (s.isNotEmpty() && s[0].isLowerCase()) {
            val capitalized = s.toString().capitalize()
            // capitalize keeps the length, so this replaces the whole text. The re-triggered
            // callback then finds no lowercase first letter and stops.
            s.replace(0, capitalized.length, capitalized)
        }
    }
}
