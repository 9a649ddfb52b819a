/*
 * Extension functions that turn a chat list of ChatItem values into a new list, never changing the
 * input. Messages are matched by idempotencyId or by numeric id, and helper items such as typing,
 * upload progress, loader, header and buttons bundles are found by their ContentType. The insert
 * and merge functions keep buttons bundles at the tail, below the messages. withHeaders and
 * withPositions derive date headers and grouping positions from the items' order. Smaller helpers
 * handle rating chips, link-prefix checks and display strings.
 */
package ru.telvoro.brivilix3.framework.extension

import ru.telvoro.brivilix3.domain.model.ChatButton
import ru.telvoro.brivilix3.domain.model.ChatButtonsBundle
import ru.telvoro.brivilix3.domain.model.ChatItem
import ru.telvoro.brivilix3.domain.model.FoundMessage
import ru.telvoro.brivilix3.domain.model.HeaderItem
import ru.telvoro.brivilix3.domain.model.LoadMoreItem
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.model.SelectionWidgetBundle
import ru.telvoro.brivilix3.domain.model.TypingItem
import ru.telvoro.brivilix3.domain.model.UploadProgressItem
import ru.telvoro.brivilix3.domain.model.WidgetItem
import ru.telvoro.brivilix3.domain.model.WidgetItemAccount
import ru.telvoro.brivilix3.domain.model.basic.ChatUser
import ru.telvoro.brivilix3.domain.model.basic.SpannablePart
import ru.telvoro.brivilix3.domain.model.chip.RatingChip
import ru.telvoro.brivilix3.domain.model.chip.RatingChipType
import ru.telvoro.brivilix3.domain.tools.StringsProvider
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.domain.type.QuoteState

/**
 * Existing items whose itemId appears in newItems are dropped, so new versions replace old ones.
 * Existing buttons bundles then go after the new items. Example: this = [m1, m2, B] and newItems =
 * [m2', m3] give [m1, m2', m3, B].
 */
fun List<ChatItem>.append(newItems: List<ChatItem>): List<ChatItem> {
    val ids = newItems.map { it.itemId }.toSet()
    // Read from the old list so that incoming messages match the current selection mode. It is
    // true if any message has selectionActive set.
    val selectionActive = isSelectionActive
    val items = newItems.map {
        if (it is MessageItem) it.setSelectionActive(selectionActive) else it
    }
    val (postBbq, main) = this
        .filter { it.itemId !in ids }
        .partition { it.type == ContentType.BUTTONS }

    return main + items + postBbq
}

/**
 * Keeps list size and order. It replaces the message with the same idempotencyId and also
 * refreshes the embedded copy inside any message that quotes it.
 */
fun List<ChatItem>.update(item: MessageItem) = map {
    when {
        it is MessageItem && it.idempotencyId == item.idempotencyId -> item

        it is MessageItem && it.quotedMessage?.idempotencyId == item.idempotencyId ->
            it.copy(quotedMessage = item)

        else -> it
    }
}

/**
 * Typing, upload progress and buttons items are removed here and added back after sorting, so they
 * always come after the messages.
 */
