/*
 * Extension functions that keep a chat's content list in display order and update chat-list
 * entries by returning new lists or data-class copies instead of changing items in place. The
 * header, position and button helpers each derive one display field from an item's neighbours or
 * its place in the list. The merge helpers insert, append and prepend add incoming items and move
 * or drop transient items such as typing, upload progress and button rows. The selection helpers
 * switch flags on Message and Outbound items together, while status, delete and update match
 * Message items only.
 */
package ru.telvoro.brivilix3.framework.extension

import java.time.LocalDateTime
import java.time.ZonedDateTime
import ru.telvoro.brivilix3.domain.model.BusinessActionBlock
import ru.telvoro.brivilix3.domain.model.BusinessActions
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.model.ChatsListItem
import ru.telvoro.brivilix3.domain.model.basic.SpannablePart
import ru.telvoro.brivilix3.domain.tools.StringsProvider
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.framework.util.InlinedLinksParser

/**
 * Rebuilds day headers from scratch: old HEADER items are dropped, one header goes before
 * everything, and another is added whenever a Message or Outbound falls on a different day from
 * the current header. With no Message or Outbound the input is returned as is, old headers
 * included. Example: messages Mon 10:00, Mon 18:00, Tue 09:00 give Header(Mon), m1, m2,
 * Header(Tue), m3.
 */
internal fun List<ChatsContentItem>.withHeaders(resources: StringsProvider): List<ChatsContentItem> {
    // Filtering out existing headers first means repeated calls do not stack duplicate headers.
    val withNormalItems = this.filter { it.type != ContentType.HEADER }

    val firstOfAll = withNormalItems
        .firstOrNull { it is ChatsContentItem.Message || it is ChatsContentItem.Outbound }
        ?: return this

    val updatedList: MutableList<ChatsContentItem> = mutableListOf()

    // firstOfAll is always a Message or Outbound here, so the else branch only completes the when.
    val startDate = when (firstOfAll) {
        is ChatsContentItem.Message -> firstOfAll.dateTime
        is ChatsContentItem.Outbound -> firstOfAll.dateTime
        else -> LocalDateTime.now()
    }

    // The first header uses the first message's date, so the loop adds no second header for it;
    // any non-message items ahead of that message, such as a loader, end up after this header.
    var currentHeader: ChatsContentItem.Header = ChatsContentItem.Header(
        time = startDate,
        text = HeaderUtils.buildDateLabel(startDate, resources),
        isToday = HeaderUtils.areDaysTheSame(startDate, HeaderUtils.today)
    )

    updatedList += currentHeader

    withNormalItems.forEach { item ->
        when (item) {
            is ChatsContentItem.Message -> {
                // The label is built for every message, not only when a header opens, because each
                // message stores it in headerDateLabel.
                val label = HeaderUtils.buildDateLabel(item.dateTime, resources)

                // Days are compared with the current header, not the previous item, so
                // out-of-order dates repeat headers: Tue, Mon, Tue yields three headers.
                if (!HeaderUtils.areDaysTheSame(item.dateTime, currentHeader.time)) {
                    currentHeader = ChatsContentItem.Header(
                        time = item.dateTime,
                        text = label,
                        isToday = HeaderUtils.areDaysTheSame(item.dateTime, HeaderUtils.today)
                    )

                    updatedList += currentHeader
                }

                updatedList += item.copy(headerDateLabel = label)
            }

            is ChatsContentItem.Outbound -> {
                val label = HeaderUtils.buildDateLabel(item.dateTime, resources)

                if (!HeaderUtils.areDaysTheSame(item.dateTime, currentHeader.time)) {
                    currentHeader = ChatsContentItem.Header(
                        time = item.dateTime,
                        text = label,
                        isToday = HeaderUtils.areDaysTheSame(item.dateTime, HeaderUtils.today)
                    )

                    updatedList += currentHeader
                }

                // Outbound items can open a header but do not get a headerDateLabel.
                updatedList += item
            }

            else -> {
                // Other item types never open a header and keep their relative place.
                updatedList += item
            }
        }
    }

    return updatedList
}

