/*
 * Shared UI helpers for text selection, editor values, images, versions, animators, theme
 * attributes, sorting, lists and interaction state, plus Compose screens and dependency-component
 * factories for several feature modules. The selection path starts in getRangeForRect: it picks a
 * word or grapheme SegmentFinder, then calls getStartOrEndOffsetForRectWithinLine on the lines
 * under the rectangle. That function measures every character, splits the line into direction runs
 * and searches them for the first or last segment the inclusion strategy accepts. The screen
 * composables read view-model state and pass it, with event callbacks, into content composables.
 */
package uicommon

import a3.A3ComponentImpl
import a3.A3ComponentProvider
import accountdetails.R as AccountDetailsR
import accountstate.AccountStatusState
import accountviewmodel.AccountStatusViewModel
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Layout
import android.text.TextPaint
import android.util.TypedValue
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.android.selection.SegmentFinder
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import arith.IndexMath
import androidx.compose.foundation.background
import buffering.Buffers
import callbacks.ActionHandler
import qualetra.QualeTraV2ComponentImpl
import coil3.decode.ImageSource
import compat.ResourceCompat
import corners.roundedCornerShape
import decompress.DecompressingSource
import designtext.DesignText
import designtext.DesignTextColors
import designtext.DesignTextStyles
import designtopbar.DesignTopBar
import designtopbar.TitleTexts
import designtopbar.TopBarTitle
import editing.EditorValue
import entries.Entry
import talmevel.R as TalmeVelR
import faqstates.SolreVoDefaults
import androidx.compose.runtime.livedata.observeAsState
import flowstate.observeState
import graphemes.GraphemeFinderApi29
import graphemes.GraphemeFinderLegacy
import imagesources.ImageSources
import interactions.InteractionStream
import java.text.Bidi
import java.util.regex.Pattern
import jet.JetFullscreenError
import lists.ListState
import loaders.ProgressLoader
import loaderstyles.LoaderStyle
import mappers.StreamMapper
import androidx.compose.ui.input.nestedscroll.nestedScroll
import optionalstate.OptionalStepState
import optionalstep.OptionalStepViewModel
import painting.iconPainter
import paragraphs.ParagraphLayoutHelper
import preconditions.preconditionFailed
import paymentproviders.di.PaymentProvidersComponentImpl
import reactive.EventStream
import app.zendevik.ZendeVikComponentImpl
import restructuring2.RestructuringComponentImpl
import richtext.SelectionRanges
import richtext.StyledString
import ru.telvoro.a3payment.A3Dependencies
import ru.telvoro.authentication.presentation.event.OptionalStepViewEvent
import ru.telvoro.ccinstallmentv2.QualeTraV2Dependencies
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.talmevel.presentation.event.SolreVoViewEvent
import ru.telvoro.talmevel.presentation.state.SolreVoViewState
import ru.telvoro.paymentproviders.PaymentProvidersDependencies
import ru.telvoro.elvaria.RestructuringDependencies
import ru.telvoro.zendevik.ZendeVikDependencies
import ru.telvoro.torririo.TorriRioDependencies
import ru.telvoro.taxdeduction.TaxDeductionDependencies
import ru.telvoro.alrazo.widget.ViennaSquircle
import scaffolds.ScreenScaffold
import screens.ScreenContainer
import androidx.compose.foundation.gestures.animateScrollBy
import scrollbehavior.TopBarScrollBehavior
import shapes.RectangleShape
import app.torririo.di.TorriRioComponentImpl
import sorting.SortKey
import sortkeys.SortSelector
import strings.localizedString
import app.taxdeduction.TaxDeductionComponentImpl
import textcontent.PlainText
import textcontent.TextContent
import textlayout.DirectionalRun
import textlayout.PlatformTextLayout
import textpositions.PositionCache
import theme.AppColors
import app.clickableicon.ViennaDefaultClickableIconModel
import topbars.rememberTopBarScrollBehavior
import versioning.Version
import viennaicons.R as ViennaIconsR
import windowinsets.onlySides
import wordboundaries.WordBoundaryFinder

/**
 * Base class with no-op hooks for text changes, resets and entries, so a subclass overrides only
 * the callbacks it needs.
 */
abstract class UiHelpers {
    open fun onTextChanged(position: Int, text: CharSequence) {}

    open fun onReset() {}

    open fun onEntry(entry: Entry) {}
}

