/*
 * Card-like ConstraintLayout that shows an icon and an optional title. During construction it
 * inflates its layout into itself and looks up both child views. It then applies the icon and
 * title XML attributes, sets fixed padding and a tinted selectable rounded background, and wires
 * icon taps to a replaceable callback. The public setters work through the same binding.
 */
package ru.telvoro.uiv2.view.card

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import ru.telvoro.uiv2.databinding.UiV2FilterViewBinding
import ru.telvoro.uiext.dimenToPx
import app.resources13.DrawableResources
import app.resources13.IdResources
import app.resources13.LayoutResources
import app.resources13.StyleableResources
import app.resources8.ViennaColorIds

/**
* A View for representing filter with picture and description.
* Contains:
* Image - ImageView
* Title - TextView
*/
class FilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned exactly once in init, after both required children are found; every setter reads
     * its views from here.
     */
    private val binding: UiV2FilterViewBinding

    init {
        // Inflate the layout and bind its required child views
        LayoutInflater.from(context).inflate(LayoutResources.ui_v2_filter_view, this)
        // Fails construction with a NullPointerException naming the resource if the inflated
        // layout lacks this child, so a layout without it cannot produce a half-built view.
        val iconImageView = ViewBindings.findChildViewById<ImageView>(this, IdResources.iconImageView) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(IdResources.iconImageView)
            )
        val titleTextView = ViewBindings.findChildViewById<TextView>(this, IdResources.titleTextView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(IdResources.titleTextView)
            )
        binding = UiV2FilterViewBinding(this, iconImageView, titleTextView)

        // Only the attributes passed in from XML are read here; the default style values are 0. If
        // the attribute is absent, getDrawable and getString return null, which clears the image
        // and hides the title.
        val attrsArray = context.obtainStyledAttributes(
            attrs, StyleableResources.FilterView, 0, 0
        )
        setIcon(attrsArray.getDrawable(StyleableResources.FilterView_icon))
        setTitle(attrsArray.getString(StyleableResources.FilterView_title))

        // TypedArray must be recycled after reading; no attribute is read from it past this point.
        attrsArray.recycle()

        with(context) {
            val paddingVertical = dimenToPx(10)
            val paddingHorizontal = dimenToPx(16)

            // Horizontal padding goes on both left and right, vertical padding on top and bottom,
            // giving 16 and 10 as dimenToPx inputs respectively.
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        }

        setBackgroundResource(DrawableResources.ui_v2_bg_rounded_16_selectable)
        // The tint replaces the background drawable's own colors with a single secondary-button
        // color for every state.
        backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(context, ViennaColorIds.vienna_button_secondary)
        )

        // Only the icon is clickable through this hook. The lambda reads iconClickListener at tap
        // time, so a listener assigned after construction still takes effect, and a null listener
        // makes the tap do nothing.
        iconImageView.setOnClickListener {
            iconClickListener?.invoke()
        }
    }

    var iconClickListener: (() -> Unit)? = null

    fun setIcon(@DrawableRes iconResId: Int) {
        setIcon(ContextCompat.getDrawable(context, iconResId))
    }

    private fun setIcon(icon: Drawable?) {
        val iconView = binding.iconImageView as ImageView
        iconView.setImageDrawable(icon)
    }

    fun setTitle(@StringRes titleResId: Int, vararg args: Any?) {
        // Formats the string resource with the given args, then goes through the String overload,
        // so the same hide-when-empty rule applies.
        setTitle(resources.getString(titleResId, *args))
    }

    fun setTitle(title: String?) {
        (binding.titleTextView as TextView).run {
            text = title
            // An empty or null title collapses the TextView (GONE) rather than leaving blank
            // space.
            isVisible = !title.isNullOrEmpty()
        }
    }

}
