/*
 * Builds a vertical, centered status block that stacks a Lottie icon slot, a static squircle icon
 * slot, a title, a description and a button in that order. The init block creates the children and
 * reads styled attributes through applyAttributes. Only after that does it add the children, so
 * values such as the squircle gravity are already set when their layout params are built.
 * applyAttributes and setStyle send most attributes through the public setters, which keep the
 * text fields and the child views in step. The two icon slots are exclusive: setIcon and
 * setLottieAnimation each show one slot and hide the other, so whichever runs last decides.
 */
package ru.telvoro.alrazo.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import app.animation.values.ActionClickListener
import app.squircle.ButtonSize
import app.squircle.CornerBadgeSize
import app.squircle.Gravity
import com.airbnb.lottie.LottieDrawable
import androidx.appcompat.content.res.AppCompatResources
import app.resources8.StyleAttributes
import app.resources8.ViennaDimenIds
import app.resources8.ViennaStyles

class ViennaStatus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = ViennaStyles.ViennaStatusNeutral
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These text fields hold what the setters last applied. applyAttributes uses them as fallbacks
     * when a style omits the matching text, so a later setStyle keeps text that was set in code.
     */
    internal var title: String? = null
    internal var description: String? = null
    internal var buttonText: String? = null
    private val button: TorleVia
    private val titleView: ViennaTextView
    private val descriptionView: ViennaTextView
    val lottieSquircleView: LottieSquircleView
    /**
     * Holds an android.view.Gravity constant. It reaches the squircle's layout params when the
     * view is added, or at once through setSquircleGravity once those params exist.
     */
    private var squircleGravity: Int = android.view.Gravity.CENTER
    private val squircleView: ViennaSquircle
    /**
     * -1 means no animation, and setLottieAnimation stores -1 for null. applyAttributes passes the
     * stored value back as the attribute default, so restyling keeps the current animation.
     */
    @RawRes
    @get:JvmName("rawResValue") @set:JvmName("rawResValue")
    internal var rawRes: Int = -1
    private var squircleEnabled: Boolean = true

    /**
     * descriptionColorWithoutTitle is used while title is null and descriptionTextColor otherwise.
     * Both stay 0 until applyAttributes reads them.
     */
    private var descriptionTextColor: Int = 0
    private var descriptionColorWithoutTitle: Int = 0

    init {
        val defaultSpace = resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s4)
        val screenEdgeOffset = resources.getDimensionPixelSize(ViennaDimenIds.vienna_screen_edge_offset)
        val squircleBottomMargin = resources.getDimensionPixelOffset(ViennaDimenIds.vienna_layout_size_s6)
        val titleBottomMargin = resources.getDimensionPixelOffset(ViennaDimenIds.vienna_layout_size_s4)
        val buttonTopMargin = resources.getDimensionPixelOffset(ViennaDimenIds.vienna_layout_size_s8)

        button = TorleVia(context).apply {
            setTextStyle(ViennaStyles.ViennaTextViewB2_medium)
        }
        titleView = ViennaTextView(context).apply {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
        descriptionView = ViennaTextView(context).apply {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
        // Both icon views start GONE, but applyAttributes always calls setLottieAnimation, so
        // exactly one of them ends up visible after init.
        lottieSquircleView = LottieSquircleView(context).apply {
            visibility = View.GONE
        }
        squircleView = ViennaSquircle(context).apply {
            visibility = View.GONE
        }

        rawRes = -1
        squircleEnabled = true

        gravity = android.view.Gravity.CENTER
        orientation = VERTICAL
        setPadding(screenEdgeOffset, defaultSpace, screenEdgeOffset, defaultSpace)

        // Attributes are applied before any child is added because setSquircleGravity can only
        // store the gravity while the squircle has no layout params yet. The addView for the
        // squircle below then uses that stored value.
        context.obtainStyledAttributes(attrs, StyleAttributes.ViennaStatus, defStyleAttr, defStyleRes).run {
            applyAttributes(this)
            recycle()
        }

        addView(lottieSquircleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = squircleBottomMargin
        })

        addView(squircleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = squircleBottomMargin
            gravity = squircleGravity
        })

        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = titleBottomMargin
        })

        addView(descriptionView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        // The button is WRAP_CONTENT, so this layout's CENTER gravity centers it under the
        // full-width text views.
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = buttonTopMargin
        })
    }

    /**
     * Applies a TypedArray built from StyleAttributes.ViennaStatus. Text and rawRes fall back to
     * the current field values, but colors default to 0 and text styles to -1, so a style that
     * omits them resets those parts. Enum attributes are read as integers and used as indexes into
     * entries, so each one must be a valid ordinal or the lookup throws.
     */
    fun applyAttributes(attributes: TypedArray) {
        titleView.setStyle(attributes.getResourceId(StyleAttributes.ViennaStatus_statusTitleTextStyle, -1))
        titleView.setTextColor(attributes.getColor(StyleAttributes.ViennaStatus_statusTitleTextColor, 0))
        // setTitle runs before the description colors are read below. The later setDescription
        // call picks the description color again once both colors are known.
        setTitle(attributes.getString(StyleAttributes.ViennaStatus_statusTitleText) ?: title)

        descriptionTextColor = attributes.getColor(StyleAttributes.ViennaStatus_statusDescriptionTextColor, 0)
        descriptionColorWithoutTitle = attributes.getColor(StyleAttributes.ViennaStatus_statusDescriptionTextColorWithoutTitle, 0)
        descriptionView.setStyle(attributes.getResourceId(StyleAttributes.ViennaStatus_statusDescriptionTextStyle, -1))
        descriptionView.setTextColor(descriptionTextColor)
        setDescription(attributes.getString(StyleAttributes.ViennaStatus_statusDescriptionText) ?: description)

        setButtonText(attributes.getString(StyleAttributes.ViennaStatus_statusButtonText) ?: buttonText)
        button.setStyle(attributes.getResourceId(StyleAttributes.ViennaStatus_statusButtonStyle, -1))
        button.setSize(ButtonSize.entries[attributes.getInt(StyleAttributes.ViennaStatus_statusButtonSize, 0)])

        // Gravity changes only when the attribute is present, so a restyle without it keeps the
        // earlier gravity.
        if (attributes.hasValue(StyleAttributes.ViennaStatus_statusSquircleGravity)) {
            setSquircleGravity(Gravity.entries[attributes.getInt(StyleAttributes.ViennaStatus_statusSquircleGravity, 0)])
        }
        val squircleSize = attributes.getInt(StyleAttributes.ViennaStatus_statusSquircleSize, DEFAULT_SQUIRCLE_SIZE.ordinal)
        squircleView.setSizeType(CornerBadgeSize.entries[squircleSize])

        setSquircleStyle(attributes.getResourceId(StyleAttributes.ViennaStatus_statusSquircleStyle, -1))
        setSquircleEnabled(attributes.getBoolean(StyleAttributes.ViennaStatus_statusSquircleIsEnabled, squircleEnabled))
        // An icon from the style shows the static slot. setLottieAnimation runs afterwards and
        // hides that slot again if an animation resource is found.
        attributes.getDrawable(StyleAttributes.ViennaStatus_statusSquircleImageSrc)?.let {
            setIcon(it)
        }

        if (attributes.hasValue(StyleAttributes.ViennaStatus_lottieSquircleStyle)) {
            setLottieSquircleStyle(attributes.getResourceId(StyleAttributes.ViennaStatus_lottieSquircleStyle, -1))
        }
        // Ids of 0 or below become null. For example, with no attribute and rawRes still -1, null
        // is passed and the static squircle slot is shown.
        val lottieResId = attributes.getResourceId(StyleAttributes.ViennaStatus_lottie_rawRes, rawRes).takeIf { it > 0 }
        setLottieAnimation(lottieResId)

        // Looping defaults to whether the animation already repeats forever, so a restyle without
        // the attribute keeps infinite looping. The explicit repeat count below runs later and
        // wins: loop=true with repeatCount=2 ends at 2.
        if (attributes.getBoolean(StyleAttributes.ViennaStatus_lottie_loop, lottieSquircleView.repeatCount == LottieDrawable.INFINITE)) {
            setLottieRepeatCount(LottieDrawable.INFINITE)
        }
        if (attributes.hasValue(StyleAttributes.ViennaStatus_lottie_repeatCount)) {
            setLottieRepeatCount(attributes.getInt(StyleAttributes.ViennaStatus_lottie_repeatCount, -1))
        }
        if (attributes.getBoolean(StyleAttributes.ViennaStatus_lottie_autoPlay, false)) {
            lottieSquircleView.playAnimation()
        }

        // A missing size attribute gives 0, which selects the first CornerBadgeSize entry.
        val lottieSquircleSize = attributes.getInt(StyleAttributes.ViennaStatus_lottieStatusSquircleSize, 0)
        lottieSquircleView.squircleSizeType = CornerBadgeSize.entries[lottieSquircleSize]
    }

    fun getButtonText() = buttonText

    fun getDescription() = description

    internal fun getLottieSquircleView() = lottieSquircleView

    internal fun getRawRes() = rawRes

    fun getTitle() = title

    fun setButtonText(value: String?) {
        buttonText = value
        button.setTitle(value)
        // Blank text such as "  " hides the button just as null does, although the text is still
        // passed to it.
        button.visibility = if (buttonText.isNullOrBlank()) GONE else VISIBLE
    }

    fun setDescription(value: String?) {
        description = value
        descriptionView.text = value
        // The color depends on whether title is null, so a later setTitle call recolors the
        // description too.
        descriptionView.setTextColor(if (title == null) descriptionColorWithoutTitle else descriptionTextColor)
    }

    fun setDescription(@StringRes descriptionResId: Int) {
        setDescription(resources.getString(descriptionResId))
    }

    // The static icon and the Lottie animation share one slot: showing one hides the other.
    fun setIcon(drawable: Drawable?) {
        // A null drawable shows the Lottie slot and leaves the squircle's previous icon in place.
        squircleView.visibility = if (drawable == null) GONE else VISIBLE
        lottieSquircleView.visibility = if (drawable == null) VISIBLE else GONE
        if (drawable != null) {
            squircleView.setIcon(drawable)
        }
    }

    fun setIcon(@DrawableRes drawableResId: Int) {
        setIcon(AppCompatResources.getDrawable(context, drawableResId))
    }

    fun setLottieAnimation(@RawRes rawRes: Int?) {
        // This mirrors setIcon. A null id shows the static squircle and records -1, while a
        // non-null id is recorded and loaded into the Lottie view.
        squircleView.visibility = if (rawRes == null) View.VISIBLE else View.GONE
        lottieSquircleView.visibility = if (rawRes == null) View.GONE else View.VISIBLE
        this.rawRes = rawRes ?: -1
        if (rawRes != null) {
            lottieSquircleView.setAnimation(rawRes)
        }
    }

    fun setLottieRepeatCount(repeatCount: Int) {
        lottieSquircleView.repeatCount = repeatCount
    }

    fun setLottieSquircleStyle(@StyleRes styleResId: Int) {
        lottieSquircleView.setStyle(styleResId)
    }

    fun setOnButtonClickListener(callback: (() -> Unit)? = null) {
        button.setOnClickListener(ActionClickListener(callback, 0))
    }

    internal fun setRawRes(value: Int) {
        rawRes = value
    }

    fun setSquircleEnabled(value: Boolean) {
        squircleEnabled = value
        squircleView.isEnabled = value
    }

    /**
     * Maps the widget's own Gravity enum to android.view.Gravity. Before the squircle is added its
     * layoutParams are null, so only the field changes and the addView in init applies it. After
     * that, the params are updated and reassigned, which requests a new layout.
     */
    fun setSquircleGravity(gravity: Gravity) {
        squircleGravity = when (gravity) {
            Gravity.START -> android.view.Gravity.START
            Gravity.CENTER -> android.view.Gravity.CENTER
        }
        (squircleView.layoutParams as? LayoutParams)?.let { params ->
            params.gravity = squircleGravity
            squircleView.layoutParams = params
        }
    }

    fun setSquircleStyle(@StyleRes styleResId: Int) {
        squircleView.style = styleResId
    }

    /**
     * Re-applies attributes from a style resource with no AttributeSet; see applyAttributes for
     * which values survive a style that omits them.
     */
    fun setStyle(@StyleRes styleRes: Int) {
        context.obtainStyledAttributes(styleRes, StyleAttributes.ViennaStatus).run {
            applyAttributes(this)
            recycle()
        }
    }

    fun setTitle(value: String?) {
        title = value
        titleView.text = value
        titleView.visibility = if (title.isNullOrBlank()) GONE else VISIBLE
        descriptionView.setTextColor(if (title == null) descriptionColorWithoutTitle else descriptionTextColor)
    }

    fun setTitle(@StringRes titleResId: Int) {
        setTitle(resources.getString(titleResId))
    }

    companion object {

        @JvmField
        val DEFAULT_SQUIRCLE_SIZE = CornerBadgeSize.XXL
    }
}
