/*
 * Renders user text messages through ChatCellMessageUser so that link rendering can be checked in
 * the IDE preview. Each preview copies StubData.dummy with a text and a whereby list of
 * SpannablePart pieces. Text pieces are plain, and a Link piece pairs display text with a target
 * URL. The first preview also sets hasLinks and urlRanges. The second leaves both at the stub's
 * values and puts raw URLs, a trailing slash, a bare domain and a mail address inside plain Text
 * parts.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.telvoro.brivilix3.domain.model.basic.SpannablePart
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellMessageUser
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubData

@Composable
@Preview(showBackground = true)
private fun linkTextPreview() {
    // Joining the whereby texts in order gives exactly text: "Message with " + "link" + the rest.
    // The Link shows "link" but targets a separate address.
    val data = StubData.dummy.copy(
        type = ContentType.TEXT,
        position = ContentPosition.NORMAL,
        text = "Message with link and plain text link http://google.ru and no scheme bank.example",
        hasLinks = true,
        urlRanges = listOf(8 to 12, 22 to 32),
        whereby = listOf(
            SpannablePart.Text("Message with "),
            SpannablePart.Link("link", "http://bank.example"),
            SpannablePart.Text(" and plain text link http://google.ru and no scheme bank.example")
        )
    )
    ChatCellMessageUser(data)
}

@Composable
@Preview(showBackground = true)
private fun plainTextLinkPreview() {
    // The raw addresses here sit only in a Text part, so any link styling they get must come from
    // the cell itself.
    val data = StubData.dummy.copy(
        type = ContentType.TEXT,
        position = ContentPosition.NORMAL,
        text = "Message with link and http://google.ru and slash http://google.ru/ and no scheme bank.example and mail test@mail.ru",
        whereby = listOf(
            SpannablePart.Text("Message with "),
            SpannablePart.Link("link", "http://bank.example"),
            SpannablePart.Text(" and http://google.ru and slash http://google.ru/ and no scheme bank.example and mail test@mail.ru")
        )
    )
    ChatCellMessageUser(data)
}
