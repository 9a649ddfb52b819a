/*
 * Builds a single-ATM map marker from two stacked image views: a full-size background drawable and
 * a centred ATM icon tinted white. All setup happens in init, and the frame sets its own 42 by 48
 * dp layout params, which a parent can still replace.
 */
package ru.telvoro.addressv2.presentation.ui.view

import address.resources.AddressDrawableIds
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import ru.telvoro.uiext.dpToPxInt
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmOverloads

/**
 * Ручная отрисовка кастомной метки банкомата.
 */
class NullClusterSelectedView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr) {
        /** Инициализация кастомной метки. */
        init {
            layoutParams = LayoutParams(42.dpToPxInt(), 48.dpToPxInt())

            val background = ImageView(context)
            background.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            background.setImageResource(AddressDrawableIds.address_v2_union)

            val icon = ImageView(context)
            icon.layoutParams = LayoutParams(23.dpToPxInt(), 23.dpToPxInt()).apply {
                gravity = Gravity.CENTER
                // This margin is 6 raw pixels, not dp; with centre gravity it lifts the icon 6 px
                // above the exact centre.
                bottomMargin = 6
            }
            icon.setImageResource(ViennaIconIds.vienna_icon_atm)
            // SRC_ATOP paints the tint only over the icon's opaque pixels, keeping its shape and
            // transparency.
            icon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    ViennaColorIds.vienna_text_and_icons_constant_white,
                ),
                PorterDuff.Mode.SRC_ATOP,
            )

            // Views added later draw on top, so the background must be added before the icon.
            addView(background)
            addView(icon)
        }
    }
