/*
 * Builds a status screen as a ConstraintLayout: a full-size scroll view holding a ViennaStatus, a
 * toolbar pinned to the top and a bottom container with up to two buttons, the last two added
 * after the scroll view so they are drawn over its content. The overridden addView keeps only
 * these three parts in the template itself and sends every other view through that overload into
 * the status. During construction the init block attaches the parts, then reads the styled
 * attributes and pushes them through the same public setters that callers use later. Those setters
 * mostly delegate to the status, toolbar or buttons, and the button-text setters also decide
 * whether the button container is shown.
 */
package ru.telvoro.alrazo.templates

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.carddesign.GradientBarDrawable
import app.resources8.StyleAttributes
import app.resources8.ViennaColorIds
import app.resources8.ViennaDimenIds
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles
import app.screen.handlers.StatusLayoutListener
import com.airbnb.lottie.LottieDrawable
import kotlin.jvm.internal.Ref
import ru.telvoro.alrazo.widget.TorleVia
import ru.telvoro.alrazo.widget.ViennaScrollView
import ru.telvoro.alrazo.widget.ViennaStatus
import ru.telvoro.alrazo.widget.ViennaToolbar

/**
 * Шаблон, для создания экрана-статуса
 *
 * @property status вью статуса
 * @property toolbar тулбар с кнопкой назад по умолчанию
 * @property primaryButton основная кнопка
 * @property secondaryButton дополнительная кнопка
 */
