/*
 * Runs the click action of a widget item by walking its visible blocks in order and handling each
 * block's payload. Links and deep links are opened through the context, bot commands are sent as a
 * text message over the session's web socket store, and any other payload is ignored.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import android.content.Context
import ru.telvoro.brivilix3.di.component.SessionScopedComponent
import ru.telvoro.brivilix3.domain.model.BusinessActionPayload
import ru.telvoro.brivilix3.domain.model.WidgetItem
import ru.telvoro.brivilix3.framework.openUrl
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStore

fun invokeWidgetActionClick(context: Context, item: WidgetItem) {
    // Every visible block is handled, so an item with several blocks fires several actions, and an
    // item with none does nothing.
    item.actions.visibleBlocks.forEach { blockItem ->
        when (blockItem.actionPayload) {
            is BusinessActionPayload.Link -> context.openUrl(blockItem.actionPayload.url)
            is BusinessActionPayload.DeepLink -> context.openUrl(blockItem.actionPayload.url)
            is BusinessActionPayload.BotCommand -> {
                // A label "Pay" with command "/pay" yields "[Pay](/pay)".
                val template =
                    "[${blockItem.actionPayload.label}](${blockItem.actionPayload.command})"
                SessionScopedComponent.get(context).webSocketStore()
                    .accept(WebSocketStore.Intent.SendTextMessage(template, null))
            }
            else -> Unit
        }
    }
}