fun List<ChatItem>.insert(item: ChatItem): List<ChatItem> {
    val chat = filterNot {
        it.type == ContentType.TYPING ||
                it.type == ContentType.UPLOAD_PROGRESS ||
                it.type == ContentType.BUTTONS
    }

    val list = when {
        // The quote is resolved only when the quoted message is already in the list, matched by
        // id. Otherwise the item is added unchanged.
        item is MessageItem && this.containsQuotedMessage(item.quoteId) -> {
            val quoted = getQuotedMessage(item.quoteId)
            chat + listOf(
                item.copy(
                    quoteState = QuoteState.NORMAL,
                    quotedMessage = quoted
                )
            )
        }

        else -> chat + listOf(item)
    }

    // Message items are ordered by id, other items are treated as equal
    val compareByMessageId = { a: ChatItem, b: ChatItem ->
        when {
            a is MessageItem && b is MessageItem && a.id > b.id -> 1
            a is MessageItem && b is MessageItem && a.id < b.id -> -1
            else -> 0
        }
    }

    // sortedWith is stable, so items that compare as equal keep their relative order.
    val sorted = list.sortedWith(Comparator(compareByMessageId))
    val assisting = mutableListOf<ChatItem>()

    // The existing typing item is kept unless the new item comes from an operator. An operator
    // message therefore drops the typing indicator.
    if (hasTypingItem) {
        val typing = firstOrNull { it.type == ContentType.TYPING }
            ?: error("Typing item not found")
        if (item.owner != ContentOwner.OPERATOR) {
            assisting.add(typing)
        }
    }

    if (hasUploadProgressItem) {
        val uploadProgress = firstOrNull { it.type == ContentType.UPLOAD_PROGRESS }
            ?: error("Upload progress item not found")
        assisting.add(uploadProgress)
    }

    (item as? MessageItem)?.widget?.accounts?.let {
        if (it.items.isNotEmpty()) {
            assisting.add(it)
        }
    }

    (item as? MessageItem)?.widget?.cards?.let {
        if (it.items.isNotEmpty()) {
            assisting.add(it)
        }
    }

    (item as? MessageItem)?.widget?.buttons?.let {
        if (it.content.isNotEmpty()) {
            assisting.add(it)
        }
    }

    // Non-button items are de-duplicated by itemId, keeping the first occurrence, and buttons
    // bundles go last. Example: sorted [m1, m2] plus assisting [typing, B] give [m1, m2, typing,
    // B].
    val all = (sorted + assisting)
        .partition { it.type != ContentType.BUTTONS }
        .let { pair -> pair.first.distinctBy { it.itemId } + pair.second }

    return all
}

/**
 * Whether the message is already present is decided only by idempotencyId. update keeps the
 * message where it is, while insert re-sorts the list and rebuilds the trailing helper items.
 */
fun List<ChatItem>.insertOrUpdate(message: MessageItem): List<ChatItem> {
    val idempotencyIds = filterIsInstance<MessageItem>()
        .map { it.idempotencyId }
        .toSet()

    return if (idempotencyIds.contains(message.idempotencyId))
        update(message)
    else
        insert(message)
}

/**
 * Like append, but new items go to the front and buttons bundles are not moved. Example: this =
 * [m2, m3] and newItems = [m1, m2'] give [m1, m2', m3].
 */
fun List<ChatItem>.prepend(newItems: List<ChatItem>): List<ChatItem> {
    val ids = newItems.map { it.itemId }.toSet()
    val selectionActive = this.isSelectionActive
    val items = newItems.map {
        if (it is MessageItem) it.setSelectionActive(selectionActive) else it
    }

    return items + this.filter { it.itemId !in ids }
}

/**
 * Only the message with this id changes. Its quoted copy gets this message's author with
 * displayName taken from author, or author.firstName when that is empty. When there is no quoted
 * copy, quotedMessage stays null.
 */
fun List<ChatItem>.updateQuoteAuthor(messageId: Long, author: ChatUser) = this.map {
    when {
        it is MessageItem && it.id == messageId -> it.copy(
            quotedMessage = it.quotedMessage?.copy(
                author = it.author?.copy(displayName = author.displayName.ifEmpty { author.firstName })
            )
        )

        else -> it
    }
}

/**
 * Removes the message with this idempotencyId. Messages that quoted it lose the quote and are
 * marked DELETED.
 */
fun List<ChatItem>.delete(idempotencyId: String) = filterNot {
    (it as? MessageItem)?.idempotencyId == idempotencyId
}.map {
    with(it) {
        if (this is MessageItem && this.quotedMessage?.idempotencyId == idempotencyId) {
            copy(quoteState = QuoteState.DELETED, quotedMessage = null)
        } else it
    }
}

fun List<ChatItem>.containsQuotedMessage(messageId: Long) =
    count { it is MessageItem && it.id == messageId } > 0

/**
 * Returns the first message with this id, or null when none exists.
 */
fun List<ChatItem>.getQuotedMessage(messageId: Long) =
    filterIsInstance<MessageItem>().firstOrNull { it.id == messageId }

/**
 * Does nothing if a loader is already shown. At the bottom it goes before the buttons bundles. At
 * the top it replaces a leading header, dropping it, or is simply prepended.
 */
fun List<ChatItem>.showLoadMore(showAtBottom: Boolean = false): List<ChatItem> {
    if (hasLoadMoreItem) return this

    val (main, postBbq) = partition { it.type != ContentType.BUTTONS }

    return when {
        showAtBottom -> main + listOf(LoadMoreItem()) + postBbq

        else -> when {
            isNotEmpty() && first().type == ContentType.HEADER ->
                listOf(LoadMoreItem()) + drop(1)

            else -> listOf(LoadMoreItem()) + this
        }
    }
}

