/*
 * Builds a screen template as a ConstraintLayout with a full-size scroll view and a toolbar pinned
 * over its top edge. The scroll view holds a vertical column whose first row is a header with a
 * title, a description and a squircle badge at its end. Every other child, including ones inflated
 * from XML, is redirected by the addView override into that column below the header. Styled
 * attributes fill the header and the toolbar at construction, and the public setters then keep the
 * header text and the toolbar's title and description in step. Scroll position drives the toolbar,
 * and on finger lift a spring pulls pushed-down content back to zero offset.
 */
package ru.telvoro.alrazo.templates

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.appcompat.content.res.AppCompatResources
import app.screen.handlers.ScreenScrollBehavior
import app.resources8.StyleAttributes
import app.resources8.ViennaDimenIds
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles
import ru.telvoro.alrazo.widget.ViennaScrollView
import ru.telvoro.alrazo.widget.ViennaSquircle
import ru.telvoro.alrazo.widget.ViennaTextView
import ru.telvoro.alrazo.widget.ViennaToolbar
import androidx.core.content.ContextCompat

/**
 * @deprecated Use compose implementation ru.telvoro.alrazo.compose.templates.ViennaSimpleScreenTemplate instead
 */
@Deprecated(
    message = "Use compose implementation ru.telvoro.alrazo.compose.templates.ViennaSimpleScreenTemplate instead",
)
/**
 * defStyleRes defaults to the primary template style and is used only when reading styled
 * attributes, since the ConstraintLayout super constructor receives just context, attrs and
 * defStyleAttr.
 */
