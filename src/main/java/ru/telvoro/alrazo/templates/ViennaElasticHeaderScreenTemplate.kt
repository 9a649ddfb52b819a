/*
 * Lays out a screen where a header image or tagged header view sits at the top of a scroll view
 * and a rounded, vertical bottom sheet holding a title, a description and the other added children
 * overlaps its lower edge. Children arriving through addView are sorted by tag: a view with the
 * elastic header tag becomes the header, a view with the toolbar tag sets the scroll threshold,
 * views with the scrollable tag get a touch guard, and the rest go into the bottom sheet. Every
 * touch passes through a gesture detector driving ElasticHeaderScrollBehavior, and on finger lift
 * spring animations pull the sheet, header and background back to rest. Scrolling past the
 * threshold view reveals the toolbar, and window insets feed the header padding, button margins
 * and sheet padding.
 */
package ru.telvoro.alrazo.templates

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.core.view.updatePadding

import app.squircle.ScreenLayoutMode
import app.screen.handlers.ElasticHeaderScrollBehavior
import app.resources8.StyleAttributes
import app.resources8.ViennaDimenIds
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles
import app.resources8.ViennaTagIds
import androidx.core.content.ContextCompat
import androidx.appcompat.content.res.AppCompatResources
import ru.telvoro.alrazo.exceptions.ViennaException
import ru.telvoro.alrazo.widget.ViennaScrollView
import ru.telvoro.alrazo.widget.ViennaTextView
import ru.telvoro.alrazo.widget.ViennaToolbar

import kotlin.LazyThreadSafetyMode
import kotlin.math.ceil

/**
 * The defStyleRes default is passed both to the superclass and to obtainStyledAttributes, so
 * attributes missing from XML and theme fall back to the ViennaElasticHeaderPrimary style.
 */
