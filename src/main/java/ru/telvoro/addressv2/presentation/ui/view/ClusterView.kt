/*
 * Draws a fixed-size round map cluster badge showing how many placemarks it groups. Callers set
 * placemarksInside, whose setter invalidates the view so onDraw repaints with the new count.
 * onMeasure always reports a 40 dp square, whatever the parent allows. onDraw paints a shadow
 * circle, a filled background and a white outline at the same centre and radius, then centres the
 * count text, capped at "99+".
 */
package ru.telvoro.addressv2.presentation.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import ru.telvoro.uiext.dpToPxInt
import app.resources8.ViennaColorIds
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmOverloads

/**
 * Ручная отрисовка кастомного кластера.
 */
class ClusterView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : View(context, attrs, defStyleAttr) {
        /** Кол-во меток в кластере. */
        var placemarksInside: Int = 0
            set(value) {
                field = value
                // Requests a redraw; without it the new count would not show until something else
                // redraws the view.
                invalidate()
            }

        /** Отрисовщик для текста кластера. */
        private val textPaint =
            Paint().apply {
                textAlign = Paint.Align.CENTER
                // Uses display density rather than font scale, so this is 15 dp in pixels, e.g. 30
                // px at density 2.0.
                textSize = 15 * resources.displayMetrics.density
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                color = Color.WHITE
            }

        /** Отрисовщик для фона кластера. */
        private val backgroundPaint =
            Paint().apply {
                color =
                    ContextCompat.getColor(
                        context,
                        ViennaColorIds.vienna_text_and_icons_transparent_black,
                    )
            }

        /** Отрисовщик для обводки кластера. */
        private val strokePaint =
            Paint().apply {
                style = Paint.Style.STROKE
                strokeWidth = 2 * resources.displayMetrics.density
                color =
                    ContextCompat.getColor(
                        context,
                        ViennaColorIds.vienna_text_and_icons_constant_white,
                    )
            }

        /** Отрисовщик для тени кластера. */
        private val shadowPaint =
            Paint().apply {
                color = Color.parseColor("#0A2B2D33")
            }

        /** Радиус тени кластера. */
        private val shadowRadius = 2 * resources.displayMetrics.density

        /**
         * Настраиваем и отрисовываем кластер.
         *
         * @param canvas холст для отрисовки.
         */
        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            val cx = width / 2f
            val cy = height / 2f
            // Half the stroke width is subtracted because the stroke is centred on the circle
            // path: at density 2.0 the width is 80 px and the stroke 4 px, so the radius is 38 and
            // the outer edge reaches exactly 40.
            val radius = width / 2f - strokePaint.strokeWidth / 2

            canvas.drawCircle(cx, cy, radius, shadowPaint)
            shadowPaint.setShadowLayer(shadowRadius, 0f, 0f, shadowPaint.color)
            canvas.drawCircle(cx, cy, radius, backgroundPaint)
            canvas.drawCircle(cx, cy, radius, strokePaint)

            // Counts up to 99 are shown as they are; 100 or more, e.g. 150, become "99+".
            val clusterSize =
                if (placemarksInside < 100) {
                    placemarksInside.toString()
                } else {
                    "99+"
                }

            val bounds = Rect()
            textPaint.getTextBounds(clusterSize, 0, clusterSize.length, bounds)
            // drawText takes the baseline as y, and exactCenterY is negative because the glyphs
            // sit above it: with bounds top -22 and bottom 0 it is -11, so the baseline lands at
            // cy + 11 and the text is centred vertically.
            canvas.drawText(clusterSize, cx, cy - bounds.exactCenterY(), textPaint)
        }

        /**
         * Настраиваем размеры кластера.
         *
         * @param widthMeasureSpec спецификация ширины.
         * @param heightMeasureSpec спецификация высоты.
         */
        override fun onMeasure(
            widthMeasureSpec: Int,
            heightMeasureSpec: Int,
        ) {
            // The measure specs are ignored, so the badge is 40 dp square even in a smaller
            // parent.
            val size = 40.dpToPxInt()
            setMeasuredDimension(size, size)
        }
    }