/**
 * Only a Message with buttons at the very last index gets buttonsRequestFocus true; earlier ones
 * are reset to false, and if the last item is another type no message gets focus.
 */
internal fun List<ChatsContentItem>.withButtons(): List<ChatsContentItem> {
    return mapIndexed { index, item ->
        if (item is ChatsContentItem.Message && item.buttons.isNotEmpty()) {
            item.copy(buttonsRequestFocus = index == this.lastIndex)
        } else {
            item
        }
    }
}

/**
 * Message and Outbound items at the end become LAST; elsewhere getActualPosition compares them
 * with the next item of any type. index + 1 is in range because those branches exclude the last
 * index.
 */
internal fun List<ChatsContentItem>.withPositions(): List<ChatsContentItem> {
    return mapIndexed { index, item ->
        if (index == this.lastIndex && item is ChatsContentItem.Message) {
            item.copy(position = ContentPosition.LAST)
        } else if (index != this.lastIndex && item is ChatsContentItem.Message) {
            item.copy(position = getActualPosition(this[index], this[index + 1]))
        } else if (index == this.lastIndex && item is ChatsContentItem.Outbound) {
            item.copy(position = ContentPosition.LAST)
        } else if (index != this.lastIndex && item is ChatsContentItem.Outbound) {
            item.copy(position = getActualPosition(this[index], this[index + 1]))
        } else {
            item
        }
    }
}

/**
 * These helpers return copies; the receiver is left unchanged.
 */
internal fun ChatsContentItem.Message.setItemSelected(selected: Boolean) =
    this.copy(selected = selected)

internal fun ChatsContentItem.Message.setAnimateSelection(animate: Boolean) =
    this.copy(animateSelection = animate)

internal fun ChatsContentItem.Message.setSelectionActive(active: Boolean) =
    this.copy(selectionActive = active)

internal fun ChatsContentItem.Outbound.setItemSelected(selected: Boolean) =
    this.copy(selected = selected)

internal fun ChatsContentItem.Outbound.setAnimateSelection(animate: Boolean) =
    this.copy(animateSelection = animate)

internal fun ChatsContentItem.Outbound.setSelectionActive(active: Boolean) =
    this.copy(selectionActive = active)

/**
 * Drops typing and upload-progress items, appends the new item at the end, then re-adds the
 * original upload-progress item after it. The typing item is not restored. The new item is placed
 * by list order, not by its time.
 */
internal fun List<ChatsContentItem>.insert(item: ChatsContentItem): List<ChatsContentItem> {
    return this
        .filterNot {
            it.type == ContentType.TYPING || it.type == ContentType.UPLOAD_PROGRESS
        }
        .plus(listOf(item).sortedWith { left, right ->
            if (left is ChatsContentItem.Message && right is ChatsContentItem.Message &&
                left.idempotencyId > right.idempotencyId
            ) {
                1
            } else if (left is ChatsContentItem.Message && right is ChatsContentItem.Message &&
                left.idempotencyId < right.idempotencyId
            ) {
                -1
            } else {
                0
            }
        })
        .plus(
            mutableListOf<ChatsContentItem>().apply {
                // The upload progress item is moved to the end of the list
                if (this@insert.hasUploadProgressItem) {
                    // find cannot fail here because hasUploadProgressItem checked for the same
                    // type; only the first such item is carried over.
                    add(
                        this@insert.find { it.type == ContentType.UPLOAD_PROGRESS }
                            ?: error("Upload progress item not found")
                    )
                }
            }
        )
}

/**
 * Existing items whose id matches a new one are removed, then BUTTONS items are moved after the
 * new items, keeping their own order. Example: [A, Btn] append [C] gives [A, C, Btn].
 */