fun List<ChatItem>.hideLoadMore() = filterNot { it.type == ContentType.LOADER }

/**
 * Does nothing if a typing item exists. The indicator goes after the messages but before the
 * buttons bundles and upload progress items.
 */
fun List<ChatItem>.showTyping(avatar: String): List<ChatItem> {
    if (hasTypingItem) return this

    val (main, postBbq) = partition {
        it.type != ContentType.BUTTONS &&
                it.type != ContentType.UPLOAD_PROGRESS
    }

    return main + listOf(TypingItem(avatar = avatar)) + postBbq
}

fun List<ChatItem>.hideTyping() = when {
    hasTypingItem -> filterNot { it.type == ContentType.TYPING }
    else -> this
}

/**
 * The progress item is appended at the very end, after any buttons bundles.
 */
fun List<ChatItem>.showUploadProgress(isMultipleFiles: Boolean): List<ChatItem> {
    if (hasUploadProgressItem) return this

    return this + listOf(UploadProgressItem(isMultipleFiles = isMultipleFiles))
}

fun List<ChatItem>.hideUploadProgress() = filterNot { it.type == ContentType.UPLOAD_PROGRESS }

/**
 * Rebuilds every date header. Old headers are removed, one header for the first message's day goes
 * at the top, and a new one is added whenever a message's day differs from the last header's day.
 * Every message gets its date label. Example: days D1, D1, D2 give [H(D1), m1, m2, H(D2), m3]. If
 * there are no messages, the list is returned unchanged, old headers included.
 */
fun List<ChatItem>.withHeaders(resources: StringsProvider): List<ChatItem> {
    val items = filter { it.type != ContentType.HEADER }
    val firstMessage = (items.firstOrNull { it is MessageItem } ?: return this) as MessageItem

    val result = mutableListOf<ChatItem>()
    var lastHeader = HeaderItem(
        time = firstMessage.dateTime,
        text = HeaderUtils.buildDateLabel(firstMessage.dateTime, resources),
        isToday = HeaderUtils.areDaysTheSame(firstMessage.dateTime, HeaderUtils.today)
    )
    result.add(lastHeader)

    for (item in items) {
        if (item is MessageItem) {
            val label = HeaderUtils.buildDateLabel(item.dateTime, resources)

            if (!HeaderUtils.areDaysTheSame(item.dateTime, lastHeader.time)) {
                lastHeader = HeaderItem(
                    time = item.dateTime,
                    text = label,
                    isToday = HeaderUtils.areDaysTheSame(item.dateTime, HeaderUtils.today)
                )
                result.add(lastHeader)
            }

            result.add(item.copy(headerDateLabel = label))
        } else result.add(item)
    }

    return result
}

/**
 * The last item, if it is a message, is always LAST. Any other message gets its position from a
 * comparison with the next item, which may not be a message. Items that are not messages are left
 * unchanged.
 */
fun List<ChatItem>.withPositions() = mapIndexed { index, item ->
    when {
        index == lastIndex && item is MessageItem ->
            item.copy(position = ContentPosition.LAST)

        index != lastIndex && item is MessageItem ->
            item.copy(position = getActualPosition(this[index], this[index + 1]))

        else -> item
    }
}

fun List<ChatItem>.setShouldAnimateSelection(animate: Boolean) = map {
    if (it is MessageItem) {
        it.setAnimateSelection(animate)
    } else it
}

fun List<ChatItem>.setItemSelected(idempotencyId: String, selected: Boolean) = map {
    if (it is MessageItem && it.idempotencyId == idempotencyId) {
        it.setItemSelected(selected)
    } else it
}

/**
 * Entering or leaving selection turns on the selection animation. Leaving also clears every
 * selected flag.
 */
fun List<ChatItem>.setSelectionActive(active: Boolean) = map {
    when {
        it is MessageItem && active ->
            it.setAnimateSelection(true).setSelectionActive(true)

        it is MessageItem && !active ->
            it.setAnimateSelection(true).setItemSelected(false).setSelectionActive(false)

        else -> it
    }
}

fun List<ChatItem>.removeSearchHighlight() = map {
    when {
        it is MessageItem -> it.copy(highlightSearchResult = false)
        else -> it
    }
}

