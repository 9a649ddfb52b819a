package ru.telvoro.alrazo.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import app.resources8.ViennaDimenIds
import app.squircle.BorderRadius
import ru.telvoro.alrazo.exceptions.ViennaException

/**
 * ViennaBubbleView displays a rounded rectangle with an arrow pointing into a specific
 * direction that can be set and changed by user.
 */
class ViennaBubbleView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  LinearLayout(context, attrs, defStyleAttr) {

  // These are assigned in the first init block, which must stay before the second one, because
  // setNewArrowDirection reads padding and arrowHeight.
  private val padding: Int
  private val fillPaint: Paint
  private val cornerPaint: Paint
  private val arrowPath = Path()
  private val borderWidthLarge: Int
  private val arrowWidth: Int
  private val arrowHeight: Int
  private val cornerRadius: Float

  init {
    val borderWidthMedium = resources.getDimensionPixelSize(ViennaDimenIds.vienna_border_width_m)
    borderWidthLarge = resources.getDimensionPixelSize(ViennaDimenIds.vienna_border_width_l)
    padding = resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s3)
    fillPaint = Paint().apply {
      isAntiAlias = true
    }
    cornerPaint = Paint().apply {
      pathEffect = CornerPathEffect(borderWidthMedium.toFloat())
      isAntiAlias = true
    }
    arrowWidth =
      resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s6)
    arrowHeight = resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s3)
    cornerRadius =
      resources.getDimensionPixelSize(BorderRadius.M.radii).toFloat()
  }

  /** An enum of four directions: left, top, right, and bottom.*/
  enum class ArrowDirection { LEFT, TOP, RIGHT, BOTTOM }

  /**
   * The current direction of arrow pointing from the bubble that can be changed directly
   * to left/right/top/bottom.
   */
  var arrowDirection: ArrowDirection = ArrowDirection.BOTTOM
    set(newArrowDirection) {
      // Padding is applied only on a real change. The initial BOTTOM padding comes from the second
      // init block.
      if (newArrowDirection != arrowDirection) {
        setNewArrowDirection(newArrowDirection)
      }
      field = newArrowDirection
    }

  /**
   * Sets the new arrowDirection from [ArrowDirection] enum.
   */
  private fun setNewArrowDirection(arrowDirection: ArrowDirection) {
    when (arrowDirection) {
      ArrowDirection.BOTTOM -> {
        // The side with the arrow gets an extra arrowHeight of padding, so the children stay
        // inside the bubble body.
        setPadding(padding, padding, padding, padding + arrowHeight)
      }
      ArrowDirection.LEFT -> {
        setPadding(padding + arrowHeight, padding, padding, padding)
      }
      ArrowDirection.RIGHT -> {
        setPadding(padding, padding, padding + arrowHeight, padding)
      }
      ArrowDirection.TOP -> {
        setPadding(padding, padding + arrowHeight, padding, padding)
      }
    }
  }

  /**
   * A [bubbleRect] that is used to draw the parent's rectangle with the specified [Canvas]
   * given byt the overridden [onDraw] called by the system.
   */
  private val bubbleRect = RectF()

  /** A coordinate X where the arrow will be drawn. */
  @JvmField
  var x: Float = 0f

  /** A coordinate Y where the arrow will be drawn. */
  @JvmField
  var y: Float = 0f

  init {
    setWillNotDraw(false)
    orientation = VERTICAL
    setNewArrowDirection(arrowDirection)
    // Sample text for the layout preview only.
    if (isInEditMode) {
      val view: TextView = ViennaTextView(context)
      view.text = "Lorem Ipsum is simply dummy text of the printing and typesetting industry."
      addView(view)
    }
  }

  override fun onDraw(canvas: Canvas) {
    val width = measuredWidth.toFloat()
    val height = measuredHeight.toFloat()

    val arrowWidth = this.arrowWidth.toFloat()
    val arrowHeight = this.arrowHeight.toFloat()

    // Clamp the arrow position so it stays clear of the rounded corners.
    val yForDrawingArrow = when {
      y > height - cornerRadius - arrowHeight -> height - arrowWidth
      y < cornerRadius + arrowWidth -> arrowWidth
      else -> y
    }
    // Example: with width 300, cornerRadius 16 and arrowWidth 24, x above 260 becomes 276, x below
    // 40 becomes 24, and anything else is kept.
    val xForDrawingArrow = when {
      x > width - cornerRadius - arrowWidth -> width - arrowWidth
      x < cornerRadius + arrowWidth -> arrowWidth
      else -> x
    }

    // The translation is undone before the body and children draw.
    canvas.save()
    when (arrowDirection) {
      ArrowDirection.LEFT -> {
        canvas.translate(
          arrowHeight + borderWidthLarge.toFloat(),
          yForDrawingArrow + arrowHeight
        )
        // The path starts at the translated origin, so the three points form the arrow triangle
        // relative to it.
        arrowPath.lineTo(
          0f,
          -arrowWidth
        )
        arrowPath.lineTo(
          -arrowWidth / 2,
          -arrowHeight
        )
      }
      ArrowDirection.RIGHT -> {
        canvas.translate(
          getWidth() - arrowHeight - borderWidthLarge.toFloat(),
          yForDrawingArrow + arrowHeight
        )
        arrowPath.lineTo(
          0f,
          -arrowWidth
        )
        arrowPath.lineTo(
          arrowWidth / 2,
          -arrowHeight
        )
      }
      ArrowDirection.TOP -> {
        canvas.translate(
          xForDrawingArrow - this.arrowWidth / 2,
          arrowHeight + borderWidthLarge.toFloat()
        )
        arrowPath.lineTo(
          arrowWidth,
          0f
        )
        arrowPath.lineTo(
          arrowWidth / 2,
          -arrowHeight
        )
      }
      ArrowDirection.BOTTOM -> {
        canvas.translate(
          xForDrawingArrow - this.arrowWidth / 2,
          y + height - arrowHeight - borderWidthLarge.toFloat()
        )
        arrowPath.lineTo(
          arrowWidth,
          0f
        )
        arrowPath.lineTo(
          arrowWidth / 2,
          arrowHeight
        )
      }
    }
    arrowPath.close()
    // CornerPathEffect rounds the arrow tips by the medium border width.
    canvas.drawPath(arrowPath, cornerPaint)
    // Reset after every draw; otherwise the segments from each frame would pile up in the path.
    arrowPath.reset()
    canvas.restore()
    // The body is drawn after the arrow and covers the arrow's base where they overlap.
    canvas.drawRoundRect(bubbleRect, cornerRadius, cornerRadius, fillPaint)
    super.onDraw(canvas)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // The body is shrunk by arrowHeight on the arrow side, which matches the extra padding from
    // setNewArrowDirection.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    when (arrowDirection) {
      ArrowDirection.LEFT -> {
        bubbleRect.set(
          arrowHeight.toFloat(),
          0f,
          measuredWidth.toFloat(),
          measuredHeight.toFloat()
        )
      }
      ArrowDirection.RIGHT -> {
        bubbleRect.set(
          0f,
          0f,
          measuredWidth.toFloat() - arrowHeight,
          measuredHeight.toFloat()
        )
      }
      ArrowDirection.TOP -> {
        bubbleRect.set(
          0f,
          arrowHeight.toFloat(),
          measuredWidth.toFloat(),
          measuredHeight.toFloat()
        )
      }
      ArrowDirection.BOTTOM -> {
        bubbleRect.set(
          0f,
          0f,
          measuredWidth.toFloat(),
          measuredHeight.toFloat() - arrowHeight
        )
      }
    }
  }

  /**
   * Setting a background drawable isn't supported; use [setBackgroundColor] instead.
   */
  override fun setBackground(backgroundDrawable: Drawable?): Unit = throw ViennaException(
    "${ViennaBubbleView::class.simpleName} can't set backgroundDrawable"
  )

  /**
   * Sets the color of the bubble and its arrow.
   */
  override fun setBackgroundColor(@ColorInt newBackgroundColor: Int) {
    // Both paints get the same colour so the arrow and the body match. Nothing is redrawn until
    // the next invalidate.
    cornerPaint.color = newBackgroundColor
    fillPaint.color = newBackgroundColor
  }

  /**
   * Sets the new [x] and [y] for the arrow to appear at. It requires the view to be re-drawn
   * in order to work, so use invalidate() after setting if needed.
   */
  fun setArrowLocation(arrowX: Float, arrowY: Float) {
    // The arrow moves only on the next draw, so callers must invalidate.
    x = arrowX
    y = arrowY
  }
}
