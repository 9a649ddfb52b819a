/*
 * A square file tile built from stacked child views: a rounded, clipped preview image, a round
 * dark overlay, a circular progress spinner, a center icon with a label under it, and a small
 * top-right badge. setState switches the tile among the four ViennaFileState cases by changing the
 * visibility, icons and tints of those children. It stores the new state only after the switch, so
 * the loading case can tell a fresh entry from a progress update. Taps on the preview, the overlay
 * and the badge become Action values for the single listener given to setActionListener. Style
 * attributes supply the text, colors and icon tints, and the current state survives configuration
 * changes through a Bundle.
 */
package ru.telvoro.alrazo.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import ru.telvoro.alrazo.R
import app.squircle.SpinnerSize

import kotlin.LazyThreadSafetyMode

@Deprecated("Use compose implementation ru.telvoro.alrazo.compose.widget.files.(ViennaFile/ViennaFiles) instead")
class ViennaFile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.ViennaFilePrimary,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val backgroundImageView: BackgroundImageView
    private val dimView: View
    private val progressView: ViennaCircularProgress
    private val textView: ViennaTextView
    private val iconView: ImageView

    /**
     * Icon tint colors read from style attributes; each stays UNSET until readAttributes runs, and
     * a change reaches the visible icons only on the next setState call.
     */
    private var iconAddTintColor = UNSET
    private var iconClearTintColor = UNSET
    private var iconCloseTintColor = UNSET
    private var iconWarningTintColor = UNSET
    private var iconRetryTintColor = UNSET

    /**
     * iconSize is the pixel edge the close icon is rasterized to; iconInset is how far the white
     * circle behind a badge icon is pulled in from each side of the badge.
     */
    private val iconSize: Int
    private val iconInset: Int

    private val topRightImageView: ImageView
    /**
     * Built on first use without locking, so it must be touched from the UI thread; the value
     * handed to startAnimation is the AlphaAnimation itself, which fades the badge from opaque to
     * transparent over 2000 ms.
     */
    private val topRightImageAnimation: Animation by lazy(LazyThreadSafetyMode.NONE) {
        AlphaAnimation(1f, 0f).apply {
            duration = 2000
            fillBefore = false
            val scaleAnimation = ScaleAnimation(1.0f, 0.64f, 1.0f, 0.64f, 0.5f, 0.5f)
            scaleAnimation.duration = 500
            scaleAnimation.fillAfter = true
            val scaleAnimationEnd = ScaleAnimation(1.0f, 0.64f, 1.0f, 0.64f, 0.5f, 0.5f)
            scaleAnimationEnd.duration = 500
            scaleAnimationEnd.fillAfter = true
            val animationSet = AnimationSet(false)
            animationSet.addAnimation(scaleAnimation)
            animationSet.addAnimation(scaleAnimationEnd)
            animationSet.addAnimation(this)
            animation = animationSet
        }
    }

    private var actionListener: ((Action) -> Unit)? = null
    private var text: String
    private var state: ViennaFileState = ViennaFileState.Initial

    init {
        // The rounded GradientDrawable background serves as the outline, so clipToOutline crops
        // the preview bitmap to rounded corners.
        backgroundImageView = BackgroundImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP

            val cornerRadius = resources.getDimension(R.dimen.vienna_layout_size_s3)

            background = GradientDrawable().apply {
                this.cornerRadius = cornerRadius
            }
            outlineProvider = ViewOutlineProvider.BACKGROUND
            clipToOutline = true
            // 153 of 255 is about 60% opacity, so the preview shows faintly behind the overlay and
            // icons.
            imageAlpha = BACKGROUND_ALPHA
            setOnClickListener {
                // Only the empty tile requests a load; in every other state a tap on the preview
                // does nothing.
                if (this@ViennaFile.state is ViennaFileState.Initial) {
                    actionListener?.invoke(Action.LOAD)
                }
            }
        }
        val dimSize = resources.getDimensionPixelSize(R.dimen.vienna_layout_size_s10)

        // Round dark disc behind the center icon; it is visible only in Loading and Error, where
        // it is the tap target for cancel or retry.
        dimView = View(context).apply {
            visibility = View.INVISIBLE
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(ContextCompat.getColor(context, R.color.vienna_background_constant_black))
                alpha = BACKGROUND_ALPHA
            }

            setOnClickListener {
                // The dim overlay shows the retry icon in the error state and the cancel icon while loading
                if (this@ViennaFile.state is ViennaFileState.Error) {
                    actionListener?.invoke(Action.RESTART_LOADING)
                } else {
                    actionListener?.invoke(Action.CANCEL_LOADING)
                }
            }
        }

        iconSize = resources.getDimensionPixelSize(R.dimen.vienna_layout_size_s3)
        // Not clickable, so a tap on the icon falls through to the overlay or preview below
        // instead of being swallowed.
        iconView = ImageView(context).apply {
            id = generateViewId()
            setImageResource(R.drawable.vienna_icon_add_ring)
            isClickable = false
        }

        // Also not clickable, so the spinner does not block taps meant for the overlay.
        progressView = ViennaCircularProgress(context, null, 0, R.style.ViennaCircularProgressWhite).apply {
            this.setSize(SpinnerSize.XL)
            this.isClickable = false
        }
        val xMargin = resources.getDimensionPixelSize(R.dimen.vienna_layout_size_s6)
        // The difference of two dimension sizes; for instance 24 px and 20 px give an inset of 4
        // px, which leaves a 16 px circle inside the 24 px badge.
        iconInset =
            xMargin - resources.getDimensionPixelSize(R.dimen.vienna_layout_size_s5)
        // The badge shows a warning in Error and a clear mark in Success; a tap in either state
        // emits DELETE.
        topRightImageView = ImageView(context).apply {
            visibility = View.INVISIBLE
            setOnClickListener { actionListener?.invoke(Action.DELETE) }
        }
        text = ""
        val horizontalOffset = resources.getDimensionPixelSize(R.dimen.vienna_layout_size_s2)
        textView = ViennaTextView(context).apply {
            id = generateViewId()
            gravity = Gravity.CENTER
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            setStyle(R.style.ViennaTextViewB3_regular)
        }

        // Attributes are read before the children are added, so text and colors are already set
        // when the views are attached; defStyleRes falls back to ViennaFilePrimary.
        context.obtainStyledAttributes(attrs, R.styleable.ViennaFile, defStyleAttr, defStyleRes).apply {
            readAttributes(this)
            recycle()
        }

        // The preview is pinned to the top and stretched between both sides, and the 1:1 ratio
        // makes its height equal its width.
        addView(
            backgroundImageView,
            LayoutParams(
                LayoutParams.MATCH_CONSTRAINT,
                LayoutParams.MATCH_CONSTRAINT,
            ).apply {
                topToTop = LayoutParams.PARENT_ID
                leftToLeft = LayoutParams.PARENT_ID
                rightToRight = LayoutParams.PARENT_ID
                dimensionRatio = "1:1"
            }
        )
        // The overlay has a fixed size and is centered on the whole tile.
        addView(
            dimView,
            LayoutParams(
                dimSize,
                dimSize,
            ).apply {
                topToTop = LayoutParams.PARENT_ID
                leftToLeft = LayoutParams.PARENT_ID
                rightToRight = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
            }
        )
        addView(
            progressView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            ).apply {
                topToTop = LayoutParams.PARENT_ID
                leftToLeft = LayoutParams.PARENT_ID
                rightToRight = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
            }
        )
        // The icon and the label form a packed vertical chain, so they are centered together as
        // one block.
        addView(
            iconView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            ).apply {
                topToTop = LayoutParams.PARENT_ID
                leftToLeft = LayoutParams.PARENT_ID
                rightToRight = LayoutParams.PARENT_ID
                bottomToTop = textView.id
                verticalChainStyle = LayoutParams.CHAIN_PACKED
            }
        )

        addView(
            textView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
            ).apply {
                topToBottom = iconView.id
                bottomToBottom = LayoutParams.PARENT_ID
                setMargins(horizontalOffset, 0, horizontalOffset, 0)
            }
        )
        // The badge is a square xMargin pixels wide in the top-right corner; it is added last, so
        // it draws above every other child.
        addView(
            topRightImageView,
            LayoutParams(
                xMargin,
                xMargin,
            ).apply {
                topToTop = LayoutParams.PARENT_ID
                rightToRight = LayoutParams.PARENT_ID
            }
        )

        // A sample label shown only in the layout editor preview.
        if (isInEditMode) {
            setText("Загрузить")
        }
    }

    /**
     * Error keeps the overlay with a retry icon, hides the spinner and the label, and shows the
     * preview, which may be null, at reduced opacity.
     */
    private fun setErrorState(preview: Bitmap?) {
        val warningIcon = R.drawable.vienna_icon_warning_filled
        applyTintedIcon(topRightImageView, warningIcon, iconWarningTintColor)
        topRightImageView.visibility = View.VISIBLE

        val retryIcon = R.drawable.vienna_icon_retry_1progressloading
        iconView.setImageResource(retryIcon)
        iconView.setColorFilter(iconRetryTintColor, PorterDuff.Mode.SRC_IN)
        iconView.visibility = View.VISIBLE
        dimView.visibility = View.VISIBLE
        progressView.visibility = View.INVISIBLE
        textView.visibility = View.GONE

        backgroundImageView.imageAlpha = BACKGROUND_ALPHA
        backgroundImageView.setImageBitmap(preview)
    }

    private fun setLoadingState(state: ViennaFileState.Loading) {
        // This compares against the previous state, because setState stores the new one only after
        // this method returns.
        val stateIsLoading = this.state is ViennaFileState.Loading
        val backgroundImageView = backgroundImageView
        val progressView = progressView
        // The views are reconfigured only on entry; repeated Loading updates skip this block and
        // change only the progress and the preview.
        if (!stateIsLoading) {
            topRightImageView.visibility = View.INVISIBLE

            val closeIcon = R.drawable.vienna_icon_close_16
            // The close icon is rasterized to iconSize by iconSize; if the drawable cannot be
            // loaded, the icon image is cleared.
            iconView.setImageBitmap(
                ContextCompat.getDrawable(iconView.context, closeIcon)?.toBitmap(
                    iconSize,
                    iconSize
                )
            )
            iconView.setColorFilter(iconCloseTintColor, PorterDuff.Mode.SRC_IN)
            iconView.visibility = View.VISIBLE
            dimView.visibility = View.VISIBLE
            progressView.visibility = View.VISIBLE
            textView.visibility = View.GONE

            backgroundImageView.imageAlpha = BACKGROUND_ALPHA
        }
        // Progress is set to fromProgress first, then to toProgress with the second argument true,
        // so each update starts from its own starting value.
        progressView.setProgress(state.fromProgress)
        progressView.setProgress(state.toProgress, true)
        backgroundImageView.setImageBitmap(state.preview)
    }

    /**
     * Success hides the center icon, the overlay and the spinner, and runs the badge animation
     * each time it is applied.
     */
    private fun setSuccessState(state: ViennaFileState.Success) {
        val clearIcon = R.drawable.vienna_icon_clear_filled
        applyTintedIcon(topRightImageView, clearIcon, iconClearTintColor)
        topRightImageView.visibility = View.VISIBLE
        topRightImageView.startAnimation(topRightImageAnimation)
        iconView.visibility = View.GONE
        dimView.visibility = View.INVISIBLE
        progressView.visibility = View.INVISIBLE
        backgroundImageView.setImageBitmap(state.preview)
        textView.apply {
            // Without a preview, the file name becomes the label so the tile is not blank; with a
            // preview the label is hidden. The text field itself is left unchanged.
            if (state.preview == null) {
                text = state.fileName
            }
            visibility = if (state.preview == null) View.VISIBLE else View.GONE
        }
    }

    /**
     * Stops the badge animation and restores its scale and alpha, so a reattached tile does not
     * start half-faded; the preview returns to full opacity until a state sets BACKGROUND_ALPHA
     * again.
     */
    override fun onDetachedFromWindow() {
        with(topRightImageView) {
            clearAnimation()
            scaleX = 1f
            scaleY = 1f
            alpha = 1f
        }
        backgroundImageView.imageAlpha = 255

        super.onDetachedFromWindow()
    }

    /**
     * A Bundle is unpacked by reapplying the saved tile state first and then passing the
     * superclass state, stored under the view id key, to super; any other Parcelable goes straight
     * to super.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            val bundleState = state.getParcelable<Parcelable>(BUNDLE_STATE)
            if (bundleState != null) {
                setState(bundleState as ViennaFileState)
            }
            super.onRestoreInstanceState(state.getParcelable<Parcelable>(id.toString()))
            return
        }

        super.onRestoreInstanceState(state)
    }

    /**
     * Wraps the superclass state under the view id as a string key, next to the current
     * ViennaFileState, whose preview bitmap travels in the same bundle.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(id.toString(), super.onSaveInstanceState())
        bundle.putParcelable(BUNDLE_STATE, state)
        return bundle
    }

    fun setActionListener(listener: (Action) -> Unit) {
        actionListener = listener
    }

    /**
     * The branch runs before this.state is replaced, which setLoadingState relies on.
     */
    fun setState(state: ViennaFileState) {
        when (state) {
            is ViennaFileState.Initial -> {
                // Initial clears the preview and shows the add icon together with the label.
                topRightImageView.visibility = View.INVISIBLE
                val addFileIcon = R.drawable.vienna_icon_add_ring
                iconView.setImageResource(addFileIcon)
                iconView.setColorFilter(iconAddTintColor, PorterDuff.Mode.SRC_IN)
                iconView.visibility = View.VISIBLE
                dimView.visibility = View.INVISIBLE
                progressView.visibility = View.INVISIBLE
                textView.visibility = View.VISIBLE
                backgroundImageView.setImageBitmap(null)
            }
            is ViennaFileState.Loading -> setLoadingState(state)
            is ViennaFileState.Error -> setErrorState(state.preview)
            is ViennaFileState.Success -> setSuccessState(state)
        }

        this.state = state
    }

    /**
     * Rereads the attributes from the style, then reapplies the current state so the new icon
     * tints reach the icons already on screen.
     */
    fun setStyle(@StyleRes styleId: Int) {
        context.obtainStyledAttributes(styleId, R.styleable.ViennaFile)
            .apply {
                readAttributes(this)
                recycle()
            }

        setState(state)
    }

    fun setText(text: String) {
        this.text = text
        this.textView.text = text
    }

    /**
     * The text falls back to the current text when the attribute is absent; a missing color yields
     * UNSET, which is 0 and fully transparent in ARGB.
     */
    fun readAttributes(typedArray: TypedArray) {
        val textFromAttribute = typedArray.getText(R.styleable.ViennaFile_android_text)?.toString()
        setText(textFromAttribute ?: text)

        val backgroundColor =
            typedArray.getColor(R.styleable.ViennaFile_backgroundColor, UNSET).also {
                backgroundImageView.setBackgroundColor(it)
            }
        val textColor =
            typedArray.getColor(R.styleable.ViennaFile_initialStateTextColor, UNSET).also {
                textView.setTextColor(it)
            }

        this.iconAddTintColor = typedArray.getColor(R.styleable.ViennaFile_iconAddTintColor, UNSET)
        this.iconClearTintColor = typedArray.getColor(R.styleable.ViennaFile_iconClearTintColor, UNSET)
        this.iconCloseTintColor = typedArray.getColor(R.styleable.ViennaFile_iconCloseTintColor, UNSET)
        this.iconRetryTintColor = typedArray.getColor(R.styleable.ViennaFile_iconRetryTintColor, UNSET)
        this.iconWarningTintColor = typedArray.getColor(R.styleable.ViennaFile_iconWarningTintColor, UNSET)
    }

    /**
     * Builds a two-layer drawable: a white circle inset by iconInset on each side, with the tinted
     * icon drawn over it across the full bounds.
     */
    fun applyTintedIcon(imageView: ImageView, @DrawableRes icon: Int, tintColor: Int) {
        val circleDrawable = ShapeDrawable(OvalShape()).apply { paint.color = Color.WHITE }
        val iconDrawable = AppCompatResources.getDrawable(imageView.context, icon)?.apply { setTint(tintColor) }
        val layerDrawable = LayerDrawable(
            listOf(
                circleDrawable,
                iconDrawable
            ).toTypedArray()
        ).apply {
            setLayerInset(0, iconInset, iconInset, iconInset, iconInset)
        }

        imageView.setImageDrawable(layerDrawable)
    }

    /**
     * LOAD comes from the preview in Initial, CANCEL_LOADING and RESTART_LOADING from the overlay,
     * and DELETE from the badge.
     */
    enum class Action {
        LOAD, CANCEL_LOADING, DELETE, RESTART_LOADING;
    }

    private class BackgroundImageView(
        context: Context,
    ) : AppCompatImageView(context)

    private companion object {
        const val BACKGROUND_ALPHA = 153
        /**
         * The Bundle key for the tile state; the superclass state uses the view id as its key
         * instead.
         */
        const val BUNDLE_STATE = "bundle_current_state"
        const val UNSET = 0
    }
}
