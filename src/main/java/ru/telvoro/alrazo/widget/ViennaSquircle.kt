/*
 * Draws an icon, a photo or initials inside a squircle shape, with an optional payment logo or a
 * ringed badge overlapping the bottom-right corner. The size type gives the squircle size in
 * pixels. Changing the size resizes the shape drawable, recentres the icon bounds and rebuilds the
 * bitmap shaders, and the badge sizes follow the same size type. Bitmap icons fill the shape
 * through a shader, while other icons sit on a solid background and are tinted. Attributes are
 * read by applyAttributes, both from the constructor and from the style setter, and the disabled
 * state swaps in its own colours.
 */
package ru.telvoro.alrazo.widget

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.getBooleanOrThrow
import androidx.core.graphics.ColorUtils
import app.carddesign.AstroidDrawable
import app.carddesign.InitialsDrawable
import app.carddesign.EllaRixDrawable
import app.carddesign.RingWithCenterDrawable
import kotlin.math.roundToInt
import app.resources8.StyleAttributes
import app.resources8.ViennaColorIds
import app.resources8.ViennaDimenIds
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles
import ru.telvoro.alrazo.skeleton.ViennaSkeleton
import app.squircle.CardBrand
import app.squircle.CornerBadgeSize
import app.squircle.HeightSize
import app.squircle.TextColor

@Deprecated("Use compose implementation " +
        "ru.telvoro.alrazo.compose.widget.squircle.v1.ViennaSquircle instead")
