/*
 * Builds a screen from a RecyclerView filling the parent and a ViennaToolbar pinned across its
 * top, configured from styled attributes at construction. Title, description, squircle icon, text
 * and style updates, and header setup, are posted as runnables rather than applied at once, so
 * they run after construction, when headerController exists. The companion's setupRecyclerHeader
 * records the toolbar height, has the HeaderStickyDecoration build the header and invalidates the
 * list's decorations. Touches feed a gesture detector, and lifting the finger while the list is
 * pulled down springs it back to zero translation.
 */
package ru.telvoro.alrazo.templates

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.RestrictTo
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.content.res.AppCompatResources
import app.resources8.StyleAttributes
import app.resources8.ViennaDimenIds
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles
import app.screen.handlers.HeaderStickyDecoration
import app.screen.handlers.RecyclerTemplateRunnable
import app.screen.handlers.RecyclerTextUpdater
import app.screen.handlers.ScreenScrollBehavior
import ru.telvoro.brivilix3.presentation.ActionRunnable
import ru.telvoro.alrazo.widget.ViennaToolbar

@Deprecated("Use compose implementation ru.telvoro.alrazo.compose.templates.ViennaSimpleScreenLazyColumnTemplate instead")
class ViennaSimpleScreenRecyclerTemplate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = ViennaStyles.ViennaSimpleScreenRecyclerTemplatePrimary,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Слушатель нажатия на кнопку "Назад"
     */
    private var backClickListener: (() -> Unit)? = null

    /**
     * Слушатель нажатия на кнопку справа
     */
    private var rightButtonClickListener: (() -> Unit)? = null

    /**
     * dispatchTouchEvent passes every event to this detector.
     */
    private val gestureDetector = GestureDetector(context, ScreenScrollBehavior(context, this, 0))
    /**
     * Replaced only inside setSquircleStyle's posted block, just before a header setup is queued,
     * so that later setup sees the new style.
     */
    internal var squircleStyleRes: Int = ViennaStyles.ViennaSquircleSeattlePrimary
    private val layoutSizeS3 = resources.getDimension(ViennaDimenIds.vienna_layout_size_s3)

    internal var endIcon: Drawable? = null

    /**
     * Lazy, so recycler, declared further down, exists by first use; NONE suffices because only
     * touch dispatch and the companion check use it. It targets translationY 0 with very low
     * stiffness and medium bouncy damping, so the list overshoots a little as it settles.
     */
    private val contentContainerAnimation by lazy(LazyThreadSafetyMode.NONE) {
        SpringAnimation(recycler, SpringAnimation.TRANSLATION_Y, 0f).apply {
            spring = SpringForce().apply {
                stiffness = SpringForce.STIFFNESS_VERY_LOW
                dampingRatio =
                    SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
                finalPosition = 0f
            }
        }
    }

    /**
     * Snapshot of toolbar.height taken in setupRecyclerHeader; it stays 0 until that runs.
     */
    internal var toolbarHeight = 0

    internal val toolbar = ViennaToolbar(context).apply {
        setShownImmediately(false)
    }

    private var squircle: ConstraintLayout? = null

    /**
     * Header drawn above the list by the header decoration, which builds and assigns it.
     */
    internal lateinit var headerViewGroup: ConstraintLayout

    /**
     * Контейнер с блюром, который находится под тулбаром
     */
    val recycler = RecyclerView(context).apply {
        // With clipping off, items can draw into the padding area and beyond the list bounds
        // instead of being cut at the edge.
        clipChildren = false
        clipToPadding = false
        overScrollMode = View.OVER_SCROLL_NEVER
        post(ActionRunnable(9, this, this@ViennaSimpleScreenRecyclerTemplate))
    }

    var hasBackButton: Boolean = true
        set(value) {
            // The setter switches the start icon between the back icon and none before storing the
            // flag.
            toolbar.setStartIcon(if (value) {
                ContextCompat.getDrawable(context, ViennaIconIds.vienna_icon_back)
            } else {
                null
            })
            field = value
        }

    /**
     * Цвет заголовка
     */
    @ColorInt
    val titleColor: Int

    /**
     * Цвет описания
     */
    @ColorInt
    val descriptionColor: Int

    init {
        clipChildren = false
        isFocusable = false
        addView(recycler, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(
            toolbar,
            LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
                topToTop = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
            },
        )

        // Lookups fall back from attrs to defStyleAttr to defStyleRes, the primary template style
        // by default; defStyleRes is not passed to the ConstraintLayout super constructor and is
        // used only here.
        val array: TypedArray = context.obtainStyledAttributes(
            attrs,
            StyleAttributes.ViennaSimpleScreenRecyclerTemplate,
            defStyleAttr,
            defStyleRes,
        )

        // The default 0 is a fully transparent color, so a style without this attribute gives an
        // invisible title color.
        titleColor = array.getColor(
            StyleAttributes.ViennaSimpleScreenRecyclerTemplate_simpleScreenRecyclerTemplateTitleColor,
            0,
        )
        descriptionColor = array.getColor(
            StyleAttributes.ViennaSimpleScreenRecyclerTemplate_simpleScreenRecyclerTemplateDescriptionColor,
            0,
        )
        setBackgroundColor(
            array.getColor(
                StyleAttributes.ViennaSimpleScreenRecyclerTemplate_simpleScreenRecyclerTemplateBackgroundColor,
                0,
            ),
        )

        // A missing attribute passes null text to the toolbar.
        setRightButtonText(
            array.getString(
                StyleAttributes.ViennaSimpleScreenRecyclerTemplate_toolbarEndTextButton,
            ),
        )
        // -1 marks an absent attribute, and the end icon is then left unset rather than cleared.
        array.getResourceId(StyleAttributes.ViennaSimpleScreenRecyclerTemplate_toolbarEndIcon, -1).let {
            if (it != -1) {
                setButtonRightIcon(it)
            }
        }

        // The default is the field's current value, true, so the back button shows unless the
        // style says false.
        hasBackButton = array.getBoolean(
            StyleAttributes.ViennaSimpleScreenRecyclerTemplate_simpleScreenRecyclerTemplateIsToolbarBackButtonVisible,
            hasBackButton,
        )

        array.getResourceId(
            StyleAttributes.ViennaSimpleScreenRecyclerTemplate_simpleScreenRecyclerTemplateToolbarStyle,
            -1,
        ).let {
            if (it != -1) {
                toolbar.setStyle(it)
            }
        }
        // Both calls post their work, so the texts apply after construction rather than here.
        setTitle(array.getString(StyleAttributes.ViennaSimpleScreenRecyclerTemplate_toolbarTitle))
        setDescription(array.getString(StyleAttributes.ViennaSimpleScreenRecyclerTemplate_toolbarDescription))
        // Called before headerController below is initialized; the post defers the setup until
        // construction is done.
        scheduleHeaderSetup()

        array.getDrawable(StyleAttributes.ViennaSimpleScreenRecyclerTemplate_squircleImageSrc)?.let {
            setSquircleIcon(it)
        }
        array.getString(StyleAttributes.ViennaSimpleScreenRecyclerTemplate_squircleText)?.let {
            setSquircleText(it)
        }
        array.getResourceId(
            StyleAttributes.ViennaSimpleScreenRecyclerTemplate_simpleScreenRecyclerTemplateSquircleStyle,
            -1,
        ).let {
            if (it != -1) {
                setSquircleStyle(it)
            }
        }
        // Recycled before the toolbar wiring; no attribute is read after this point.
        array.recycle()

        toolbar.apply {
            // Clicks go through these lambdas, so listeners set later take effect without rewiring
            // the toolbar; until one is set, a click does nothing.
            setOnStartButtonClickListener {
                backClickListener?.invoke()
            }
            setOnEndButtonClickListener {
                rightButtonClickListener?.invoke()
            }
            setBlurredView(recycler)
            if (this@ViennaSimpleScreenRecyclerTemplate.isInEditMode) {
                setShownImmediately(false)
            }
        }
    }

    /**
     * Initialized after the first init block because initializers run in source order, which is
     * why the header setup there is posted rather than run directly.
     */
    private val headerController = HeaderStickyDecoration(this, context)

    init {
        // The header decoration is added once it exists; recycler is built before it.
        recycler.addItemDecoration(headerController)
    }

    /**
     * Устанавливает текст описания
     * @param description описание
     */
    fun setDescription(description: String?) {
        post(RecyclerTextUpdater(this, description, 1))
    }

    /**
     * Планирует настройку шапки списка после отрисовки тулбара
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun scheduleHeaderSetup() {
        val runnable = RecyclerTemplateRunnable(this)
        // Posted on the toolbar rather than this view, and each call queues its own runnable, so
        // several calls in a row run setup several times.
        toolbar.post(runnable)
    }

    /**
     * Устанавливает параметров отображения иконки внутри солитера
     * @param styleResId идентификатор styles-файла
     */
    fun setSquircleStyle(@StyleRes styleResId: Int) {
        // Storing the style and rescheduling both happen inside this post, so the header setup is
        // queued only after the new style is in place.
        this.post {
            squircleStyleRes = styleResId
            scheduleHeaderSetup()
        }
    }

    // region Toolbar certain calls

    /**
     * Устанавливает отображаемую иконку начала действий заголовка
     * @param iconResId идентификатор иконки
     */
    fun setButtonLeftIcon(@DrawableRes iconResId: Int) {
        // If getDrawable returns null, the current icon is left unchanged, while the Drawable
        // overload given null clears it.
        ContextCompat.getDrawable(context, iconResId)?.let {
            setButtonLeftIcon(it)
        }
    }

    /**
     * Устанавливает отображаемую иконку[Drawable] начала действий заголовка
     */
    fun setButtonLeftIcon(drawable: Drawable?) {
        toolbar.setStartIcon(drawable)
    }

    /**
     * Устанавливает отображаемую иконку окончания действий заголовка
     * @param iconResId идентификатор иконки
     */
    fun setButtonRightIcon(@DrawableRes iconResId: Int) {
        ContextCompat.getDrawable(context, iconResId)?.let {
            setButtonRightIcon(it)
        }
    }

    /**
     * Устанавливает отображаемую иконку окончания действий заголовка
     * @param drawable [Drawable]
     */
    fun setButtonRightIcon(drawable: Drawable?) {
        toolbar.setEndIcon(drawable)
    }

    /**
     * Устанавливает отображаемую надпись на правой кнопке заголовка
     * @param rightButtonText текст
     */
    fun setRightButtonText(rightButtonText: String?) {
        toolbar.setEndButtonText(rightButtonText)
    }

    /**
     * Устанавливает отображаемую надпись на правой кнопке заголовка
     * @param stringRes идентификатор ресурса строки
     */
    fun setRightButtonText(@StringRes stringRes: Int) {
        // resources.getString throws Resources.NotFoundException for an unknown id.
        toolbar.setEndButtonText(resources.getString(stringRes))
    }

    /**
     * Устанавливает текст заголовка
     * @param title заголовок
     */
    fun setTitle(title: String?) {
        post(RecyclerTextUpdater(this, title, 0))
    }
    // endregion

    // region Squircle certain calls
    /**
     * Устанавливает отображаемую иконку в солитере
     * @param drawableRes идентификатор иконки
     */
    fun setSquircleIcon(@DrawableRes drawableRes: Int) {
        // A null result leaves the squircle icon untouched; passing null to the Drawable overload
        // still posts the update.
        AppCompatResources.getDrawable(context, drawableRes)?.let {
            setSquircleIcon(it)
        }
    }

    /**
     * Устанавливает отображаемую иконку в солитере
     * @param drawable [Drawable]
     */
    fun setSquircleIcon(drawable: Drawable?) {
        post(ActionRunnable(7, this, drawable))
    }

    /**
     * Устанавливает отображаемый текст в солитере
     * @param text строка
     */
    fun setSquircleText(text: String) {
        post(RecyclerTemplateRunnable(this, text))
    }
    //endregion

    /**
     * Устанавливает слушатель нажатия кнопки "Назад"
     */
    fun setToolbarBackClickListener(callback: () -> Unit) {
        this.backClickListener = callback
    }

    /**
     * Устанавливает слушатель нажатия кнопки справа
     */
    fun setToolbarOnRightButtonClickListener(callback: () -> Unit) {
        this.rightButtonClickListener = callback
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The detector sees every event, even one a child later consumes, since it runs before the
        // super dispatch.
        gestureDetector.onTouchEvent(event)
        // Only a downward pull, for example translationY 40px, springs back to 0 on finger lift;
        // an upward offset is left as it is.
        if (event.actionMasked == MotionEvent.ACTION_UP && recycler.translationY > 0) {
            contentContainerAnimation.start()
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Both the insets runnable and the header setup go to the toolbar's queue, so the header
        // setup runs after the insets have been handed over.
        toolbar.post(ActionRunnable(8, this, insets))
        scheduleHeaderSetup()
        return super.onApplyWindowInsets(insets)
    }

    companion object {
        /**
         * A public entry point that reaches the private headerController. toolbarHeight is
         * captured before buildHeader, and invalidateItemDecorations makes the list recompute
         * decoration offsets and lay out again.
         */
        fun setupRecyclerHeader(template: ViennaSimpleScreenRecyclerTemplate) {
            template.apply {
                toolbarHeight = toolbar.height
                headerController.buildHeader()
                recycler.invalidateItemDecorations()
            }
        }
        /**
         * True only while the spring that returns the list to translationY 0 is running.
         */
        fun isContentAnimating(template: ViennaSimpleScreenRecyclerTemplate): Boolean {
            return template.contentContainerAnimation.isRunning
        }
    }
}
