/*
 * A vertical, centred LinearLayout that inflates its feature layout into itself and exposes the
 * text of two child TextViews as the name and description properties. Each property looks up its
 * TextView by id on every get or set, so the inflation in init must run before either is used.
 */
package ru.telvoro.lanvanex.presentation.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.core.di.AppHelpers
import valsarel.api.IdRes
import valsarel.api.LayoutRes

class FeatureView @JvmOverloads constructor(context: Context,
                  attrs: AttributeSet? = null,
                  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The getter always returns a string and never null, because toString() is called on the
     * TextView text.
     */
    var featureDescription: String?
        get() = findViewById<TextView>(IdRes.tvFeatureDescription).text.toString()
        set(value) {
            findViewById<TextView>(IdRes.tvFeatureDescription).text = value
        }
    var featureName: String?
        get() = findViewById<TextView>(IdRes.tvFeatureName).text.toString()
        set(value) {
            findViewById<TextView>(IdRes.tvFeatureName).text = value
        }

    init {
        AppHelpers.inflateInto(this, LayoutRes.lanvanex_view_feature, this)
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }
}
