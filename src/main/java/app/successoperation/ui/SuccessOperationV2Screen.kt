/*
 * Binds a status-style success layout with an amount line, a footer, a done button and a secondary
 * button, and maps each state's operation onto them. bind looks up the views, keeps them in the
 * lateinit binding and routes the two buttons to DoneClickIntent and SecondaryClickIntent. render
 * must come after bind and reads the same views back through the binding. Optional fields fall
 * back to localized strings, decide whether the secondary button is shown, and start an icon load
 * only when an icon is present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.successoperation.ui

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import formholders.OneClickFormHolder
import ru.telvoro.businessmodel.successoperation.SuccessOperation
import ru.telvoro.successoperation.presentation.ui.screen.Screen
import ru.telvoro.uiext.loadImageInto
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.trackViewDismissed
import ru.telvoro.alrazo.widget.TorleVia
import ru.telvoro.alrazo.widget.ViennaStatus
import ru.telvoro.alrazo.widget.ViennaTextView
import extensions.isNotNullOrEmpty
import core.mvvm.events.DoneClickIntent
import core.mvvm.events.SecondaryClickIntent
import core.mvvm.events.SuccessOperationState
import core.mvvm.events.SuccessOperationViewModel
import app.successoperation2.SuccessOperationStrings
import app.successoperation2.SuccessOperationViewIds
import viewlookup.ViewLookup

internal class SuccessOperationV2Screen : Screen {
    private lateinit var binding: OneClickFormHolder

    override fun bind(view: View, viewModel: SuccessOperationViewModel) {
        // Looks up a required child view and fails with its resource name when it is absent
        fun requireChild(id: Int): View = ViewLookup.findChild(id, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val amountMoneyTextView = requireChild(SuccessOperationViewIds.amountMoneyTextView) as ViennaTextView
        val footerTextView = requireChild(SuccessOperationViewIds.footerTextView) as ViennaTextView
        val secondaryButton = requireChild(SuccessOperationViewIds.secondaryButton) as TorleVia
        val status = requireChild(SuccessOperationViewIds.status) as ViennaStatus
        val successDoneButton = requireChild(SuccessOperationViewIds.successDoneButton) as TorleVia
        val root = view as ConstraintLayout
        // Every lookup above throws on a missing view or a wrong type, so a mismatched layout
        // fails during bind rather than in render.
        binding = OneClickFormHolder(root, amountMoneyTextView, footerTextView, secondaryButton, status, successDoneButton, 6)
        successDoneButton.setOnClickHandler { viewModel.onIntent(DoneClickIntent) }
        secondaryButton.setOnClickHandler { viewModel.onIntent(SecondaryClickIntent) }
    }

    override fun render(state: SuccessOperationState) {
        val status = binding.status as ViennaStatus
        val secondaryButton = binding.secondaryButton as TorleVia
        val root = binding.root as ConstraintLayout

        val operation = state.operation
        val title = when (val operationTitle = operation.title) {
            is SuccessOperation.Title.Default ->
                root.resources.getString(SuccessOperationStrings.success_operation_success)
            is SuccessOperation.Title.Custom -> operationTitle.titleText
        }
        status.title = title
        status.description = operation.description
        (binding.amountMoneyTextView as ViennaTextView).text = operation.subDescription
        (binding.footerTextView as ViennaTextView).text = operation.footerText
        val doneButtonText = operation.doneButton?.text
        (binding.successDoneButton as TorleVia).let {
            // Clearing both focus flags means a touch-mode tap goes straight to the click handler
            // instead of first moving focus to the button.
            it.isFocusable = false
            it.isFocusableInTouchMode = false
            // Without custom done text, the localized done string is used as the title.
            it.title = doneButtonText ?: it.context.getString(SuccessOperationStrings.success_operation_v2_done)
        }

        val secondaryButtonText = operation.secondaryButton?.text
        secondaryButton.let {
            it.isFocusable = false
            it.isFocusableInTouchMode = false
            it.title = secondaryButtonText ?: it.context.getString(
                SuccessOperationStrings.success_operation_v2_done,
            )
            // setShownState receives true only when the operation's secondary text passes
            // isNotNullOrEmpty. With a null secondaryButton or empty text, the button still gets
            // the fallback title but is passed false.
            it.setShownState(operation.secondaryButton?.text.isNotNullOrEmpty())
        }

        // Icon loading starts only when the operation has an icon, and a null icon leaves whatever
        // icon the status already holds.
        operation.icon?.let { icon ->
            val requestBuilder = Glide
                .with(status.context)
                .load(icon.iconUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
            // The request is handed the status view, its setIcon as the setter, and a lambda that
            // clears the icon to null.
            requestBuilder.loadImageInto(binding.status as ViennaStatus, status::setIcon) {
                (binding.status as ViennaStatus).setIcon(null)
            }
        }

        // trackViewDismissed runs on every render whose operation has applyInsets set, not once
        // per bind.
        if (operation.applyInsets) {
            root.trackViewDismissed()
        }
    }
}