// ── text selection ──────────────────────────────────
/**
 * Finds, within one line, the first (or last) segment whose bounds satisfy [inclusionStrategy]
 * against [rect]. Returns the segment start (or end) offset, or -1 when none matches.
 */
fun getStartOrEndOffsetForRectWithinLine(
    textLayout: PlatformTextLayout,
    layout: Layout,
    layoutHelper: ParagraphLayoutHelper,
    lineIndex: Int,
    rect: RectF,
    segmentFinder: SegmentFinder,
    inclusionStrategy: (RectF, RectF) -> Boolean,
    isStartOffset: Boolean
): Int {
    // lineTop and lineBottom give the vertical extent of every candidate segment rectangle built
    // below, so only horizontal overlap differs between segments.
    val lineTop = layout.getLineTop(lineIndex)
    val lineBottom = layout.getLineBottom(lineIndex)
    val lineStart = layout.getLineStart(lineIndex)
    val lineEnd = layout.getLineEnd(lineIndex)
    // An empty line has no characters to measure, and the bounds array would have size zero.
    if (lineStart == lineEnd) {
        return -1
    }
    // Two slots per character: the left bound at (offset - lineStart) * 2 and the right bound in
    // the slot after it. A 5-character line needs 10 floats.
    val boundsSize = (lineEnd - lineStart) * 2
    val horizontalBounds = FloatArray(boundsSize)

    // Left and right bound of every character on the line, two floats per character
    val platformLayout = textLayout.layout
    var offset = platformLayout.getLineStart(lineIndex)
    val boundsEnd = textLayout.getLineEnd(lineIndex)
    // The array is sized from layout's line range but filled from textLayout's, so the fill loop
    // must not need more slots than were allocated.
    if (boundsSize < (boundsEnd - offset) * 2) {
        preconditionFailed("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
    }
    val cache = PositionCache(textLayout)
    // Paragraph direction and character direction together decide which caret position is the left
    // edge and which is the right edge.
    val isLtrLine = platformLayout.getParagraphDirection(lineIndex) == Layout.DIR_LEFT_TO_RIGHT
    var boundsIndex = 0
    while (offset < boundsEnd) {
        val isRtlChar = platformLayout.isRtlCharAt(offset)
        val left: Float
        val right: Float
        // In an LTR line, an LTR character's leading edge at offset is its left bound and the
        // trailing edge at offset + 1 is its right bound.
        if (isLtrLine && !isRtlChar) {
            left = cache.positionAt(offset, false, false, true)
            right = cache.positionAt(offset + 1, true, true, true)
        } else if (isLtrLine && isRtlChar) {
            right = cache.positionAt(offset, false, false, false)
            left = cache.positionAt(offset + 1, true, true, false)
        } else if (isRtlChar) {
            right = cache.positionAt(offset, false, false, true)
            left = cache.positionAt(offset + 1, true, true, true)
        } else {
            left = cache.positionAt(offset, false, false, false)
            right = cache.positionAt(offset + 1, true, true, false)
        }
        horizontalBounds[boundsIndex] = left
        horizontalBounds[boundsIndex + 1] = right
        boundsIndex += 2
        offset++
    }

    // Split the line into runs of one text direction
    val paragraphLayout = layoutHelper.layout
    val runLineStart = paragraphLayout.getLineStart(lineIndex)
    val runLineEnd = paragraphLayout.getLineEnd(lineIndex)
    val paragraphIndex = layoutHelper.getParagraphForOffset(runLineStart, false)
    val paragraphStart = layoutHelper.getParagraphStart(paragraphIndex)
    val paragraphBidi: Bidi? = layoutHelper.analyzeBidi(paragraphIndex)
    // createLineBidi takes offsets relative to the paragraph, so the line range is shifted by
    // paragraphStart. Run starts are shifted back by runLineStart below to get absolute offsets.
    val lineBidi: Bidi? = paragraphBidi?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
    val runs: Array<DirectionalRun> = if (lineBidi != null) {
        Array(lineBidi.runCount) { runIndex ->
            DirectionalRun(
                lineBidi.getRunStart(runIndex) + runLineStart,
                lineBidi.getRunLimit(runIndex) + runLineStart,
                lineBidi.getRunLevel(runIndex) % 2 == 1
            )
        }
    } else {
        // Without a Bidi analysis the whole line becomes one run, with its direction taken from
        // the first character.
        arrayOf(DirectionalRun(runLineStart, runLineEnd, paragraphLayout.isRtlCharAt(runLineStart)))
    }

    // The start search walks runs first to last and the end search walks them last to first, so
    // each returns the match nearest its own end of the line.
    val runIndices: IntProgression = if (isStartOffset) runs.indices else runs.lastIndex downTo 0
    for (runIndex in runIndices) {
        val run = runs[runIndex]
        val isRtl = run.isRtl
        val runStart = run.start
        val runEnd = run.end
        // For an RTL run, the visual left edge belongs to its last logical character and the right
        // edge to its first.
        val runLeft = if (isRtl) {
            horizontalBounds[(runEnd - 1 - lineStart) * 2]
        } else {
            horizontalBounds[(runStart - lineStart) * 2]
        }
        val runRight = if (isRtl) {
            rightBoundOf(horizontalBounds, runStart, lineStart)
        } else {
            rightBoundOf(horizontalBounds, runEnd - 1, lineStart)
        }
        val found = run search@{
            if (isStartOffset) {
                val left = rect.left
                // The run is skipped unless its horizontal span overlaps the rectangle.
                if (runRight >= left) {
                    val right = rect.right
                    if (runLeft <= right) {
                        val startOffset: Int
                        // If the rectangle already reaches past the run's leading edge (left for
                        // LTR, right for RTL), the search starts at the run's first character.
                        if (!isRtl && left <= runLeft || isRtl && right >= runRight) {
                            startOffset = runStart
                        } else {
                            // Binary search for the first character inside the rect
                            var high = runEnd
                            var low = runStart
                            // Binary search over left bounds. For LTR left bounds [0, 10, 20, 30],
                            // run 0..4 and rect.left 15: mid 2 (20 > 15) sets high = 2, mid 1 (10
                            // <= 15) sets low = 1, and low 1 is the character spanning 10–20.
                            while (high - low > 1) {
                                val mid = (high + low) / 2
                                val midBound = horizontalBounds[(mid - lineStart) * 2]
                                if (!isRtl && midBound > rect.left || isRtl && midBound < rect.right) {
                                    high = mid
                                } else {
                                    low = mid
                                }
                            }
                            startOffset = if (isRtl) high else low
                        }
                        // The next end boundary, followed by the previous start boundary, finds
                        // the segment that contains startOffset. Both are clamped to the run so
                        // bounds lookups stay inside it.
                        val firstSegmentEnd = segmentFinder.nextEndBoundary(startOffset)
                        if (firstSegmentEnd != -1) {
                            val firstSegmentStart = segmentFinder.previousStartBoundary(firstSegmentEnd)
                            if (firstSegmentStart < runEnd) {
                                var segmentStart = firstSegmentStart.coerceAtLeast(runStart)
                                var segmentEnd = firstSegmentEnd.coerceAtMost(runEnd)
                                val segmentRect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                // Segments are tried forward through the run. The first one the
                                // strategy accepts gives its start offset. Running out of
                                // segments, or crossing runEnd, leaves this run without a match.
                                while (true) {
                                    segmentRect.left = if (isRtl) {
                                        horizontalBounds[(segmentEnd - 1 - lineStart) * 2]
                                    } else {
                                        horizontalBounds[(segmentStart - lineStart) * 2]
                                    }
                                    segmentRect.right = if (isRtl) {
                                        rightBoundOf(horizontalBounds, segmentStart, lineStart)
                                    } else {
                                        rightBoundOf(horizontalBounds, segmentEnd - 1, lineStart)
                                    }
                                    if (inclusionStrategy(segmentRect, rect)) {
                                        return@search segmentStart
                                    }
                                    segmentStart = segmentFinder.nextStartBoundary(segmentStart)
                                    if (segmentStart == -1 || segmentStart >= runEnd) {
                                        break
                                    }
                                    segmentEnd = segmentFinder.nextEndBoundary(segmentStart).coerceAtMost(runEnd)
                                }
                            }
                        }
                    }
                }
            } else {
                val left = rect.left
                if (runRight >= left) {
                    val right = rect.right
                    if (runLeft <= right) {
                        val endOffset: Int
                        // Mirror of the start case: if the rectangle covers the run's trailing
                        // edge, the last character of the run is the end candidate.
                        if (!isRtl && right >= runRight || isRtl && left <= runLeft) {
                            endOffset = runEnd - 1
                        } else {
                            // Binary search for the last character inside the rect
                            var high = runEnd
                            var low = runStart
                            while (high - low > 1) {
                                val mid = (high + low) / 2
                                val midBound = horizontalBounds[(mid - lineStart) * 2]
                                if (!isRtl && midBound > rect.right || isRtl && midBound < rect.left) {
                                    high = mid
                                } else {
                                    low = mid
                                }
                            }
                            endOffset = if (isRtl) high else low
                        }
                        // previousStartBoundary(endOffset + 1) finds the segment that contains
                        // endOffset itself, including when endOffset is a segment's first
                        // character.
                        val lastSegmentStart = segmentFinder.previousStartBoundary(endOffset + 1)
                        if (lastSegmentStart != -1) {
                            val lastSegmentEnd = segmentFinder.nextEndBoundary(lastSegmentStart)
                            if (lastSegmentEnd > runStart) {
                                var segmentStart = lastSegmentStart.coerceAtLeast(runStart)
                                var segmentEnd = lastSegmentEnd.coerceAtMost(runEnd)
                                val segmentRect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                while (true) {
                                    segmentRect.left = if (isRtl) {
                                        horizontalBounds[(segmentEnd - 1 - lineStart) * 2]
                                    } else {
                                        horizontalBounds[(segmentStart - lineStart) * 2]
                                    }
                                    segmentRect.right = if (isRtl) {
                                        rightBoundOf(horizontalBounds, segmentStart, lineStart)
                                    } else {
                                        rightBoundOf(horizontalBounds, segmentEnd - 1, lineStart)
                                    }
                                    if (inclusionStrategy(segmentRect, rect)) {
                                        // The end result is exclusive: the segment's end offset,
                                        // not its last character.
                                        return@search segmentEnd
                                    }
                                    // Segments are walked backward here, each new start clamped so
                                    // it never precedes runStart.
                                    segmentEnd = segmentFinder.previousEndBoundary(segmentEnd)
                                    if (segmentEnd == -1 || segmentEnd <= runStart) {
                                        break
                                    }
                                    segmentStart = segmentFinder.previousStartBoundary(segmentEnd).coerceAtLeast(runStart)
                                }
                            }
                        }
                    }
                }
            }
            -1
        }
        if (found >= 0) {
            return found
        }
    }
    return -1
}

/**
 * Looks up a character's right bound in the interleaved array filled by
 * getStartOrEndOffsetForRectWithinLine, using the same lineStart-relative offset as the left-bound
 * index.
 */
fun rightBoundOf(horizontalBounds: FloatArray, offset: Int, lineStart: Int): Float =
    horizontalBounds[IndexMath.scaledOffset(offset, lineStart, 2, 1)]

/** Returns the text range covered by [rect], or null when no segment matches. */
fun getRangeForRect(
    textLayout: PlatformTextLayout,
    layout: Layout,
    layoutHelper: ParagraphLayoutHelper,
    rect: RectF,
    granularity: Int,
    inclusionStrategy: (RectF, RectF) -> Boolean
): IntArray? {
    val segmentFinder: SegmentFinder
    // Granularity 1 selects word segments. Any other value selects grapheme clusters, with a
    // separate finder for API 29 and later.
    if (granularity == 1) {
        segmentFinder = WordBoundaryFinder(11, textLayout.layout.text, textLayout.wordIterator)
    } else {
        val text = textLayout.layout.text
        val textPaint: TextPaint = textLayout.textPaint
        segmentFinder = if (Build.VERSION.SDK_INT >= 29) {
            GraphemeFinderApi29(text, textPaint)
        } else {
            GraphemeFinderLegacy(text)
        }
    }
    // getLineForVertical returns the line at or above the given y. If rect.top lies below that
    // line's bottom, the first candidate line is the next one, and there is none past the last
    // line.
    var firstLine = layout.getLineForVertical(rect.top.toInt())
    if (rect.top > textLayout.getLineBottom(firstLine)) {
        firstLine++
        if (firstLine >= textLayout.lineCount) {
            return null
        }
    }
    var lastLine = layout.getLineForVertical(rect.bottom.toInt())
    if (lastLine == 0 && rect.bottom < textLayout.getLineTop(0)) {
        return null
    }
    var start = getStartOrEndOffsetForRectWithinLine(
        textLayout, layout, layoutHelper, firstLine, rect, segmentFinder, inclusionStrategy, true
    )
    // Lines are tried downward until one yields a start. The search cannot pass lastLine.
    while (start == -1 && firstLine < lastLine) {
        firstLine++
        start = getStartOrEndOffsetForRectWithinLine(
            textLayout, layout, layoutHelper, firstLine, rect, segmentFinder, inclusionStrategy, true
        )
    }
    if (start == -1) {
        return null
    }
    var end = getStartOrEndOffsetForRectWithinLine(
        textLayout, layout, layoutHelper, lastLine, rect, segmentFinder, inclusionStrategy, false
    )
    // Lines are tried upward for the end, stopping at firstLine so the end line is never above the
    // start line.
    while (end == -1 && firstLine < lastLine) {
        lastLine--
        end = getStartOrEndOffsetForRectWithinLine(
            textLayout, layout, layoutHelper, lastLine, rect, segmentFinder, inclusionStrategy, false
        )
    }
    if (end == -1) {
        return null
    }
    // The offsets are widened to whole segments. start + 1 and end - 1 keep the boundary lookups
    // inside the matched segment, so the result is [segment start, segment end) across the range.
    return intArrayOf(segmentFinder.previousStartBoundary(start + 1), segmentFinder.nextEndBoundary(end - 1))
}

// ── text field value ────────────────────────────────
fun getTextAfterSelection(value: EditorValue, maxChars: Int): StyledString {
    // Reads from the upper selection edge, whichever way the selection was made.
    val selectionEnd = SelectionRanges.max(value.selection)
    val end = selectionEnd + maxChars
    // On Int overflow the text length is used instead
    val limit = if (((maxChars xor end) and (selectionEnd xor end)) < 0) value.content.text.length else end
    // minOf caps the range at the end of the text, so a large maxChars returns everything after
    // the selection.
    return value.content.subSequence(selectionEnd, minOf(limit, value.content.text.length))
}

fun getTextBeforeSelection(value: EditorValue, maxChars: Int): StyledString {
    val selectionStart = SelectionRanges.min(value.selection)
    val start = selectionStart - maxChars
    // On Int overflow the text start is used instead
    val from = if (((selectionStart xor start) and (maxChars xor selectionStart)) < 0) 0 else start
    // maxOf(0, …) clamps a start that falls before the text begins, so a large maxChars returns
    // everything before the selection.
    return value.content.subSequence(maxOf(0, from), SelectionRanges.min(value.selection))
}

/**
 * Uses min and max, so an empty or reversed selection still gives a valid range. A collapsed caret
 * gives an empty string.
 */
fun getSelectedText(value: EditorValue): StyledString =
    value.content.subSequence(SelectionRanges.min(value.selection), SelectionRanges.max(value.selection))

// ── images ──────────────────────────────────────────
/** Wraps [source] in a decompressing source when it starts with one of the known compression headers. */
fun decompressIfNeeded(source: ImageSource, decompress: Boolean): ImageSource {
    // With decompress false the source is returned untouched, and no bytes are read.
    if (decompress) {
        val bufferedSource = source.source()
        // Only the leading bytes are compared against the two known headers. The source is not
        // consumed by rangeEquals, so the wrapper below still sees the full stream.
        if (!bufferedSource.rangeEquals(0L, CompressionHeaders.PRIMARY) &&
            !bufferedSource.rangeEquals(0L, CompressionHeaders.ALTERNATE)
        ) {
            return source
        }
        // The decompressed stream keeps the original file system, so the new ImageSource resolves
        // paths the same way.
        return ImageSources.create(Buffers.buffer(DecompressingSource(source.source())), source.fileSystem)
    }
    return source
}

// ── versions ────────────────────────────────────────
fun parseVersion(version: String?): Version? {
    // Null, empty and whitespace-only strings return null without running the regex.
    if (version != null && !version.isBlank()) {
        val matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(version)
        if (matcher.matches()) {
            val majorText: String? = matcher.group(1)
            if (majorText != null) {
                val major = Integer.parseInt(majorText)
                val minorText: String? = matcher.group(2)
                if (minorText != null) {
                    val minor = Integer.parseInt(minorText)
                    val patchText: String? = matcher.group(3)
                    if (patchText != null) {
                        val patch = Integer.parseInt(patchText)
                        // A missing suffix becomes the empty string, not null.
                        val suffix: String = if (matcher.group(4) != null) matcher.group(4) else ""
                        return Version(major, minor, patch, suffix)
                    }
                }
            }
        }
    }
    return null
}

// ── animators ───────────────────────────────────────
/** Plays [animators] together, padded by an empty animator lasting as long as the longest one. */
fun playTogether(animatorSet: AnimatorSet, animators: ArrayList<Animator>) {
    val size = animators.size
    var totalDuration = 0L
    // Each animator ends at startDelay + duration. For (duration 300, delay 100) and (duration
    // 350, delay 0) the total is 400 ms.
    for (i in 0 until size) {
        val animator = animators[i]
        val startDelay = animator.startDelay
        totalDuration = maxOf(totalDuration, animator.duration + startDelay)
    }
    // A no-op animator spanning the longest end time keeps the set running for that whole time.
    val spacer: Animator = ValueAnimator.ofInt(0, 0)
    spacer.duration = totalDuration
    // Inserted at index 0 of the caller's own list, so that list grows by one after the call.
    animators.add(0, spacer)
    animatorSet.playTogether(animators)
}

// ── theme attributes ────────────────────────────────
fun resolve(context: Context, attributeResId: Int): TypedValue? {
    val value = TypedValue()
    // resolveRefs true follows attribute references to the final value. An attribute missing from
    // the theme gives null.
    if (context.theme.resolveAttribute(attributeResId, value, true)) {
        return value
    }
    return null
}

fun resolveBoolean(context: Context, attributeResId: Int, defaultValue: Boolean): Boolean {
    val value = resolve(context, attributeResId)
    // Only a boolean-typed value counts. An attribute that is set but has another type also falls
    // back to defaultValue.
    if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
        return value.data != 0
    }
    return defaultValue
}