/**
 * When search is inactive the list is returned as is, so old highlights stay until
 * removeSearchHighlight runs. Matching is by message id, and messages not in the results keep
 * their current highlight state.
 */
fun List<ChatItem>.highlightSearchResults(results: List<FoundMessage>, searchActive: Boolean): List<ChatItem> {
    if (!searchActive) return this

    val found = results.associateBy { it.id }

    return map {
        if (it is MessageItem && found.containsKey(it.id)) {
            val result = found[it.id]

            it.copy(
                highlightSearchResult = true,
                highlightSpans = result?.formatted.getHighlightIndexes()
            )
        } else it
    }
}

/**
 * Quote loading sets LOADING. A finished load sets NORMAL with the given quote, which may be null.
 * A failed load sets DELETED.
 */
fun List<ChatItem>.withQuoteLoadStarted(messageId: Long) = map {
    when {
        it is MessageItem && it.id == messageId -> it.copy(quoteState = QuoteState.LOADING)
        else -> it
    }
}

fun List<ChatItem>.withQuoteLoadFinished(messageId: Long, quote: MessageItem?) = map {
    when {
        it is MessageItem && it.id == messageId -> {
            it.copy(quotedMessage = quote, quoteState = QuoteState.NORMAL)
        }
        else -> it
    }
}

fun List<ChatItem>.withQuoteLoadFailed(messageId: Long) = map {
    when {
        it is MessageItem && it.id == messageId -> it.copy(quoteState = QuoteState.DELETED)
        else -> it
    }
}

/**
 * Expanding and collapsing switch the state between EXPANDED and NORMAL, whatever the previous
 * state was.
 */
fun List<ChatItem>.expandQuote(messageId: Long) = map {
    when {
        it is MessageItem && it.id == messageId -> it.copy(quoteState = QuoteState.EXPANDED)
        else -> it
    }
}

fun List<ChatItem>.collapseQuote(messageId: Long) = map {
    when {
        it is MessageItem && it.id == messageId -> it.copy(quoteState = QuoteState.NORMAL)
        else -> it
    }
}

fun List<ChatItem>.showDownloadProgress(messageId: Long, show: Boolean) = map {
    when {
        it is MessageItem && it.id == messageId -> it.copy(progressVisible = show)
        else -> it
    }
}

fun List<ChatItem>.setStatus(idempotencyId: String, newStatus: ChatMessageStatus) = map {
    if (it is MessageItem && it.idempotencyId == idempotencyId) it.copy(status = newStatus) else it
}

fun MessageItem.setItemSelected(selected: Boolean) = copy(selected = selected)
fun MessageItem.setSelectionActive(active: Boolean) = copy(selectionActive = active)
fun MessageItem.setAnimateSelection(animate: Boolean) = copy(animateSelection = animate)
/**
 * Flips the chip with this index, but never the CUSTOM chip, which only appendCustomComment
 * changes.
 */
fun List<RatingChip>.toggle(index: Int) = map {
    if (it.index == index && it.type != RatingChipType.CUSTOM) it.copy(checked = !it.checked) else it
}

/**
 * Non-empty text becomes the custom chip's label and checks it. Empty text restores emptyText and
 * unchecks it.
 */
fun List<RatingChip>.appendCustomComment(text: String) = map {
    if (it.type == RatingChipType.CUSTOM) {
        it.copy(
            label = text.ifEmpty { null } ?: it.emptyText,
            checked = text.isNotEmpty()
        )
    } else {
        it
    }
}

/**
 * The rules are checked in order and decide whether a message ends its group. A change of owner
 * gives LAST, system messages are always LAST, and a bot message is also LAST before a selection
 * widget or buttons item. Example: bot then bot gives NORMAL; bot then user gives LAST.
 */
fun getActualPosition(current: ChatItem, next: ChatItem) = when {
    current.owner == ContentOwner.OPERATOR && next.owner != ContentOwner.OPERATOR -> ContentPosition.LAST
    current.owner == ContentOwner.BOT && next.owner != ContentOwner.BOT -> ContentPosition.LAST
    current.owner == ContentOwner.BOT && next.type == ContentType.SELECTION_WIDGET -> ContentPosition.LAST
    current.owner == ContentOwner.BOT && next.type == ContentType.BUTTONS -> ContentPosition.LAST
    current.owner == ContentOwner.USER && next.owner != ContentOwner.USER -> ContentPosition.LAST
    current.owner == ContentOwner.SYSTEM -> ContentPosition.LAST
    else -> ContentPosition.NORMAL
}

