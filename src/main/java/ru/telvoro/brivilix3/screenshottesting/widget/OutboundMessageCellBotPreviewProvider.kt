/*
 * Supplies preview data for the outbound bot cell preview. It passes a_2 a list built from the
 * shared stub message, copied with id 2, position LAST, the stub media and a long text.
 */
package ru.telvoro.brivilix3.screenshottesting.widget

import app.preview.a_2
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.presentation.outbound.ui.OutboundDetailsScreenStubs

/**
 * The list holds one message; add more copy() entries to cover other positions or texts.
 */
class OutboundMessageCellBotPreviewProvider :
  a_2<ChatsContentItem.Outbound>(
    listOf(
      OutboundDetailsScreenStubs.message.copy(
        id = 2L,
        contentPosition = ContentPosition.LAST,
        media = OutboundDetailsScreenStubs.media,
        text = "Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, " +
            "when an unknown printer took a galley of type and scrambled it to make a type specimen book.",
      )
    )
  )
