/*
 * Binds a layout for a completed operation and fills its title, description and sub-description
 * from each rendered state. bind must run before render: bind looks up the views, stores them in
 * the lateinit binding and makes the done button send DoneClickIntent to the view model. render
 * then reads the views back from that binding, so calling it first throws an
 * uninitialized-property error.
 */
package app.successoperation.ui

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.MultiLayoutBinding
import ru.telvoro.businessmodel.successoperation.SuccessOperation
import ru.telvoro.successoperation.presentation.ui.screen.Screen
import ru.telvoro.uiext.setImmersiveMode
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.trackViewOpened
import core.mvvm.events.DoneClickIntent
import core.mvvm.events.SuccessOperationState
import core.mvvm.events.SuccessOperationViewModel
import app.successoperation2.SuccessOperationStrings
import app.successoperation2.SuccessOperationViewIds
import viewlookup.ViewLookup

internal class SuccessOperationScreen : Screen {
    private lateinit var binding: MultiLayoutBinding
    override fun bind(view: View, viewModel: SuccessOperationViewModel) {
        // Looks up a required child view and fails with its resource name when it is absent
        fun requireChild(id: Int): View = ViewLookup.findChild(id, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val headerContainer = requireChild(SuccessOperationViewIds.header_container)
        // Each lookup throws with the resource name if the view is absent, and the cast throws a
        // ClassCastException if the view has another type, so a mismatched layout fails at bind
        // time rather than in render.
        val doneButton = requireChild(SuccessOperationViewIds.successDoneButton) as Button
        val descriptionView = requireChild(SuccessOperationViewIds.tv_description) as TextView
        val subDescriptionView = requireChild(SuccessOperationViewIds.tv_subdescription) as TextView
        val titleView = requireChild(SuccessOperationViewIds.tv_title) as TextView
        val root = view as ConstraintLayout
        binding = MultiLayoutBinding(root, headerContainer, doneButton, descriptionView, subDescriptionView, titleView)
        doneButton.setOnClickHandler { viewModel.onIntent(DoneClickIntent) }
        root.apply {
            // Immersive mode and the opened-view tracking run once per bind, not once per render.
            setImmersiveMode()
            trackViewOpened()
        }
    }

    override fun render(state: SuccessOperationState) {
        val titleTextView = binding.fourthView as TextView

        val operation = state.operation
        // A Default title is replaced by the localized success string from the root's resources,
        // while a Custom title shows its own text unchanged.
        val title = when (val operationTitle = operation.title) {
            is SuccessOperation.Title.Default ->
                (binding.root as ConstraintLayout).resources.getString(SuccessOperationStrings.success_operation_success)
            is SuccessOperation.Title.Custom -> operationTitle.titleText
        }
        titleTextView.text = title
        (binding.secondView as TextView).text = operation.description
        // The sub-description view is made visible only when the text is non-null. A null leaves
        // its visibility and text as they were, so render never hides it again once shown.
        operation.subDescription?.let { text ->
            (binding.thirdView as TextView).also {
                it.visibility = View.VISIBLE
                it.text = text
            }
        }
    }
}
