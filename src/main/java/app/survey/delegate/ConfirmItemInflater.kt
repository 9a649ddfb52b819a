/*
 * Builds the view binding for a confirmation survey question by hand. It inflates the item layout
 * and optionally adds it to the parent. It then looks up the three required child views by id and
 * wraps them, together with the root, in IxtarioQuestionConfirmItemBinding. Being a Function3
 * object, it can be returned where an inflater with this signature is expected, as
 * ConfirmationItemDelegate.bindingInflater does.
 */
package app.survey.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import ru.telvoro.ixtario.databinding.IxtarioQuestionConfirmItemBinding
import androidx.viewbinding.ViewBindings
import ixtario.IxtaRioLayouts
import ixtario.IxtaRioViewIds
import ru.telvoro.alrazo.widget.ViennaGroupCellSelector
import ru.telvoro.alrazo.widget.ViennaTextView

internal object ConfirmItemInflater : Function3<LayoutInflater, ViewGroup, Boolean, IxtarioQuestionConfirmItemBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): IxtarioQuestionConfirmItemBinding {
        // Inflating with attachToParent false returns the layout's own root, so the cast below
        // works. Attaching is done explicitly on the next line when requested.
        val root: View = inflater.inflate(IxtaRioLayouts.ixtario_question_confirm_item, parent, false)

        if (attachToParent) parent.addView(root)

        // A missing child fails at once with a NullPointerException naming the resource, instead
        // of yielding a binding with a null view.
        val confirmAnswerTextView: ViennaTextView = ViewBindings.findChildViewById(root, IxtaRioViewIds.confirmAnswerTextView) ?: run {
            val id: String = root.resources.getResourceName(IxtaRioViewIds.confirmAnswerTextView)
            throw NullPointerException("Missing required view with ID: $id")
        }

        val questionTitleTextView: ViennaTextView = ViewBindings.findChildViewById(root, IxtaRioViewIds.questionTitleTextView) ?: run {
            val id: String = root.resources.getResourceName(IxtaRioViewIds.questionTitleTextView)
            throw NullPointerException("Missing required view with ID: $id")
        }

        val surveyQuestionCellGroupSelector: ViennaGroupCellSelector = ViewBindings.findChildViewById(root, IxtaRioViewIds.surveyQuestionCellGroupSelector) ?: run {
            val id: String = root.resources.getResourceName(IxtaRioViewIds.surveyQuestionCellGroupSelector)
            throw NullPointerException("Missing required view with ID: $id")
        }

        // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
        return IxtarioQuestionConfirmItemBinding(
            root as LinearLayoutCompat,
            confirmAnswerTextView,
            questionTitleTextView,
            surveyQuestionCellGroupSelector
        )
    }
}
