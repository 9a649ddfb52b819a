/*
 * Makes one broker message argument into accent-coloured clickable text: a link click is handed
 * back to the owning formatter, and a phone click opens the dialer.
 */
package broker.argument

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import ru.telvoro.businessmodel.broker.Argument
import ru.telvoro.uiext.getThemeColor

/**
 * Кликабельный [ClickableSpan] для переменного аргумента.
 */
class BrokerLinkSpan(
    private val owner: BrokerMessageFormatter,
    private val argument: Argument,
    private val context: Context,
    private val colorRes: Int,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // A null value, or a type other than link or phone, leaves the callback null, so the click
        // does nothing.
        val callback = argument.value?.let {
            when (argument.type) {
                Argument.Type.LINK -> { linkContext: Context -> owner.onLinkClicked(linkContext, it) }
                Argument.Type.PHONE -> { phoneContext: Context -> onPhoneClicked(phoneContext, it) }
                else -> null
            }
        }
        // The action runs with the clicked widget's context, not the context given to the
        // constructor.
        callback?.invoke(widget.context)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = context.getThemeColor(colorRes)
    }

    /**
     * Opens the dialer with the number filled in; the call itself is left to the user.
     */
    private fun onPhoneClicked(context: Context, phone: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}
