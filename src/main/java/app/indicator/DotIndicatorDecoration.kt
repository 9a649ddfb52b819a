/*
 * Draws a vertical column of at most seven dots near the right edge of a RecyclerView, marking the
 * position that d1() on its LinearLayoutManager reports. Each call to e reads that position and
 * the item count from state.b(). It then decides whether the dot pattern must be rebuilt, maps the
 * position onto a dot index, and fills dotStates with ACTIVE, BIG, MEDIUM, SMALL or GONE entries.
 * The draw pass sizes each dot by its state's width, centers the column vertically and tints it.
 * Fields carry the last position, direction and end flag between calls, so each rebuild depends on
 * the ones before it.
 */
package app.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.a2_2
import androidx.recyclerview.widget.m1_2
import app.color2.ColorAlpha
import kotlin.math.abs
import app.resources8.ViennaColorIds
import ru.telvoro.uiext.dpToPx
import ru.telvoro.uiext.getThemeColor

internal class DotIndicatorDecoration(private val context: Context, private val colors: List<Int>?) : m1_2() {
    private val paint = Paint()
    /**
     * Per-dot states from the last rebuild, listed top to bottom. They are kept between calls and
     * redrawn unchanged when no rebuild is needed, and the list is empty only before the first
     * rebuild.
     */
    private val dotStates = ArrayList<ActionCallback>()
    private val activeColor = context.getThemeColor(ViennaColorIds.vienna_background_primary)
    /**
     * Position from the last rebuild, not from the last call. It starts at -1, so the first usable
     * position always differs from it, and calls that skip the rebuild leave it behind.
     */
    private var lastPosition = -1
    /**
     * Number of dots, capped at 7. It is set only while dotStates is empty, so after the first
     * rebuild it stays fixed even if the item count changes.
     */
    private var dotCount = 0
    /**
     * Direction of the last rebuild; comparing it with the new direction detects a reversal.
     */
    private var forward = true
    /**
     * Set when moving forward reaches the last two items. While it is set, positions are shifted
     * so the final item lands on the last dot.
     */
    private var atEnd = false
    /**
     * Guard that makes a nested call return at once; every exit path of e clears it again.
     */
    private var processing = false

    init {
        paint.color = activeColor
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
    }