fun resolveTypedValueOrThrow(context: Context, attributeResId: Int, errorMessageComponent: String): TypedValue {
    val value = resolve(context, attributeResId)
    if (value == null) {
        // The message names the caller-supplied component and the attribute's full resource name,
        // to point at the missing theme entry.
        throw IllegalArgumentException(
            String.format(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                errorMessageComponent,
                context.resources.getResourceName(attributeResId)
            )
        )
    }
    return value
}

/**
 * Uses system display metrics, not a Context, and truncates. 3 dp at density 2.625 is 7.875, which
 * becomes 7 px.
 */
fun dpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()

fun ViennaSquircle.setTransparentIcon() {
    // The icon is replaced only when the transparent drawable resolves. Otherwise the current icon
    // stays.
    val drawable: Drawable? = ResourceCompat.getDrawable(context, android.R.color.transparent)
    if (drawable != null) {
        setIcon(drawable)
    }
}

// ── sorting ─────────────────────────────────────────
fun ArrayList<Any?>.sortedByAllKeys(): List<Any?> =
    sortedWith(
        compareBy(
            SortKey(23), SortSelector(4), SortSelector(13), SortSelector(14), SortSelector(15),
            SortSelector(16), SortSelector(17), SortSelector(18), SortSelector(19)
        )
    )

