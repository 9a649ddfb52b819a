/*
 * Holds six unrelated callbacks in one Function1, chosen by mode: card and indicator placement,
 * content plus image drawing, lazy list items for a card section, a progress arc, character boxes
 * for a text range, and corner alignment against an anchor. Each branch casts ref1, ref2, func1
 * and the argument to its own types, so a mismatch throws ClassCastException. Secondary
 * constructors only reorder arguments into these slots; modes 0, 1 and 3 come only from the
 * primary one.
 */
package app.ui.compose4

import alignment.AlignmentWrapper
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import app.deeplink.handlers.ApplicationFlowInteractor
import app.cardcomponent.CardSectionModel
import app.garronia.ui.ListItemGetterLambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorStyle
import app.cache.state.ComposableLambda
import androidx.compose.ui.text.TextRange

// [mode] picks which of the callbacks below runs.
class IndicatorLambda(
    private val ref1: Any?,
    private val ref2: Any?,
    private val packed: Long,
    private val func1: Any?,
    private val mode: Int
) : Function1<Any?, Unit> {

    /**
     * Mode 4 stores array in ref1, arrayStart in ref2 and offset in func1; both refs are advanced
     * in place so successive calls append.
     */
    constructor(packed: Long, array: FloatArray, arrayStart: Ref.IntRef, offset: Ref.FloatRef) :
        this(array, arrayStart, packed, offset, 4)

    /**
     * Mode 5 reaches the else branch; placeable lands in ref2 and alignment in func1.
     */
    constructor(anchor: Placeable, alignment: AlignmentWrapper, offset: Long, placeable: Placeable) :
        this(anchor, placeable, offset, alignment, 5)

    /**
     * Mode 2 forwards heightProvider, loadMore and packed untouched to the item delegate.
     */
    constructor(model: CardSectionModel, heightProvider: Function3<*, *, *, *>, loadMore: Function1<*, *>, packed: Long) :
        this(model, heightProvider, packed, loadMore, 2)

    override fun invoke(obj: Any?) {
        when (mode) {
            0 -> {
                val singleCard = ref1 as Placeable
                val cardPlaceable = ref2 as Placeable
                val style = func1 as ViennaIndicatorStyle
                val scope = obj as Placeable.PlacementScope

                Placeable.PlacementScope.A(scope, singleCard, 0, 0)

                // packed holds indicatorSize in its high 32 bits and height in its low 32.
                val indicatorSize = (packed shr 32).toInt()
                val height = (packed and 0xFFFFFFFFL).toInt()
                // minWidth is the high 32 bits of minSize.a read as Float bits, truncated.
                val minWidth = Float.fromBits((style.minSize.a shr 32).toInt()).toInt()

                // Shifts by half of what cardPlaceable.o exceeds minWidth: indicatorSize 100, o 30
                // and minWidth 20 give 100 - 5 = 95.
                val x = indicatorSize - (cardPlaceable.o - minWidth) / 2
                scope.v(cardPlaceable, x, height, 0f)
            }
            1 -> {
                val context = ref1 as i3.c_2
                val ref = ref2 as Ref.ObjectRef<*>
                val imageSize = packed
                val colorFilter = func1 as j3.t_2
                val canvasScope = obj as ContentDrawScope

                canvasScope.drawContent()
                val left = context.a
                val top = context.b_3
                (canvasScope.p0().o as j90.h_2).x(left, top)
                // The finally repeats the call above with negated values even when the cast or
                // draw throws, keeping the two calls paired.
                try {
                    // Throws if ref.element is null or not an ImageBitmap.
                    val imageRef = ref.element as ImageBitmap
                    DrawScope.r0(canvasScope, imageRef, 0L, imageSize, 0L, 0L, 0f, null, colorFilter, 0, 0, 890)
                } finally {
                    (canvasScope.p0().o as j90.h_2).x(-left, -top)
                }
            }
            2 -> {
                val model = ref1 as CardSectionModel
                val heightProvider = ref2 as Function3<*, *, *, *>
                val loadMore = func1 as Function1<*, *>
                val lazyScope = obj as LazyListScope

                // One allCards list object feeds the count, the key lambda and the item delegate.
                val allCards = model.items
                val cardCount = allCards.size
                val key = ListItemGetterLambda(allCards, 15)
                val itemDelegate = ApplicationFlowInteractor(allCards, heightProvider, loadMore, packed)

                lazyScope.b(
                    cardCount,
                    null,
                    key,
                    ComposableLambda(itemDelegate, true, 2039820996)
                )
            }
            3 -> {
                val data = ref1 as j2.h_2
                val animatedColor = ref2 as State<*>
                val borderColor = packed
                val borderPath = func1 as Path
                val arcScope = obj as DrawScope

                val ratio = data.a() / data.b()
                // Maps ratio 0.4..1 onto 0..1, staying 0 below: ratio 0.7 gives (0.7 - 0.4) * 5 /
                // 3 = 0.5.
                val topRatio = min(1.0f, ratio) - 0.4f
                val effectiveTopRatio = max(topRatio, 0.0f) * 5 / 3

                val overflowRatio = abs(ratio) - 1.0f
                var clampedOverflow = if (overflowRatio < 0.0f) 0.0f else overflowRatio
                if (clampedOverflow > 2.0f) clampedOverflow = 2.0f
                // o - o²/4 rises from 0 to 1 as the overflow goes from 0 to 2 and would fall past
                // 2, hence the clamp. Ratio 0.7 gives (0.2 - 0.25 + 0) * 0.5 = -0.025 turns.
                val rotation = (0.4f * effectiveTopRatio + -0.25f + (clampedOverflow - clampedOverflow.pow(2) / 4)) * 0.5f

                // For ratio 0.7 the start is -9 degrees and the end (0.4 - 0.025) * 360 = 135; the
                // sweep is always 288 * effectiveTopRatio degrees.
                val startAngle = rotation * 360f
                val endAngle = (0.8f * effectiveTopRatio + rotation) * 360f
                val progress = min(1.0f, effectiveTopRatio)

                val state = a7.g_2(0, 0)
                // endAngle and progress reach j2.d_2.c through state's o and p.
                state.o = endAngle
                state.p = progress
                // animatedColor.value must be a Number.
                val colorValue = (animatedColor.value as Number).toFloat()

                val pivot = arcScope.s0()
                val canvas = arcScope.p0()
                // snapshot is passed back to b3.a0_2.A in the finally, so that call runs even if
                // drawing throws.
                val snapshot = canvas.F()
                canvas.x().s()
                try {
                    (canvas.o as j90.h_2).u(pivot, rotation)
                    val arcRadius = arcScope.B1(j2.d_2.c) + arcScope.B1(j2.d_2.d) / 2.0f
                    // A square of side 2 * arcRadius around the point from gr.g_2.N(arcScope.b()),
                    // with x from the high 32 bits and y from the low: center (50, 50) and radius
                    // 20 give (30, 30, 70, 70).
                    val rect = i3.c_2(
                        Float.fromBits((gr.g_2.N(arcScope.b()) shr 32).toInt()) - arcRadius,
                        Float.fromBits((gr.g_2.N(arcScope.b()) and 0xFFFFFFFFL).toInt()) - arcRadius,
                        Float.fromBits((gr.g_2.N(arcScope.b()) shr 32).toInt()) + arcRadius,
                        Float.fromBits((gr.g_2.N(arcScope.b()) and 0xFFFFFFFFL).toInt()) + arcRadius
                    )

                    DrawScope.k1(
                        arcScope,
                        borderColor,
                        startAngle,
                        endAngle - startAngle,
                        rect.g(),
                        rect.f(),
                        colorValue,
                        l3.g_2(arcScope.B1(j2.d_2.d), 0f, 2, 0, 26),
                        768
                    )

                    j2.d_2.c(arcScope, borderPath, rect, borderColor, colorValue, state)
                } finally {
                    b3.a0_2.A(canvas, snapshot)
                }
            }
            4 -> {
                val shader = ref1 as FloatArray
                val arrayStartRef = ref2 as Ref.IntRef
                val rectRef = func1 as Ref.FloatRef
                val layoutScope = obj as l4.a0_2

                val startOffset = layoutScope.b
                val state = layoutScope.a
                val endOffset = layoutScope.c

                // Keeps only the overlap: the larger of the two starts and the smaller of the two
                // ends, taken from layoutScope and packed.
                val effectiveStart = if (startOffset > l4.z0_2.f(packed)) layoutScope.b else l4.z0_2.f(packed)
                val effectiveEnd = if (endOffset >= l4.z0_2.e(packed)) l4.z0_2.e(packed) else endOffset

                val textRange = TextRange(layoutScope.d(effectiveStart), layoutScope.d(effectiveEnd))
                val arrayStart = arrayStartRef.element
                val layoutHolder = state.d as m4.l_2

                val startChar = l4.z0_2.f(textRange)
                val endChar = l4.z0_2.e(textRange)
                val layout = layoutHolder.f
                val length = layout.text.length

                // All checks run before any write, so bad input throws IllegalArgumentException
                // and leaves the array and refs unchanged.
                if (startChar < 0) throw IllegalArgumentException("startOffset must be > 0")
                if (startChar >= length) throw IllegalArgumentException("startOffset must be less than text length")
                if (endChar <= startChar) throw IllegalArgumentException("endOffset must be greater than startOffset")
                if (endChar > length) throw IllegalArgumentException("endOffset must be smaller or equal to text length")
                // Four floats per character: characters 2 until 5 need 12 slots from arrayStart.
                if (shader.size - arrayStart < (endChar - startChar) * 4) {
                    throw IllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4")
                }

                val startLine = layout.getLineForOffset(startChar)
                // endChar is exclusive, so the last line is the one holding endChar - 1.
                val endLine = layout.getLineForOffset(endChar - 1)
                val rectangleMeasurer = h4.g_2(layoutHolder)

                // Writes left, top, right, bottom of every character box into the array
                var arrayIndex = arrayStart
                if (startLine <= endLine) {
                    for (lineIdx in startLine..endLine) {
                        val lineStartChar = layout.getLineStart(lineIdx)
                        val lineEndChar = layoutHolder.f(lineIdx)
                        // Each line takes only the part of the range inside it.
                        val currentStart = max(startChar, lineStartChar)
                        val currentEnd = min(endChar, lineEndChar)

                        val top = layoutHolder.g(lineIdx)
                        val bottom = layoutHolder.e(lineIdx)
                        // Android's Layout reports 1 for a left-to-right paragraph.
                        val isLtrLine = layout.getParagraphDirection(lineIdx) == 1

                        for (charIdx in currentStart until currentEnd) {
                            val isRtlChar = layout.isRtlCharAt(charIdx)
                            val left: Float
                            val right: Float

                            // When character and line direction match, b gives the charIdx edge
                            // and c the charIdx + 1 edge; otherwise d and e do. The charIdx edge
                            // is left for an LTR character and right for an RTL one.
                            when {
                                isLtrLine && !isRtlChar -> {
                                    left = rectangleMeasurer.b(charIdx)
                                    right = rectangleMeasurer.c(charIdx + 1)
                                }
                                isLtrLine && isRtlChar -> {
                                    right = rectangleMeasurer.d(charIdx)
                                    left = rectangleMeasurer.e(charIdx + 1)
                                }
                                !isLtrLine && isRtlChar -> {
                                    right = rectangleMeasurer.b(charIdx)
                                    left = rectangleMeasurer.c(charIdx + 1)
                                }
                                else -> {
                                    left = rectangleMeasurer.d(charIdx)
                                    right = rectangleMeasurer.e(charIdx + 1)
                                }
                            }

                            shader[arrayIndex++] = left
                            shader[arrayIndex++] = top
                            shader[arrayIndex++] = right
                            shader[arrayIndex++] = bottom
                        }
                    }
                }

                // Shifts the new boxes down by the height of the paragraphs before this one
                val newArrayIndex = arrayStartRef.element + l4.z0_2.d(textRange) * 4
                // Only slots +1 and +3 of each group, top and bottom, get the offset; the end
                // comes from l4.z0_2.d(textRange), not from arrayIndex.
                var shaderIdx = arrayStartRef.element
                while (shaderIdx < newArrayIndex) {
                    shader[shaderIdx + 1] += rectRef.element
                    shader[shaderIdx + 3] += rectRef.element
                    shaderIdx += 4
                }

                // Advancing both refs lets the next call append after these boxes, with the offset
                // grown by state.d().
                arrayStartRef.element = newArrayIndex
                rectRef.element = state.d() + rectRef.element
            }
            else -> {
                val anchor = ref1 as Placeable
                val alignment = func1 as AlignmentWrapper
                val placeable = ref2 as Placeable
                val offset = packed
                val scope = obj as Placeable.PlacementScope

                Placeable.PlacementScope.s(scope, anchor, 0, 0)

                // Start alignments use d5.f_2.b(offset) alone; end alignments add the gap anchor.o
                // - placeable.o, for example 200 - 50 = 150, through scope.k0. Other alignments
                // give Float.NaN, which still goes through a1.
                val posX = when {
                    alignment == AlignmentWrapper.topStart || alignment == AlignmentWrapper.bottomStart -> {
                        d5.f_2.b(offset)
                    }
                    alignment == AlignmentWrapper.topEnd || alignment == AlignmentWrapper.bottomEnd -> {
                        scope.k0(anchor.o - placeable.o) + d5.f_2.b(offset)
                    }
                    else -> Float.NaN
                }
                val x = scope.a1(posX)

                // Mirrors the horizontal pick with top and bottom alignments, anchor.p -
                // placeable.p and d5.f_2.c.
                val posY = when {
                    alignment == AlignmentWrapper.topStart || alignment == AlignmentWrapper.topEnd -> {
                        d5.f_2.c(offset)
                    }
                    alignment == AlignmentWrapper.bottomStart || alignment == AlignmentWrapper.bottomEnd -> {
                        scope.k0(anchor.p - placeable.p) + d5.f_2.c(offset)
                    }
                    else -> Float.NaN
                }

                scope.r(placeable, x, scope.a1(posY), 0f)
            }
        }
    }
}