/**
 * Only the start of the string is checked, and the check is case-sensitive. The deep-link prefixes
 * count as external too.
 */
val String.hasExternalLink get() = listOf("http://", "https://").any { this.startsWith(it) } || hasDeepLink

val String.hasDeepLink get() = listOf("exampleonline://", "exampleinvest://").any { this.startsWith(it) }

val String.hasMailtoLink get() = startsWith(prefix = "mailto:")

val ChatButton.hasExternalLink get() = command.hasExternalLink

val MessageItem.hasSpannableLinks get() = spannableParts.any { it is SpannablePart.Link }

val MessageItem.hasDeepLink get() = message.hasDeepLink

val List<ChatItem>.hasLoadMoreItem get() = any { it.type == ContentType.LOADER }

val List<ChatItem>.hasUploadProgressItem get() = any { it.type == ContentType.UPLOAD_PROGRESS }

val List<ChatItem>.hasTypingItem get() = any { it.type == ContentType.TYPING }

val List<ChatItem>.hasHeader get() = any { it.type == ContentType.HEADER }

val List<ChatItem>.selectedCount get() = filterIsInstance<MessageItem>().count { it.selected }

val List<ChatItem>.isSelectionActive get() = filterIsInstance<MessageItem>().any { it.selectionActive }

val List<ChatItem>.hasButtons get() = any { it.type == ContentType.BUTTONS }

/**
 * Returns the last non-empty buttons bundle, or null when there is none.
 */
val List<ChatItem>.currentButtons
    get() = lastOrNull {
        it is ChatButtonsBundle && it.content.isNotEmpty()
    } as? ChatButtonsBundle

/**
 * Only the first item decides the type, and an empty bundle gives false.
 */
val SelectionWidgetBundle.isAccountsList get() = items.firstOrNull()?.widgetType == WidgetItem.Type.ACCOUNT

/**
 * Each card number loses a leading "*", is cut to its last four characters and gets "*" back.
 * Example: name "Main" with cards ["*1234567", "89"] gives "Main, *4567, *89". With no cards, only
 * the name is returned.
 */
val WidgetItemAccount.displayedName: String
    get() {
        val cardsSting = attachedCards.map {
            it.removePrefix(prefix = "*").takeLast(4)
        }.joinToString(", ") { "*$it" }

        return if (cardsSting.isNotEmpty()) "$name, $cardsSting" else name
    }

/**
 * Joins text parts and link titles with no separator, and falls back to message when there are no
 * parts.
 */
val MessageItem.plainText: String
    get() = if (spannableParts.isNotEmpty()) {
        spannableParts.joinToString(separator = "") { spannablePart ->
            when (spannablePart) {
                is SpannablePart.Text -> spannablePart.text
                is SpannablePart.Link -> spannablePart.title
            }
        }
    } else message

/**
 * Only the first WIDGET_MAX_VISIBLE_ITEMS items are shown while the show-more control is visible.
 */
val SelectionWidgetBundle.visibleItems: List<WidgetItem>
    get() = if (showMoreVisible) items.take(WIDGET_MAX_VISIBLE_ITEMS) else items

@JvmName("hideButtons")
fun List<ChatItem>.hideButtons() = this.filter { it is ChatButtonsBundle == false }

/**
 * Maps each widget button command to its title across all messages. When a command repeats, the
 * later title wins.
 */
private fun List<ChatItem>.extractCommands(): Map<String, String> = this.flatMap {
    when (it) {
        is MessageItem -> it.widget?.buttons?.content ?: emptyList()
        else -> emptyList()
    }
}.associate { it.command to (it.title) }

/**
 * When the message text equals a known command, it is replaced with the button title. The command
 * is kept as deepLink if it is a deep link, and an empty string is stored otherwise.
 */
private fun MessageItem.prettify(commands: Map<String, String>): MessageItem {
    return when (commands.containsKey(message)) {
        true -> copy(deepLink = message.takeIf { it.hasDeepLink } ?: "", message = commands[message] ?: "")
        false -> this
    }
}

private const val WIDGET_MAX_VISIBLE_ITEMS = 3
private const val WIDGET_VISIBLE_CARD_NUMBERS = 4
