/*
 * A rounded banner that draws whatever RestrictionInfo is assigned to `restriction`. The setter
 * picks a background tint, button, icon, title and message styling for each variant and status. It
 * then sets the banner's own visibility and whether the root is clickable. Title and description
 * text are written through messagesActions.bindMessage. The click listener reads the stored
 * restriction at click time, so it can be set before or after the first assignment.
 */
package ru.telvoro.dalrarel.presentation.ui.customview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.view.isVisible

import clicks.bindScaledClickWithUi
import restrictionbinding.DalrarelViewRestrictionBinding

import app.dalrarel.DalraRelComponentHolder
import app.dalrarel.DalraRelDrawables

import app.resources8.ViennaColorIds
import app.resources8.ViennaDimenIds
import app.resources8.ViennaIconIds

import ru.telvoro.elrarix.domain.entity.RestrictionInfo
import ru.telvoro.elrarix.data.network.dto.RestrictionStatus
import ru.telvoro.dalrarel.MessagesActions
import ru.telvoro.uiext.dpToPxInt
import ru.telvoro.uiext.getThemeDrawable
import ru.telvoro.uiext.toBitmap
import ru.telvoro.uiext.getColorOf
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show

/**
 * View with restriction message.
 *
 */
class RestrictionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = DalrarelViewRestrictionBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * This is read once during construction, so the holder's component must be ready before the
     * view is created.
     */
    private val messagesActions: MessagesActions = DalraRelComponentHolder.INSTANCE.dalraRelComponent.messagesActions()

    var restriction: RestrictionInfo? = null
        set(value) {
            // Assigning a value equal by == to the stored one skips all rebinding. The field is
            // updated only after rendering, at the end of the setter.
            if (field == value) return
            when (value) {
                is RestrictionInfo.TestRestriction -> {
                    when (value.status) {
                        // This status uses a pastel surface, an optional action button, a rounded
                        // icon and a title. The message is always hidden, and the root is
                        // clickable exactly when the button shows.
                        RestrictionStatus.NONE -> {
                            setBackgroundTintList(
                                ColorStateList.valueOf(
                                    getColorOf(
                                        ViennaColorIds.vienna_pastel_surface_miami1,
                                        this
                                    )
                                )
                            )
                            with(binding) {
                                restrictionButtonView.text = value.action?.text
                                restrictionButtonView.backgroundTintList =
                                    ColorStateList.valueOf(
                                        getColorOf(
                                            ViennaColorIds.vienna_pastel_surface_miami2,
                                            this@RestrictionView
                                        )
                                    )
                                // For example, if the action or its text is null, the button text
                                // becomes null, the button is hidden, and the root is then made
                                // non-clickable.
                                restrictionButtonView.isVisible = value.action?.text != null
                                // The themed drawable is turned into a bitmap and wrapped with
                                // corners of the s4 size. If either step yields null, the icon is
                                // cleared.
                                restrictionIconImageView.setImageDrawable(
                                    context.getThemeDrawable(DalraRelDrawables.dalrarel_ic_restriction_test_none_banner
                                    )?.toBitmap()?.let {
                                        RoundedBitmapDrawableFactory.create(context.resources, it)
                                            .apply {
                                                cornerRadius = getResources()
                                                    .getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s4).toFloat()
                                            }
                                    }
                                )
                                restrictionIconImageView.show()
                                bindTitle(value, ViennaColorIds.vienna_text_and_icons_primary)
                                restrictionMessageTextView.hide()
                            }
                            // This can make the whole view visible again after an earlier hide()
                            // from the UNKNOWN status or a null value.
                            updateVisibility(value)
                            binding.root.isClickable = binding.restrictionButtonView.isVisible
                        }
                        // In progress: the button and icon are hidden, the title and description
                        // use the oslo accent color, and the banner never reacts to clicks.
                        RestrictionStatus.IN_PROGRESS -> {
                            setBackgroundTintList(
                                ColorStateList.valueOf(
                                    getColorOf(
                                        ViennaColorIds.vienna_pastel_surface_oslo1,
                                        this
                                    )
                                )
                            )
                            with(binding) {
                                restrictionButtonView.hide()
                                restrictionIconImageView.hide()
                            }
                            bindTitle(value, ViennaColorIds.vienna_pastel_accent_oslo2)
                            bindDescription(value, ViennaColorIds.vienna_pastel_accent_oslo2)
                            updateVisibility(value)
                            binding.root.isClickable = false
                        }
                        RestrictionStatus.UNKNOWN -> {
                            // Only the banner is hidden. The value is still stored, so assigning
                            // the same restriction again does nothing.
                            hide()
                        }
                    }
                }
                is RestrictionInfo.UnknownRestriction -> {
                    with(binding) {
                        restrictionButtonView.hide()
                        // bindTitle runs below and sets the title's visibility from whether a
                        // title exists, so this hide lasts only when the title is null.
                        restrictionTitleTextView.hide()
                        restrictionIconImageView.hide()
                    }
                    setBackgroundTintList(
                        ColorStateList.valueOf(
                            getColorOf(
                                ViennaColorIds.vienna_background_tertiary,
                                this
                            )
                        )
                    )
                    bindTitle(value, ViennaColorIds.vienna_text_and_icons_secondary)
                    bindDescription(value, ViennaColorIds.vienna_text_and_icons_secondary)
                    // bindDescription hides the message when there is no title, so this call
                    // forces it visible for this variant either way.
                    binding.restrictionMessageTextView.show()
                    updateVisibility(value)
                    binding.root.isClickable = false
                }
                // Clearing the restriction hides the banner. The stored null lets the next
                // non-null value render in full.
                null -> hide()
            }
            field = value
        }

    /**
     * The bind methods write text only when a value exists, so this returns whatever text the view
     * last received, possibly from an earlier restriction.
     */
    fun getRestrictionTitle() = binding.restrictionTitleTextView.text.toString()

    fun getRestrictionMessage() = binding.restrictionMessageTextView.text.toString()

    fun getRestrictionButtonText() = binding.restrictionButtonView.text.toString()

    /**
     * This rounded background is the shape that the later setBackgroundTintList calls recolor.
     */
    init {
        setBackgroundResource(ViennaIconIds.vienna_rounded_corners)
    }

    /**
     * The button and the whole banner lead to the same listener. Nothing is called while no
     * restriction is stored, and calling this again rebinds both.
     */
    fun setOnButtonClickListener(listener: (restriction: RestrictionInfo) -> Unit) {
        binding.restrictionButtonView.bindScaledClickWithUi { restriction?.let(listener) }
        binding.root.bindScaledClickWithUi { restriction?.let(listener) }
    }

    private fun updateVisibility(restriction: RestrictionInfo) {
        // The banner shows if either text exists. For example, a null title with a description
        // present still makes it visible.
        isVisible = restriction.title != null || restriction.description != null
    }

    private fun bindDescription(restriction: RestrictionInfo, @ColorRes textColor: Int) {
        with(binding.restrictionMessageTextView) {
            restriction.description?.let {
                messagesActions.bindMessage(this, it)
            }
            setTextColor(this.getColorOf(textColor))
            // The message's visibility follows the title, not the description. Callers that need
            // the message without a title show it afterwards.
            isVisible = restriction.title != null
            // The cast relies on the message having margin layout params. Only the top margin
            // changes: 0dp under a title, or 16dp when no title is present.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                params.leftMargin,
                if (restriction.title != null) 0.dpToPxInt else 16.dpToPxInt,
                params.rightMargin,
                params.bottomMargin
            )
        }
    }

    private fun bindTitle(restriction: RestrictionInfo, @ColorRes textColor: Int) {
        with(binding.restrictionTitleTextView) {
            restriction.title?.let {
                messagesActions.bindMessage(this, it)
            }
            setTextColor(this.getColorOf(textColor))
            // The title hides when it is null. Any earlier text stays in the view, but it is not
            // shown.
            isVisible = restriction.title != null
        }
    }
}