/**
 * Same ordering scheme with three keys, applied to any List and again returning a new list.
 */
fun List<Any?>.sortedByMainKeys(): List<Any?> =
    sortedWith(compareBy(SortSelector(10), SortSelector(11), SortSelector(12)))

// ── lists ───────────────────────────────────────────
/** Scrolls so that the item at [index] becomes fully visible. */
suspend fun scrollToItemIfNotVisible(state: ListState, index: Int) {
    val layoutInfo: LazyListLayoutInfo = state.layoutInfo
    // Only items currently laid out are searched. An off-screen item gives null and takes the
    // animateScrollToItem path.
    val item: LazyListItemInfo? = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    if (item != null && item.offset >= layoutInfo.viewportStartOffset) {
        val viewportStart = layoutInfo.viewportStartOffset
        val viewportEnd = layoutInfo.viewportEndOffset
        val itemEnd = item.offset + item.size
        // Scrolls by the amount the item's end overshoots the viewport end, plus the after-content
        // padding. Offset 900, size 200, viewport end 1000 and padding 16 scroll by 116. An item
        // starting exactly at the viewport start is left as is.
        if ((viewportStart > itemEnd || itemEnd > viewportEnd) && item.offset > layoutInfo.viewportStartOffset) {
            state.animateScrollBy(
                (item.offset + item.size - layoutInfo.viewportEndOffset).toFloat() + layoutInfo.afterContentPadding
            )
        }
    } else {
        // Used for items that are not visible, or that start above the viewport.
        state.animateScrollToItem(index)
    }
}

