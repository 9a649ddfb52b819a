/*
 * Builds image-attachment variants of the stub message and renders them through the operator and
 * user chat cells for the IDE preview. Each preview copies StubData.dummy, overrides the type,
 * owner, attachment flag and media list, and passes StubImage into the imageContent slot.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellMessageOperator
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellMessageUser
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubAvatar
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubData
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubImage

@Composable
@Preview(showBackground = true)
internal fun operatorImageMessagePreview() {
    // Only this operator variant sets position to LAST. The user variant keeps whatever position
    // the stub carries.
    val data = StubData.dummy.copy(
        type = ContentType.IMAGE,
        owner = ContentOwner.OPERATOR,
        position = ContentPosition.LAST,
        isAttachment = true,
        media = listOf(StubData.media)
    )
    // The operator cell also takes an avatar slot, filled here with StubAvatar.
    ChatCellMessageOperator(data, avatarContent = { StubAvatar() }, imageContent = { StubImage() })
}

@Composable
@Preview(showBackground = true)
internal fun userImageMessagePreview() {
    val data = StubData.dummy.copy(
        type = ContentType.IMAGE,
        owner = ContentOwner.USER,
        isAttachment = true,
        media = listOf(StubData.media)
    )
    ChatCellMessageUser(data, imageContent = { StubImage() })
}

/**
 * The body is empty, so this preview shows only its background.
 */
@Composable
@Preview(showBackground = true)
private fun emptyContentPreview() {
}
