/*
 * Shows the final screen of a flow and draws each DataState that SuccessViewModel emits. On view
 * creation it reads the identifier type string from its arguments and sends it to the view model
 * as an init event. Both the close button and, in the layout without that button, the toolbar
 * navigation ask the view model to close the current flow.
 */
package ru.telvoro.dordalio.presentation.ui.fragment

import dordalio.impl.LayoutRes
import dordalio.impl.StyleRes2
import app.events4.InitIdentifierTypeEvent
import app.events4.ViewEventRoot
import dordalio.state.DataState
import dordalio.viewmodel.SuccessViewModel
import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import iconext.setFsspIcon
import ru.telvoro.dordalio.databinding.AaiSuccessFmtBinding
import ru.telvoro.dordalio.presentation.model.SuccessModel
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.trackViewDismissed

class SuccessFragment :
    CoreMvvmFragment<DataState, ViewEventRoot, SuccessViewModel>() {

    override fun getLayoutResId(): Int = LayoutRes.aai_success_fmt

    override val viewModel by lazy(LazyThreadSafetyMode.NONE) { resolve<SuccessViewModel>() }


    private val viewBinding: AaiSuccessFmtBinding by e_2.K(this, AaiSuccessFmtBinding::bind, da.b.a)

    /**
     * The single branch matches every DataState, so each state sets the icon. Only a state with
     * isShowButton false rearranges the layout, and nothing here restores those views if a later
     * state has it true.
     */
    override fun renderState(state: DataState) {
        when (state) {
            is DataState -> {
                val successModel: SuccessModel = state.successModel
                viewBinding.secondSquircle.setIcon(successModel.imageResId)
                if (!successModel.isShowButton) {
                    viewBinding.closeButton.visibility = View.GONE
                    viewBinding.appBar.visibility = View.VISIBLE
                    viewBinding.titleText.visibility = View.VISIBLE
                    viewBinding.iconFssp.visibility = View.VISIBLE
                    viewBinding.iconFssp.setFsspIcon(requireContext())
                    viewBinding.toolbar.setNavigationOnClickListener {
                        viewModel.closeCurrentFlow()
                    }
                    viewBinding.subtitleText.setStyle(StyleRes2.GarlaVexTextSecondaryStyle)
                }
                // A null title or subtitle leaves the text the view already shows.
                successModel.title?.let { viewBinding.valueText.setText(it) }
                successModel.subtitle?.let { viewBinding.subtitleText.setText(it) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.root.trackViewDismissed()
        viewBinding.closeButton.setOnClickHandler { viewModel.closeCurrentFlow() }
        // requireNotNull throws IllegalArgumentException when the argument is absent, so the
        // fragment must be created with ARG_IDENTIFIER_TYPE set.
        val identifierTypeString: String = requireNotNull(requireArguments().getString(ARG_IDENTIFIER_TYPE))
        viewModel.handleViewEvent(InitIdentifierTypeEvent(identifierTypeString))
    }

    companion object {
        private const val ARG_IDENTIFIER_TYPE = "arg_identifier_type"
    }
}