@Composable
fun rememberInteractionActiveState(interactionSource: InteractionStream): MutableState<Boolean> {
    // remember keeps the same state object across recompositions, so readers keep observing one
    // value.
    val isActive = remember { mutableStateOf(false) }
    // Keyed on interactionSource, the effect restarts when a different source is passed, and
    // isActive is then updated by observeInteractions for the new source.
    LaunchedEffect(interactionSource) {
        observeInteractions(interactionSource, isActive)
    }
    return isActive
}

/**
 * Each stream gets its own mapper before merging, so events from first and second stay distinct in
 * the merged stream.
 */
fun mergeMapped(first: EventStream, second: EventStream): EventStream =
    EventStream.merge(first.map(StreamMapper(13)), second.map(StreamMapper(12)))

fun createActionHandler(): ActionHandler = ActionHandler(23)

// ── account_status ──────────────────────────────────
@Composable
internal fun AccountStatusContent(
    phoneState: AccountStatusState, onBlockClick: () -> Unit, onBlockActivated: () -> Unit
) {
    ScreenContainer {
        AccountStatusBody(phoneState, onBlockClick, onBlockActivated)
    }
}

@Composable
internal fun StatusScreen(viewModel: AccountStatusViewModel) {
    // AccountStatusState(false) is shown until the view model's state emits.
    val phoneState = viewModel.state().observeAsState(AccountStatusState(false)).value
    // The lambdas are remembered per view model so children get stable references. The block click
    // calls onRetry and block activation calls onBack.
    val onBlockClick = remember<() -> Unit>(viewModel) { { viewModel.onRetry() } }
    val onBlockActivated = remember<() -> Unit>(viewModel) { { viewModel.onBack() } }
    AccountStatusContent(phoneState, onBlockClick, onBlockActivated)
}