class ViennaSquircle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = ViennaStyles.ViennaSquircleSeattlePrimary
) : ViennaSkeleton(context, attrs, defStyleAttr), ViennaSquircleBehaviour {

    companion object {
        /**
         * Exposed as a static field so Java callers can read the default size without going
         * through the companion.
         */
        @JvmField
        val DEFAULT_SIZE_TYPE = CornerBadgeSize.M
    }

    /**
     * Holds the current content: a BitmapDrawable (drawn as a shader fill), an InitialsDrawable
     * (built from squircleText) or any other drawable (tinted and centred).
     */
    internal var squircleIcon: Drawable? = null

    val icon: Drawable?
        get() = squircleIcon

    private var squircleIconTint: Int = Color.TRANSPARENT

    private var squircleBackgroundColor: Int = Color.TRANSPARENT

    /**
     * Reused on every draw of a non-bitmap icon, and onDraw sets its color each time before use.
     */
    @JvmField
    val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var squircleSizeType = DEFAULT_SIZE_TYPE
        set(newSquircleSizeType) {
            // The pixel size is assigned first so that its setter resizes the shape, the icon
            // bounds and the shaders before the new type is stored.
            squircleSize = resources.getDimensionPixelSize(newSquircleSizeType.size)
            field = newSquircleSizeType
        }

    private var squircleSize: Int = resources.getDimensionPixelSize(squircleSizeType.size)
        set(newSquircleSize) {
            // Worked example: a size of 48 gives a half size of 24, so shift = 24 - 12 = 12 and
            // offset = 36. The icon rect is (12, 12, 36, 36), which is the middle half of the
            // squircle.
            val halfSize = newSquircleSize / 2
            with(squircleDrawable) {
                this.halfSize = halfSize
                this.size = newSquircleSize
            }
            val shift = halfSize - squircleDrawable.halfSize / 2
            val offset = halfSize + squircleDrawable.halfSize / 2
            bounds = Rect(shift, shift, offset, offset)
            field = newSquircleSize

            // Bitmap shaders are cut to the squircle size, so they must be rebuilt whenever the
            // size changes.
            updateShaders()
        }

    private val squircleDrawable = AstroidDrawable(context).apply {
        halfSize = squircleSize / 2
        size = squircleSize
    }

    /**
     * Hands the same shape drawable to the base class, so the skeleton state is drawn with the
     * squircle outline.
     */
    override val skeletonDrawable: AstroidDrawable = squircleDrawable

    // Bounds of a non-bitmap icon, centered inside the squircle
    private var bounds: Rect = run {
        val halfSize = squircleSize / 2
        val shift = halfSize - skeletonDrawable.halfSize / 2
        val offset = halfSize + skeletonDrawable.halfSize / 2
        Rect(shift, shift, offset, offset)
    }

    /**
     * Set only by updateShaders when the icon is a BitmapDrawable. onDraw reads it only in that
     * case, so updateShaders must run after any bitmap icon is assigned.
     */
    private lateinit var squircleBitmapShaderPaint: Paint

    private lateinit var squircleDisabledBitmapShaderPaint: Paint

    @get:JvmName("getSquircleText")
    var squircleText: String? = null
        set(newSquircleText) {
            // A null or blank text leaves the current icon in place. A non-blank text builds the
            // initials drawable with the text style of the current size type and the current tint.
            if (!newSquircleText.isNullOrBlank()) {
                squircleIcon = InitialsDrawable(
                    context,
                    squircleSizeType.textStyle,
                    squircleIconTint,
                    newSquircleText
                )
                invalidate()
            }
            field = newSquircleText
        }

    @setparam:StyleRes
    var style: Int = defStyleRes
        set(styleResId) {
            // Reapplies every squircle attribute from the given style through the same path the
            // constructor uses.
            field = styleResId

            context.obtainStyledAttributes(styleResId, StyleAttributes.ViennaSquircle).apply {
                applyAttributes(this)
                recycle()
            }

            invalidate()
        }

    private val disabledBackgroundColor =
        ContextCompat.getColor(context, ViennaColorIds.squircleDisabledBackgroundColor)

    private val disabledIconTint =
        ContextCompat.getColor(context, ViennaColorIds.squircleIconTintDisabled)

    // Disabled background color with 60% opacity, drawn over a disabled bitmap icon
    private val disabledOverlayPaint = Paint().apply {
        color = ColorUtils.setAlphaComponent(
            ContextCompat.getColor(context, ViennaColorIds.squircleDisabledBackgroundColor),
            153
        )
    }

    /**
     * Does nothing for non-bitmap icons. At run time the bitmap is centre-cropped to a square of
     * the squircle size, while in the layout editor it is simply stretched. Because the shader
     * bitmap matches the squircle size, the REPEAT tiling never shows inside the shape.
     */
    fun updateShaders() {
        (icon as? BitmapDrawable)?.let { drawable ->
            val bitmap: Bitmap = if (isInEditMode) {
                Bitmap.createScaledBitmap(
                    drawable.bitmap,
                    squircleSize,
                    squircleSize,
                    false
                )
            } else {
                ThumbnailUtils.extractThumbnail(drawable.bitmap, squircleSize, squircleSize)
            }
            squircleBitmapShaderPaint = Paint().apply {
                isAntiAlias = true
                this.shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            }
            squircleDisabledBitmapShaderPaint = Paint().apply {
                isAntiAlias = true
                this.shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                // Zero saturation turns the photo grey. onDraw then paints the translucent
                // disabled overlay on top of it.
                this.colorFilter = squircleDisabledColorMatrixFilter
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // With no icon, nothing is drawn inside the shape, but the corner badges below are still
        // drawn.
        icon?.also { icon ->
            val isIconContainsBitmap = icon is BitmapDrawable
            val isEnabled = isEnabled
            squircleDrawable.also { drawable ->
                if (isIconContainsBitmap) {
                    drawable.pathPaint = if (isEnabled) {
                        squircleBitmapShaderPaint
                    } else {
                        squircleDisabledBitmapShaderPaint
                    }
                    drawable.draw(canvas)
                    if (!isEnabled) {
                        // Second pass over the same path: the 60% overlay tints the greyed photo
                        // toward the disabled background.
                        drawable.pathPaint = disabledOverlayPaint
                        drawable.draw(canvas)
                    }
                } else {
                    backgroundPaint.color = if (isEnabled) {
                        squircleBackgroundColor
                    } else {
                        disabledBackgroundColor
                    }

                    drawable.pathPaint = backgroundPaint
                    drawable.draw(canvas)

                    val iconColor = if (isEnabled) {
                        squircleIconTint
                    } else {
                        disabledIconTint
                    }
                    if (icon is InitialsDrawable) {
                        icon.color = iconColor
                    } else {
                        // Only non-initials icons get the centred half-size bounds. mutate keeps
                        // the tint from leaking into other users of the same drawable from
                        // resources.
                        icon.bounds = this.bounds
                        icon.mutate().setTint(iconColor)
                    }

                    icon.draw(canvas)
                }
            }
        }

        ellaRixDrawable?.also { drawable ->
            val left = squircleSize - drawable.width + ellaRixOffset -
                    drawable.borderWidth.roundToInt()
            val top = squircleSize - drawable.height - drawable.borderWidth.roundToInt()
            val right = squircleSize + ellaRixOffset +
                    drawable.borderWidth.roundToInt()
            val bottom = squircleSize + drawable.borderWidth.roundToInt()

            drawable.setBounds(left, top, right, bottom)
            drawable.draw(canvas)
        }

        bottomRightCornerDrawable?.also { drawable ->
            val left = squircleSize - bottomRightCornerSize + bottomRightCornerOffset
            // The badge square of bottomRightCornerSize is pushed right by the 6dp offset and down
            // by the stroke width, so it overlaps the squircle's corner.
            val top = squircleSize - bottomRightCornerSize + drawable.strokeWidth
            val right = squircleSize + bottomRightCornerOffset
            val bottom = squircleSize + drawable.strokeWidth

            drawable.setBounds(left, top, right, bottom)
            drawable.draw(canvas)
        }
    }

    private val squircleDisabledColorMatrixFilter: ColorMatrixColorFilter by lazy {
        val matrix = ColorMatrix().apply {
            setSaturation(0f)
        }

        return@lazy ColorMatrixColorFilter(matrix)
    }

    private var doWrapContentOverBounds = true

    /**
     * Only the width grows to fit a badge that overhangs the right edge, and the height always
     * equals the squircle size. For example, a size of 48 with an offset of 4 and a border of 2
     * measures 54 wide and 48 high. The payment logo is checked before the corner badge, and at
     * most one of them exists at a time.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wrapSize =
            if (doWrapContentOverBounds) {
                ellaRixDrawable?.let {
                    squircleSize + ellaRixOffset + it.borderWidth.roundToInt()
                }
                    ?: bottomRightCornerDrawable?.let { squircleSize + bottomRightCornerOffset }
                    ?: squircleSize
            } else {
                squircleSize
            }

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(wrapSize, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(squircleSize, MeasureSpec.EXACTLY)
        )
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        AppCompatResources.getDrawable(context, iconRes)?.also { drawable -> setIcon(drawable) }
    }

    fun setIcon(icon: Drawable) {
        // Clearing the text first keeps a later text or size change from rebuilding initials over
        // this icon.
        squircleText = null

        squircleIcon = icon

        updateShaders()
        invalidate()
    }

    fun setSizeType(squircleSizeVariation: CornerBadgeSize) {
        squircleSizeType = squircleSizeVariation

        // Initials are rebuilt so that their text style matches the new size type. Other icons are
        // already covered by the resize in the squircleSizeType setter.
        if (icon is InitialsDrawable) {
            squircleIcon = InitialsDrawable(
                context,
                squircleSizeVariation.textStyle,
                squircleIconTint,
                squircleText
            )
        }

        setEllaRixSize(squircleSizeVariation)
        setBottomRightCornerIconSize(squircleSizeVariation)

        // A layout pass is needed because both the measured size and the badge overhang may have
        // changed.
        requestLayout()
    }

    fun setSquircleBackgroundColor(@ColorInt color: Int) {
        squircleBackgroundColor = color

        invalidate()
    }

    internal var ellaRixStyleResId = ViennaStyles.ViennaEllaRixWhite

    internal var ellaRixDrawable: EllaRixDrawable? = null

    private val ellaRixOffset =
        resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s1)

    /**
     * Chosen from the size type: XXL squircles get an S logo, and every other size gets XS.
     */
    private var ellaRixSize = HeightSize.XS

    fun setSquircleEllaRix(logoType: CardBrand?) {
        if (logoType == null) {
            ellaRixDrawable = null
        } else {
            // The payment logo replaces the bottom right corner icon
            bottomRightCornerDrawable = null
            // An existing logo drawable is reused, and only its brand is changed.
            if (ellaRixDrawable == null) {
                ellaRixDrawable =
                    EllaRixDrawable(context, ellaRixStyleResId).apply {
                        logoColor = TextColor.PRIMARY
                        setSize(ellaRixSize)
                    }
            }
            ellaRixDrawable?.logoType = logoType
        }

        invalidate()
    }

    /**
     * The id is always stored so that a logo created later uses it. An existing logo is restyled
     * at once, and a layout pass follows because its width feeds onMeasure.
     */
    fun setEllaRixStyle(@StyleRes ellaRixStyleResId: Int) {
        val logoDrawable = ellaRixDrawable
        if (logoDrawable != null) {
            logoDrawable.applyStyle(ellaRixStyleResId)
            requestLayout()
        }

        this.ellaRixStyleResId = ellaRixStyleResId
    }

    private fun setEllaRixSize(sizeType: CornerBadgeSize) {
        ellaRixSize = if (sizeType == CornerBadgeSize.XXL) {
            HeightSize.S
        } else {
            HeightSize.XS
        }
        ellaRixDrawable?.setSize(ellaRixSize)
    }

    fun setSquircleBottomRightCornerIcon(@DrawableRes iconRes: Int) {
        AppCompatResources.getDrawable(context, iconRes)?.also { drawable ->
            setSquircleBottomRightCornerIcon(drawable)
        }
    }

    internal var bottomRightCornerDrawable: RingWithCenterDrawable? = null

    private val bottomRightCornerOffset = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics
    ).toInt()

    private var bottomRightCornerSize =
        resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s5)

    /**
     * Kept so that a badge created later gets the colour last set, even if no badge existed when
     * it was set.
     */
    internal var bottomRightCornerDrawableBackgroundColor =
        ContextCompat.getColor(context, ViennaColorIds.vienna_background_primary)

    fun setSquircleBottomRightCornerIcon(drawable: Drawable?) {
        // Passing null removes the badge. The payment logo is left untouched.
        if (drawable == null) {
            bottomRightCornerDrawable = null
        } else {
            // The bottom right corner icon replaces the payment logo
            ellaRixDrawable = null
            if (bottomRightCornerDrawable == null) {
                bottomRightCornerDrawable = RingWithCenterDrawable(context).apply {
                    // The centre size and stroke colour are applied only on creation. Later
                    // changes go through setBottomRightCornerIconSize and
                    // setSquircleBottomRightCornerBackgroundColor.
                    centerDrawableSize = bottomRightCornerContentSize
                    strokeDrawable.setColor(bottomRightCornerDrawableBackgroundColor)
                }
            }
            bottomRightCornerDrawable?.centerDrawable = drawable
        }

        invalidate()
    }

    private var bottomRightCornerContentSize =
        resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s3)

    private fun setBottomRightCornerIconSize(sizeType: CornerBadgeSize) {
        bottomRightCornerContentSize =
            resources.getDimensionPixelSize(sizeType.bottomRightCornerDrawableContentSize)
        bottomRightCornerDrawable?.centerDrawableSize = bottomRightCornerContentSize

        // The outer badge size is used only for bounds in onDraw, so the next draw picks it up.
        bottomRightCornerSize =
            resources.getDimensionPixelSize(
                sizeType.bottomRightCornerDrawableSize
            )
    }

    fun setSquircleBottomRightCornerBackgroundColor(@ColorInt color: Int) {
        bottomRightCornerDrawable?.also { drawable ->
            drawable.strokeDrawable.setColor(color)
            invalidate()
        }

        bottomRightCornerDrawableBackgroundColor = color
    }

    /**
     * The steps run in order. When a style sets both a logo and a corner drawable, the corner
     * drawable is applied last and replaces the logo.
     */
    fun applyAttributes(typedArray: TypedArray) {
        with(typedArray) {
            setSkeleton(
                getBoolean(StyleAttributes.ViennaSquircle_isSkeleton, isSkeleton)
            )

            squircleIconTint = getColor(
                StyleAttributes.ViennaSquircle_squircleIconTint,
                Color.TRANSPARENT
            )

            squircleBackgroundColor = getColor(
                StyleAttributes.ViennaSquircle_squircleBackgroundColor,
                Color.TRANSPARENT
            )

            squircleText = getString(StyleAttributes.ViennaSquircle_squircleText)
                ?: squircleText

            // The default of -1, like any non-positive id, leaves the current icon untouched.
            getResourceId(StyleAttributes.ViennaSquircle_squircleImageSrc, -1)
                .takeIf { it > 0 }
                ?.also { iconRes ->
                    AppCompatResources.getDrawable(context, iconRes)?.also { squircleIcon = it }
                }

            val squircleSizeTypeValue =
                getInt(StyleAttributes.ViennaSquircle_squircleSize, squircleSizeType.ordinal)
            // The attribute must hold a valid ordinal of CornerBadgeSize. A larger value throws
            // from the array lookup. Only the pixel size is updated here, and the stored size type
            // stays as it was.
            val squircleSizeType = CornerBadgeSize.values()[squircleSizeTypeValue]
            squircleSize = resources.getDimensionPixelSize(squircleSizeType.size)

            val ellaRixTypeValue =
                getInt(StyleAttributes.ViennaSquircle_ellaRixType, -1)
            // A missing attribute reads as -1, getOrNull turns that into null, and the logo is
            // removed.
            setSquircleEllaRix(
                CardBrand.values().getOrNull(ellaRixTypeValue)
            )

            setSquircleBottomRightCornerBackgroundColor(
                getColor(
                    StyleAttributes.ViennaSquircle_squircleBottomRightCornerDrawableBackgroundColor,
                    bottomRightCornerDrawableBackgroundColor
                )
            )

            // Falls back to the current badge content, so a style without this attribute keeps an
            // existing badge rather than clearing it.
            val bottomRightCornerDrawable = getDrawable(
                StyleAttributes.ViennaSquircle_squircleBottomRightCornerDrawable
            )   ?: bottomRightCornerDrawable?.centerDrawable
            setSquircleBottomRightCornerIcon(bottomRightCornerDrawable)
        }

        // Runs after the icon may have been replaced above, so a bitmap from attributes gets its
        // shader paints before the first draw.
        updateShaders()
        if (isInEditMode && icon == null) {
            // A placeholder icon is shown only in the layout editor, when no icon came from
            // attributes.
            squircleIcon = ContextCompat.getDrawable(context, ViennaIconIds.vienna_icon_rocket)
        }
    }

    /**
     * Takes effect on the next measure pass, since this method does not request a layout.
     */
    fun setDoWrapContentThatIsOverTheBounds(doWrap: Boolean) {
        doWrapContentOverBounds = doWrap
    }

    /**
     * Placed after every property initializer, so that applyAttributes can use the colours,
     * offsets and sizes declared above.
     */
    init {
        context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.enabled),
            defStyleAttr,
            defStyleRes
        ).apply {
            // Enabled unless the attribute is set explicitly
            isEnabled = try {
                getBooleanOrThrow(0)
            } catch (e: IllegalArgumentException) {
                true
            }
            recycle()
        }

        context.obtainStyledAttributes(
            attrs,
            StyleAttributes.ViennaSquircle,
            defStyleAttr,
            defStyleRes
        ).apply {
            applyAttributes(this)
            recycle()
        }
    }
}
