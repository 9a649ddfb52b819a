/*
 * Inflates the LIST question row and gathers its title and selector views into a binding, throwing
 * when the layout lacks either one. The title is looked up before the selector, so when both are
 * missing the error names the title.
 */
package app.survey.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import ru.telvoro.ixtario.R
import ru.telvoro.ixtario.databinding.IxtarioQuestionListItemBinding
import ru.telvoro.alrazo.widget.ViennaGroupCellSelector
import ru.telvoro.alrazo.widget.ViennaTextView

internal object ListQuestionInflater : (LayoutInflater, ViewGroup?, Boolean) -> IxtarioQuestionListItemBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        root: Boolean
    ): IxtarioQuestionListItemBinding {
        // The row is never attached during inflation. When root is true it is added to parent by
        // hand, and a null parent then fails at the !!.
        val rootView: View = inflater.inflate(R.layout.ixtario_question_list_item, parent, false)
        if (root) parent!!.addView(rootView)
        // Holds the id of the last looked-up view so a missing one can be reported
        var id = R.id.questionTitleTextView
        val questionTitleTextView = ViewBindings.findChildViewById<ViennaTextView>(rootView, id)
        if (questionTitleTextView != null) {
            id = R.id.surveyQuestionCellGroupSelector
            val surveyQuestionCellGroupSelector = ViewBindings.findChildViewById<ViennaGroupCellSelector>(rootView, id)
            if (surveyQuestionCellGroupSelector != null) {
                // Casting the root throws ClassCastException unless the layout's top view is a
                // LinearLayoutCompat.
                return IxtarioQuestionListItemBinding(
                    rootView as LinearLayoutCompat,
                    questionTitleTextView,
                    surveyQuestionCellGroupSelector
                )
            }
        }
        // Only a failed lookup reaches this point, and getResourceName turns the stored id into a
        // readable name for the message.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
