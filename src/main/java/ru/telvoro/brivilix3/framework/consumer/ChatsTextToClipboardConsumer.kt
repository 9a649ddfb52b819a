/*
 * Copies the text of a set of chat list items to the clipboard. accept sorts the items by id,
 * turns each one into a line of text through getItemText, joins the lines with newlines and passes
 * the result to copyToClipboard on the injected app context. For a Message, getItemText first uses
 * the media file name, then rebuilt plain text when the item has spannable links, then
 * messageText. An Outbound skips the media check, and any other item kind gives an empty line.
 */
package ru.telvoro.brivilix3.framework.consumer

import android.content.Context
import javax.inject.Inject
import ru.telvoro.brivilix3.di.qualifier.AppContext
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.model.basic.SpannablePart
import ru.telvoro.brivilix3.framework.base.Consumer
import ru.telvoro.brivilix3.framework.extension.copyToClipboard
import ru.telvoro.brivilix3.framework.extension.hasSpannableLinks

class ChatsTextToClipboardConsumer @Inject constructor(
    @AppContext private val context: Context,
) : Consumer<List<ChatsContentItem>> {

    /**
     * For a Message, the text is rebuilt from its spannable parts, using each link's title instead
     * of its target: Text("see ") followed by Link with title "docs" gives "see docs". An Outbound
     * appends its messageText, and any other kind returns an empty string.
     */
    fun getPlainText(item: ChatsContentItem): String {
        val clobContent = StringBuilder()
        if (item is ChatsContentItem.Message) {
            item.spannableParts.forEach {
                when (it) {
                    is SpannablePart.Text -> clobContent.append(it.text)
                    is SpannablePart.Link -> clobContent.append(it.title)
                }
            }
        }
        if (item is ChatsContentItem.Outbound) {
            clobContent.append(item.messageText)
        }
        return clobContent.toString()
    }

    /**
     * Sorting by id fixes the output order no matter how the list was collected: ids 5 then 2
     * produce the text of 2, a newline, then the text of 5. An empty list gives an empty string.
     */
    fun getTextToCopy(from: List<ChatsContentItem>): String {
        return from
            .sortedBy { it.id }
            .joinToString(separator = "\n") { item -> getItemText(item) }
    }

    internal fun getItemText(item: ChatsContentItem): CharSequence {
        if (item is ChatsContentItem.Message) {
            // When a Message carries media, only its file name is copied, even if it also has
            // text.
            if (item.media != null) {
                return item.media.fileName
            }
            return if (item.hasSpannableLinks) {
                getPlainText(item)
            } else {
                item.messageText
            }
        }
        if (item is ChatsContentItem.Outbound) {
            return if (item.hasSpannableLinks) {
                getPlainText(item)
            } else {
                item.messageText
            }
        }
        return ""
    }

    override fun accept(from: List<ChatsContentItem>) {
        val textToCopy = getTextToCopy(from)
        context.copyToClipboard(textToCopy)
    }
}