class ViennaSimpleScreenTemplate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = ViennaStyles.ViennaSimpleScreenTemplatePrimary,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    private val layoutSizeS6: Float = resources.getDimension(ViennaDimenIds.vienna_layout_size_s6)

    /**
     * Both callbacks stay null until their setters run; the toolbar listeners registered in init
     * read them at click time, so a null callback makes a tap do nothing and a later setter call
     * replaces the action without re-registering.
     */
    private var rightButtonClickCallback: (() -> Unit)? = null
    private var backButtonClickCallback: (() -> Unit)? = null

    /**
     * Setting true loads the back icon into the toolbar's start slot and setting false clears that
     * slot; init assigns it once from the styled attribute, defaulting to true.
     */
    var hasBackButton: Boolean = true
        set(value) {
            field = value
            setButtonLeftIcon(if (value) ContextCompat.getDrawable(context, ViennaIconIds.vienna_icon_back) else null)
        }

    /**
     * The generated id matters because toolbarAndScrollIds captures it, and that is how addView
     * tells the toolbar apart from content children.
     */
    val toolbar = ViennaToolbar(context).apply {
        id = View.generateViewId()
        setShownImmediately(false)
    }
    /**
     * The squircle needs an id because the title's end is constrained to the squircle's start.
     */
    val squircle = ViennaSquircle(context).apply {
        id = generateViewId()
    }
    /**
     * The title needs an id so the description can be constrained below it.
     */
    val titleView = ViennaTextView(context).apply {
        setStyle(ViennaStyles.ViennaTextViewH1)
        id = generateViewId()
    }
    val descriptionView = ViennaTextView(context).apply {
        setStyle(ViennaStyles.ViennaTextViewB2_regular)
    }

    private val contentLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        val innerLayout = ConstraintLayout(context).apply {
            // Pads the header by the screen edge offset on both sides, zero on top and the s4 size
            // at the bottom.
            val horizontalPadding = resources.getDimensionPixelSize(ViennaDimenIds.vienna_screen_edge_offset)
            val verticalPadding = 0
            setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s4)
            )
        }.also {
            // Pins the squircle to the header's top-end corner at its own size.
            it.addView(
                squircle,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                }
            )
            // MATCH_CONSTRAINT makes the title fill the gap between the parent start and the
            // squircle start, so long titles wrap before the badge.
            it.addView(
                titleView,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    endToStart = squircle.id
                }
            )
            // The description spans the full header width, under the squircle too, and sits below
            // the title with an s3 top margin.
            it.addView(
                descriptionView,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    topMargin = resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s3)
                    topToBottom = titleView.id
                }
            )
        }
        addView(
            innerLayout,
            LinearLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
            )
        )
    }

    /**
     * The scroll view gets a generated id so addView keeps it in the template itself; fillViewport
     * stretches the content column to at least the visible height.
     */
    val scrollView = ViennaScrollView(context).apply {
        id = View.generateViewId()
        clipToPadding = false
        isFillViewport = true
        // Any event ending at y == 0 returns before touching the toolbar, whatever the delta; a
        // scroll from oldY 100 to y 120 calls toolbar.scrollToY(120).
        setOnScrollChangeListener { view, x, y, _, oldY ->
            val dy = y - oldY
            if (y == 0 && dy == 0) return@setOnScrollChangeListener
            if (y == 0 && dy != 0) return@setOnScrollChangeListener
            toolbar.scrollToY(y)
        }
        addView(
            contentLayout,
            FrameLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        )
    }

    /**
     * Анимация для [contentLayout] дляя того, чтобы “вернуть его обратно”.
     */
    private val contentContainerAnimation by lazy(LazyThreadSafetyMode.NONE) {
        // The spring drives contentLayout's translationY toward 0 with very low stiffness and
        // medium bounce; it is built lazily on first access, without synchronization, so it must
        // be touched on the UI thread.
        SpringAnimation(contentLayout, SpringAnimation.TRANSLATION_Y, 0f).apply {
            spring = SpringForce().apply {
                stiffness = SpringForce.STIFFNESS_VERY_LOW
                dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
                finalPosition = 0f
            }
        }
    }
    /**
     * Every touch event reaching this template is fed to this detector before normal dispatch.
     */
    private val gestureDetector = GestureDetector(
        context,
        ScreenScrollBehavior(
            context,
            this,
            1
        )
    )

    /**
     * Ids are read once here, after toolbar and scrollView exist and before init calls addView,
     * which depends on this array.
     */
    private val toolbarAndScrollIds = arrayOf(toolbar.id, scrollView.id)

    init {
        clipChildren = false
        isFocusable = false

        // The scroll view is added before the toolbar, so the toolbar draws on top of the
        // scrolling content.
        addView(
            scrollView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
        addView(
            toolbar,
            LayoutParams(
                LayoutParams.MATCH_CONSTRAINT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
            }
        )
        toolbar.setBlurredView(scrollView)

        // Colors default to 0, so a missing color attribute gives fully transparent text or
        // background.
        context.obtainStyledAttributes(
            attrs,
            StyleAttributes.ViennaSimpleScreenTemplate,
            defStyleAttr,
            defStyleRes
        ).also {
            val titleColor = it.getColor(StyleAttributes.ViennaSimpleScreenTemplate_simpleScreenTemplateTitleColor, 0)
            val descriptionColor =
                it.getColor(StyleAttributes.ViennaSimpleScreenTemplate_simpleScreenTemplateDescriptionColor, 0)
            titleView.setTextColor(titleColor)
            descriptionView.setTextColor(descriptionColor)
            setBackgroundColor(it.getColor(StyleAttributes.ViennaSimpleScreenTemplate_simpleScreenTemplateBackgroundColor, 0))
            val titleString = it.getString(StyleAttributes.ViennaSimpleScreenTemplate_toolbarTitle)
            val descriptionString = it.getString(StyleAttributes.ViennaSimpleScreenTemplate_toolbarDescription)
            hasBackButton = it.getBoolean(
                StyleAttributes.ViennaSimpleScreenTemplate_simpleScreenTemplateIsToolbarBackButtonVisible,
                hasBackButton
            )

            // -1 marks an absent toolbar style, in which case the toolbar keeps its own styling.
            val simpleScreenTemplateToolbarStyle =
                it.getResourceId(
                    StyleAttributes.ViennaSimpleScreenTemplate_simpleScreenTemplateToolbarStyle, -1
                )
            if (simpleScreenTemplateToolbarStyle != -1) toolbar.setStyle(simpleScreenTemplateToolbarStyle)

            titleView.text = titleString
            toolbar.title = titleString

            descriptionView.text = descriptionString
            toolbar.description = descriptionString

            // A null or empty string hides the header view, while the toolbar still receives the
            // same value.
            titleView.isVisible = !titleString.isNullOrEmpty()
            descriptionView.isVisible = !descriptionString.isNullOrEmpty()

            setToolbarEndButtonText(it.getString(StyleAttributes.ViennaSimpleScreenTemplate_toolbarEndTextButton))
            it.getResourceId(StyleAttributes.ViennaSimpleScreenTemplate_toolbarEndIcon, -1)
                .takeIf { it != -1 }
                ?.let { setButtonRightIcon(it) }

            // Insets are requested on the next frame, after the toolbar is attached and laid out.
            toolbar.post {
                toolbar.requestApplyInsets()
            }

            // A null squircle drawable goes to setSquircleIcon(null), which then clears the
            // squircle text; the following text attribute may set it again.
            setSquircleIcon(it.getDrawable(StyleAttributes.ViennaSimpleScreenTemplate_squircleImageSrc))
            setSquircleText(it.getString(StyleAttributes.ViennaSimpleScreenTemplate_squircleText))

            it.getResourceId(StyleAttributes.ViennaSimpleScreenTemplate_simpleScreenTemplateSquircleStyle, -1)
                .takeIf { it != -1 }
                ?.let { setSquircleStyle(it) }

            // The typed array is recycled only after every attribute, including the squircle ones,
            // has been read.
            it.recycle()
        }

        toolbar.setOnStartButtonClickListener { backButtonClickCallback?.invoke() }
        toolbar.setOnEndButtonClickListener { rightButtonClickCallback?.invoke() }

        if (isInEditMode) {
            toolbar.setShownImmediately(false)
        }
    }

    /**
     * The id check parses as (child?.id ?: -1) in toolbarAndScrollIds, so a null child or any
     * child without a matching id, such as XML children, lands in contentLayout after the header
     * row.
     */
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (child?.id ?: -1 in toolbarAndScrollIds) {
            super.addView(child, params)
        } else {
            contentLayout.addView(child, params)
        }
    }

    /**
     * The detector sees each event first; on ACTION_UP with content shifted down (translationY >
     * 0) the spring brings it back to 0, and the event is then dispatched normally either way.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(ev)

        if (
            ev.actionMasked == MotionEvent.ACTION_UP &&
            contentLayout.translationY > 0f
        ) {
            contentContainerAnimation.start()
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Only left and right system insets become padding, with top and bottom kept at 0; the toolbar
     * gets the same insets on the next frame.
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        toolbar.post {
            toolbar.onApplyWindowInsets(insets)
        }
        setPadding(insets.systemWindowInsetLeft, 0, insets.systemWindowInsetRight, 0)
        return super.onApplyWindowInsets(insets)
    }

    /**
     * Scroll requests are forwarded to the inner scroll view, so the template's own scroll offset
     * is never changed here.
     */
    override fun scrollTo(x: Int, y: Int) {
        scrollView.scrollTo(x, y)
    }

    /**
     * If the resource resolves to null, the icon is left unchanged, unlike the Drawable overload
     * where null clears it.
     */
    fun setButtonLeftIcon(@DrawableRes iconId: Int) {
        ContextCompat.getDrawable(context, iconId)
            ?.let(::setButtonLeftIcon)
    }

    fun setButtonLeftIcon(icon: Drawable?) {
        toolbar.setStartIcon(icon)
    }

    fun setButtonRightIcon(@DrawableRes iconId: Int) {
        ContextCompat.getDrawable(context, iconId)
            ?.let(::setButtonRightIcon)
    }

    fun setButtonRightIcon(icon: Drawable?) {
        toolbar.setEndIcon(icon)
    }

    /**
     * Unlike the attribute path, a blank string such as spaces also hides the description.
     */
    fun setDescription(text: String) {
        descriptionView.text = text
        descriptionView.isVisible = text.isNotBlank()
        toolbar.description = text
    }

    fun setSquircleIcon(@DrawableRes iconId: Int) {
        AppCompatResources.getDrawable(context, iconId)
            ?.let(::setSquircleIcon)
    }

    /**
     * A non-null icon is set on the squircle and the title margin is recomputed; null only goes
     * through setSquircleText(null).
     */
    fun setSquircleIcon(icon: Drawable?) {
        if (icon == null) {
            setSquircleText(null)
        } else {
            squircle.setIcon(icon)
            updateTitleMargins()
        }
    }

    fun setSquircleStyle(@StyleRes styleId: Int) {
        squircle.style = styleId
    }

    fun setSquircleText(text: String?) {
        squircle.squircleText = text
        updateTitleMargins()
    }

    /**
     * A blank title hides the header view, but the toolbar title is still set to the given text.
     */
    fun setTitle(text: String) {
        titleView.text = text
        titleView.isVisible = text.isNotBlank()
        toolbar.title = text
    }

    fun setToolbarBackClickListener(action: (() -> Unit)) {
        backButtonClickCallback = action
    }

    fun setToolbarEndButtonText(text: String?) {
        toolbar.setEndButtonText(text)
    }

    fun setToolbarOnRightButtonClickListener(action: (() -> Unit)) {
        rightButtonClickCallback = action
    }

    /**
     * The squircle is shown only while it has an icon, and the title's end margin is s3 when it is
     * shown and 0 otherwise; inside apply, the start, top and bottom margins come from the title's
     * own params, so only the end margin changes. Reassigning layoutParams makes the title
     * re-layout.
     */
    private fun updateTitleMargins() {
        squircle.run {
            isVisible = squircleIcon != null
            val squircleMargin = if (isVisible) {
                resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s3)
            } else {
                DEFAULT_ZERO
            }
            val lp = (titleView.layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(
                    leftMargin,
                    topMargin,
                    squircleMargin,
                    bottomMargin,
                )
            }
            with(titleView) {
                layoutParams = lp
            }
        }
    }

    /**
     * isContentAnimating reports whether the spring pulling the content back is running; reading
     * it creates the lazy spring if it did not exist yet.
     */
    companion object {

        private const val DEFAULT_ZERO = 0

        /**
         * Принимает true, если контент находится в процессе возвращения в изначальное состояние
         */
        val ViennaSimpleScreenTemplate.isContentAnimating: Boolean
            get() = contentContainerAnimation.isRunning

    }
}
