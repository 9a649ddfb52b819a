/*
 * Shows the branch selection screen in Compose and paints the window with the primary background
 * while the view exists. It restores the earlier background when the view goes away.
 */
package ru.telvoro.talsara.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.address.BranchSelectionViewModel
import app.compat.restoreWindowBackground
import app.compat.setWindowPrimaryBackground
import composeview.createComposeView
import app.lambdas.BranchSelectionContent
import app.resources8.ViennaColorIds
import ru.telvoro.core.mvvm.viewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.talsara.presentation.model.event.BranchSelectionEvent
import ru.telvoro.talsara.presentation.model.state.BranchSelectionState

internal class BranchSelectionFragment : CoreMvvmFragment<BranchSelectionState, BranchSelectionEvent, BranchSelectionViewModel>() {

    override fun isClosingAccountSuccessScreen(): Boolean {
        // Every call here is also reported to the view model as BackBtnClicked, and the fragment
        // itself always answers true.
        viewModel.handleViewEvent(BranchSelectionEvent.BackBtnClicked)
        return true
    }

    override val viewModel: BranchSelectionViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView { BranchSelectionContent(viewModel) }
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView and pairs with the setWindowPrimaryBackground call
        // in onViewCreated, so the window background does not stay changed after the screen
        // leaves.
        restoreWindowBackground()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWindowPrimaryBackground(true, false, ViennaColorIds.vienna_background_primary)
    }

}
