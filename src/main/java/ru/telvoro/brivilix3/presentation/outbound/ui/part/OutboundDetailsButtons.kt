/*
 * Draws an outbound message's visible action blocks as a wrapping row of buttons and text, and
 * sends each button press to the caller's callbacks. Each click first reports an
 * OutboundButtonClicked view event, then branches on the block's action type: bot command, link or
 * deep link, close, or a request for more blocks. Every callback defaults to a no-op, so a caller
 * that passes none gets buttons that do nothing when pressed.
 */
package ru.telvoro.brivilix3.presentation.outbound.ui.part

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import button.ViennaButton
import torlevia.TorleViaDefaults
import ru.telvoro.brivilix3.domain.model.BusinessActionBlock
import ru.telvoro.brivilix3.domain.model.BusinessActionPayload
import ru.telvoro.brivilix3.domain.model.BusinessActions
import ru.telvoro.brivilix3.domain.type.BusinessActionType
import ru.telvoro.brivilix3.domain.type.BusinessBlockType
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.outbound.viewevent.OutboundDetailsViewEvent

@Composable
fun OutboundDetailsButtons(
  avatar: String,
  outboundId: Long,
  messageExternalId: String,
  actions: BusinessActions,
  modifier: Modifier = Modifier,
  onViewEvent: (MviView.ViewEvent) -> Unit = {},
  onInterested: (String) -> Unit = {},
  onNotInterested: () -> Unit = {},
  onUrlClick: (String) -> Unit = {},
  buttonContent: @Composable (url: String) -> Unit = {})
{
  // FlowRow moves buttons onto a new line when the row runs out of width.
  FlowRow(
    modifier = modifier.fillMaxWidth().wrapContentHeight().padding(bottom = 8.dp),
    horizontalArrangement = Arrangement.Start
  ) {
    // Blocks are drawn in the order getVisibleBlocks returns them.
    actions.getVisibleBlocks().forEach { block ->
      when (block.blockType) {
        BusinessBlockType.BUTTON_PRIMARY -> {
          // The click lambda is remembered with every value it captures as a key, so a new lambda
          // is built only when one of them changes and a stale id or callback is never called.
          ViennaButton(
            modifier = Modifier.testTag("outbound_button_primary").padding(horizontal = 4.dp, vertical = 8.dp),

            text = block.text,
            onClick = remember(outboundId, messageExternalId, block, onViewEvent, onInterested, onNotInterested, onUrlClick) {
              { onButtonClicked(outboundId, messageExternalId, block, onViewEvent, onInterested, onNotInterested, onUrlClick) }
            },
            appearance = TorleViaDefaults.appearanceWithStyle(),
            dimensions = TorleViaDefaults.largeDimensions()
          )
        }

        BusinessBlockType.BUTTON_SECONDARY -> {
          // This differs from the primary button only in its test tag and tertiary appearance;
          // clicks are handled the same way.
          ViennaButton(
            modifier = Modifier.testTag("outbound_button_secondary").padding(horizontal = 4.dp, vertical = 8.dp),

            text = block.text,
            onClick = remember(outboundId, messageExternalId, block, onViewEvent, onInterested, onNotInterested, onUrlClick) {
              { onButtonClicked(outboundId, messageExternalId, block, onViewEvent, onInterested, onNotInterested, onUrlClick) }
            },
            appearance = TorleViaDefaults.tertiaryAppearance(),
            dimensions = TorleViaDefaults.largeDimensions()
          )
        }

        // BUTTONS_ROW and LINK blocks draw nothing here.
        BusinessBlockType.BUTTONS_ROW -> {
        }
        BusinessBlockType.LINK -> {
        }
        BusinessBlockType.TEXT -> {
          // Text blocks get no click handler; the avatar and the buttonContent slot are passed
          // through.
          OutboundDetailsTextButton(block.text, avatar, buttonContent = buttonContent)
        }
      }
    }
  }
}

private fun onButtonClicked(outboundId: Long,
                            externalId: String,
                            actionBlock: BusinessActionBlock,
                            onViewEvent: (MviView.ViewEvent) -> Unit,
                            onInterested: (String) -> Unit,
                            onNotInterested: () -> Unit,
                            onUrlClick: (String) -> Unit) {
  // The event is sent before the type check, so EMPTY, UNKNOWN and mismatched payloads are still
  // reported.
  onViewEvent(OutboundDetailsViewEvent.OutboundButtonClicked(externalId = externalId, actionBlock = actionBlock))
  val payload = actionBlock.actionPayload
  when (actionBlock.actionType) {
    BusinessActionType.EMPTY -> {
    }
    BusinessActionType.UNKNOWN -> {
    }

    // A safe cast guards each payload, and a payload of the wrong subtype is skipped without
    // error.
    BusinessActionType.BOT_COMMAND -> {
      (payload as? BusinessActionPayload.BotCommand)?.let {
        // Label "Yes" with command "/yes" becomes "[Yes](/yes)".
        onInterested.invoke("[${it.label}](${it.command})")
      }
    }

    BusinessActionType.LINK -> {
      (payload as? BusinessActionPayload.Link)?.let {
        onUrlClick.invoke(it.url)
      }
    }

    // Deep links use the same onUrlClick as plain links, so the callback can't tell which type it
    // got.
    BusinessActionType.DEEPLINK -> {
      (payload as? BusinessActionPayload.DeepLink)?.let {
        onUrlClick.invoke(it.url)
      }
    }

    BusinessActionType.CLOSE -> {
      // CLOSE reads no payload.
      onNotInterested()
    }

    BusinessActionType.SHOW_BLOCKS -> {
      (payload as? BusinessActionPayload.NewBlocks)?.let {
        // The new blocks are requested by key through a view event rather than drawn here.
        onViewEvent(OutboundDetailsViewEvent.ShowNewBlocksClicked(outboundId =  outboundId, keys = it.blocks))
      }
    }
  }
}