// ── cc_installment ──────────────────────────────────
internal fun createQualeTraComponent(
    coreComponent: CoreComponent, deps: QualeTraV2Dependencies
): QualeTraV2ComponentImpl = QualeTraV2ComponentImpl(coreComponent, deps)

// ── talmevel ───────────────────────────────────────
@Composable
internal fun FaqFullscreenError(onEvent: (CoreViewEvent) -> Unit) {
    // The error fills the screen and is centred. Its button sends RetryClick through onEvent.
    Box(modifier = Modifier.fillMaxSize()) {
        JetFullscreenError(
            modifier = Modifier.align(Alignment.Center),
            title = localizedString(TalmeVelR.string.talmevel_fullscreen_error_title),
            buttonText = localizedString(TalmeVelR.string.talmevel_fullscreen_error_button),
            onButtonClick = { onEvent(SolreVoViewEvent.RetryClick) }
        )
    }
}

// ── account details ─────────────────────────────────
@Composable
internal fun LoadErrorContent(
    onButtonClick: () -> Unit
) {
    // Equal 96 dp spacers above and below surround the error block with fixed vertical space.
    Spacer(Modifier.height(96.dp))
    JetFullscreenError(
        subTitle = localizedString(AccountDetailsR.string.brimemex_load_process_error_desc),
        buttonText = localizedString(AccountDetailsR.string.brimemex_transfer_try_again),
        onButtonClick = onButtonClick
    )
    Spacer(Modifier.height(96.dp))
}

