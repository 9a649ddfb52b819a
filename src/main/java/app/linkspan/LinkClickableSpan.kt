/*
 * ClickableSpan that paints its text in the accent color from the text view's context and sends
 * the link's url to the callback on click.
 */
package app.linkspan

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.resources8.ViennaColorIds
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.tellarex.domain.entity.premium.LinkEntity
import ru.telvoro.alrazo.widget.ViennaTextView

internal class LinkClickableSpan(
  callback: (String?) -> Unit,
  private val link: LinkEntity,
  private val textView: ViennaTextView
) : ClickableSpan() {
  /**
   * The callback must be a FunctionReferenceImpl, such as a function reference; any other type
   * throws ClassCastException here.
   */
  private val callback = callback as FunctionReferenceImpl

  override fun onClick(widget: View) {
    (callback as Function1<String?, Unit>).invoke(link.url)
  }

  override fun updateDrawState(ds: TextPaint) {
    ds.color = ContextCompat.getColor(
      textView.context,
      ViennaColorIds.vienna_text_and_icons_accent
    )
  }
}
