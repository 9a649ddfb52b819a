/*
 * Previews TimeStatusUser for four ChatMessageStatus values stacked in one Column, so all four
 * show in a single preview frame.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus

@Composable
@Preview(name = "State Matrix", showBackground = true)
private fun statusesPreview() {
    Column {
        // Each row gets its own time label, so the rows stay distinguishable.
        TimeStatusUser(label = "01:23", status = ChatMessageStatus.WAITING)
        TimeStatusUser(label = "23:45", status = ChatMessageStatus.RECEIVED)
        TimeStatusUser(label = "00:01", status = ChatMessageStatus.READ)
        TimeStatusUser(label = "11:22", status = ChatMessageStatus.FAILED)
    }
}
