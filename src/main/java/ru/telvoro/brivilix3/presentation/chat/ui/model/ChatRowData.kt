package ru.telvoro.brivilix3.presentation.chat.ui.model

/**
 * Mutable holder of row, parent and text measurements, each starting at zero or empty.
 */
class ChatRowData {
    var rowWidth = 0
    var rowHeight = 0

    var parentWidth = 0

    var lastLineWidth = 0.0f
    var lineCount = 0
    var text : String = ""
    var textWidth = 0

}
