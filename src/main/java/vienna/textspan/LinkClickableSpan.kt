/*
 * Clickable span that runs a callback on tap and paints its text in the accent color, with kind
 * choosing how that color is looked up.
 */
package vienna.textspan

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.resources8.ViennaColorIds
import ru.telvoro.uiext.getColorOf
import ru.telvoro.alrazo.widget.ViennaTextView

class LinkClickableSpan(
    private val click: () -> Unit,
    private val textView: ViennaTextView,
    private val kind: Int
) : ClickableSpan() {
    override fun onClick(widget: View) {
        click.invoke()
    }

    /**
     * super is not called, so the default link styling, including the underline, is not applied;
     * only the color is set.
     */
    override fun updateDrawState(ds: TextPaint) {
        // Kind 0 reads the accent color from resources, other kinds use the view helper
        ds.color = when (kind) {
            0 -> textView.resources.getColor(ViennaColorIds.vienna_text_and_icons_accent)
            else -> textView.getColorOf(ViennaColorIds.vienna_text_and_icons_accent)
        }
    }
}