internal fun List<ChatsContentItem>.append(newItems: List<ChatsContentItem>): List<ChatsContentItem> {
    val newIds = newItems.map { it.id }.toSet()
    // Selection mode is read from the list before merging so incoming messages show the same
    // selection state as those already shown.
    val isSelectionActive = this.isSelectionActive()
    val preparedItems = newItems
        .map {
            when (it) {
                is ChatsContentItem.Message -> it.setSelectionActive(isSelectionActive)
                else -> it
            }
        }
    // Existing button items stay after the appended ones
    return this.filterNot { newIds.contains(it.id) }
        .partition { it.type != ContentType.BUTTONS }
        .let {
            it.first + preparedItems + it.second
        }
}

/**
 * New items go first; older copies with the same id are removed from the existing part, and new
 * messages take on the current selection mode.
 */
internal fun List<ChatsContentItem>.prepend(newItems: List<ChatsContentItem>): List<ChatsContentItem> {
    val newIds = newItems.map { it.id }.toSet()
    val isSelectionActive = this.isSelectionActive()

    return newItems
        .map {
            when (it) {
                is ChatsContentItem.Message -> it.setSelectionActive(isSelectionActive)
                else -> it
            }
        }
        .plus(this.filterNot { newIds.contains(it.id) })
}

internal fun List<ChatsContentItem>.hideUploadProgress(): List<ChatsContentItem> {
    return this.filterNot { it.type == ContentType.UPLOAD_PROGRESS }
}

internal fun List<ChatsContentItem>.hideLoadMore(): List<ChatsContentItem> {
    return this.filterNot { it.type == ContentType.LOADER }
}

/**
 * Adds at most one progress item; an existing one keeps its isMultipleFiles value.
 */
internal fun List<ChatsContentItem>.showUploadProgress(isMultipleFiles: Boolean): List<ChatsContentItem> {
    return if (this.hasUploadProgressItem) this
    else this + listOf(ChatsContentItem.UploadProgress(isMultipleFiles = isMultipleFiles))
}

/**
 * No-op if a loader exists. At the bottom the loader is appended; at the top a leading HEADER is
 * replaced by it, so [Header, m1] becomes [LoadMore, m1].
 */
internal fun List<ChatsContentItem>.showLoadMore(showAtBottom: Boolean = false): List<ChatsContentItem> {
    if (hasLoadMoreItem) return this
    if (showAtBottom) return this + listOf(ChatsContentItem.LoadMore())

    val withoutHeader = this.isNotEmpty() && this.first().type == ContentType.HEADER
    return if (withoutHeader) {
        listOf(ChatsContentItem.LoadMore()) + this.drop(1)
    } else {
        listOf(ChatsContentItem.LoadMore()) + this
    }
}

/**
 * True when any Message or Outbound has selectionActive; an empty list gives false.
 */
internal fun List<ChatsContentItem>.isSelectionActive(): Boolean {
    listOf(
        this.filterIsInstance<ChatsContentItem.Message>()
            .any { it.selectionActive },
        this.filterIsInstance<ChatsContentItem.Outbound>()
            .any { it.selectionActive },
    ).let {
        return it.any { it }
    }
}

/**
 * Counts selected Message and Outbound items together.
 */
internal val List<ChatsContentItem>.selectedCount: Int
    get() = this.filterIsInstance<ChatsContentItem.Message>()
        .count { it.selected } +
            this.filterIsInstance<ChatsContentItem.Outbound>()
                .count { it.selected }

/**
 * Matches idempotencyId on both Message and Outbound, and updates every match, not just the first.
 */
internal fun List<ChatsContentItem>.setItemSelected(
    idempotencyId: String,
    selected: Boolean,
): List<ChatsContentItem> {
    return map {
        when (it) {
            is ChatsContentItem.Message ->
                if (it.idempotencyId == idempotencyId) it.setItemSelected(selected)
                else it

            is ChatsContentItem.Outbound ->
                if (it.idempotencyId == idempotencyId) it.setItemSelected(selected)
                else it

            else -> it
        }
    }
}

