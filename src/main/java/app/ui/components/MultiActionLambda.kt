/*
 * Combines five unrelated single-argument actions in one class, chosen by mode. Mode 0 fills a
 * LazyListScope with items, mode 1 builds an updated PelmeNiaState with status and elapsed-time
 * text, modes 2 and 3 compute a centered highlight band and hand it to an OverlayDrawer, and any
 * other mode fills OtpAutoConfirmationInputModel texts from a duration. The constructors only
 * reorder arguments into arg1, arg2 and arg3, and invoke casts them back for its branch, so each
 * mode must be built with the matching argument types.
 */
package app.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListScope
import app.datepicker.internal.DefaultCounterDatePickerColors
import app.datepicker.internal.DefaultCounterDatePickerSize
import app.datepicker.internal.OverlayDrawer
import app.ui.compose.IndexedContentTypeFunction
import app.ui.compose.IndexedItemFunction
import app.ui.keys.ItemKeyFunction
import app.ui.lists.LazyListItems
import norbetix.PelmeNiaViewModel
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.telvoro.pelmenia.presentation.model.CallStatus
import ru.telvoro.pelmenia.presentation.model.PelmeNiaState
import ru.telvoro.otpv2.presentation.model.inputs.OtpAutoConfirmationInputModel
import ru.telvoro.alrazo.compose.widget.counterDatePicker.v4.ViennaCounterDatePickerColors
import ru.telvoro.alrazo.compose.widget.counterDatePicker.v4.ViennaCounterDatePickerSize
import app.cache.state.ComposableLambda

internal class MultiActionLambda(
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Long,
    private val mode: Int
) : (Any) -> Any {

    /**
     * Sets mode 4 and stores the second formatter in arg1 and the first in arg2; invoke reads them
     * back in that same swapped order, so firstText still comes from firstTextFormatter.
     */
    constructor(
        arg3: Long,
        firstTextFormatter: (Duration) -> String,
        secondTextFormatter: (Duration) -> String
    ) : this(secondTextFormatter, firstTextFormatter, arg3, 4)

    /**
     * Only moves colors ahead of arg3; the caller's mode is kept, so it has to be 2 or 3 for the
     * casts in invoke to hold.
     */
    constructor(
        size: ViennaCounterDatePickerSize,
        arg3: Long,
        colors: ViennaCounterDatePickerColors,
        mode: Int
    ) : this(size, colors, arg3, mode)

    override fun invoke(p1: Any): Any {
        when (mode) {
            0 -> {
                val items = arg1 as List<*>
                val content = arg2 as Function1<*, *>
                val scope = p1 as LazyListScope
                // Wraps the list so key, content type and item content all index into the same
                // items.
                val lazyItems = LazyListItems.fromList(scope, "\$this\$LazyColumn", items)
                val keySelector = ItemKeyFunction(10)
                val size = items.size
                val key = IndexedItemFunction(23, keySelector, lazyItems)
                val contentType = IndexedContentTypeFunction(lazyItems, 17)
                val itemContent = ItemContentFunction(lazyItems, content, arg3)
                // The item count is taken from the list once, at the time invoke runs.
                scope.items(size, key, contentType, ComposableLambda(itemContent, true, 802480018) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }
            1 -> {
                val viewModel = arg1 as PelmeNiaViewModel
                val callStatus = arg2 as CallStatus
                // arg3 is read as a count of whole seconds here.
                val elapsedSeconds = arg3
                val source = p1 as PelmeNiaState
                // The time text is mm:ss, or hh:mm:ss once an hour is reached; for 3725 seconds
                // the seconds part is 05, minuteTotal is 62, minutes are 02 and hours 1, so the
                // result is 01:02:05, while 125 seconds gives 02:05.
                val res = source.copy(
                    statusText = viewModel.statusText(callStatus, source.isToneMode),
                    callStatus = callStatus,
                    timeText = (elapsedSeconds % 60).toString().padStart(2, '0').let { s ->
                        val minuteTotal = elapsedSeconds / 60
                        val minutes = (minuteTotal % 60).toString().padStart(2, '0')
                        val hours = minuteTotal / 60
                        if (hours > 0) {
                            "${hours.toString().padStart(2, '0')}:$minutes:$s"
                        } else {
                            "$minutes:$s"
                        }
                    }
                )
                return res
            }
            2 -> {
                val size = arg1 as ViennaCounterDatePickerSize
                val colors = arg2 as ViennaCounterDatePickerColors
                val scope = p1 as g3.b
                val gap = size.spacing
                val spacingPx = scope.density * gap
                // The low 32 bits of the packed value hold the height as a float.
                val height = Float.fromBits((scope.o.b() and 0xFFFFFFFFL).toInt())
                // Centers a band of spacingPx height vertically; with a height of 300 and
                // spacingPx of 40, top is 130.
                val top = height / 2f - spacingPx / 2f
                // x and y (width and height) are packed into one Long each
                val topLeft = (0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL)
                // The band takes the full width from the high 32 bits and spacingPx as its height.
                val highlightSize = (Float.fromBits((scope.o.b() shr 32).toInt()).toRawBits().toLong() shl 32) or
                    (0xFFFFFFFFL and spacingPx.toRawBits().toLong())
                // In this mode the corner rounding comes from size.width, not from a separate
                // rounding field.
                val rounding = size.width
                val cornerRadius = scope.density * rounding
                // The trailing 0 and 1 passed to OverlayDrawer are the only thing apart from the
                // size and color types that differs between modes 2 and 3.
                return scope.d(OverlayDrawer(arg3, topLeft, highlightSize, cornerRadius, colors, top, spacingPx, 0))
            }
            3 -> {
                val size = arg1 as DefaultCounterDatePickerSize
                val colors = arg2 as DefaultCounterDatePickerColors
                val scope = p1 as g3.b
                // Same geometry as mode 2, but the band height comes from contentItemHeight and
                // the rounding from highlightRounding.
                val gap = size.contentItemHeight
                val spacingPx = scope.density * gap
                val height = Float.fromBits((scope.o.b() and 0xFFFFFFFFL).toInt())
                val top = height / 2f - spacingPx / 2f
                // x and y (width and height) are packed into one Long each
                val topLeft = (0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL)
                val highlightSize = (Float.fromBits((scope.o.b() shr 32).toInt()).toRawBits().toLong() shl 32) or
                    (0xFFFFFFFFL and spacingPx.toRawBits().toLong())
                val rounding = size.highlightRounding
                val cornerRadius = scope.density * rounding
                return scope.d(OverlayDrawer(arg3, topLeft, highlightSize, cornerRadius, colors, top, spacingPx, 1))
            }
            else -> {
                // The else branch catches every mode other than 0 to 3, not only the 4 set by the
                // formatter constructor.
                val firstTextFormatter = arg2 as (Duration) -> String
                val secondTextFormatter = arg1 as (Duration) -> String
                val configFactory = p1 as OtpAutoConfirmationInputModel
                // arg3 is read as milliseconds, and the same duration is used for the stored value
                // and for both formatted texts.
                val res = configFactory.copy(
                    duration = arg3.toDuration(DurationUnit.MILLISECONDS),
                    firstText = firstTextFormatter.invoke(arg3.toDuration(DurationUnit.MILLISECONDS)),
                    secondText = secondTextFormatter.invoke(arg3.toDuration(DurationUnit.MILLISECONDS))
                )
                return res
            }
        }
    }
}
