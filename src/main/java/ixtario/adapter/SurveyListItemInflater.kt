/*
 * Inflates the survey list row layout, whose root must be a ViennaSquircleCell, and wraps that
 * root in the generated binding. The row is attached to the parent only when the caller asks for
 * it.
 */
package ixtario.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ixtario.IxtaRioLayouts
import ru.telvoro.ixtario.databinding.IxtarioSurveyListAdapterItemBinding
import ru.telvoro.alrazo.widget.cell.ViennaSquircleCell

internal val SurveyListItemInflater: (LayoutInflater, ViewGroup?, Boolean) -> IxtarioSurveyListAdapterItemBinding = { inflater, parent, attachToParent ->
    val rootView = inflater.inflate(IxtaRioLayouts.ixtario_survey_list_adapter_item, parent, false)
    if (attachToParent) {
        // Inflation never attaches, so the view is added here by hand; setting attachToParent with
        // a null parent throws.
        parent!!.addView(rootView)
    }
    if (rootView == null) {
        throw NullPointerException("rootView")
    }
    IxtarioSurveyListAdapterItemBinding(rootView as ViennaSquircleCell, rootView)
}
