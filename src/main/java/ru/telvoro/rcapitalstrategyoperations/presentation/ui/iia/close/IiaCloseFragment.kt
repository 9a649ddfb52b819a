/*
 * Shows a close screen backed by IiaCloseViewModel. onViewCreated wires the toolbar cross, the
 * type B deduction selector and the close button to view model calls. It then subscribes to the
 * command stream and six state streams. Commands are passed to router, while renderState switches
 * the layout between a spinner for LoadingState and the content for ScreenData.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.ui.iia.close

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.get
import by.kirich1409.viewbindingdelegate.viewBinding
import app.capital.resources.CapitalDrawables
import app.otp.continuations.IiaCloseViewModel
import iiaclose.LoadingState
import app.otp.continuations.ScreenData
import app.otp.continuations.ViewEvent
import app.otp.continuations.ViewState
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.rcapitalstrategyoperations.databinding.RcapitalstrategyoperationsFmtIiaCloseBinding
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import app.animation.values.SelectorItem
import app.cylalia.resources.LayoutIds
import app.cylalia.resources.StringIds

class IiaCloseFragment : CoreMvvmFragment<ViewState, ViewEvent, IiaCloseViewModel>(
    LayoutIds.rcapitalstrategyoperations_fmt_iia_close
) {

    companion object

    private val viewBinding by viewBinding(RcapitalstrategyoperationsFmtIiaCloseBinding::bind)
    /**
     * Koin resolves this lazily on first access, and the base class reaches the view model through
     * this override.
     */
    override val viewModel: IiaCloseViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            (header.logoImage as ImageView).setImageResource(CapitalDrawables.rcapitalcommon_icv_strategy_logo_iia)
            toolbar.setToolbarBackClickListener {
                viewModel.crossClicked()
            }
            typeBDeductionSelector.apply {
                setMultiSelect(true)
                setSelectors(
                    SelectorItem(
                        getString(StringIds.rcstrategyoperations_iia_close_type_b_deduction_switch_title),
                        getString(StringIds.rcstrategyoperations_iia_close_type_b_deduction_switch_description),
                    )
                )
                // Throws IndexOutOfBoundsException if the selector has no child
                this[0].setOnClickListener {
                    // This replaces any click listener the selector set on that child, so the tap
                    // goes to the view model instead.
                    viewModel.howToTypeBDeductionClicked()
                }
            }
            closeButton.setOnClickHandler {
                viewModel.closeClicked()
            }
        }
        // Each stream is observed with viewLifecycleOwner, so updates stop once the view is
        // destroyed and start again on a recreated view without holding the old binding.
        viewModel.commands.observe(viewLifecycleOwner) { command -> router.invoke(command) }
        viewModel.titleState.observe(viewLifecycleOwner, ::renderContractInfo)
        viewModel.costState.observe(viewLifecycleOwner, ::renderAccountView)
        viewModel.accountState.observe(viewLifecycleOwner, ::renderTypeBDeduction)
        viewModel.taxState.observe(viewLifecycleOwner, ::renderFeeInfo)
        viewModel.feesState.observe(viewLifecycleOwner, ::renderReturnConditions)
        viewModel.buttonState.observe(viewLifecycleOwner, ::renderLoading)
    }

    /**
     * The when result is returned through with. For example, ScreenData with isDisablerVisible =
     * false shows only contentView, whereas LoadingState leaves only the spinner visible.
     */
    override fun renderState(viewState: ViewState) = with(viewBinding) {
        when (viewState) {
            is LoadingState -> {
                contentView.hide()
                disablerContainer.hide()
                spinnerView.show()
            }
            is ScreenData -> {
                contentView.show()
                disablerContainer.setShownState(viewState.isDisablerVisible)
                spinnerView.hide()
            }
        }
    }

}
