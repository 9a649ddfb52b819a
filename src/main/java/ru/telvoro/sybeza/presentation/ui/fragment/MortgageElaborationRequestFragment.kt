package ru.telvoro.sybeza.presentation.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.camera.core.e_2

import bindingcallbacks.emptyBindingCallback

import mortgage.viewmodel.MortgageElaborationViewModel

import sybeza.resources.SybeZaLayouts
import sybeza.resources.SybeZaStringIds

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sybeza.databinding.SybezaFmtElaborationRequestBinding
import ru.telvoro.sybeza.presentation.model.elaboration.MortgageElaborationEvent
import ru.telvoro.sybeza.presentation.model.elaboration.MortgageElaborationState
import ru.telvoro.uiext.setEnabledState
import ru.telvoro.uiext.setOnClickHandler

internal class MortgageElaborationRequestFragment :
    CoreMvvmFragment<MortgageElaborationState, MortgageElaborationEvent, MortgageElaborationViewModel>(
        SybeZaLayouts.sybeza_fmt_elaboration_request,
    ) {

    private val elaborationViewModel by viewModel<MortgageElaborationViewModel>()

    override val viewModel: MortgageElaborationViewModel get() = elaborationViewModel

    private val viewBinding: SybezaFmtElaborationRequestBinding by e_2.K(
        this,
        SybezaFmtElaborationRequestBinding::bind,
        emptyBindingCallback,
    )

    private val onFilesClickListener: () -> Unit by lazy {
        {
            getViewModel().handleEvent(MortgageElaborationEvent.FetchFilesEvent)
        }
    }

    /**
     * The comment text is read when the button is clicked, so the current input is sent. An empty
     * field sends an empty string.
     */
    private val onSendClickListener: () -> Unit by lazy {
        {
            val comment = viewBinding.editText.text.toString()
            getViewModel().handleEvent(MortgageElaborationEvent.SendEvent(comment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().commands.observe(viewLifecycleOwner, ::navigate)
        viewBinding.screenTemplate.setTitle(getString(SybeZaStringIds.sybeza_elaboration_title))
        // Toolbar back goes through the dispatcher, so it runs the same callbacks as system back.
        viewBinding.screenTemplate.setToolbarBackClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Pull-to-refresh is switched off on this screen.
        viewBinding.refreshLayout.setEnabledState(false)
        // The icon listener is cleared so that only the click on the whole cell starts a file
        // fetch.
        viewBinding.filesDetailCell.setOnIconClickListener(null)
        viewBinding.filesDetailCell.setOnClickHandler {
            onFilesClickListener.invoke()
        }
        viewBinding.sendButton.setOnClickHandler {
            onSendClickListener.invoke()
        }
        // File loading, the send button's progress and its enabled flag come from three separate
        // streams. Enabled follows the main state.
        getViewModel().filesLoading.observe(viewLifecycleOwner) { state ->
            viewBinding.filesDetailCell.setProgressState(state.isLoading)
            viewBinding.filesDetailCell.setTrailing(state.trailing)
        }
        getViewModel().sendingState.observe(viewLifecycleOwner) { state ->
            viewBinding.sendButton.buttonState = state.buttonState
        }
        getViewModel().state().observe(viewLifecycleOwner) { state ->
            viewBinding.sendButton.isEnabled = state.isEnabled
        }
        // Files are fetched on every view creation, including a return from the back stack.
        getViewModel().handleEvent(MortgageElaborationEvent.FetchFilesEvent)
    }
}
