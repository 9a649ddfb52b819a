/*
 * Builds IxtarioQuestionFillItemBinding by hand for a free-input survey question. It inflates the
 * fill item layout and attaches it to the parent only when asked. It then resolves the title text
 * view and two input widgets, one numeric and one simple, by id, and wraps them with the root.
 * Both inputs are always present in the binding; FillQuestionDelegate later decides which one is
 * shown.
 */
package app.survey.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import ru.telvoro.ixtario.databinding.IxtarioQuestionFillItemBinding
import androidx.viewbinding.ViewBindings
import ixtario.IxtaRioLayouts
import ixtario.IxtaRioViewIds
import ru.telvoro.alrazo.widget.ViennaTextView
import ru.telvoro.alrazo.widget.input.ViennaInputNumber
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput

internal object FillItemInflater : Function3<LayoutInflater, ViewGroup, Boolean, IxtarioQuestionFillItemBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): IxtarioQuestionFillItemBinding {
        val root: View = inflater.inflate(IxtaRioLayouts.ixtario_question_fill_item, parent, false)

        // Attaching here, rather than through inflate, keeps root as the layout's own root view.
        if (attachToParent) parent.addView(root)

        // Every lookup is required: a missing id throws NullPointerException carrying the name
        // resolved through root.resources.
        val questionTitleTextView: ViennaTextView = ViewBindings.findChildViewById(root, IxtaRioViewIds.questionTitleTextView) ?: run {
            val id: String = root.resources.getResourceName(IxtaRioViewIds.questionTitleTextView)
            throw NullPointerException("Missing required view with ID: $id")
        }

        // Both inputs must exist even though only one of them is visible for any given question.
        val surveyQuestionInputNumber: ViennaInputNumber = ViewBindings.findChildViewById(root, IxtaRioViewIds.surveyQuestionInputNumber) ?: run {
            val id: String = root.resources.getResourceName(IxtaRioViewIds.surveyQuestionInputNumber)
            throw NullPointerException("Missing required view with ID: $id")
        }

        val surveyQuestionSimpleInput: ViennaSimpleInput = ViewBindings.findChildViewById(root, IxtaRioViewIds.surveyQuestionSimpleInput) ?: run {
            val id: String = root.resources.getResourceName(IxtaRioViewIds.surveyQuestionSimpleInput)
            throw NullPointerException("Missing required view with ID: $id")
        }

        // The root of ixtario_question_fill_item must be a LinearLayoutCompat for this cast
        // to succeed.
        return IxtarioQuestionFillItemBinding(
            root as LinearLayoutCompat,
            questionTitleTextView,
            surveyQuestionInputNumber,
            surveyQuestionSimpleInput
        )
    }

}
