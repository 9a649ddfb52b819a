/*
 * A ConstraintLayout toolbar made of several parts: a full-size blurred background, a start icon,
 * a centered title and description stacked in a packed vertical chain, and an end slot. The end
 * slot shows either an icon or a text button. The constructor builds the children, then reads the
 * XML attributes: text, icons, badge, and colors through applyStyleAttributes. In edit mode it
 * fills in sample content. The title and description fade together through two 300 ms animators,
 * which animateShown and scrollToY drive. An optional oval badge is drawn into the end slot's
 * overlay. It is redrawn when the slot is laid out and after each change to the slot's content.
 */
package ru.telvoro.alrazo.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.animation8.ColorStates
import alrazo.R
import resources.R.styleable

/**
 * defStyleRes is used only when reading the styled attributes. It is not passed to the
 * ConstraintLayout constructor.
 */
@Deprecated(message = "Use compose implementation ru.telvoro.alrazo.compose.widget.ViennaToolbar instead")
class ViennaToolbar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = R.style.ViennaToolbarPrimary
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Read at click time by the end container's click listener, so replacing it takes effect right
   * away. A null value makes clicks do nothing.
   */
  @JvmField internal var endButtonClickListener: (() -> Unit)? = null
  /**
   * Read at click time by the start icon's click listener. A null value makes clicks do nothing.
   */
  @JvmField internal var startButtonClickListener: (() -> Unit)? = null
  /**
   * Backing value for hasBadge. Only that property's setter writes it.
   */
  private var hasBadgeFlag = false
  /**
   * Width and height of the badge oval, taken from the s3 dimension.
   */
  private val badgeSize: Int
  /**
   * Redraws the badge after each layout of the end container. It is attached only while hasBadge
   * is true.
   */
  private val badgeLayoutListener: View.OnLayoutChangeListener
  /**
   * Half of the s1 dimension. It sets the stroke width and also shifts the badge up and to the
   * right by the same amount.
   */
  private val badgeStrokeWidth: Int
  private val blurView: ViennaBlurView
  internal val startIcon: ImageView
  private val titleView: ViennaTextView
  private val descriptionView: ViennaTextView
  private val endButtonContainer: FrameLayout
  internal val endIcon: ImageView
  private val endTextButton: ViennaTextView
  /**
   * Animates the title alpha from 0 to 1. reverse() runs it from 1 to 0.
   */
  private val primaryAnimator: ValueAnimator
  /**
   * Animates the description alpha, in step with primaryAnimator.
   */
  private val secondaryAnimator: ValueAnimator

  /**
   * Used as the bottom padding whenever insets are applied. Half of it sets the title's first top
   * margin.
   */
  private val bottomPadding: Int
  /**
   * Records whether the title and description are meant to be visible. animateShown compares
   * against it so it only animates on a real change.
   */
  private var shown = false

  /**
   * Stored in any case, but the badge is redrawn only while it is enabled. Otherwise the next
   * drawBadge picks up the value.
   */
  var badgeColor: Int = 0
    set(value) {
      field = value
      if (hasBadge) {
        drawBadge()
      }
    }

  var badgeStrokeColor = 0
    set(value) {
      field = value
      if (hasBadge) {
        drawBadge()
      }
    }

  /**
   * Only null hides the title. An empty string keeps it VISIBLE, unlike description, which also
   * hides blank text.
   */
  var title: String? = null
    set(value) {
      titleView.visibility = when (value) {
        null -> View.GONE
        else -> View.VISIBLE
      }
      titleView.text = value
      field = value
    }

  /**
   * Null, empty or whitespace-only text hides the description.
   */
  var description: String? = null
    set(value) {
      descriptionView.visibility = when (value.isNullOrBlank()) {
        true -> View.GONE
        false -> View.VISIBLE
      }
      descriptionView.text = value
      field = value
    }

  init {
    // Used for both the start icon and the end icon, so the two match in size.
    val startIconSize = resources.getDimensionPixelSize(R.dimen.vienna_layout_size_s6)
    badgeSize = resources.getDimensionPixelSize(R.dimen.vienna_layout_size_s3)
    // For example, if s1 is 8 px the stroke is 4 px.
    badgeStrokeWidth = resources.getDimensionPixelSize(R.dimen.vienna_layout_size_s1) / 2
    badgeLayoutListener =
      View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        drawBadge()
      }

    blurView = ViennaBlurView(context).apply {
      id = generateViewId()
      preventBlurOnSizeChange = true
    }

    startIcon = ImageView(context).apply {
      id = generateViewId()
      tag = "vienna_toolbar_start_icon"
    }

    titleView = ViennaTextView(context, defStyleRes = R.style.ViennaTextViewB1_medium).apply {
      id = generateViewId()
      textAlignment = View.TEXT_ALIGNMENT_CENTER
      ellipsize = TextUtils.TruncateAt.END
      isSingleLine = true
      // Starts hidden. The title setter decides its final visibility.
      visibility = View.GONE
    }

    descriptionView = ViennaTextView(context, defStyleRes = R.style.ViennaTextViewB3_regular).apply {
      id = generateViewId()
      textAlignment = View.TEXT_ALIGNMENT_CENTER
      ellipsize = TextUtils.TruncateAt.END
      isSingleLine = true
      visibility = View.GONE
    }

    endIcon = ImageView(context).apply {
      id = generateViewId()
      // The icon and the text button share the container, and the setters show only one at a time.
      layoutParams = FrameLayout.LayoutParams(startIconSize, startIconSize)
    }
    endTextButton = ViennaTextView(context, defStyleRes = R.style.ViennaTextViewB1_regular).apply {
      id = generateViewId()
      isSingleLine = true
    }
    endButtonContainer = FrameLayout(context).apply {
      id = generateViewId()
      tag = "vienna_toolbar_end_button_container"
      addView(endIcon)
      addView(
        endTextButton,
        FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT)
      )
      // Together with the toolbar's clipChildren = false, this keeps the badge from being cut off
      // where its bounds reach past the container's top and right edges.
      clipToOutline = false
    }

    primaryAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
      duration = 300
      addUpdateListener { titleView.alpha = it.animatedValue as Float }
    }

    secondaryAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
      duration = 300
      addUpdateListener { descriptionView.alpha = it.animatedValue as Float }
    }

    val padding = resources.getDimensionPixelSize(R.dimen.vienna_screen_edge_offset)
    bottomPadding = resources.getDimensionPixelSize(R.dimen.vienna_layout_size_s1)
    // For example, an 8 px bottom padding gives a 4 px title top margin. onApplyWindowInsets later
    // replaces that margin with the top inset.
    val topPadding = bottomPadding / 2

    val color_error = ContextCompat.getColor(
      context, R.color.vienna_text_and_icons_error
    )
    val color_one_plus_secondary = ContextCompat.getColor(
      context, R.color.vienna_text_and_icons_primary
    )

    // Passing the views' current text through the setters runs their visibility logic. The styled
    // attributes read below override these values.
    title = titleView.text?.toString()
    description = descriptionView.text?.toString()
    // Matches the views' default alpha of 1, so the first animateShown(false) fades them out.
    shown = true
    // Set before the attributes are read. hasBadge is still false here, so nothing is drawn yet.
    badgeColor = color_error
    badgeStrokeColor = color_one_plus_secondary

    clipToPadding = false
    clipChildren = false

    // Added first so it draws beneath every other child. It fills the toolbar through all four
    // parent constraints.
    addView(blurView, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT).apply {
      leftToLeft = LayoutParams.PARENT_ID
      topToTop = LayoutParams.PARENT_ID
      bottomToBottom = LayoutParams.PARENT_ID
      rightToRight = LayoutParams.PARENT_ID
    })
    // The title sits between the start icon and the end container. Together with the description
    // it forms a packed chain, centered by the 0.5 bias. When the description is GONE, the title
    // is centered alone.
    addView(titleView, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
      leftToRight = startIcon.id
      topToTop = LayoutParams.PARENT_ID
      bottomToTop = descriptionView.id
      rightToLeft = endButtonContainer.id
      topMargin = topPadding
      leftMargin = resources.getDimensionPixelSize(R.dimen.vienna_layout_size_s3)
      rightMargin = resources.getDimensionPixelSize(R.dimen.vienna_layout_size_s3)
      verticalBias = 0.5f
      verticalChainStyle = LayoutParams.CHAIN_PACKED
    })
    addView(descriptionView, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
      leftToLeft = titleView.id
      rightToRight = titleView.id
      topToBottom = titleView.id
      bottomToBottom = LayoutParams.PARENT_ID
      verticalChainStyle = LayoutParams.CHAIN_PACKED
    })
    // The start icon's top and bottom margins set the toolbar's height around it.
    addView(startIcon, LayoutParams(startIconSize, startIconSize).apply {
      leftToLeft = LayoutParams.PARENT_ID
      topToTop = LayoutParams.PARENT_ID
      bottomToBottom = LayoutParams.PARENT_ID
      leftMargin = padding
      topMargin = resources.getDimensionPixelSize(R.dimen.vienna_layout_size_s3)
      bottomMargin = resources.getDimensionPixelSize(R.dimen.vienna_layout_size_s3)
    })
    // Centered vertically on the start icon and pinned to the right edge.
    addView(endButtonContainer, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
      bottomToBottom = startIcon.id
      topToTop = startIcon.id
      rightToRight = LayoutParams.PARENT_ID
      rightMargin = padding
    })

    // Reads the field on every click, so setOnStartButtonClickListener works at any time.
    startIcon.setOnClickListener {
      startButtonClickListener?.invoke()
    }

    endButtonContainer.setOnClickListener {
      endButtonClickListener?.invoke()
    }

    context.obtainStyledAttributes(
      attrs, styleable.ViennaToolbar, defStyleAttr, defStyleRes
    ).apply {
      title = getString(styleable.ViennaToolbar_toolbarTitle)
      description = getString(styleable.ViennaToolbar_toolbarDescription)
      // The setter draws at once, while the width may still be zero. The layout listener and the
      // post below redraw the badge in its real position.
      hasBadge = getBoolean(styleable.ViennaToolbar_toolbarHasBadge, false)
      badgeColor = getColor(styleable.ViennaToolbar_toolbarBadgeColor, color_error)
      badgeStrokeColor = getColor(styleable.ViennaToolbar_toolbarBadgeStrokeColor, color_one_plus_secondary)


      // The default is -1, and only positive ids are applied, so a missing or 0 attribute leaves
      // the icon unchanged.
      getResourceId(styleable.ViennaToolbar_toolbarStartIcon, -1).let {
        if (it > 0) {
            setStartIcon(it)
        }
      }
      getResourceId(styleable.ViennaToolbar_toolbarEndIcon, -1).let {
        if (it > 0) {
            setEndIcon(it)
        }
      }
      // Runs after setEndIcon, so it decides the final visibility. When no text attribute is
      // given, the icon is shown and the text button is hidden.
      setEndButtonText(getString(styleable.ViennaToolbar_toolbarEndTextButton))
      // Colors come from the same TypedArray. After recycle() the array must not be read again.
      applyStyleAttributes(this)
      recycle()
    }

    // Posting defers the badge draw until after layout, when the end container has its measured
    // width.
    endButtonContainer.post { if (hasBadge) drawBadge() }

    // For the builds in View Page Preview environment
    if (isInEditMode) {
      // Only values that are still empty are filled in, so attributes set in XML still show in the
      // preview.
      title = title ?: "Title"
      description = description ?: "Description"
      if (endTextButton.text.isNullOrEmpty()) {
        setEndButtonText("Action")
      }
      if (startIcon.drawable == null) {
        setStartIcon(ContextCompat.getDrawable(context, R.drawable.vienna_icon_back))
      }
      setShownImmediately(true)
    }
  }

  /**
   * Setting true draws the badge and starts tracking layout changes. Setting false clears every
   * drawable in the end container's overlay and stops tracking.
   */
  var hasBadge: Boolean
    get() {
      return hasBadgeFlag
    }
    set(value) {
      if (value) {
        drawBadge()
        endButtonContainer.addOnLayoutChangeListener(badgeLayoutListener)
      } else {
        endButtonContainer.overlay.clear()
        endButtonContainer.removeOnLayoutChangeListener(badgeLayoutListener)
      }
      hasBadgeFlag = value
    }

  /**
   * The side padding follows the system window insets, and the bottom padding stays at
   * bottomPadding. The start icon's top margin becomes the top inset plus s3: for example, a 24 px
   * inset and 12 px s3 give 36. The title's top margin becomes exactly the top inset. The
   * ConstraintSet copies the current constraints, changes those margins, and writes them back.
   */
  override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
    setPadding(insets.systemWindowInsetLeft, paddingTop, insets.systemWindowInsetRight, bottomPadding)
    ConstraintSet().apply {
      clone(this@ViennaToolbar)
      setMargin(
        startIcon.id,
        ConstraintSet.TOP,
        insets.systemWindowInsetTop + resources.getDimensionPixelSize(R.dimen.vienna_layout_size_s3)
      )
      setMargin(
        titleView.id,
        ConstraintSet.TOP,
        insets.systemWindowInsetTop
      )
    }.also {
      it.applyTo(this)
    }
    return super.onApplyWindowInsets(insets)
  }

  /**
   * end() jumps each animator to its final value: alpha 1 after a forward run, 0 after a reverse.
   * That way no animation is still running once the view is detached.
   */
  override fun onDetachedFromWindow() {
    primaryAnimator.end()
    secondaryAnimator.end()
    super.onDetachedFromWindow()
  }

  /**
   * Does nothing when value already matches shown. Otherwise the title and description fade in
   * when showing, or fade out along the reversed animation when hiding.
   */
  fun animateShown(value: Boolean) {
    if (shown != value) {
      if (value) {
        primaryAnimator.start()
        secondaryAnimator.start()
      } else {
        primaryAnimator.reverse()
        secondaryAnimator.reverse()
      }
      shown = value
    }
  }

  /**
   * Follows the scroll offset [y] of the content below: the title and description fade in once the
   * content has scrolled past the toolbar's own height, and fade out above it.
   */
  fun scrollToY(y: Int) {
    // For example, with a height of 56, y = 57 shows them and y = 56 hides them.
    animateShown(y > height)
  }

  /**
   * Sets alpha directly, without animation, and updates shown so later animateShown calls compare
   * against this state.
   */
  fun setShownImmediately(value: Boolean) {
    titleView.alpha = if (value) 1f else 0f
    descriptionView.alpha = if (value) 1f else 0f
    shown = value
  }

  fun setBlurredView(blurredView: View) {
    blurView.setViewForBlur(blurredView)
  }

  fun setOnEndButtonClickListener(callback: () -> Unit) {
    this.endButtonClickListener = callback
  }

  fun setOnStartButtonClickListener(callback: () -> Unit) {
    this.startButtonClickListener = callback
  }

  /**
   * A null btnText shows the icon. Any non-null text, even an empty one, shows the text button.
   * The badge is redrawn after the next layout because the container's width may change.
   */
  fun setEndButtonText(btnText: String?) {
    endTextButton.text = btnText
    endIcon.visibility = if (btnText == null) View.VISIBLE else View.GONE
    endTextButton.visibility = if (btnText == null) View.GONE else View.VISIBLE
    endButtonContainer.post { if (hasBadge) drawBadge() }
  }

  fun setEndIcon(@DrawableRes iconDrawable: Int) {
    setEndIcon(ContextCompat.getDrawable(context, iconDrawable))
  }

  /**
   * A null drawable hides the icon and shows the text button instead. This is the reverse of
   * setEndButtonText.
   */
  fun setEndIcon(iconDrawable: Drawable?) {
    endIcon.setImageDrawable(iconDrawable)
    endIcon.visibility = if (iconDrawable == null) View.GONE else View.VISIBLE
    endTextButton.visibility = if (iconDrawable == null) View.VISIBLE else View.GONE
    endButtonContainer.post { if (hasBadge) drawBadge() }
  }

  fun setStartIcon(@DrawableRes iconDrawable: Int) {
    setStartIcon(ContextCompat.getDrawable(context, iconDrawable))
  }

  /**
   * Makes the start icon clickable only when there is a drawable. This overrides the clickability
   * that setting the click listener in the constructor turned on.
   */
  fun setStartIcon(iconDrawable: Drawable?) {
    startIcon.isClickable = iconDrawable != null
    startIcon.setImageDrawable(iconDrawable)
  }

  /**
   * Applies only the color attributes read by applyStyleAttributes. Text, icons and the badge stay
   * as they are.
   */
  fun setStyle(@StyleRes styleResId: Int) {
    context.obtainStyledAttributes(styleResId, styleable.ViennaToolbar).apply {
      applyStyleAttributes(this)
      recycle()
    }
  }

  /**
   * Clearing the overlay first keeps at most one badge. The oval is badgeSize square, shifted
   * right and up by the stroke width. For example, with a width of 40, a size of 12 and a stroke
   * of 2, the bounds are (30, -2, 42, 10).
   */
  private fun drawBadge() {
    endButtonContainer.overlay.clear()
    val color = badgeColor
    val strokeColor = badgeStrokeColor
    GradientDrawable()
      .apply {
        shape = GradientDrawable.OVAL
        setColor(color)
        setStroke(badgeStrokeWidth, strokeColor)
        setBounds(
          endButtonContainer.measuredWidth - badgeSize + badgeStrokeWidth,
          -badgeStrokeWidth,
          endButtonContainer.measuredWidth + badgeStrokeWidth,
          badgeSize - badgeStrokeWidth
        )
      }
      .also {
        endButtonContainer.overlay.add(it)
      }
  }

  /**
   * A missing color attribute gives 0 (transparent). An icon or the text button uses its own color
   * when set, with its pressed color falling back to that same color. Otherwise it uses the title
   * color normally and the description color when pressed.
   */
  private fun applyStyleAttributes(a: TypedArray) {
    val backgroundColor = a.getColor(styleable.ViennaToolbar_toolbarBackgroundColor, 0)
    with(blurView) {
      setBlurBackgroundColor(backgroundColor)
      setBlurOverlayColor(backgroundColor)
    }

    val titleColor = a.getColor(styleable.ViennaToolbar_toolbarTitleColor, 0)
    titleView.setTextColor(titleColor)

    val descriptionColor = a.getColor(styleable.ViennaToolbar_toolbarDescriptionColor, 0)
    descriptionView.setTextColor(descriptionColor)

    val titleDescriptionColorState = ColorStates.stateList(
      normal = titleColor,
      pressed = descriptionColor,
    )

    if (a.hasValue(styleable.ViennaToolbar_toolbarStartIconColor)) {
      val startIconColor = a.getColor(styleable.ViennaToolbar_toolbarStartIconColor, 0)
      startIcon.imageTintList = ColorStates.stateList(
        normal = startIconColor,
        pressed = a.getColor(styleable.ViennaToolbar_toolbarPressedStartIconColor, startIconColor),
      )
    } else {
      startIcon.imageTintList = titleDescriptionColorState
    }

    if (a.hasValue(styleable.ViennaToolbar_toolbarEndIconColor)) {
      val endIconColor = a.getColor(styleable.ViennaToolbar_toolbarEndIconColor, 0)
      endIcon.imageTintList = ColorStates.stateList(
        normal = endIconColor,
        pressed = a.getColor(styleable.ViennaToolbar_toolbarPressedEndIconColor, endIconColor),
      )
    } else {
      endIcon.imageTintList = titleDescriptionColorState
    }

    if (a.hasValue(styleable.ViennaToolbar_toolbarEndTextButtonColor)) {
      val endTextButtonColor = a.getColor(styleable.ViennaToolbar_toolbarEndTextButtonColor, 0)
      endTextButton.setTextColor(
        ColorStates.stateList(
          normal = endTextButtonColor,
          pressed = a.getColor(styleable.ViennaToolbar_toolbarPressedEndTextButtonColor, endTextButtonColor),
        )
      )
    } else {
      endTextButton.setTextColor(titleDescriptionColorState)
    }
  }
}
