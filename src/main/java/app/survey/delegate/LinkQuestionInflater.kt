/*
 * Inflates the LINK question row and gathers its three child views into a binding, failing fast
 * when the layout lacks one. The lookups run in a fixed order, each nested inside the previous
 * success, so the first missing view decides the error.
 */
package app.survey.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import ru.telvoro.ixtario.R
import ru.telvoro.ixtario.databinding.IxtarioQuestionLinkItemBinding
import ru.telvoro.alrazo.widget.ViennaGroupCellSelector
import ru.telvoro.alrazo.widget.ViennaTextView

internal object LinkQuestionInflater : (LayoutInflater, ViewGroup?, Boolean) -> IxtarioQuestionLinkItemBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        root: Boolean
    ): IxtarioQuestionLinkItemBinding {
        // The row is inflated detached and attached by hand below. When root is true and parent is
        // null, the !! throws instead.
        val rootView: View = inflater.inflate(R.layout.ixtario_question_link_item, parent, false)
        if (root) parent!!.addView(rootView)
        // Holds the id of the last looked-up view so a missing one can be reported
        var id = R.id.linksHolderLinearLayout
        val linksHolderLinearLayout = ViewBindings.findChildViewById<LinearLayoutCompat>(rootView, id)
        if (linksHolderLinearLayout != null) {
            id = R.id.questionTitleTextView
            val questionTitleTextView = ViewBindings.findChildViewById<ViennaTextView>(rootView, id)
            if (questionTitleTextView != null) {
                id = R.id.surveyQuestionCellGroupSelector
                val surveyQuestionCellGroupSelector = ViewBindings.findChildViewById<ViennaGroupCellSelector>(rootView, id)
                if (surveyQuestionCellGroupSelector != null) {
                    // The cast throws ClassCastException if the layout's top view is not a
                    // LinearLayoutCompat.
                    return IxtarioQuestionLinkItemBinding(
                        rootView as LinearLayoutCompat,
                        linksHolderLinearLayout,
                        questionTitleTextView,
                        surveyQuestionCellGroupSelector
                    )
                }
            }
        }
        // This is reached only when a lookup returned null. For example, if the title is missing,
        // id still holds the title's id, so the message names the title rather than the selector.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
