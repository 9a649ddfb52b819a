/*
 * Feeds Compose previews of the outbound details screen with four view states. Each state is a
 * copy of OutboundDetailsScreenStubs.state with a few fields overridden.
 * CollectionPreviewParameterProvider exposes the list as its values, one preview per entry, in
 * list order. The states go from a visible input, through an editable message list and two
 * read-only ones, to a state where both messages are marked read and delivered.
 */
package ru.telvoro.brivilix3.screenshottesting.screen

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import java.time.LocalDateTime
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.presentation.outbound.ui.OutboundDetailsScreenStubs
import ru.telvoro.brivilix3.presentation.outbound.viewstate.OutboundDetailsViewState

/**
 * The first entry shows the input and keeps the stub's own messages. The second hides the input
 * but stays editable, with an outgoing message that has media and actions (id 2), an incoming
 * message (id 1) and a date header. The third is read-only with only the id 2 message and the
 * header. The fourth is read-only with the incoming and outgoing pair both read and delivered, and
 * no header. The header's dateTime is read from the clock when the list is built, so it changes
 * between runs while its text stays fixed.
 */
class OutboundDetailsScreenRootPreviewProvider :
    CollectionPreviewParameterProvider<OutboundDetailsViewState>(
        listOf(
            OutboundDetailsScreenStubs.state.copy(
                isInputVisible = true
            ),
            OutboundDetailsScreenStubs.state.copy(
                isInputVisible = false,
                isReadOnly = false,
                messages = listOf(
                    OutboundDetailsScreenStubs.message.copy(
                        text = "Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book.",
                        media = OutboundDetailsScreenStubs.media,
                        actions = OutboundDetailsScreenStubs.actions,
                        id = 2
                    ),
                    OutboundDetailsScreenStubs.message.copy(
                        text = "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
                        id = 1,
                        isIncoming = true
                    ),

                    ChatsContentItem.Header(
                        dateTime = LocalDateTime.now(),
                        text = "Сегодня",
                        isFirst = true
                    ),
                )
            ),

            OutboundDetailsScreenStubs.state.copy(
                isInputVisible = false,
                isReadOnly = true,
                messages = listOf(
                    OutboundDetailsScreenStubs.message.copy(
                        text = "Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book.",
                        media = OutboundDetailsScreenStubs.media,
                        actions = OutboundDetailsScreenStubs.actions,
                        id = 2
                    ),

                    ChatsContentItem.Header(
                        dateTime = LocalDateTime.now(),
                        text = "Сегодня",
                        isFirst = true
                    ),
                )
            ),

            OutboundDetailsScreenStubs.state.copy(
                isInputVisible = false,
                isReadOnly = true,
                messages = listOf(
                    OutboundDetailsScreenStubs.message.copy(
                        text = "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
                        isRead = true,
                        isDelivered = true,
                        id = 1,
                        isIncoming = true
                    ),
                    OutboundDetailsScreenStubs.message.copy(
                        text = "Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book.",
                        isRead = true,
                        isDelivered = true,
                        media = OutboundDetailsScreenStubs.media,
                        id = 2
                    ),
                )
            ),
        )
    ) {
    // Gives no display name for any index, so this provider does not label its entries.
    override fun getDisplayName(index: Int): String? = null
}
