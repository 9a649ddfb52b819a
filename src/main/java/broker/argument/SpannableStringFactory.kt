/*
 * A single function object that wraps the given text in a new SpannableString.
 */
package broker.argument

import android.text.SpannableString

object SpannableStringFactory : (CharSequence) -> SpannableString {
    override fun invoke(text: CharSequence): SpannableString = SpannableString(text)
}
