/*
 * Builds the slider item binding by inflating its layout and wrapping the root view. That root
 * must itself be a SliderView, because it fills both slots of the binding.
 */
package qualanor.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import ralroro.res.LayoutIds
import ru.telvoro.ralroro.databinding.RalroroItemSliderBinding
import ru.telvoro.ralroro.presentation.ui.customView.SliderView

object SliderInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RalroroItemSliderBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): RalroroItemSliderBinding {
        // The layout is inflated with attach set to false, and the view is added by hand only when
        // attachToParent is true. In that case parent must not be null.
        val view = inflater.inflate(LayoutIds.ralroro_item_slider, parent, false)
        if (attachToParent) parent!!.addView(view)

        if (view == null) throw NullPointerException("rootView")
        val sliderView = view as SliderView
        return RalroroItemSliderBinding(sliderView, sliderView)
    }

}