    /**
     * Rebuilds the pattern only when the position changed and the rule below asks for it, then
     * draws dotStates whether rebuilt or not. It returns without drawing when the layout manager
     * is not a LinearLayoutManager, the position is -1, or fewer than two items exist before the
     * first rebuild.
     */
    override fun e(canvas: Canvas, parent: RecyclerView, state: a2_2) {
        // Prevent re-entrancy
        if (processing) return

        processing = true

        val layoutManager = parent.layoutManager
        val linearLayoutManager = layoutManager as? LinearLayoutManager
        val currentPosition = linearLayoutManager?.d1() ?: run {
            processing = false
            return
        }

        // Just in case we've not detected an item anymore.
        if (currentPosition == -1) {
            processing = false
            return
        }

        val itemCount = state.b()
        if (dotStates.isEmpty()) {
            if (itemCount < 2) {
                processing = false
                return
            }
            // Example: 3 items give 3 dots, while 20 items give 7.
            dotCount = if (itemCount > 7) 7 else itemCount
        }

        val dirToEnd = currentPosition > lastPosition
        val positionChanged = currentPosition != lastPosition
        // Rebuilds on any step larger than one or on the first build. Moving forward, it also
        // rebuilds with at most 7 items, while atEnd, at positions up to 4, or in the last two.
        // Moving back, it rebuilds with at most 7 items, when not atEnd, below 2, or from
        // itemCount - dotCount + 2 up. With 10 items, stepping from 4 to 5 rebuilds nothing, so
        // lastPosition stays 4 and the step to 6 then differs by two and forces a rebuild.
        if (positionChanged && (abs(currentPosition - lastPosition) > 1 || dotStates.isEmpty()
                    || ((dirToEnd && (itemCount <= 7 || atEnd || currentPosition <= 4 || currentPosition >= itemCount - 2))
                    || ((!dirToEnd && (itemCount <= 7 || !atEnd || currentPosition < 2 || currentPosition >= itemCount - dotCount + 2)))))
        ) {
            val changedForward = dirToEnd != forward
            val largestJump = currentPosition - lastPosition
            // A reversal counts as isJump only when it moves a single step, as in 5 to 4 right
            // after moving forward.
            val isJump = changedForward && abs(largestJump) <= 1

            val maxDots = 5
            val endFudge = 2
            // count becomes the dot index to mark. With at most 7 items it is the position itself;
            // otherwise the chain below maps positions onto the 7 dots.
            var count = currentPosition
            if (itemCount > 7) {
                // Back within the first two items, so the end mapping is dropped and the position
                // is used as is.
                if (atEnd && count <= endFudge - 1) {
                    atEnd = false
                } else if (atEnd && itemCount > 7 && atEnd
                    && count >= endFudge
                    && count < itemCount - dotCount + endFudge
                ) {
                    // With 10 items and 7 dots, this covers positions 2 to 4 while atEnd and pins
                    // them to dot 2.
                    count = 2
                } else if (atEnd) {
                    // Remaining atEnd positions shift down by itemCount - dotCount. With 10 items,
                    // position 8 maps to dot 5 and position 9 to dot 6.
                    count -= itemCount - dotCount
                } else if (!atEnd && count <= maxDots) {
                } else if (dirToEnd && count == itemCount - 2) {
                    // Moving forward onto the second-to-last item pins it to dot 5, and the last
                    // item goes to dot 6; both set atEnd.
                    count = maxDots
                    atEnd = true
                } else if (dirToEnd && count == itemCount - 1) {
                    count = maxDots + 1
                    atEnd = true
                } else {
                    // Every other forward position past dot 5 maps to dot 4.
                    count = maxDots - 1
                }
            }
            forward = dirToEnd

            val wasAbleToResize: Boolean

            // Reads the old dotStates before they are cleared. A one-step reversal keeps the
            // symmetric pattern when the old ACTIVE dot had a BIG dot two places away or sat at
            // either end.
            if (isJump && !dotStates.isEmpty()) {
                val isActiveIndex = dotStates.indexOfFirst { it == ActionCallback.ACTIVE }
                val isNearSmall = dotStates.getOrNull(isActiveIndex - 2) == ActionCallback.BIG
                        || dotStates.getOrNull(isActiveIndex + 2) == ActionCallback.BIG

                val isAtEdge = isActiveIndex == dotCount - 1 || isActiveIndex == 0

                wasAbleToResize = isNearSmall || isAtEdge
            } else {
                wasAbleToResize = false
            }

            // The list is rebuilt from scratch, and each branch below adds exactly dotCount
            // entries.
            dotStates.clear()
            // Up to 4 dots are all BIG, with the marked one then set to ACTIVE.
            if (dotCount <= 4) {
                for (i in 0 until dotCount) {
                    val type = ActionCallback.BIG
                    dotStates.add(type)
                }
                val type = ActionCallback.ACTIVE
                dotStates[count] = type
            } else if (wasAbleToResize && forward) {
                for (i in 0 until dotCount) {
                    val diff = count - i
                    if (diff > 0) {
                        if (diff == 1 && i < 5) {
                            val type = ActionCallback.BIG
                            dotStates.add(type)
                        } else if (diff == 2 && i < 4) {
                            val type = ActionCallback.MEDIUM
                            dotStates.add(type)
                        } else if (diff == 3 && i < 3) {
                            val type = ActionCallback.SMALL
                            dotStates.add(type)
                        } else {
                            val type = ActionCallback.GONE
                            dotStates.add(type)
                        }
                    } else if (diff < 0) {
                        if (abs(diff) == 1 && i >= 2 && i < 7) {
                            val type = ActionCallback.BIG
                            dotStates.add(type)
                        } else if (abs(diff) == 2 && i >= 3 && i < 7) {
                            val type = ActionCallback.MEDIUM
                            dotStates.add(type)
                        } else if (abs(diff) == 3 && i >= 4 && i < 7) {
                            val type = ActionCallback.SMALL
                            dotStates.add(type)
                        } else {
                            val type = ActionCallback.GONE
                            dotStates.add(type)
                        }
                    } else {
                        val type = ActionCallback.ACTIVE
                        dotStates.add(type)
                    }
                }
            } else if (wasAbleToResize) {
                // Builds the same symmetric pattern with the same rules for a reversal toward the
                // start.
                for (i in 0 until dotCount) {
                    val diff = count - i
                    if (diff > 0) {
                        if (diff == 1 && i < 5) {
                            val type = ActionCallback.BIG
                            dotStates.add(type)
                        } else if (diff == 2 && i < 4) {
                            val type = ActionCallback.MEDIUM
                            dotStates.add(type)
                        } else if (diff == 3 && i < 3) {
                            val type = ActionCallback.SMALL
                            dotStates.add(type)
                        } else {
                            val type = ActionCallback.GONE
                            dotStates.add(type)
                        }
                    } else if (diff < 0) {
                        if (abs(diff) == 1 && i >= 2 && i < 7) {
                            val type = ActionCallback.BIG
                            dotStates.add(type)
                        } else if (abs(diff) == 2 && i >= 3 && i < 7) {
                            val type = ActionCallback.MEDIUM
                            dotStates.add(type)
                        } else if (abs(diff) == 3 && i >= 4 && i < 7) {
                            val type = ActionCallback.SMALL
                            dotStates.add(type)
                        } else {
                            val type = ActionCallback.GONE
                            dotStates.add(type)
                        }
                    } else {
                        val type = ActionCallback.ACTIVE
                        dotStates.add(type)
                    }
                }
            } else if (dirToEnd) {
                // Forward pattern, traced: count 0 gives ACTIVE, BIG, BIG, MEDIUM, SMALL, GONE,
                // GONE. Count 4 gives SMALL, MEDIUM, BIG, BIG, ACTIVE, MEDIUM, SMALL, so two BIG
                // dots trail the marked one.
                for (i in 0 until dotCount) {
                    val diff = count - i
                    if (diff > 0) {
                        if (diff < 3) {
                            val type = ActionCallback.BIG
                            dotStates.add(type)
                        } else if (diff == 3) {
                            val type = ActionCallback.MEDIUM
                            dotStates.add(type)
                        } else if (diff == 4) {
                            val type = ActionCallback.SMALL
                            dotStates.add(type)
                        } else {
                            val type = ActionCallback.GONE
                            dotStates.add(type)
                        }
                    } else if (diff < 0) {
                        if (abs(diff) < 3 && i < 3) {
                            val type = ActionCallback.BIG
                            dotStates.add(type)
                        } else if (abs(diff) < 4 && i == 3 || abs(diff) == 1 && i < 7) {
                            val type = ActionCallback.MEDIUM
                            dotStates.add(type)
                        } else if (abs(diff) < 5 && i == 4 || abs(diff) == 2 && i < 7) {
                            val type = ActionCallback.SMALL
                            dotStates.add(type)
                        } else {
                            val type = ActionCallback.GONE
                            dotStates.add(type)
                        }
                    } else {
                        val type = ActionCallback.ACTIVE
                        dotStates.add(type)
                    }
                }
            } else {
                // Backward mirror of the forward pattern. For count 2 of 7, it gives SMALL,
                // MEDIUM, ACTIVE, BIG, BIG, MEDIUM, SMALL.
                for (i in 0 until dotCount) {
                    val diff = count - i
                    if (diff > 0) {
                        if (diff < 3 && i > 3) {
                            val type = ActionCallback.BIG
                            dotStates.add(type)
                        } else if (diff < 4 && i == 3 || diff == 1 && i < 3) {
                            val type = ActionCallback.MEDIUM
                            dotStates.add(type)
                        } else if (diff == 3 && i == 2 || diff == 2 && i < 3) {
                            val type = ActionCallback.SMALL
                            dotStates.add(type)
                        } else {
                            val type = ActionCallback.GONE
                            dotStates.add(type)
                        }
                    } else if (diff < 0) {
                        if (abs(diff) < 3) {
                            val type = ActionCallback.BIG
                            dotStates.add(type)
                        } else if (abs(diff) == 3) {
                            val type = ActionCallback.MEDIUM
                            dotStates.add(type)
                        } else if (abs(diff) == 4) {
                            val type = ActionCallback.SMALL
                            dotStates.add(type)
                        } else {
                            val type = ActionCallback.GONE
                            dotStates.add(type)
                        }
                    } else {
                        val type = ActionCallback.ACTIVE
                        dotStates.add(type)
                    }
                }
            }

            // Updated only on a rebuild, which is what the larger-than-one test above compares
            // against.
            lastPosition = currentPosition
        }

        // Determine the center of the screen
        // (to be used for vertical center alignment of the dots):
        val recyclerViewHeight = parent.height
        // Column height is every state's width converted by dpToPx, GONE included, plus 6dp
        // between the dots that are drawn. With all 7 dots drawn, that adds six margins.
        var totalLength = 0f
        for (state1 in dotStates) {
            val size = context.dpToPx(state1.width)
            totalLength += size
        }
        val margin = context.dpToPx(6f)
        val totalMarginLength = margin * (dotStates.count { it != ActionCallback.GONE } - 1)
        val grandTotal = totalLength + totalMarginLength
        val dotOffset = context.dpToPx(21f) / 2
        // Top of the column, chosen so the column is centered vertically in the RecyclerView.
        var lastAdjustedTop =
            (recyclerViewHeight - grandTotal) / 2.0f
        // dotRadius holds the x coordinate of every dot's center: half of 21dp in from the right
        // edge.
        val dotRadius = parent.width - dotOffset.toFloat()
        // The tint follows the item at the current position when colors has an entry for it;
        // otherwise it is the theme color read in the constructor.
        val color = colors?.getOrNull(currentPosition) ?: activeColor
        for (state in dotStates) {
            val dotHeight = context.dpToPx(state.width).toFloat()
            // Each dot's center lies half its height below the running top. A GONE dot is not
            // drawn and moves the running top by only that half height.
            val adjustedTop = lastAdjustedTop + dotHeight / 2.0f
            lastAdjustedTop = adjustedTop

            // Draw the dot
            if (state != ActionCallback.GONE) {
                // Only the ACTIVE dot is drawn at full color; the others use withAlpha with 76.
                val dotColor = if (state == ActionCallback.ACTIVE) color else ColorAlpha.withAlpha(color, 76)
                paint.color = dotColor
                canvas.drawCircle(dotRadius, adjustedTop, dotHeight / 2, paint)

                // Move past the lower half of this dot and the 6dp margin
                lastAdjustedTop += dotHeight / 2 + margin
                // ^ the next dot's height/2 is added in the next iteration
            }
        }

        processing = false
    }
}