/**
 * Turning selection on keeps each item's selected flag; turning it off clears selected on every
 * item. Both paths enable the selection animation.
 */
internal fun List<ChatsContentItem>.setSelectionActive(active: Boolean) = map {
    when (it) {
        is ChatsContentItem.Message -> {
            if (active) it.setAnimateSelection(true).setSelectionActive(true)
            else it.setAnimateSelection(true).setItemSelected(false).setSelectionActive(false)
        }

        is ChatsContentItem.Outbound -> {
            if (active) it.setAnimateSelection(true).setSelectionActive(true)
            else it.setAnimateSelection(true).setItemSelected(false).setSelectionActive(false)
        }

        else -> it
    }
}

/**
 * Only Message items are updated; an Outbound with the same idempotencyId keeps its status.
 */
internal fun List<ChatsContentItem>.setStatus(
    idempotencyId: String,
    newStatus: ChatMessageStatus,
) = map {
    when (it) {
        is ChatsContentItem.Message -> {
            if (it.idempotencyId == idempotencyId) it.copy(status = newStatus)
            else it
        }

        else -> it
    }
}

/**
 * Removes only Message items with the given idempotencyId; every other item type is kept.
 */
internal fun List<ChatsContentItem>.delete(idempotencyId: String): List<ChatsContentItem> {
    return this.filter { item ->
        val idempotency = when (item) {
            is ChatsContentItem.Message -> item.idempotencyId
            else -> return@filter true
        }

        idempotency != idempotencyId
    }
}

/**
 * Matches on the numeric id, not on idempotencyId.
 */
internal fun List<ChatsContentItem>.showDownloadProgress(
    messageId: Long,
    show: Boolean,
) = map {
    when (it) {
        is ChatsContentItem.Message -> {
            if (it.id == messageId) it.copy(progressVisible = show)
            else it
        }

        else -> it
    }
}

/**
 * Only Message items are checked for an existing idempotencyId. A match is updated in place;
 * otherwise the message is appended through insert, which also drops any typing item.
 */
internal fun List<ChatsContentItem>.insertOrUpdate(message: ChatsContentItem.Message): List<ChatsContentItem> {
    val idempotencyIds = this.filterIsInstance<ChatsContentItem.Message>()
        .map { it.idempotencyId }
        .toSet()

    return if (idempotencyIds.contains(message.idempotencyId)) {
        this.update(message)
    } else {
        this.insert(message)
    }
}

/**
 * Copies only id, status and text from newItem and rebuilds spannableParts from the new text;
 * newItem's own spannableParts are ignored, and selection, position, header label and buttons stay
 * from the existing item.
 */
internal fun List<ChatsContentItem>.update(newItem: ChatsContentItem.Message): List<ChatsContentItem> {
    return this.map { item ->
        when (item) {
            is ChatsContentItem.Message -> {
                if (item.idempotencyId == newItem.idempotencyId) {
                    return@map item.copy(
                        id = newItem.id,
                        status = newItem.status,
                        messageText = newItem.messageText,
                        spannableParts = InlinedLinksParser.splitToSpannable(newItem.messageText),
                    )
                }
            }

            else -> return@map item
        }

        return@map item
    }
}

/**
 * Outbound items keep their animateSelection value.
 */
internal fun List<ChatsContentItem>.setShouldAnimateSelection(shouldAnimateSelection: Boolean) =
    this.map {
        when (it) {
            is ChatsContentItem.Message -> it.copy(
                animateSelection = shouldAnimateSelection
            )

            else -> it
        }
    }

internal fun List<ChatsListItem>.updatePin(chatId: String, pinned: Boolean): List<ChatsListItem> {
    return this.map {
        if (it.chatId == chatId) {
            // Pinning again refreshes pinnedAt to the current time; unpinning clears it, which is
            // what isPinned reads.
            it.copy(pinnedAt = if (pinned) ZonedDateTime.now() else null)
        } else {
            it
        }
    }
}

