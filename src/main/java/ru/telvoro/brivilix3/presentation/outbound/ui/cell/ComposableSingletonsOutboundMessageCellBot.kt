/*
 * Renders the bot outbound message cell in an IDE preview with a long text and a media attachment,
 * using stub avatar and bubble content.
 */
package ru.telvoro.brivilix3.presentation.outbound.ui.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubAvatar
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubImage
import ru.telvoro.brivilix3.presentation.outbound.ui.OutboundDetailsScreenStubs

/**
 * copy keeps the rest of the shared stub message and changes only id, position, text and media, so
 * the cell is drawn with a long text beside the stub image bubble.
 */
@Preview(showBackground = true)
@Composable
fun previewLongTextCell() = OutboundMessageCellBot(
    item = OutboundDetailsScreenStubs.message.copy(
        id = 2,
        position = ContentPosition.LAST,
        messageText = "Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book.",
        media = OutboundDetailsScreenStubs.media
    ),
    avatarContent = {
        StubAvatar()
    },
    bubbleContent = {
        StubImage()
    }
)
