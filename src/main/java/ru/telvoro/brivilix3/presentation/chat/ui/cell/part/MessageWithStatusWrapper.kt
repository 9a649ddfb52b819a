/*
 * Lays out a chat message and its status (such as the time) in one custom Compose layout. The
 * status sits in the bottom-right corner, either beside the last text line or in extra space below
 * it. MessageWithStatusWrapper passes both slots to MessageWithStatusLayout, whose measure policy
 * measures them and writes parentWidth into the shared ChatRowData. It then calls
 * calculateChatWidthAndHeight, which stores rowWidth and rowHeight back into that same object.
 * That sizing reads lineCount, lastLineWidth and textWidth, which populateChatRowData copies from
 * a TextLayoutResult. The previews use hand-set values instead.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData

@Composable
private fun MessageWithStatusLayout(
    modifier: Modifier = Modifier,
    data: ChatRowData,
    content: @Composable () -> Unit,
    onMeasure: ((ChatRowData) -> Unit)? = null,
) {
    // Keyed on data and onMeasure, so a new ChatRowData instance or callback rebuilds the policy.
    // The policy mutates the captured data object during every measure pass.
    val measurePolicy = remember(data, onMeasure) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                val placeables = measurables.map {
                    // Dropping minWidth lets each child report its natural width; the parent's
                    // minimum is applied only to the final row width.
                    it.measure(constraints.copy(minWidth = 0))
                }
                // Throws IllegalArgumentException unless the content emits one or two layout
                // children. The first is the message and the second, if present, the status.
                require(placeables.size in 1..2)
                val messagePlaceable = placeables.first()
                val statusPlaceable = placeables.takeIf { it.size > 1 }?.last()

                // Holds the available width only while sizing, for the single-line fit check. It
                // is overwritten with the reported row width, which is never below
                // constraints.minWidth.
                data.parentWidth = constraints.maxWidth
                calculateChatWidthAndHeight(
                    chatRowData = data,
                    message = messagePlaceable,
                    status = statusPlaceable
                )
                data.parentWidth = data.rowWidth.coerceAtLeast(constraints.minWidth)

                // The callback receives the same mutated object after rowWidth, rowHeight and
                // parentWidth are final.
                onMeasure?.invoke(data)

                return layout(
                    width = data.parentWidth,
                    height = data.rowHeight
                ) {
                    messagePlaceable.place(x = 0, y = 0)
                    // Anchors the status to the bottom-right corner of the row. When the row was
                    // only grown by half the status height plus the offset, the status still
                    // overlaps the message's lower edge.
                    statusPlaceable?.place(
                        x = data.parentWidth - statusPlaceable.width,
                        y = data.rowHeight - statusPlaceable.height,
                    )
                }
            }
        }
    }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

/**
 * Raw pixels, not dp, added to the row height whenever the status is pushed below the text.
 */
private const val STATUS_ADDITIONAL_OFFSET = 10

@Composable
fun MessageWithStatusWrapper(
    modifier: Modifier = Modifier,
    message: @Composable () -> Unit,
    status: @Composable () -> Unit,
    chatRowData: ChatRowData,
    onMeasure: ((ChatRowData) -> Unit)? = null,
) {
    // The message must be emitted before the status, because the measure policy takes the first
    // child as the message.
    MessageWithStatusLayout(
        modifier = modifier,
        data = chatRowData,
        content = {
            message()
            status()
        },
        onMeasure = onMeasure
    )
}

@Preview
@Composable
private fun PreviewMessageUserMultiLineOverlap() = ChatWidgetPreview {
    // With lastLineWidth equal to textWidth, the last line fills the text width, so a status of
    // any width tends to take the grow-height branch.
    val data = ChatRowData().apply {
        text = "Просто не успел посмотреть"
        lineCount = 2
        lastLineWidth = 1110f
        textWidth = 1110
        parentWidth = 1500
    }

    MessageWithStatusWrapper(
        message = {
            Text(
                text = data.text,
                modifier = Modifier.padding(vertical = 8.dp, horizontal = 10.dp)
            )
        },
        status = {
            Text(
                text = "12:30",
                modifier = Modifier.padding(vertical = 8.dp, horizontal = 10.dp)
            )
        },
        chatRowData = data,
    )
}

@Preview
@Composable
private fun PreviewMessageOperatorMultiLine() = ChatWidgetPreview {
    val data = ChatRowData().apply {
        text = "Просто не успелiiiI"
        lineCount = 2
        lastLineWidth = 220f
        textWidth = 220
        parentWidth = 1500
    }

    MessageWithStatusWrapper(
        message = {
            Text(
                text = data.text,
                modifier = Modifier.padding(vertical = 8.dp, horizontal = 10.dp)
            )
        },
        status = {
            Text(
                text = "12:30",
                modifier = Modifier.padding(vertical = 8.dp, horizontal = 10.dp)
            )
        },
        chatRowData = data,
    )
}

