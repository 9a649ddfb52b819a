/*
 * Exposes many animatable values through one android.util.Property subclass, where the integer id
 * picks which target class and field a get or set touches. Ids 0 to 4 move view bounds from PointF
 * values, 5 to 7 update matrices, 8 to 14 write alpha, clip, thumb position, size and padding, 15
 * to 19 recompute spinner segment positions and colors from a progress fraction, and any larger id
 * drives a phase field. Ids 0 and 1 share counters on their target, so bounds are pushed only
 * after both corners have been written. Ids 15, 18 and 19 end by invalidating the SpinnerDrawable
 * so the new geometry is drawn.
 */
package app.animation

import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.util.Property
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import app.analytics2.ComponentBase
import app.color.ColorBlend
import app.ui.state.ComposeHelpers
import app.animation.spinner.ArcState
import app.animation.spinner.DotState
import app.animation.spinner.IndeterminateState
import app.animation.spinner.ProgressState
import app.animation.spinner.SpinnerDrawable
import charts.jobs.AnimatedViewJob

/**
 * The id is fixed per instance and selects the branch in both get and set; name and clazz go to
 * Property unchanged. The target passed in must be of the class the chosen branch casts to, or the
 * cast throws ClassCastException.
 */
class AnimatedViewProperty<T, V>(
    val id: Int,
    name: String,
    clazz: Class<V>
) : Property<T, V>(clazz, name) {

    /**
     * Most ids read back the same field their set branch writes, except 17, which reads
     * currentValue() rather than the progress field set writes. Sizes and paddings (11 to 14) are
     * read as Int and widened to Float to match the Float values set expects.
     */
    override fun get(empty: T): V {
        return when (id) {
            // These properties are write-only
            0 -> null
            1 -> null
            2 -> null
            3 -> null
            4 -> null
            5 -> null
            6 -> null
            7 -> null
            8 -> {
                val instance = empty as View
                ConnectionBlock.impl.getTransitionAlpha(instance)
            }
            9 -> {
                val instance = empty as View
                instance.clipBounds
            }
            10 -> {
                val instance = empty as SwitchCompat
                instance.N
            }
            11 -> {
                val instance = empty as View
                // layoutParams is read without a null check, so the view must already have layout
                // params.
                instance.layoutParams.width.toFloat()
            }
            12 -> {
                val instance = empty as View
                instance.layoutParams.height.toFloat()
            }
            13 -> {
                val instance = empty as View
                instance.paddingStart.toFloat()
            }
            14 -> {
                val instance = empty as View
                instance.paddingEnd.toFloat()
            }
            15 -> {
                val instance = empty as IndeterminateState
                instance.progress
            }
            16 -> {
                val instance = empty as IndeterminateState
                instance.rotation
            }
            17 -> {
                val instance = empty as ProgressState
                instance.currentValue()
            }
            18 -> {
                val instance = empty as ArcState
                instance.progress
            }
            19 -> {
                val instance = empty as DotState
                instance.progress
            }
            else -> {
                val instance = empty as AnimatedViewJob
                instance.phase
            }
        } as V
    }

    /**
     * Every branch returns right after its write, so each call changes exactly one property group;
     * the value must be of the type the branch casts to (PointF, Matrix, FloatArray, Float, Rect
     * or Number).
     */
    override fun set(empty: T, value: V) {
        when (id) {
            0 -> {
                val instance = empty as SybeZaComponent2
                (value as PointF).apply {
                    instance.left = Math.round(x)
                    instance.top = Math.round(y)
                }
                // Id 0 writes left/top and id 1 writes right/bottom on the same SybeZaComponent2.
                // Example: a top-left set makes the counts 1 and 0, so nothing is applied; the
                // following bottom-right set makes them 1 and 1, so all four edges go to the view
                // at once and both counters return to 0.
                instance.topLeftCalls++
                if (instance.topLeftCalls == instance.bottomRightCalls) {
                    ConnectionBlock.setLeftTopRightBottom(instance.view, instance.left, instance.top, instance.right, instance.bottom)
                    instance.topLeftCalls = 0
                    instance.bottomRightCalls = 0
                }
                return
            }
            1 -> {
                val instance = empty as SybeZaComponent2
                (value as PointF).apply {
                    instance.right = Math.round(x)
                    instance.bottom = Math.round(y)
                }
                instance.bottomRightCalls++
                if (instance.topLeftCalls == instance.bottomRightCalls) {
                    ConnectionBlock.setLeftTopRightBottom(instance.view, instance.left, instance.top, instance.right, instance.bottom)
                    instance.topLeftCalls = 0
                    instance.bottomRightCalls = 0
                }
                return
            }
            // Only the bottom-right corner moves; left and top are kept, so the view is resized
            // rather than moved.
            2 -> {
                val instance = empty as View
                (value as PointF).apply {
                    ConnectionBlock.setLeftTopRightBottom(instance, instance.left, instance.top, Math.round(x), Math.round(y))
                }
                return
            }
            3 -> {
                val instance = empty as View
                (value as PointF).apply {
                    ConnectionBlock.setLeftTopRightBottom(instance, Math.round(x), Math.round(y), instance.right, instance.bottom)
                }
                return
            }
            4 -> {
                val instance = empty as View
                (value as PointF).apply {
                    val left = Math.round(x)
                    val top = Math.round(y)
                    // Width and height are kept, so the view is moved. Example: PointF(10.4, 20.6)
                    // rounds to left 10 and top 21, and a 100 by 50 view gets right 110 and bottom
                    // 71.
                    ConnectionBlock.setLeftTopRightBottom(instance, left, top, left + instance.getWidth(), top + instance.getHeight())
                }
                return
            }
            5 -> {
                val instance = empty as ImageView
                ImageMatrixUtils.applyMatrix(instance, value as Matrix?)
                return
            }
            6 -> {
                val instance = empty as AuthMetadataProvider
                (value as FloatArray).let {
                    // Copies as many entries as the incoming array holds, so it must be no longer
                    // than matrixValues or arraycopy throws; updateMatrix runs only after the
                    // copy, so it sees the new values.
                    System.arraycopy(it, 0, instance.matrixValues, 0, it.size)
                }
                instance.updateMatrix()
                return
            }
            7 -> {
                // Both translations are written before the single updateMatrix call, so x and y
                // change together.
                val instance = empty as AuthMetadataProvider
                (value as PointF).apply {
                    instance.translationX = x
                    instance.translationY = y
                }
                instance.updateMatrix()
                return
            }
            8 -> {
                val instance = empty as View
                ConnectionBlock.setTransitionAlpha(instance, value as Float)
                return
            }
            9 -> {
                val instance = empty as View
                instance.setClipBounds(value as Rect?)
                return
            }
            10 -> {
                val instance = empty as SwitchCompat
                instance.setThumbPosition(value as Float)
                return
            }
            11 -> {
                val instance = empty as View
                // Writing the field alone does not start a layout pass, hence requestLayout; the
                // Float is truncated toward zero, so 12.9 becomes 12.
                instance.layoutParams.width = (value as Float).toInt()
                instance.requestLayout()
                return
            }
            12 -> {
                val instance = empty as View
                instance.layoutParams.height = (value as Float).toInt()
                instance.requestLayout()
                return
            }
            13 -> {
                val instance = empty as View
                // Relative padding keeps start/end meaning in right-to-left layouts; top, end and
                // bottom are passed back unchanged.
                val paddingStart = (value as Float).toInt()
                instance.setPaddingRelative(paddingStart, instance.getPaddingTop(), instance.getPaddingEnd(), instance.getPaddingBottom())
                return
            }
            14 -> {
                val instance = empty as View
                instance.setPaddingRelative(instance.getPaddingStart(), instance.getPaddingTop(), (value as Float).toInt(), instance.getPaddingBottom())
                return
            }
            15 -> {
                val instance = empty as IndeterminateState
                instance.progress = value as Float
                // Progress is scaled to an integer step count. Example: progress 0.5 gives step
                // 2700 and rotationStart 760, so the edges start at 740 and 760 before the staged
                // additions.
                val animationFraction = (instance.progress * 5400.0f).toInt()
                val interpolatorOverall = instance.interpolator
                val childSegment = instance.children[0]
                val rotationStart = instance.progress * 1520.0f
                var startPosition = -20.0f + rotationStart
                var endPosition = rotationStart

                // Four stages each add 250 times the interpolated ratio for that stage's delay
                // over a span of 667, the end edge using endDelays and the start edge startDelays,
                // so the two edges advance at different times.
                for (i in 0 until 4) {
                    val offsetRatio = ComponentBase.ratio(animationFraction, IndeterminateState.endDelays[i], 667)
                    endPosition += 250.0f * interpolatorOverall.getInterpolation(offsetRatio)
                    val offsetRatio2 = ComponentBase.ratio(animationFraction, IndeterminateState.startDelays[i], 667)
                    startPosition += 250.0f * interpolatorOverall.getInterpolation(offsetRatio2)
                }

                // Rotation pulls the start toward the end: rotation 0 leaves the start unchanged,
                // 0.5 puts it halfway, and 1 makes it equal the end. Both edges are then divided
                // by 360, so 720 becomes 2.0.
                val startPosition2 = startPosition + instance.rotation * (endPosition - startPosition)
                childSegment.start = startPosition2 / 360.0f
                childSegment.end = endPosition / 360.0f

                // Only the first stage whose ratio over a span of 333 lies in [0, 1] sets the
                // color, blending one palette entry into the next; if none is in range the color
                // stays as it was. Indices wrap: with colorOffset 3 and four colors, stage 2
                // blends color 1 into color 2. An empty palette would make the modulo throw
                // ArithmeticException.
                for (i in 0 until 4) {
                    val animationFraction2 = ComponentBase.ratio(animationFraction, IndeterminateState.colorDelays[i], 333)
                    if (animationFraction2 >= 0.0f && animationFraction2 <= 1.0f) {
                        val colorIndex = (i + instance.colorOffset) % instance.palette.colors.size
                        val nextColorIndex = (colorIndex + 1) % instance.palette.colors.size
                        val color = instance.palette.colors[colorIndex]
                        val nextColor = instance.palette.colors[nextColorIndex]
                        val colorFraction = interpolatorOverall.getInterpolation(animationFraction2)
                        instance.children[0].color = ColorBlend.blend(colorFraction, color, nextColor)
                        break
                    }
                }

                (instance.drawable as SpinnerDrawable).invalidateSelf()
                return
            }
            // Only stores the value and redraws nothing; it takes effect at the next id 15 set,
            // which reads rotation to place the start edge.
            16 -> {
                val instance = empty as IndeterminateState
                instance.rotation = value as Float
                return
            }
            17 -> {
                val instance = empty as ProgressState
                val floatValue = value as Float
                // Equal values skip invalidateSelf, so repeated frames with the same value cause
                // no redraw.
                if (instance.progress != floatValue) {
                    instance.progress = floatValue
                    instance.invalidateSelf()
                }
                return
            }
            18 -> {
                val instance = empty as ArcState
                instance.progress = value as Float
                // Example: progress 1.0 gives step 333. The three children share edges, so they
                // cover 0 to 1 without gaps; child 1's end uses the same ratio shifted by a
                // constant, so it runs ahead of child 0's end.
                val animationFraction3 = ((instance.progress * 333.0f).toInt())
                val children = instance.children
                children[0].start = 0.0f
                val animationProgress = ComponentBase.ratio(animationFraction3, 0, 667)
                children[0].end = instance.interpolator.getInterpolation(animationProgress)
                children[1].start = children[0].end
                children[1].end = instance.interpolator.getInterpolation(animationProgress + 0.49925038f)
                children[2].start = children[1].end
                children[2].end = 1.0f

                // When restart is set, colors shift one child later and child 0 takes
                // palette[index], once per restart; the shift waits until child 1's end is below
                // 1.
                if (instance.restart && children[1].end < 1.0f) {
                    children[2].color = children[1].color
                    children[1].color = children[0].color
                    children[0].color = instance.palette.colors[instance.index]
                    instance.restart = false
                }

                (instance.drawable as SpinnerDrawable).invalidateSelf()
                return
            }
            19 -> {
                val instance = empty as DotState
                instance.progress = value as Float
                val animationFraction4 = (instance.progress * 1800.0f).toInt()
                val interpolators = instance.interpolators
                val segments = instance.children

                // Segment i reads entries 2i for its start and 2i+1 for its end from
                // segmentDelays, segmentDurations and interpolators, so each array needs at least
                // twice as many entries as there are segments; segment 2, for example, reads
                // entries 4 and 5. Results are clamped to [0, 1].
                for (i in segments.indices) {
                    val dotSegment = segments[i]
                    val resolveProgress = ComponentBase.ratio(animationFraction4, DotState.segmentDelays[2 * i], DotState.segmentDurations[2 * i])
                    dotSegment.start = ComposeHelpers.clampFloat(interpolators[2 * i].getInterpolation(resolveProgress), 0.0f, 1.0f)

                    val resolveProgressEnd = ComponentBase.ratio(animationFraction4, DotState.segmentDelays[2 * i + 1], DotState.segmentDurations[2 * i + 1])
                    dotSegment.end = ComposeHelpers.clampFloat(interpolators[2 * i + 1].getInterpolation(resolveProgressEnd), 0.0f, 1.0f)
                }

                // A restart recolors every segment with palette[index] at once, unlike id 18,
                // which shifts colors child by child.
                if (instance.restart) {
                    for (segment in segments) {
                        segment.color = instance.palette.colors[instance.index]
                    }
                    instance.restart = false
                }

                (instance.drawable as SpinnerDrawable).invalidateSelf()
                return
            }
            else -> {
                // Every id above 19 lands here, and any Number is accepted, so an Int 3 sets phase
                // 3.0.
                val instance = empty as AnimatedViewJob
                instance.phase = (value as Number).toFloat()
                return
            }
        }
    }
}
