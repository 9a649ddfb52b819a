/*
 * Inflates the empty survey item layout, wraps its root in RootViewBinding and adds it to the
 * parent only on request.
 */
package app.survey.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding9.RootViewBinding
import ixtario.IxtaRioLayouts

/**
 * @Description Провайдер макета для пустого элемента
 */
internal object SurveyEmptyItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RootViewBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RootViewBinding {
        // attachToRoot is false, so parent supplies layout params only; attaching happens below.
        val view = inflater.inflate(
            IxtaRioLayouts.ixtario_survey_empty_item_adapter_item,
            parent,
            false
        )
        if (attachToParent) {
            // A null parent here throws NullPointerException.
            parent!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        return RootViewBinding(view)
    }
}
