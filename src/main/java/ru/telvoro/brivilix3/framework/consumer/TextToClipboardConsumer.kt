/*
 * Copies the text of a list of message items to the clipboard. accept sorts the items by id, turns
 * each into one line through getItemText and joins the lines with newlines before calling
 * copyToClipboard on the app context. A line is the first media file name if any media exists,
 * otherwise rebuilt text when links are present, otherwise the raw message.
 */
package ru.telvoro.brivilix3.framework.consumer

import android.content.Context
import javax.inject.Inject
import ru.telvoro.brivilix3.di.qualifier.AppContext
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.model.basic.SpannablePart
import ru.telvoro.brivilix3.framework.base.Consumer
import ru.telvoro.brivilix3.framework.extension.copyToClipboard
import ru.telvoro.brivilix3.framework.extension.hasSpannableLinks

@SessionScope
class TextToClipboardConsumer @Inject constructor(
    @AppContext private val context: Context,
) : Consumer<List<MessageItem>> {

    /**
     * Rebuilds the text from spannable parts, taking each link's title instead of its target. An
     * item without parts gives an empty string.
     */
    fun getPlainText(item: MessageItem): String {
        val clobContent = StringBuilder()
        item.spannableParts.forEach {
            when (it) {
                is SpannablePart.Text -> clobContent.append(it.text)
                is SpannablePart.Link -> clobContent.append(it.title)
            }
        }
        return clobContent.toString()
    }

    fun getTextToCopy(from: List<MessageItem>): String {
        return from
            .sortedBy { it.id }
            .joinToString(separator = "\n") { item -> getItemText(item) }
    }

    internal fun getItemText(item: MessageItem): CharSequence {
        // Only the first media entry's file name is used, and any message text is then left out.
        return if (item.media.isNotEmpty()) {
            item.media.first().fileName
        } else if (item.hasSpannableLinks) {
            getPlainText(item)
        } else {
            item.message
        }
    }

    override fun accept(from: List<MessageItem>) {
        val textToCopy = getTextToCopy(from)
        context.copyToClipboard(textToCopy)
    }
}
