/*
 * A vertical LinearLayout that inflates the benefits banner layout into itself and gives itself
 * full-width, content-height layout params.
 */
package ru.telvoro.lanvanex.presentation.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import valsarel.api.LayoutRes

class UiCcBenefitsBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, LayoutRes.ui_view_cc_benefits_banner, this)
        orientation = VERTICAL
        // These params stay on the view only until a parent is given other params; addView without
        // params keeps them.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }
}
