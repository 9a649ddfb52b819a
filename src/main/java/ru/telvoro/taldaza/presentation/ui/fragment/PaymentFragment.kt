/*
 * Drives the accrual payment form. onCreate starts the flow in AccrualPaymentViewModel with the
 * accrual and the partial flag from the arguments, and renderState then switches the view between
 * a loading overlay, the payment form and an error template. The payment form hosts a child
 * source-account fragment from A2aActions plus Compose content built from the state and both
 * action objects. Each payment render restarts a collector that pops the child back stack whenever
 * the view model emits on sendA2aEventFlow.
 */
package ru.telvoro.taldaza.presentation.ui.fragment

import taldaza.TaldaZaComponentProvider
import taldaza.LayoutResourceIds
import taldaza.ViewResourceIds
import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import util.LazyFactory
import ru.telvoro.taldaza.A2aActions
import ru.telvoro.taldaza.AmountInputActions
import ru.telvoro.taldaza.databinding.TaldazaPayFragmentBinding
import ru.telvoro.taldaza.presentation.model.payment.TaldaZaState
import ru.telvoro.taldaza.presentation.model.payment.PaymentEvent
import ru.telvoro.taldaza.presentation.ui.compose.AmountInputContent
import ru.telvoro.taldaza.presentation.ui.compose.PaymentStateContent
import ru.telvoro.businessmodel.accruals.AccrualModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.makeInvisible
import ru.telvoro.uiext.setComposeContent
import ru.telvoro.uiext.show
import ru.telvoro.uiext.trackViewTapped
import ui.transfers.res.DrawableResources
import ui.transfers.res.StringResources
import viewbinding.defaultViewBindingCallback
import solsalor.AccrualPaymentViewModel

