/*
 * Extension helpers that add spans to a caller's SpannableStringBuilder before showing it in a
 * ViennaTextView, plus a reflective lookup of ViewPager2's inner RecyclerView.
 */
package vienna.textspan

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.TypefaceSpan
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ru.telvoro.alrazo.widget.ViennaTextView

fun ViennaTextView.setLinkAndStyledText(
    fullText: SpannableStringBuilder,
    linkText: String,
    styledText: String,
    clickAction: () -> Unit
) {
    // indexOf gives only the first match, or -1 if linkText is absent, and then setSpan throws
    // IndexOutOfBoundsException; styledText below follows the same rule.
    val linkStart = fullText.indexOf(linkText)
    val clickableSpan = LinkClickableSpan(
        click = clickAction,
        textView = this,
        kind = 0
    )
    fullText.setSpan(
        clickableSpan,
        linkStart,
        linkStart + linkText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    val styledSpan = TypefaceSpan("sans-serif-medium")
    fullText.setSpan(
        styledSpan,
        fullText.indexOf(styledText),
        fullText.indexOf(styledText) + styledText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = fullText
    // Without LinkMovementMethod, taps on the text never reach the ClickableSpan's onClick.
    movementMethod = LinkMovementMethod.getInstance()
}

fun ViennaTextView.setStyledText(fullText: SpannableStringBuilder, styledText: String) {
    val styledSpan = TypefaceSpan("sans-serif-medium")
    fullText.setSpan(
        styledSpan,
        fullText.indexOf(styledText),
        fullText.indexOf(styledText) + styledText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = fullText
}

/**
 *  restoring an internal RecyclerView from a ViewPager2
 */
fun ViewPager2.getRecyclerView(): RecyclerView? {
    // Reads the declared field named x by reflection. Any exception, such as a missing field or a
    // value that isn't a RecyclerView, gives null.
    return try {
        ViewPager2::class.java.getDeclaredField("x").run {
            isAccessible = true
            get(this@getRecyclerView) as RecyclerView
        }
    } catch (e: Exception) {
        null
    }
}
