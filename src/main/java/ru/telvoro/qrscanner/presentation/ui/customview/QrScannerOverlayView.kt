/*
 * Draws a dimmed layer over the camera preview, with a transparent rounded window at frame and
 * four rounded corner brackets around it. Setting frame rebuilds the bracket path and invalidates
 * the view, so onDraw only paints with the prepared paints and path. The window is cut out with a
 * CLEAR transfer mode, which is why the view uses a hardware layer: clearing then erases pixels in
 * this view's own layer and lets the preview show through, instead of leaving black.
 */
package ru.telvoro.qrscanner.presentation.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import app.resource.ids.ColorIds
import qrscanner.QrScannerColors
import ru.telvoro.uiext.getColorOf

class QrScannerOverlayView : View {
    private val clearPaint: Paint
    private val overlayPaint: Paint
    private val borderPaint: Paint
    private val cornerLength: Float
    private val cornerRadius: Float
    private val framePath = Path()

    var frame: RectF? = null
        set(value) {
            field = value
            // A null frame keeps the old path, but onDraw then skips both the window and the
            // brackets.
            value?.let { rect ->
                val arc = cornerLength / 2
                val leftTop = RectF(rect.left, rect.top, rect.left + arc, rect.top + arc)
                val rightTop = RectF(rect.right - arc, rect.top, rect.right, rect.top + arc)
                val leftBottom = RectF(rect.left, rect.bottom - arc, rect.left + arc, rect.bottom)
                val rightBottom = RectF(rect.right - arc, rect.bottom - arc, rect.right, rect.bottom)
                framePath.reset()
                with(framePath) {
                    // Each moveTo starts a separate bracket, so the corners are never joined along
                    // the sides. The order is bottom-left, top-left, top-right, bottom-right, and
                    // each arc sweeps 90 degrees clockwise from its start angle.
                    moveTo(rect.left + cornerLength, rect.bottom)
                    lineTo(rect.left + cornerLength / 2, rect.bottom)
                    arcTo(leftBottom, 90f, 90f, false)
                    lineTo(rect.left, rect.bottom - cornerLength)

                    moveTo(rect.left, rect.top + cornerLength)
                    lineTo(rect.left, rect.top + cornerLength / 2)
                    arcTo(leftTop, 180f, 90f, false)
                    lineTo(rect.left + cornerLength, rect.top)

                    moveTo(rect.right - cornerLength, rect.top)
                    lineTo(rect.right - cornerLength / 2, rect.top)
                    arcTo(rightTop, 270f, 90f, false)
                    lineTo(rect.right, rect.top + cornerLength)

                    moveTo(rect.right, rect.bottom - cornerLength)
                    lineTo(rect.right, rect.bottom - cornerLength / 2)
                    arcTo(rightBottom, 0f, 90f, false)
                    lineTo(rect.right - cornerLength, rect.bottom)
                }
            }
            invalidate()
        }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setLayerType(LAYER_TYPE_HARDWARE, null)
        val strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics
        )
        // Sets the bracket leg length, converted from 42dp to pixels for the current display
        // density.
        cornerLength = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 42f, resources.displayMetrics
        )

        val colorPrimary = getColorOf(ColorIds.ui_yellow)
        val colorOverlay = getColorOf(QrScannerColors.qrscanner_black_overlay)
        clearPaint = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        overlayPaint = Paint().apply {
            color = colorOverlay
        }
        borderPaint = Paint().apply {
            color = colorPrimary
            this.strokeWidth = strokeWidth
            style = Paint.Style.STROKE
        }
        cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
        )
    }

    override fun onDraw(canvas: Canvas) {
        // The whole view is dimmed first; the round rect drawn with clearPaint then erases the
        // dimming inside frame.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
        frame?.let { rect ->
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, clearPaint)
            // The stroke is centred on the path, so half of its 4dp width falls inside the cleared
            // window.
            canvas.drawPath(framePath, borderPaint)
        }
    }
}