// ── talmevel ───────────────────────────────────────
@Composable
internal fun SolreVoScreen(
    viewModel: BaseViewModel
) {
    // The emitted state must be a SolreVoViewState, because the cast throws for any other type.
    // SolreVoDefaults.INITIAL is used until the first emission.
    val state = viewModel.state().observeAsState(SolreVoDefaults.INITIAL).value as SolreVoViewState
    SolreVoContent(state, viewModel::perform)
}

@Composable
internal fun SolreVoContent(
    state: SolreVoViewState,
    onEvent: (CoreViewEvent) -> Unit
) {
    val scrollBehavior = rememberTopBarScrollBehavior()
    // nestedScroll links content scrolling to the same scroll behaviour the top bar receives, so
    // the bar responds to scrolling.
    ScreenScaffold(
        modifier = Modifier
            .background(AppColors.screenBackground, RectangleShape)
            .nestedScroll(scrollBehavior.connection, null),
        topBar = { TopAppBar(scrollBehavior, onEvent) },
        content = { SolreVoBody(state, onEvent) }
    )
}

@Composable
internal fun JetHorizontalSpacingActual(modifier: Modifier, height: Dp) {
    // Padding comes before background, so the 16 dp top gap stays uncoloured above the rounded
    // sheet. A height of 24 dp makes the box 40 dp tall overall.
    Box(
        modifier
            .padding(top = 16.dp)
            .background(AppColors.sheetBackground, roundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .fillMaxWidth()
            .height(height)
    )
}

@Composable
internal fun LoadingIndicatorBox(modifier: Modifier) {
    // The box fills the space it is given and centres the loader, coloured with the app's loader
    // colour.
    Box(modifier = modifier.fillMaxSize()) {
        val loaderColor = AppColors.loaderColor
        val loaderStyle = LoaderStyle(loaderColor)
        ProgressLoader(null, Modifier.align(Alignment.Center), loaderStyle)
    }
}

@Composable
internal fun TextLabel(
    text: String, textDark: Color, modifier: Modifier
) {
    // The string is wrapped as plain text content, with the given colour applied through the
    // design text colours.
    DesignText(
        text = TextContent(PlainText(text), null),
        modifier = modifier,
        style = DesignTextStyles.style(),
        colors = DesignTextColors.colors(textDark)
    )
}

@Composable
internal fun TopAppBar(
    scrollBehavior: TopBarScrollBehavior,
    onEvent: (CoreViewEvent) -> Unit
) {
    // The same localized string is passed as both title texts.
    val title = TopBarTitle(
        TitleTexts(
            StyledString(localizedString(TalmeVelR.string.talmevel_fullscreen_title)),
            StyledString(localizedString(TalmeVelR.string.talmevel_fullscreen_title))
        ),
        null,
        null
    )
    // The bar takes the system-bar insets only on the top and horizontal sides, leaving the bottom
    // inset to other content.
    val insets = onlySides(WindowInsets.systemBars, WindowInsetsSides.Top + WindowInsetsSides.Horizontal)
    val backIcon = iconPainter(ViennaIconsR.drawable.vienna_icon_back)
    DesignTopBar(
        title,
        scrollBehavior,
        null,
        insets,
        null,
        ViennaDefaultClickableIconModel(null, null, { onEvent(SolreVoViewEvent.BackClick) }, backIcon),
        null,
        false,
        null,
        null
    )
}

// ── optionalstep ────────────────────────────────────
@Composable
internal fun OptionalStepScreen(viewModel: OptionalStepViewModel) {
    val state = viewModel.state().observeState().value
    // Nothing is drawn while the state is still null.
    state?.let { OptionalStepContent(it, viewModel::perform) }
}

@Composable
internal fun OptionalStepContent(state: OptionalStepState, interaction: (OptionalStepViewEvent) -> Unit) {
    // Passes state and the view model's perform straight into the body, inside the shared screen
    // container.
    ScreenContainer {
        OptionalStepBody(state, interaction)
    }
}

// ── payment_providers ───────────────────────────────
internal fun createPaymentProvidersComponent(
    coreComponent: CoreComponent, deps: PaymentProvidersDependencies
): PaymentProvidersComponentImpl = PaymentProvidersComponentImpl(coreComponent, deps)

// ── recognize_card ──────────────────────────────────
internal fun createZendeVikComponent(
    coreComponent: CoreComponent, deps: ZendeVikDependencies
): ZendeVikComponentImpl = ZendeVikComponentImpl(coreComponent, deps)

// ── restructuring ───────────────────────────────────
internal fun createRestructuringComponent(
    coreComponent: CoreComponent, deps: RestructuringDependencies
): RestructuringComponentImpl = RestructuringComponentImpl(coreComponent, deps)

// ── torririo ──────────────────────────────────
internal fun createTorriRioComponent(
    dependencies: TorriRioDependencies, coreComponent: CoreComponent
): TorriRioComponentImpl = TorriRioComponentImpl(dependencies, coreComponent)

// ── tax_deduction ───────────────────────────────────
internal fun createTaxDeductionComponent(
    coreComponent: CoreComponent, deps: TaxDeductionDependencies
): TaxDeductionComponentImpl = TaxDeductionComponentImpl(coreComponent, deps)

// ── a3 ──────────────────────────────────────────────
internal fun createA3Component(
    dependencies: A3Dependencies, coreComponent: CoreComponent
): A3ComponentProvider = A3ComponentProvider(A3ComponentImpl(dependencies, coreComponent))
