/*
 * Animates one ticker slot from its current character to a target by scrolling a strip of
 * characters vertically. setTargetChar picks the strip and its start and end positions from the
 * character sets and scroll direction. setProgress turns a fraction into a strip index plus a
 * pixel offset, and interpolateWidth and updateTargetWidth blend the slot's width. setTargetChar
 * must run before the progress calls for a new target.
 */
package ru.telvoro.elrarix.ui.view.ticker

import com.caverock.androidsvg.d_2
import kotlin.math.abs
import ui.animation.AnimationType

class TickerColumn(
    var characterLists: Array<CharacterSet>,
    val metrics: TickerMetrics
) {
    var currentChar: Char = 0.toChar()

    var targetChar: Char = 0.toChar()

    /**
     * The strip being scrolled, taken from a CharacterSet or built as a fallback of one or two
     * characters.
     */
    private var charsToDraw: CharArray? = null

    private var startIndex = 0

    private var endIndex = 0

    var offsetIndex: Int = 0

    var partialOffset = 0f

    var charWidth = 0f

    var startWidth = 0f

    var currentWidth = 0f

    var targetWidth = 0f

    var drawWidth = 0f

    var pendingOffset = 0f

    var previousOffset = 0f

    /**
     * 1 when scrolling toward higher strip indices, -1 toward lower ones.
     */
    var direction: Int = 0

    var alpha = 0

    private var animationType = AnimationType.NORMAL

    fun updateTargetWidth() {
        // Resyncs only when no width animation is in progress, so a width in mid-animation is not
        // overwritten.
        val newTargetWidth = metrics.measureChar(targetChar)
        if (currentWidth == targetWidth && targetWidth != newTargetWidth) {
            targetWidth = newTargetWidth
            currentWidth = newTargetWidth
            drawWidth = newTargetWidth
        }
    }

    fun setProgress(progress: Float) {
        // Progress 1 commits the target as the shown character and clears carried-over offsets.
        if (progress == 1f) {
            currentChar = targetChar
            previousOffset = 0f
            pendingOffset = 0f
        }

        // With start 2, end 7, text height 40 and progress 0.5, the delta is 100: two whole rows
        // plus a 20 pixel remainder, so offsetIndex is 4.
        val positionDelta = abs(endIndex - startIndex) * metrics.textHeight * progress
        val outerIndex = (positionDelta / metrics.textHeight).toInt()
        // Offset carried from an interrupted run fades out as progress reaches 1.
        val prevPosition = previousOffset * (1 - progress)
        partialOffset = prevPosition + (positionDelta / metrics.textHeight -
                outerIndex) * metrics.textHeight * direction

        offsetIndex = startIndex + outerIndex * direction
        charWidth = metrics.textHeight
    }

    /**
     * Determine how this column should animate to the target character based on the character sets
     * it contains. Note that all logic here operates on positions not indices, with position 0
     * reserved for the null character.
     */
    fun setTargetChar(target: Char, animationType: AnimationType) {
        targetChar = target
        this.animationType = animationType
        targetWidth = metrics.measureChar(targetChar)

        startWidth = currentWidth
        drawWidth = maxOf(startWidth, targetWidth)

        charsToDraw = null
        val direction = metrics.direction
        // Every set is tried with no early exit, so the last set holding both characters decides
        // the strip.
        for (charSet in characterLists) {
            val current = currentChar
            val target = targetChar
            val length = charSet.length
            val indexMap = charSet.indexMap
            val chars = charSet.chars
            // A position of -1 means the character is absent from this set, which skips the set.
            val currentPos: Int = if (current.code == 0) 0 else (indexMap[current]?.let { it + 1 } ?: -1)
            val targetPos = if (target.code == 0) 0 else (indexMap[target]?.let { it + 1 } ?: -1)

            var positions: d_2? = null
            if (currentPos >= 0 && targetPos >= 0) {

                when (direction) {
                    TickerView.ScrollingDirection.DOWN ->
                        positions = if (target.code == 0) {
                            // A null target scrolls down to chars.size; otherwise scrolling down
                            // wraps into the second copy when the target lies behind.
                            d_2(currentPos, chars.size, 3)
                        } else if (targetPos > currentPos) {
                            d_2(currentPos, targetPos, 3)
                        } else {
                            d_2(currentPos, (targetPos + length), 3)
                        }
                    TickerView.ScrollingDirection.UP ->
                        positions = if (currentPos > targetPos) {
                            d_2(currentPos, targetPos, 3)
                        } else {
                            d_2((currentPos + length), targetPos, 3)
                        }
                    TickerView.ScrollingDirection.ANY -> {
                        var start = currentPos
                        var end = targetPos

                        // Picks the shortest path: with digits 0-9, going from '9' at 10 to '1' at
                        // 2 is 8 back but 2 forward, so end becomes 12, the second '1'.
                        if (current.code != 0 && target.code != 0) {
                            if (end < start) {
                                val directDistance = currentPos - targetPos
                                val forwardDistance = length - currentPos + targetPos
                                if (forwardDistance < directDistance) {
                                    end += length
                                }
                            } else if (end > start) {
                                val directDistance = targetPos - currentPos
                                val forwardDistance = length - targetPos + currentPos
                                if (forwardDistance < directDistance) {
                                    start += length
                                }
                            }
                        }

                        positions = d_2(start, end, 3)
                    }
                }
            }

            if (positions != null) {
                charsToDraw = chars
                startIndex = positions.b
                endIndex = positions.c
            }
        }

        val current = currentChar
        val target = targetChar

        // When no set holds both characters, the strip is one cell if the character is unchanged,
        // else two cells ordered for the direction.
        if (charsToDraw == null) {
            if (current == target) {
                charsToDraw = charArrayOf(current)
                startIndex = 0
                endIndex = startIndex
            } else if (metrics.direction === TickerView.ScrollingDirection.UP) {
                charsToDraw = charArrayOf(target, current)
                startIndex = 1
                endIndex = 0
            } else {
                charsToDraw = charArrayOf(current, target)
                startIndex = 0
                endIndex = startIndex + 1
            }
        }

        // Equal indices also give 1, making an unchanged column a scroll of zero distance.
        this.direction = if (endIndex >= startIndex)
            1
        else
            -1

        // Any offset pending at retarget becomes the previous offset that setProgress fades out.
        previousOffset = pendingOffset
        pendingOffset = 0f
    }

    fun interpolateWidth(progress: Float) {
        // At 1 the width snaps to the target; a null target keeps width 0 and skips the blend.
        if (progress == 1f) {
            currentWidth = targetWidth
            if (targetChar.code == 0) {
                return
            }
        }

        // A zero target width holds the start width during the blend, so a vanishing character
        // shrinks only at the end.
        val endWidth = if (targetWidth == 0f) startWidth else targetWidth
        currentWidth = (endWidth - startWidth) * progress + startWidth
    }
}
