/*
 * Inflates the survey title row layout, whose root must be a ViennaTextView, and wraps it in the
 * generated binding, attaching it to the parent only on request.
 */
package ixtario.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ixtario.IxtaRioLayouts
import ru.telvoro.ixtario.databinding.IxtarioSurveyTitleAdapterItemBinding
import ru.telvoro.alrazo.widget.ViennaTextView

internal val SurveyTitleItemInflater: (LayoutInflater, ViewGroup?, Boolean) -> IxtarioSurveyTitleAdapterItemBinding = { inflater, parent, attachToParent ->
    val rootView = inflater.inflate(IxtaRioLayouts.ixtario_survey_title_adapter_item, parent, false)
    if (attachToParent) {
        // Inflation itself never attaches, so the view is added by hand; attachToParent with a
        // null parent throws.
        parent!!.addView(rootView)
    }
    if (rootView == null) {
        throw NullPointerException("rootView")
    }
    IxtarioSurveyTitleAdapterItemBinding(rootView as ViennaTextView, rootView)
}
