/*
 * Provides three Russian header labels: one explicit calendar date and two relative day words.
 */
package ru.telvoro.brivilix3.screenshottesting.widget

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

class ChatCellHeaderPreviewProvider : CollectionPreviewParameterProvider<String>(
    listOf("31 декабря", "Вчера", "Сегодня")
)