internal fun List<ChatsListItem>.markAsRead(chatId: String): List<ChatsListItem> {
    return this.map {
        if (it.chatId == chatId) {
            it.copy(isNew = false)
        } else {
            it
        }
    }
}

// Keeps only the action blocks whose keys are in the given list
fun ChatsContentItem.refreshVisibleBlocks(keys: List<String>): ChatsContentItem {
    val outbound = this as? ChatsContentItem.Outbound
    if (outbound != null) {
        val actions: BusinessActions? = outbound.actions
        if (actions != null) {
            // allBlocks is filtered as a map, so the resulting order follows its iteration order
            // and keys missing from it are ignored. Items that are not Outbound, or have null
            // actions, are returned unchanged.
            val visibleBlocks: List<BusinessActionBlock> = actions.allBlocks
                .filter { keys.contains(it.key) }
                .values
                .toList()
            return outbound.copy(actions = actions.copy(visibleBlocks))
        }
    }
    return this
}

/**
 * LAST closes a run: when an operator, bot or user item is followed by a different owner, when a
 * bot item is followed by a selection widget or buttons, and always for system items. Example: BOT
 * then BOT buttons gives LAST; USER then USER gives NORMAL. Owners matching none of the checks
 * give NORMAL.
 */
fun getActualPosition(current: ChatsContentItem, next: ChatsContentItem): ContentPosition {
    return if (current.owner == ContentOwner.OPERATOR && next.owner != ContentOwner.OPERATOR) {
        ContentPosition.LAST
    } else if (current.owner == ContentOwner.BOT && next.owner != ContentOwner.BOT) {
        ContentPosition.LAST
    } else if (current.owner == ContentOwner.BOT && next.type == ContentType.SELECTION_WIDGET) {
        ContentPosition.LAST
    } else if (current.owner == ContentOwner.BOT && next.type == ContentType.BUTTONS) {
        ContentPosition.LAST
    } else if (current.owner == ContentOwner.USER && next.owner != ContentOwner.USER) {
        ContentPosition.LAST
    } else if (current.owner == ContentOwner.SYSTEM) {
        ContentPosition.LAST
    } else {
        ContentPosition.NORMAL
    }
}

fun ChatsListItem.isPinned() = this.pinnedAt != null

val ChatsContentItem.Message.hasDeepLink: Boolean
    get() = this.messageText.hasDeepLink

/**
 * True when at least one part is a link.
 */
val ChatsContentItem.Outbound.hasSpannableLinks: Boolean
    get() = this.spannableParts.count { it is SpannablePart.Link } > 0

val ChatsContentItem.Message.hasSpannableLinks: Boolean
    get() = this.spannableParts.count { it is SpannablePart.Link } > 0

/**
 * Link parts contribute their title, not their target; without spannable parts the raw messageText
 * is used.
 */
val ChatsContentItem.Message.plainText: String
    get() = if (this.spannableParts.isNotEmpty()) {
        this.spannableParts.joinToString("") {
            when (it) {
                is SpannablePart.Text -> it.text
                is SpannablePart.Link -> it.title
            }
        }
    } else {
        this.messageText
    }

/**
 * These type checks guard the add and move helpers above, such as insert, showUploadProgress and
 * showLoadMore.
 */
val List<ChatsContentItem>.hasHeader: Boolean
    get() = this.any { it.type == ContentType.HEADER }

val List<ChatsContentItem>.hasTypingItem: Boolean
    get() = this.any { it.type == ContentType.TYPING }

val List<ChatsContentItem>.hasUploadProgressItem: Boolean
    get() = this.any { it.type == ContentType.UPLOAD_PROGRESS }

val List<ChatsContentItem>.hasLoadMoreItem: Boolean
    get() = this.any { it.type == ContentType.LOADER }