@Preview
@Composable
private fun PreviewMessageOperatorSingleLine() = ChatWidgetPreview {
    val data = ChatRowData().apply {
        text = "Просто не успелi"
        lineCount = 1
        lastLineWidth = 220f
        textWidth = 230
        parentWidth = 1500
    }

    MessageWithStatusWrapper(
        message = {
            Text(
                text = data.text,
                modifier = Modifier.padding(vertical = 8.dp, horizontal = 10.dp)
            )
        },
        status = {
            Text(
                text = "12:30",
                modifier = Modifier.padding(vertical = 8.dp, horizontal = 10.dp)
            )
        },
        chatRowData = data,
    )
}

@Preview
@Composable
private fun PreviewMessageOperatorShort() = ChatWidgetPreview {
    val data = ChatRowData().apply {
        text = "Ок"
        lineCount = 1
        lastLineWidth = 40f
        textWidth = 40
        parentWidth = 1500
    }

    MessageWithStatusWrapper(
        message = {
            Text(
                text = data.text,
                modifier = Modifier.padding(vertical = 8.dp, horizontal = 10.dp)
            )
        },
        status = {
            Text(
                text = "12:30",
                modifier = Modifier.padding(vertical = 8.dp, horizontal = 10.dp)
            )
        },
        chatRowData = data,
    )
}

// Grows the row below the message when the status does not fit next to the last text line.
private fun calculateChatWidthAndHeight(
    chatRowData: ChatRowData,
    message: Placeable,
    status: Placeable?
) {
    // Without a status the row is exactly the message size.
    status ?: run {
        chatRowData.rowWidth = message.width
        chatRowData.rowHeight = message.height
        return
    }
    val lineCount = chatRowData.lineCount
    val lastLineWidth = chatRowData.lastLineWidth
    val parentWidth = chatRowData.parentWidth
    // Despite its name, this is the horizontal inset of the text inside the message, computed with
    // integer division. For example, a message 1130 wide with text 1110 wide gives 10, so the
    // text's right edge is at 1120.
    val textCenterX = (message.measuredWidth - chatRowData.textWidth) / 2

    when {
        // The status does not fit after the last line. For example, lastLineWidth 1110 plus a
        // status 60 wide gives 1170, which is at least 1120. A status 40 high then makes rowHeight
        // the message height plus 20 plus 10.
        lineCount > 1 && (lastLineWidth + status.measuredWidth) >= (textCenterX + chatRowData.textWidth) -> {
            with(chatRowData) {
                rowWidth = message.measuredWidth
                rowHeight = message.measuredHeight + status.measuredHeight / 2 + STATUS_ADDITIONAL_OFFSET
            }
        }

        // The status fits after the last line, so the row keeps the message size and the status
        // overlays its bottom-right corner.
        lineCount > 1 && (lastLineWidth + status.measuredWidth) < (textCenterX + chatRowData.textWidth) -> {
            with(chatRowData) {
                rowWidth = message.measuredWidth
                rowHeight = message.measuredHeight
            }
        }

        // A single line compares the padded message width plus the status width with the available
        // width. If they fit, the row widens to hold both side by side.
        lineCount == 1 && (message.width + status.measuredWidth) < parentWidth -> {
            with(chatRowData) {
                rowWidth = message.measuredWidth + status.measuredWidth
                rowHeight = message.measuredHeight
            }
        }

        // The single line plus status would exceed the available width, so the status drops below,
        // as in the multi-line case.
        lineCount == 1 && (message.width + status.measuredWidth) >= parentWidth -> {
            with(chatRowData) {
                rowWidth = message.measuredWidth
                rowHeight = message.measuredHeight + status.measuredHeight / 2 + STATUS_ADDITIONAL_OFFSET
            }
        }

        else -> {
            // Reached only when lineCount is below 1; the row is laid out side by side.
            with(chatRowData) {
                rowWidth = message.measuredWidth + status.measuredWidth
                rowHeight = message.measuredHeight
            }
        }
    }
}

fun populateChatRowData(chatRowData: ChatRowData, textLayoutResult: TextLayoutResult) = with(chatRowData) {
    text = textLayoutResult.layoutInput.text.text
    lineCount = textLayoutResult.multiParagraph.lineCount
    // Uses the lineCount just assigned above; the right edge of the final line tells how much room
    // remains after it.
    lastLineWidth = textLayoutResult.getLineRight(lineCount - 1)
    // Full laid-out text width in pixels, which calculateChatWidthAndHeight compares against the
    // message placeable's width.
    textWidth = textLayoutResult.size.width
}
