/*
 * Image view shaped like a bank card. The init block reads an optional fixed corner radius and an
 * aspect ratio from styled attributes, then clips the view to roundedOutlineProvider. Measuring
 * derives the free dimension from the other one through aspectRatio. cornerRadius is recomputed on
 * every read, and in edit mode draw clips with a path of that same radius.
 */
package ru.telvoro.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import android.widget.ImageView
import kotlin.math.roundToInt
import app.resource.ids.StyleIds
import app.resource.ids.StyleableIds
import ge5.OutlineProvider

// Default aspect ratio of the UiBankCardImageView
private const val PREDEFINED_ASPECT_RATIO = 1.5857725f

// Card's corner radius as a fraction of its width
private const val CORNER_RADIUS_TO_WIDTH_RATIO = 0.040654205f

@Deprecated(message = "Используем дизайн-систему")
class UiBankCardImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = StyleIds.UiBankCardImageView
) : ImageView(context, attrs, defStyleAttr, defStyleRes) {

    // Absolute corner radius, defined using the ui_overrideCornerRadius attribute.
    // -1 == not defined.
    var absoluteCornerRadius = -1
    // Aspect ratio, defined using the ui_overrideAspectRatio attribute
    private var aspectRatio = PREDEFINED_ASPECT_RATIO

    private val roundedOutlineProvider = OutlineProvider(this, 0)

    /**
     * Any non-negative override wins, including 0 for square corners; otherwise a width of 1000 px
     * gives 1000 × 0.040654205 ≈ 40.65 px, so the radius scales with the card.
     */
    private val cornerRadius: Float
        get() =
            if (absoluteCornerRadius >= 0) {
                absoluteCornerRadius.toFloat()
            } else {
                width * CORNER_RADIUS_TO_WIDTH_RATIO
            }

    companion object {
        /**
         * Static accessor exposing the private cornerRadius to Java callers.
         */
        @JvmStatic
        fun cornerRadiusOf(v: UiBankCardImageView): Float = v.cornerRadius
    }

    init {
        if (attrs != null) {
            context.theme.obtainStyledAttributes(
                attrs,
                StyleableIds.UiBankCardImageView,
                0,
                defStyleRes
            ).run {
                // The current -1 is passed as the default, so a missing attribute keeps the radius
                // relative to the width.
                absoluteCornerRadius =
                    getDimensionPixelOffset(
                        StyleableIds.UiBankCardImageView_ui_overrideCornerRadius,
                        absoluteCornerRadius
                    )

                aspectRatio = getFloat(
                    StyleableIds.UiBankCardImageView_ui_overrideAspectRatio,
                    PREDEFINED_ASPECT_RATIO
                )

                recycle()
            }
        }

        // Setup rounded corners
        clipToOutline = true
        outlineProvider = roundedOutlineProvider
    }

    override fun draw(canvas: Canvas) {
        // Rounding corners in edit-mode.
        if (isInEditMode) {
            val cornerFraction = cornerRadius

            // Saving before clipPath and restoring to that count afterwards keeps the clip from
            // affecting anything drawn on the canvas after this view.
            val count = canvas.save()
            val path = Path().apply {
                addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), cornerFraction, cornerFraction, Path.Direction.CW)
            }

            canvas.clipPath(path)
            super.draw(canvas)
            canvas.restoreToCount(count)
        } else {
            super.draw(canvas)
        }
    }

    /**
     * The getter always reports roundedOutlineProvider, whatever provider is assigned later.
     */
    override fun getOutlineProvider(): ViewOutlineProvider = roundedOutlineProvider

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For a non-exact height and a known width, use aspect ratio to determine the height,
        // otherwise for a non-exact width and a known height, use it to determine the width
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val aspectRatio = aspectRatio

        when {
            // This branch wins when the width is known and the height is not exact. Padding is
            // removed before applying the ratio, e.g. width 320 with no padding gives height
            // round(320 / 1.5857725) = 202.
            width > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY -> {
                setMeasuredDimension(
                    measuredWidthAndState,
                    MeasureSpec.makeMeasureSpec(
                        paddingTop + ((measuredWidth - paddingStart - paddingEnd) / aspectRatio).roundToInt() + paddingBottom,
                        MeasureSpec.EXACTLY
                    )
                )
            }
            // Reached only if the first branch did not apply; height 200 without padding gives
            // width round(200 × 1.5857725) = 317. When both specs are EXACTLY, neither branch runs
            // and the super measurement stands.
            measuredHeight > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY -> {
                setMeasuredDimension(
                    MeasureSpec.makeMeasureSpec(
                        paddingStart + ((measuredHeight - paddingTop - paddingBottom) * aspectRatio).roundToInt() + paddingEnd,
                        MeasureSpec.EXACTLY
                    ),
                    measuredHeightAndState
                )
            }
        }
    }
}