class ViennaElasticHeaderScreenTemplate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = ViennaStyles.ViennaElasticHeaderPrimary,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * The lambda runs on first access, by which time bottomSheetContainer, declared further down,
     * has been constructed; NONE skips locking, so these lazies must only be read on the UI
     * thread.
     */
    private val bottomSheetLinearLayoutAnimationLazy = lazy(LazyThreadSafetyMode.NONE) {
        SpringAnimation(bottomSheetContainer, DynamicAnimation.TRANSLATION_Y).apply {
            val spring = SpringForce(0f)
            // Stiffness 200 with damping ratio 1 is critical damping, so the sheet glides back to
            // translation 0 without bouncing; every spring in this class uses the same pair.
            spring.stiffness = 200f
            spring.dampingRatio = 1f
            setSpring(spring)
        }
    }
    /**
     * These three background springs always start together in dispatchTouchEvent, returning the
     * background to translation 0 and scale 1.
     */
    private val backgroundTranslationYAnimationLazy = lazy(LazyThreadSafetyMode.NONE) {
        SpringAnimation(elasticHeaderBackgroundView, DynamicAnimation.TRANSLATION_Y).apply {
            val spring = SpringForce(0f)
            spring.stiffness = 200f
            spring.dampingRatio = 1f
            setSpring(spring)
        }
    }
    private val backgroundScaleXAnimationLazy = lazy(LazyThreadSafetyMode.NONE) {
        SpringAnimation(elasticHeaderBackgroundView, DynamicAnimation.SCALE_X).apply {
            val spring = SpringForce(1f)
            spring.stiffness = 200f
            spring.dampingRatio = 1f
            setSpring(spring)
        }
    }
    private val backgroundScaleYAnimationLazy = lazy(LazyThreadSafetyMode.NONE) {
        SpringAnimation(elasticHeaderBackgroundView, DynamicAnimation.SCALE_Y).apply {
            val spring = SpringForce(1f)
            spring.stiffness = 200f
            spring.dampingRatio = 1f
            setSpring(spring)
        }
    }
    /**
     * Set from the window insets on each onApplyWindowInsets call and read by applyHeaderPadding.
     */
    private var statusBarInsetTop: Int = DEFAULT_ZERO
    /**
     * Holds the header's own top padding as captured in setElasticHeaderView, before
     * applyHeaderPadding overwrites it, so each later recalculation adds insets to the original
     * value instead of stacking them.
     */
    private var contentPaddingTop: Int = DEFAULT_ZERO
    internal var elasticHeaderView: View? = null
    /**
     * Rebuilt for each header view, because a SpringAnimation is bound to a single target view.
     */
    private var elasticHeaderViewAnimation: SpringAnimation? = null
    /**
     * Both callbacks are shared by the toolbar buttons and the floating buttons; while null,
     * clicks do nothing.
     */
    private var toolbarRightButtonCallback: (() -> Unit)? = null
    private var toolbarBackButtonCallback: (() -> Unit)? = null
    /**
     * When true, dispatchTouchEvent skips the gesture detector, the spring restarts and the
     * overscroll consumption, and uses plain ConstraintLayout dispatch.
     */
    private var isTouchDisabled = false
    /**
     * Reading any of these getters constructs its animation on first use.
     */
    private val bottomSheetLinearLayoutAnimation get() = bottomSheetLinearLayoutAnimationLazy.value
    private val elasticHeaderBackgroundTranslationYAnimation get() = backgroundTranslationYAnimationLazy.value
    private val elasticHeaderBackgroundScaleXAnimation get() = backgroundScaleXAnimationLazy.value
    private val elasticHeaderBackgroundScaleYAnimation get() = backgroundScaleYAnimationLazy.value

    // shared by the toolbar and the back button
    private val backIcon: Drawable? = ContextCompat.getDrawable(context, ViennaIconIds.vienna_icon_back)

    /**
     * Starts INVISIBLE and is revealed only by animateShown from the scroll listener; its start
     * and end buttons fire the same callbacks as backButton and rightButton, so both sets behave
     * alike.
     */
    internal val toolbar: ViennaToolbar = ViennaToolbar(context).apply {
        id = View.generateViewId()
        visibility = View.INVISIBLE
        setStartIcon(backIcon)
        setShownImmediately(false)
        setOnStartButtonClickListener {
            toolbarBackButtonCallback?.invoke()
        }
        setOnEndButtonClickListener {
            toolbarRightButtonCallback?.invoke()
        }
    }

    /**
     * Added to the status bar inset for the back button's top margin, and to the header padding in
     * UNDER_TOOLBAR mode.
     */
    private val toolbarIconInset =
        resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s2)
    /**
     * Used as the square size of both floating buttons and as part of the UNDER_TOOLBAR header
     * padding.
     */
    private val toolbarHeight =
        resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s10)

    /**
     * Added to the template after the scroll view, so it floats above the scrolling content; the
     * toolbar, added last, draws over it once shown.
     */
    private val backButton: ImageView = ImageView(context).apply {
        val layoutSize = resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s2)

        id = View.generateViewId()
        setPadding(
            layoutSize,
            layoutSize,
            layoutSize,
            layoutSize,
        )
        setImageDrawable(backIcon)
        setOnClickListener {
            toolbarBackButtonCallback?.invoke()
        }
    }
    /**
     * Has no image until setButtonRightIcon is called; it is hidden when given icon id 0 or a null
     * drawable.
     */
    private val rightButton: ImageView = ImageView(context).apply {
        val layoutSize = resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s2)

        id = View.generateViewId()
        setPadding(
            layoutSize,
            layoutSize,
            layoutSize,
            layoutSize,
        )
        setOnClickListener {
            toolbarRightButtonCallback?.invoke()
        }
    }
    /**
     * Sits first in the bottom sheet; while the toolbar-only flag is set it stays hidden until the
     * scroll listener reveals it.
     */
    private val titleView: ViennaTextView = ViennaTextView(context).apply {
        val layoutSize = resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s4)

        id = View.generateViewId()
        setPadding(
            layoutSize,
            0,
            layoutSize,
            0,
        )
    }
    private val descriptionView: ViennaTextView = ViennaTextView(context).apply {
        val layoutSize = resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s4)

        id = View.generateViewId()
        setPadding(
            layoutSize,
            0,
            layoutSize,
            0,
        )
    }
    private var heightMode: ScreenLayoutMode = ScreenLayoutMode.FILL
    /**
     * Stays GONE until setElasticHeaderBackground gets a non-null drawable; FIT_XY stretches the
     * image to the view's bounds regardless of aspect ratio.
     */
    private val elasticHeaderBackgroundView: ImageView =
        ImageView(context).apply {
            id = generateViewId()
            visibility = View.GONE
            scaleType = ImageView.ScaleType.FIT_XY
        }
    /**
     * Base bottom padding of the sheet; onApplyWindowInsets adds the bottom system inset on top of
     * it.
     */
    private val bottomSheetPadding = resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s4)
    /**
     * Holds the title, then the description, then every routed child in the order it was added.
     */
    internal val bottomSheetContainer: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        updatePadding(
            top = resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s7),
            bottom = bottomSheetPadding,
        )
        addView(titleView, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ))
        addView(descriptionView, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s3)
        })
    }

    /**
     * Its bottom is tied to the header's bottom and its height equals the corner radius, and the
     * sheet's top is tied to its top, so the sheet overlaps the header by the rounded corners;
     * radius 24.3 gives a 25 px spacer and a 25 px overlap.
     */
    internal val headerSpacer = Space(context).apply {
        id = View.generateViewId()
    }

    /**
     * Child order is background, spacer, sheet, with a header view later inserted at index 1, so
     * by default the sheet draws over the header and the header over the background.
     */
    private val contentLayout: ConstraintLayout = ConstraintLayout(context).apply {
        addView(elasticHeaderBackgroundView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
        })
        addView(headerSpacer, LayoutParams(0, 0).apply {
            bottomToBottom = elasticHeaderBackgroundView.id
        })
        addView(
            bottomSheetContainer,
            if (isInEditMode) {
                LayoutParams(LayoutParams.MATCH_PARENT, 0).apply {
                    this.bottomToBottom = LayoutParams.PARENT_ID
                }
            } else {
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                    this.topToTop = headerSpacer.id
                }
            },
        )
    }
    /**
     * isFillViewport stretches contentLayout to at least the viewport height, which the bottom
     * sheet minimum height relies on.
     */
    private val scrollView: ViennaScrollView = ViennaScrollView(context).apply {
        id = View.generateViewId()
        isFillViewport = true
        setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > viewToShowToolbarAfterScrolling.top) {
                toolbar.animateShown(true)
                if (isInEditMode) {
                    // Inside this block background resolves to the scroll view's own background,
                    // since the block's receiver is the scroll view.
                    contentLayout.background = background
                }
                if (isTitleAndDescriptionVisibleOnlyInToolbar) {
                    titleView.isVisible = true
                    descriptionView.isVisible = !titleView.text.isNullOrBlank()
                }
            } else {
                toolbar.animateShown(false)
                if (isInEditMode) {
                    contentLayout.background = null
                }
                if (isTitleAndDescriptionVisibleOnlyInToolbar) {
                    titleView.isVisible = false
                    descriptionView.isVisible = false
                }
            }
        }
        addView(
            contentLayout,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )
    }

    /**
     * The behavior receives this template, and the detector forwards every dispatched touch to it;
     * long-press is disabled so a held finger yields no long-press callback.
     */
    private val scrollBehavior = ElasticHeaderScrollBehavior(context, this)
    private val gestureDetector = GestureDetector(context, scrollBehavior).also {
        it.setIsLongpressEnabled(false)
    }

    /**
     * Tags are loaded as text resources and matched to view tags by equality, so a tag set in XML
     * must be that same string.
     */
    private val elasticHeaderTag = resources.getText(ViennaTagIds.vienna_elastic_header_tag)
    private val showToolbarAfterScrollingTag = resources.getText(ViennaTagIds.vienna_show_toolbar_after_scrolling_this_tag)
    /**
     * Defaults to descriptionView, replaced by a tagged view found in addViewInternal or by
     * setViewToShowToolbarAfterScrolling.
     */
    private var viewToShowToolbarAfterScrolling: View = descriptionView
    private var isTitleAndDescriptionVisibleOnlyInToolbar = true
    private var parallaxFactor: Float = 0.4f
    private val scrollableViewTag = resources.getText(ViennaTagIds.vienna_elastic_header_scrollable_view_tag)
    /**
     * Views the template adds itself carry these ids and bypass tag routing in addViewInternal.
     */
    private val excludedViewIds = arrayOf(
        scrollView.id,
        toolbar.id,
        backButton.id,
        rightButton.id,
    )

    init {
        isFocusable = false
        toolbar.setBlurredView(this)

        val array: TypedArray = context.obtainStyledAttributes(
            attrs,
            StyleAttributes.ViennaElasticHeader,
            defStyleAttr,
            defStyleRes,
        )
        // -1 marks an unset attribute, leaving the toolbar's own style untouched.
        val toolbarStyle = array.getResourceId(StyleAttributes.ViennaElasticHeader_elasticHeaderToolbarStyle, -1)
        if (toolbarStyle != -1) {
            toolbar.setStyle(toolbarStyle)
        }
        // A missing color attribute yields 0, which is fully transparent text.
        titleView.setTextColor(array.getColor(StyleAttributes.ViennaElasticHeader_expandedTitleColor, 0))
        titleView.setStyle(array.getResourceId(StyleAttributes.ViennaElasticHeader_expandedTitleTextStyle, 0))
        descriptionView.setTextColor(array.getColor(StyleAttributes.ViennaElasticHeader_expandedDescriptionColor, 0))
        descriptionView.setStyle(array.getResourceId(StyleAttributes.ViennaElasticHeader_expandedDescriptionTextStyle, 0))
        // Read before setDescription and setTitle so their visibility checks use the styled value.
        isTitleAndDescriptionVisibleOnlyInToolbar = array.getBoolean(
            StyleAttributes.ViennaElasticHeader_isTitleAndDescriptionIsVisibleOnlyInToolbar,
            isTitleAndDescriptionVisibleOnlyInToolbar,
        )
        setDescription(array.getString(StyleAttributes.ViennaElasticHeader_descriptionText))
        setTitle(array.getString(StyleAttributes.ViennaElasticHeader_titleText))
        // A missing icon gives id 0, which hides the right button.
        setButtonRightIcon(array.getResourceId(StyleAttributes.ViennaElasticHeader_iconRight, 0))
        setIconsBackgroundColor(array.getColor(StyleAttributes.ViennaElasticHeader_iconsBackgroundColor, 0))
        // The attribute is used as an enum ordinal; a value outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        heightMode = ScreenLayoutMode.values()[
            array.getInt(StyleAttributes.ViennaElasticHeader_elasticHeaderHeightMode, heightMode.ordinal)
        ]
        parallaxFactor = array.getFloat(StyleAttributes.ViennaElasticHeader_elasticHeaderParallaxFactor, parallaxFactor)
        setElasticHeaderBackground(
            array.getDrawable(StyleAttributes.ViennaElasticHeader_elasticHeaderBackground)
                ?: elasticHeaderBackgroundView.drawable
        )
        setElasticHeaderBottomSheetTopMargin(
            array.getDimensionPixelSize(StyleAttributes.ViennaElasticHeader_elasticHeaderBottomSheetTopMargin, 0)
        )
        val roundedBackgroundColor = array.getColor(StyleAttributes.ViennaElasticHeader_roundedBackgroundColor, 0)
        val bottomSheetRadius = array.getDimension(StyleAttributes.ViennaElasticHeader_elasticHeaderBottomSheetRadius, 0f)
        // ceil keeps the overlap at least as tall as the fractional radius.
        headerSpacer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = ceil(bottomSheetRadius).toInt()
        }
        // only the top corners of the bottom sheet are rounded
        val bottomSheetBackground = GradientDrawable()
        bottomSheetBackground.setShape(GradientDrawable.RECTANGLE)
        // GradientDrawable reads these as x and y radius pairs for top-left, top-right,
        // bottom-right and bottom-left.
        bottomSheetBackground.setCornerRadii(
            floatArrayOf(
                bottomSheetRadius,
                bottomSheetRadius,
                bottomSheetRadius,
                bottomSheetRadius,
                0f,
                0f,
                0f,
                0f,
            )
        )
        bottomSheetBackground.setColor(roundedBackgroundColor)
        bottomSheetContainer.background = bottomSheetBackground
        // Recycled only after the last attribute read, since the array must not be used
        // afterwards.
        array.recycle()

        val iconMargin = resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s4)
        // Order sets drawing: scroll view at the bottom, then the two buttons, then the toolbar;
        // their ids are excluded, so addViewInternal passes them straight to the superclass.
        addViewInternal(scrollView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addViewInternal(backButton, LayoutParams(toolbarHeight, toolbarHeight).apply {
            topToTop = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            marginStart = iconMargin
        })
        addViewInternal(rightButton, LayoutParams(toolbarHeight, toolbarHeight).apply {
            // Tied to the back button's top, so the inset margin set on backButton in
            // onApplyWindowInsets moves both buttons.
            topToTop = backButton.id
            endToEnd = LayoutParams.PARENT_ID
            marginEnd = iconMargin
        })
        addViewInternal(toolbar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
        })
        if (isInEditMode) {
            contentLayout.background = background
        }
    }

    companion object {
        private const val DEFAULT_ZERO = 0

        // If there is no view to animate - consider it not animating
        private fun isAnimating(template: ViennaElasticHeaderScreenTemplate) =
            template.bottomSheetLinearLayoutAnimation.isRunning
                    || (template.elasticHeaderViewAnimation?.isRunning ?: false)
                    || template.elasticHeaderBackgroundTranslationYAnimation.isRunning
                    || template.elasticHeaderBackgroundScaleXAnimation.isRunning
                    || template.elasticHeaderBackgroundScaleYAnimation.isRunning
    }

    /**
     * One oval drawable is shared by both buttons, so both always show the same color; color 0
     * makes it transparent.
     */
    private fun setIconsBackgroundColor(@ColorInt color: Int) {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL

        drawable.setColor(color)

        backButton.apply {
            background = drawable
        }
        rightButton.apply {
            background = drawable
        }
    }

    /**
     * True while the sheet is dragged down and the header side is also stretched, meaning the
     * background is scaled or the header is shifted down; dispatchTouchEvent then consumes the
     * event.
     */
    fun isBottomSheetOverscrolled() = bottomSheetContainer.translationY > 0 && (elasticHeaderBackgroundView.scaleX != 1f || (elasticHeaderView?.translationY ?: 0f) > 0)

    /**
     * For example, with status inset 60, original padding 0, toolbar height 140 and icon inset 30,
     * FILL gives 60 and UNDER_TOOLBAR gives 230; with no header view nothing changes.
     */
    fun applyHeaderPadding() {
        elasticHeaderView?.let { headerView ->
            val calculatedHeaderTopPadding = when (heightMode) {
                ScreenLayoutMode.FILL -> statusBarInsetTop + contentPaddingTop
                ScreenLayoutMode.UNDER_TOOLBAR ->
                    contentPaddingTop + toolbarHeight + toolbarIconInset + statusBarInsetTop
            }

            headerView.updatePadding(
                top = calculatedHeaderTopPadding
            )
        }
    }

    /**
     * Inflation calls this two-argument addView, so XML children are routed by tag instead of
     * being placed in the template directly.
     */
    override fun addView(child: View, params: ViewGroup.LayoutParams) =
        addViewInternal(child, params)

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (isTouchDisabled) return super.dispatchTouchEvent(event)

        if (event.actionMasked == MotionEvent.ACTION_UP) {
            // The accumulated drag distance is cleared before the detector sees the lift, so each
            // new gesture starts from zero.
            scrollBehavior.accumulatedDistance = 0f
        }

        gestureDetector.onTouchEvent(event)

        // Springs start only on finger lift and only when the sheet is displaced; the background
        // trio starts only when its scale has left 1.
        if (event.actionMasked == MotionEvent.ACTION_UP && bottomSheetContainer.translationY != 0f) {
            bottomSheetLinearLayoutAnimation.start()
            // With no header view the comparison is true, but the null animation makes the start
            // call a no-op.
            if (elasticHeaderView?.translationY != 0f) {
                elasticHeaderViewAnimation?.start()
            }
            if (elasticHeaderBackgroundView.scaleX != 1f) {
                elasticHeaderBackgroundTranslationYAnimation.start()
                elasticHeaderBackgroundScaleXAnimation.start()
                elasticHeaderBackgroundScaleYAnimation.start()
            }
        }
        // Consuming the event here keeps children, including the scroll view, from receiving it
        // while the sheet is overscrolled.
        if (isBottomSheetOverscrolled()) {
            return true
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Storing the inset before applyHeaderPadding lets the new value reach the header in the
        // same pass.
        statusBarInsetTop = insets.systemWindowInsetTop
        applyHeaderPadding()
        backButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
            updateMargins(top = insets.systemWindowInsetTop + toolbarIconInset)
        }
        bottomSheetContainer.updatePadding(bottom = insets.systemWindowInsetBottom + bottomSheetPadding)
        // Only side insets become padding; the top inset is handled by the header padding and the
        // button margin instead.
        setPadding(insets.systemWindowInsetLeft, 0, insets.systemWindowInsetRight, 0)
        return super.onApplyWindowInsets(insets)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflation fails with ViennaException when neither a tagged header view nor a background
        // image was supplied.
        if (elasticHeaderView == null && elasticHeaderBackgroundView.drawable == null) {
            throw ViennaException(
                "Elastic header view and elastic header background are not found. " +
                        "Add tag R.string.vienna_elastic_header_tag to view you want to be a header." +
                        "Or pass in attribute elasticHeaderBackground image reference",
            )
        }
    }

    /**
     * Outside edit mode the template itself draws no background; the drawable is posted to
     * contentLayout, so it runs later on the UI thread and scrolls with the content.
     */
    override fun setBackground(background: Drawable?) {
        if (isInEditMode) {
            super.setBackground(background)
        }
        post {
            contentLayout.background = background
        }
    }

    /**
     * A resource that fails to load leaves the button visible with its previous image.
     */
    fun setButtonRightIcon(@DrawableRes iconResId: Int) {
        rightButton.isVisible = iconResId != 0

        if (iconResId != 0) {
            AppCompatResources.getDrawable(context, iconResId)?.apply {
                setButtonRightIcon(this)
            }
        }
    }

    fun setDescription(description: String?) {
        descriptionView.apply {
            this.text = description
            // The sheet copy shows only for non-blank text with the toolbar-only flag off, while
            // the toolbar always receives the text.
            isVisible = !description.isNullOrBlank() && !isTitleAndDescriptionVisibleOnlyInToolbar
        }
        toolbar.description = description
    }

    /**
     * The sheet's minimum height becomes scroll view height minus background height, so it fills
     * the rest of the viewport; 2000 minus 700 gives 1300.
     */
    fun setElasticHeaderBackground(drawable: Drawable?) {
        elasticHeaderBackgroundView.apply {
            isVisible = drawable != null
            setImageDrawable(drawable)
            // Before a finished layout the heights are not final, so the listener computes them
            // instead; it stays attached and recomputes on every later layout of the view.
            if (isLaidOut && !isLayoutRequested) {
                bottomSheetContainer.minimumHeight = scrollView.height - elasticHeaderBackgroundView.height
            } else addOnLayoutChangeListener { changedView, _, _, _, _, _, _, _, _ ->
                bottomSheetContainer.minimumHeight = scrollView.height - changedView.height
            }
        }
    }

    fun setElasticHeaderBottomSheetTopMargin(marginTopPx: Int = 0) {
        contentLayout.apply {
            // ConstraintSet needs an id on every child
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                if (child.id == View.NO_ID) {
                    child.id = View.generateViewId()
                }
            }
            val constraintSet = ConstraintSet()
            constraintSet.clone(this)
            // The margin applies to the sheet's top constraint to the spacer, pushing the sheet
            // down by marginTopPx.
            constraintSet.setMargin(bottomSheetContainer.id, ConstraintSet.TOP, marginTopPx)
            constraintSet.applyTo(this)
        }
    }

    fun setElasticHeaderHeightMode(heightMode: ScreenLayoutMode) {
        this.heightMode = heightMode
        // Padding is recomputed at once so the new mode applies without waiting for new insets.
        applyHeaderPadding()
    }

    /**
     * Only stores the factor; no other member shown here reads it.
     */
    fun setElasticHeaderParallaxFactor(@FloatRange parallaxFactor: Float) {
        this.parallaxFactor = parallaxFactor
    }

    /**
     * you don't have to call this method manually - template will search for fragment view with given tag
     */
    fun setElasticHeaderView(
        view: View,
        layoutParams: MarginLayoutParams? = null,
    ) {
        // Any earlier header is removed first, so contentLayout holds one header at a time.
        contentLayout.removeView(elasticHeaderView)

        contentPaddingTop = view.paddingTop

        elasticHeaderView = view
        elasticHeaderViewAnimation = SpringAnimation(view, DynamicAnimation.TRANSLATION_Y).apply {
            val spring = SpringForce(0f)
            spring.stiffness = 200f
            spring.dampingRatio = 1f
            setSpring(spring)
        }

        applyHeaderPadding()

        // A margin params object is copied into constraint params so its margins survive;
        // otherwise the header spans the width and wraps its height.
        val params =
            if (layoutParams != null) LayoutParams(layoutParams) else
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.topToTop = LayoutParams.PARENT_ID
        // Index 1 places the header after the background image, so it draws above it but beneath
        // the spacer and the sheet.
        contentLayout.addView(elasticHeaderView, 1, params)
        elasticHeaderView?.apply {
            // Same minimum height rule as for the background image, using the header's height
            // instead.
            if (isLaidOut && !isLayoutRequested) {
                bottomSheetContainer.minimumHeight = scrollView.height - height
            } else addOnLayoutChangeListener { changedView, _, _, _, _, _, _, _, _ ->
                bottomSheetContainer.minimumHeight = scrollView.height - changedView.height
            }
        }

        contentLayout.apply {
            // ConstraintSet needs an id on every child
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                if (child.id == View.NO_ID) {
                    child.id = View.generateViewId()
                }
            }
            val constraintSet = ConstraintSet()
            constraintSet.clone(this)
            // Re-anchors the spacer's bottom to the header, so the sheet overlap follows the
            // header rather than the background image.
            elasticHeaderView?.let { headerView ->
                constraintSet.connect(headerSpacer.id, ConstraintSet.BOTTOM, headerView.id, ConstraintSet.BOTTOM)
            }
            constraintSet.applyTo(this)
        }
    }

    fun setIsTitleAndDescriptionIsVisibleOnlyInToolbar(isVisible: Boolean) {
        // Only stores the flag; visibility changes at the next setTitle, setDescription or scroll
        // event.
        isTitleAndDescriptionVisibleOnlyInToolbar = isVisible
    }

    fun setTitle(title: String?) {
        titleView.apply {
            this.text = title
            isVisible = !title.isNullOrBlank() && !isTitleAndDescriptionVisibleOnlyInToolbar
        }
        toolbar.title = title
    }

    fun setToolbarBackClickListener(callback: () -> Unit) {
        toolbarBackButtonCallback = callback
    }

    fun setToolbarRightButtonClickListener(callback: () -> Unit) {
        toolbarRightButtonCallback = callback
    }

    fun setViewToShowToolbarAfterScrolling(view: View) {
        // The scroll listener compares scrollY with this view's top on every scroll change.
        viewToShowToolbarAfterScrolling = view
    }

    private fun addViewInternal(
        child: View?,
        params: ViewGroup.LayoutParams?,
    ) {
        // A null child maps to -1, which no generated id matches, so it goes through tag routing.
        if (excludedViewIds.contains(child?.id ?: -1)) {
            super.addView(child, params)
            return
        }

        // toolbar visibility-linking
        child?.findViewWithTag<View>(showToolbarAfterScrollingTag)?.also {
            setViewToShowToolbarAfterScrolling(it)
        }

        // intercept touches on scrollable children marked with the scrollable view tag
        child?.getScrollableViews()?.forEach { scrollable ->
            scrollable.setOnTouchListener { _, _ -> isAnimating(this) }
        }

        // findViewWithTag also checks the child itself, so a tagged top-level child becomes the
        // header.
        val elasticHeaderView = child?.findViewWithTag<View>(elasticHeaderTag)

        // Params that are not margin params are dropped, and the header gets the default
        // constraint params.
        if (elasticHeaderView != null) setElasticHeaderView(elasticHeaderView, params as? MarginLayoutParams)
        else bottomSheetContainer.apply {
            params?.let {
                addView(child, it)
            } ?: run {
                addView(child)
            }
        }
    }

    /**
     * Walks the whole subtree depth-first, including the view itself, collecting every view whose
     * tag equals the scrollable tag.
     */
    private fun View.getScrollableViews(): List<View> {
        val result = mutableListOf<View>()
        if (tag == scrollableViewTag) result.add(this)
        if (this is ViewGroup) {
            result.addAll(
                children
                    .map { it.getScrollableViews() }
                    .flatten()
            )
        }
        return result
    }

    /**
     * The single-argument form takes the same route with no params, so the bottom sheet generates
     * defaults.
     */
    override fun addView(child: View) = addViewInternal(child, null)

    fun setButtonRightIcon(drawable: Drawable?) {
        // The floating button and the toolbar end icon always get the same drawable, and a null
        // drawable hides the floating button.
        rightButton.isVisible = drawable != null
        rightButton.setImageDrawable(drawable)
        toolbar.setEndIcon(drawable)
    }
}
