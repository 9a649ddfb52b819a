/*
 * Inflates the select-question row and collects its title, selector group and subtitle into a
 * binding, throwing when any of them is missing. The three lookups run in that order, each nested
 * in the previous success, so the earliest missing view is the one named in the error.
 */
package app.survey.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import ru.telvoro.ixtario.R
import ru.telvoro.ixtario.databinding.IxtarioQuestionSelectItemBinding
import ru.telvoro.alrazo.widget.ViennaGroupCellSelector
import ru.telvoro.alrazo.widget.ViennaTextView

internal object SelectQuestionInflater : (LayoutInflater, ViewGroup?, Boolean) -> IxtarioQuestionSelectItemBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        root: Boolean
    ): IxtarioQuestionSelectItemBinding {
        // The row is inflated detached, and the optional attach below uses parent!!. Passing root
        // as true with a null parent therefore throws NullPointerException.
        val rootView: View = inflater.inflate(R.layout.ixtario_question_select_item, parent, false)
        if (root) parent!!.addView(rootView)
        // Holds the id of the last looked-up view so a missing one can be reported
        var id = R.id.questionTitleTextView
        val questionTitleTextView = ViewBindings.findChildViewById<ViennaTextView>(rootView, id)
        if (questionTitleTextView != null) {
            id = R.id.surveyQuestionCellGroupSelector
            val surveyQuestionCellGroupSelector = ViewBindings.findChildViewById<ViennaGroupCellSelector>(rootView, id)
            if (surveyQuestionCellGroupSelector != null) {
                // The subtitle is also a required view here, so a layout without it fails even
                // when the other two views are present.
                id = R.id.surveyQuestionSubTitleTextView
                val surveyQuestionSubTitleTextView = ViewBindings.findChildViewById<ViennaTextView>(rootView, id)
                if (surveyQuestionSubTitleTextView != null) {
                    // Arguments follow the binding constructor's order, which puts the title
                    // before the selector group. The root must be a LinearLayoutCompat.
                    return IxtarioQuestionSelectItemBinding(
                        rootView as LinearLayoutCompat,
                        questionTitleTextView,
                        surveyQuestionCellGroupSelector,
                        surveyQuestionSubTitleTextView
                    )
                }
            }
        }
        // For example, if the title and selector are found but the subtitle is absent, id holds
        // the subtitle's id and the message reports that view's resource name.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