/** Экран ввода параметров для оплаты начисления. */
class PaymentFragment :
    CoreMvvmFragment<TaldaZaState, PaymentEvent, AccrualPaymentViewModel>(
        LayoutResourceIds.taldaza_pay_fragment,
    ) {

    /**
     * The component is captured when the fragment is constructed, but the view model is created on
     * first access and scoped to this fragment through ViewModelProvider.
     * LazyThreadSafetyMode.NONE leaves that first access unsynchronised.
     */
    override val viewModel: AccrualPaymentViewModel by TaldaZaComponentProvider.instance.taldaZaComponent2
        .let { component ->
            lazy(LazyThreadSafetyMode.NONE) {
                ViewModelProvider(this, component.viewModelFactory)[AccrualPaymentViewModel::class.java]
            }
        }

    val a2aActions: A2aActions = TaldaZaComponentProvider.instance.taldaZaComponent2.a2aActions

    val amountInputActions: AmountInputActions =
        TaldaZaComponentProvider.instance.taldaZaComponent2.amountInputActions

    val accrualModel: AccrualModel by LazyFactory.create {
        // Reads the key written by createFragment. Missing arguments throw IllegalStateException
        // from requireArguments, and a missing or wrongly typed value fails the cast.
        requireArguments().get("ACCRUAL") as AccrualModel
    }

    val viewBinding: TaldazaPayFragmentBinding by e_2.K(
        this,
        TaldazaPayFragmentBinding::bind,
        defaultViewBindingCallback,
    )

    /**
     * Kept so that each PaymentState render can cancel the previous collector before starting a
     * new one.
     */
    var collectJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        amountInputActions.attach(this)
        // Runs on every onCreate, including after recreation, and PARTIALLY defaults to false if
        // it is absent.
        viewModel.handleEvent(
            PaymentEvent.StartFlowEvent(
                accrualModel,
                requireArguments().getBoolean("PARTIALLY", false),
            ),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.trackViewTapped()

        with(viewBinding.toolbar) {
            title = accrualModel.paymentHeader
            setOnStartButtonClickListener { requireActivity().onBackPressed() }
        }

        // The empty listener consumes taps on the loader, so they do not reach the views beneath
        // it while loading.
        viewBinding.loader.setOnClickListener {
            // блокировка тача
        }

        viewBinding.amountInput.setComposeContent {
            AmountInputContent(
                a2aActions,
                amountInputActions,
            )
        }
    }

    override fun renderState(state: TaldaZaState) {
        super.renderState(state)

        when (state) {
            TaldaZaState.LoadingState ->
                with(viewBinding) {
                    loader.isLoading = true
                    lockScreen.show()
                    loadingLayout.show()
                    statusScreenTemplate.makeInvisible()
                }

            is TaldaZaState.PaymentState ->
                with(state) {
                    // The source fragment is added only when the container is empty, so repeated
                    // PaymentState renders keep the existing one and its state instead of
                    // replacing it.
                    if (childFragmentManager.findFragmentById(ViewResourceIds.sourceFragmentLayout) == null) {
                        childFragmentManager.commit {
                            replace(
                                ViewResourceIds.sourceFragmentLayout,
                                a2aActions.createSourceFragment(
                                    accountPositionToShow,
                                    getString(StringResources.uitransfers_from),
                                    accounts,
                                ),
                            )
                        }
                    }
                    // Without this cancel, each render would add another collector, and after
                    // three PaymentState renders a single emission would pop the child back stack
                    // three times. The job lives on the fragment's lifecycleScope, not the view's.
                    collectJob?.cancel()
                    collectJob = lifecycleScope.launch {
                        viewModel.sendA2aEventFlow.collect {
                            childFragmentManager.popBackStack()
                        }
                    }

                    val destinationSbpIconResId = if (isDestinationSbpIconVisible) {
                        DrawableResources.uitransfers_logo_sbp
                    } else {
                        null
                    }
                    viewBinding.content.apply {
                        setContent {
                            PaymentStateContent(
                                state,
                                destinationSbpIconResId,
                                a2aActions,
                                amountInputActions,
                            )
                        }
                    }
                    // A visible loader here shows only the loader and the lock screen and leaves
                    // loadingLayout as it is, while hideLoading in the other branch hides all
                    // three.
                    if (isLoaderVisible) {
                        with(viewBinding) {
                            loader.isLoading = true
                            lockScreen.show()
                        }
                    } else {
                        hideLoading()
                    }
                    viewBinding.statusScreenTemplate.makeInvisible()
                }

            is TaldaZaState.ErrorState ->
                with(state) {
                    viewBinding.statusScreenTemplate.apply {
                        setStatusIcon(statusSquircleImageSrc)
                        setStatusDescription(statusDescriptionText)
                        setIsToolbarVisible(false)

                        setPrimaryButtonText(primaryButtonText)
                        // The click is delegated to the state's own onPrimaryButtonClick, so each
                        // ErrorState carries its own action.
                        setPrimaryButtonOnClickListener { onPrimaryButtonClick() }
                        // A null style leaves whatever style the template already had.
                        primaryButtonStyle?.let { style ->
                            setPrimaryButtonStyle(style)
                        }
                    }
                    viewBinding.statusScreenTemplate.show()
                    // Clears any loading overlay left over from an earlier LoadingState render.
                    hideLoading()
                }
        }
    }

    /**
     * Resets all three loading views and is used after both payment and error renders.
     */
    fun hideLoading() = with(viewBinding) {
        loader.isLoading = false
        loadingLayout.hide()
        lockScreen.hide()
    }

    companion object {

        /** Создать новый экземпляр фрагмента. */
        fun createFragment(
            accrualModel: AccrualModel,
            paymentPartially: Boolean,
        ): PaymentFragment = PaymentFragment().apply {
            // These keys must match the ones read by accrualModel and in onCreate.
            arguments = bundleOf(
                "ACCRUAL" to accrualModel,
                "PARTIALLY" to paymentPartially,
            )
        }
    }
}