class ViennaStatusScreenTemplate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = ViennaStyles.ViennaStatusScreenTemplateEmpty
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Overwritten in init by the statusScreenTemplateBackgroundColor attribute, which falls back
     * to 0 (transparent), so this resource color only holds until the init block runs.
     */
    private var backgroundColor: Int = ContextCompat.getColor(context, ViennaColorIds.vienna_background_primary)

    /**
     * Тулбар
     */
    val toolbar: ViennaToolbar = ViennaToolbar(context).apply {
        id = View.generateViewId()
        setStartIcon(ContextCompat.getDrawable(context, ViennaIconIds.vienna_icon_back))
    }

    /**
     * Статус вью
     */
    val status: ViennaStatus = ViennaStatus(context).apply {
        // The two flags are handed to StatusLayoutListener together with the status and this
        // template; keyboardShowing starts as true and keyboardShow as false.
        val keyboardShowing = Ref.BooleanRef().apply { element = true }
        val keyboardShow = Ref.BooleanRef()
        addOnLayoutChangeListener(
            StatusLayoutListener(keyboardShow, this, this@ViennaStatusScreenTemplate, keyboardShowing)
        )
    }

    /**
     * The status gets no generated id and is added here to the scroll view, so the template's
     * addView override never sees it.
     */
    private val scrollView: ViennaScrollView = ViennaScrollView(context).apply {
        id = View.generateViewId()
        addView(status, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    }
    private val horizontalPadding: Int = resources.getDimensionPixelSize(ViennaDimenIds.vienna_screen_edge_offset)
    private var secondaryButtonStyle: Int = ViennaStyles.TorleViaGhost

    /**
     * Вторичная кнопка
     */
    val secondaryButton: TorleVia = TorleVia(context).apply {
        visibility = View.GONE
    }

    private var primaryButtonStyle: Int = ViennaStyles.TorleViaAccent

    /**
     * Основная кнопка
     */
    val primaryButton: TorleVia = TorleVia(context).apply {
        visibility = View.GONE
    }

    private val verticalPadding: Int = resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s6)
    /**
     * Starts VISIBLE, but the button-text setters called from init hide it again when neither
     * button ends up with text.
     */
    internal val buttonContainer: LinearLayout = LinearLayout(context).apply {
        id = View.generateViewId()
        visibility = View.VISIBLE
        orientation = LinearLayout.VERTICAL
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        addView(primaryButton, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        addView(
            secondaryButton,
            LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                // The top margin separates the secondary button from the primary button above it.
                setMargins(0, resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s4), 0, 0)
            }
        )
    }

    companion object {
        /**
         * Used both as a 0 size, which in ConstraintLayout means the view stretches to its
         * constraints, and as the default color, which is fully transparent.
         */
        const val DEFAULT_ZERO = 0
    }

    /**
     * Must stay declared above the init block: initializers run in declaration order, and the
     * addView calls in init read this array to route the parts to super.
     */
    private val childIds: Array<Int?> = arrayOf(
        toolbar.id,
        scrollView.id,
        buttonContainer.id,
    )

    /**
     * Собственные части шаблона добавляются в сам шаблон, остальные вью — в статус
     */
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        // A null child maps to -1 (View.NO_ID); generated ids are positive, so it is never matched
        // and goes to status.addView.
        val isOwn = childIds.contains(child?.id ?: -1)
        if (isOwn) {
            super.addView(child, params)
        } else {
            status.addView(child, params)
        }
    }

    init {
        // With a 0 size on both axes and constraints to all four parent edges, the scroll view
        // fills the template; it is added first so the toolbar and button container are drawn over
        // it.
        addView(
            scrollView,
            LayoutParams(DEFAULT_ZERO, DEFAULT_ZERO).apply {
                startToStart = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
            }
        )

        addView(
            toolbar,
            LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                topToTop = LayoutParams.PARENT_ID
            }
        )

        addView(
            buttonContainer,
            LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                bottomToBottom = LayoutParams.PARENT_ID
            }
        )

        val styledAttrs = context.obtainStyledAttributes(
            attrs,
            StyleAttributes.ViennaStatusScreenTemplate,
            defStyleAttr,
            defStyleRes
        )

        backgroundColor = styledAttrs.getColor(
            StyleAttributes.ViennaStatusScreenTemplate_statusScreenTemplateBackgroundColor,
            DEFAULT_ZERO
        )

        // The bar blends from the screen background color to transparent, and its size comes from
        // the s9 dimension.
        val gradientDrawable = GradientBarDrawable(
            intArrayOf(backgroundColor, Color.TRANSPARENT),
            resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s9)
        )
        buttonContainer.background = gradientDrawable
        setBackgroundColor(backgroundColor)

        // -1 marks a missing attribute, and the toolbar style is then left unchanged.
        styledAttrs.getResourceId(StyleAttributes.ViennaStatusScreenTemplate_statusScreenTemplateToolbarStyle, -1)
            .takeIf { it != -1 }?.let { style -> toolbar.setStyle(style) }
        // The default is the current style, so without the attribute the button keeps
        // TorleViaAccent. The secondary button keeps TorleViaGhost the same way.
        setPrimaryButtonStyle(
            styledAttrs.getResourceId(
                StyleAttributes.ViennaStatusScreenTemplate_primaryButtonStyle,
                primaryButtonStyle
            )
        )
        // Unlike the toolbar style, a missing statusStyle is not filtered, so setStatusStyle
        // receives -1.
        setStatusStyle(
            styledAttrs.getResourceId(
                StyleAttributes.ViennaStatusScreenTemplate_statusStyle,
                -1
            )
        )
        setStatusTitle(styledAttrs.getString(StyleAttributes.ViennaStatusScreenTemplate_statusTitleText))
        setStatusDescription(styledAttrs.getString(StyleAttributes.ViennaStatusScreenTemplate_statusDescriptionText))
        setStatusButtonText(styledAttrs.getString(StyleAttributes.ViennaStatusScreenTemplate_statusButtonText))
        setPrimaryButtonText(styledAttrs.getString(StyleAttributes.ViennaStatusScreenTemplate_primaryButtonText))
        setSecondaryButtonStyle(
            styledAttrs.getResourceId(
                StyleAttributes.ViennaStatusScreenTemplate_secondaryButtonStyle,
                secondaryButtonStyle
            )
        )
        setSecondaryButtonText(styledAttrs.getString(StyleAttributes.ViennaStatusScreenTemplate_secondaryButtonText))
        // getDrawable returns null when the attribute is absent, so the status icon is then set to
        // null.
        setStatusIcon(styledAttrs.getDrawable(StyleAttributes.ViennaStatusScreenTemplate_statusSquircleImageSrc))
        styledAttrs.getResourceId(StyleAttributes.ViennaStatusScreenTemplate_statusSquircleStyle, -1)
            .takeIf { it != -1 }?.let { style -> setStatusSquircleStyle(style) }

        // hasValue lets a missing lottieSquircleStyle leave the status unchanged instead of
        // passing -1.
        if (styledAttrs.hasValue(StyleAttributes.ViennaStatusScreenTemplate_lottieSquircleStyle)) {
            val squircleStyle = styledAttrs.getResourceId(
                StyleAttributes.ViennaStatusScreenTemplate_lottieSquircleStyle,
                -1
            )
            setLottieSquircleStyle(squircleStyle)
        }

        // The default is the status's current rawRes, so a missing attribute reapplies it; any
        // value of 0 or below becomes null.
        setLottieAnimation(
            styledAttrs.getResourceId(
                StyleAttributes.ViennaStatusScreenTemplate_lottie_rawRes,
                status.rawRes
            ).takeIf { it > 0 }
        )

        // The default reflects whether the animation already loops. A false value does nothing
        // here, so it never turns off a loop that is already set.
        if (styledAttrs.getBoolean(
                StyleAttributes.ViennaStatusScreenTemplate_lottie_loop,
                status.lottieSquircleView.repeatCount == LottieDrawable.INFINITE
            )
        ) {
            setLottieRepeatCount(LottieDrawable.INFINITE)
        }

        // This runs after the loop check, so an explicit repeat count wins; for example loop=true
        // with repeatCount=2 ends with 2.
        if (styledAttrs.hasValue(StyleAttributes.ViennaStatusScreenTemplate_lottie_repeatCount)) {
            setLottieRepeatCount(
                styledAttrs.getInt(StyleAttributes.ViennaStatusScreenTemplate_lottie_repeatCount, -1)
            )
        }

        if (styledAttrs.getBoolean(StyleAttributes.ViennaStatusScreenTemplate_lottie_autoPlay, false)) {
            status.lottieSquircleView.playAnimation()
        }

        // Without the toolbarVisible attribute, the toolbar keeps its current visibility.
        val toolbarVisibilityDefault = toolbar.visibility == View.VISIBLE
        setIsToolbarVisible(styledAttrs.getBoolean(StyleAttributes.ViennaStatusScreenTemplate_toolbarVisible, toolbarVisibilityDefault))

        // This has to stay last, because the TypedArray must not be read after it is recycled.
        styledAttrs.recycle()
    }

    /**
     * Добавляет нижний системный отступ к нижнему отступу контейнера кнопок
     */
    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        insets?.systemWindowInsetBottom
        // Null insets count as 0. The padding is rebuilt from verticalPadding on each call, so
        // repeated insets never add up; for example a 48px inset with 16px vertical padding gives
        // 16 at the top and 64 at the bottom, while left and right stay unchanged.
        val bottomPadding = insets?.systemWindowInsetBottom ?: 0
        val verticalPadding = verticalPadding
        buttonContainer.setPadding(
            buttonContainer.paddingLeft,
            verticalPadding,
            buttonContainer.paddingRight,
            bottomPadding + verticalPadding
        )
        return super.onApplyWindowInsets(insets)
    }

    /**
     * Установить иконку статуса
     */
    fun setStatusIcon(drawable: Drawable?) {
        status.setIcon(drawable)
    }

    /**
     * Установить иконку статуса
     */
    fun setStatusIcon(@DrawableRes resourceId: Int) {
        status.setIcon(resourceId)
    }

    /**
     * Установить стиль сквиркла статуса
     */
    fun setStatusSquircleStyle(@StyleRes resourceId: Int) {
        status.setSquircleStyle(resourceId)
    }

    /**
     * Установить стиль секции статуса
     */
    fun setStatusStyle(@StyleRes styleRes: Int) {
        status.setStyle(styleRes)
    }

    /**
     * Установить текст заголовка
     */
    fun setStatusTitle(text: String?) {
        status.setTitle(text)
    }

    /**
     * Установить текст описания
     */
    fun setStatusDescription(text: String?) {
        status.setDescription(text)
    }

    /**
     * Установить текст кнопки статуса
     */
    fun setStatusButtonText(text: String?) {
        status.setButtonText(text)
    }

    /**
     * Установить обработчик кнопки статуса
     */
    fun setStatusButtonClickListener(callback: (() -> Unit)?) {
        status.setOnButtonClickListener(callback)
    }

    /**
     * Also stores the id, which init uses as the attribute default so the current style survives a
     * missing attribute.
     */
    fun setPrimaryButtonStyle(@StyleRes resourceId: Int) {
        primaryButton.setStyle(resourceId)
        this.primaryButtonStyle = resourceId
    }

    /**
     * Null or empty text hides the primary button. The container stays shown while either button
     * is visible; for example, clearing the primary text while the secondary button is hidden
     * makes the container GONE.
     */
    fun setPrimaryButtonText(text: String?) {
        val visibilityBefore = primaryButton.visibility == View.VISIBLE
        primaryButton.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        buttonContainer.visibility = if (primaryButton.visibility == View.VISIBLE
            || secondaryButton.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        primaryButton.setTitle(text)
        val visibilityAfter = primaryButton.visibility == View.VISIBLE
        // A relayout of the status is requested only when the button's visibility actually
        // changed, not when only its title text changes.
        if (visibilityBefore != visibilityAfter) status.requestLayout()
    }

    fun setPrimaryButtonOnClickListener(onClickListener: OnClickListener) {
        primaryButton.setOnClickListener(onClickListener)
    }

    /**
     * Stores the id for the same reason as setPrimaryButtonStyle, so init keeps TorleViaGhost when
     * the attribute is missing.
     */
    fun setSecondaryButtonStyle(@StyleRes resourceId: Int) {
        secondaryButton.setStyle(resourceId)
        this.secondaryButtonStyle = resourceId
    }

    /**
     * Uses the same visibility rules as setPrimaryButtonText: empty or null text hides the
     * secondary button, the container is GONE only when both buttons are hidden, and a visibility
     * change triggers a relayout of the status.
     */
    fun setSecondaryButtonText(text: String?) {
        val visibilityBefore = secondaryButton.visibility == View.VISIBLE
        secondaryButton.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        buttonContainer.visibility = if (primaryButton.visibility == View.VISIBLE
                || secondaryButton.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        secondaryButton.setTitle(text)
        val visibilityAfter = secondaryButton.visibility == View.VISIBLE
        if (visibilityBefore != visibilityAfter) status.requestLayout()
    }

    fun setSecondaryButtonOnClickListener(onClickListener: OnClickListener) {
        secondaryButton.setOnClickListener(onClickListener)
    }

    /**
     * Hiding uses GONE, so the toolbar keeps no space; the scroll view is constrained to the
     * parent, not to the toolbar, either way.
     */
    fun setIsToolbarVisible(visible: Boolean) {
        toolbar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Установить обработчик нажатия на кнопку "Back"
     */
    fun setToolbarBackClickListener(callback: () -> Unit) {
        toolbar.setOnStartButtonClickListener(callback)
    }

    /**
     * Установить ресурс анимации Lottie
     */
    fun setLottieAnimation(@RawRes rawRes: Int?) {
        status.setLottieAnimation(rawRes)
    }

    /**
     * Установить количество повторов анимации
     */
    fun setLottieRepeatCount(repeatCount: Int) {
        status.setLottieRepeatCount(repeatCount)
    }

    /**
     * Установить стиль анимации секции статуса
     */
    fun setLottieSquircleStyle(@StyleRes styleResId: Int) {
        status.setLottieSquircleStyle(styleResId)
    }
}
