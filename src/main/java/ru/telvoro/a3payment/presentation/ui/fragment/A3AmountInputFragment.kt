/*
 * Renders the amount-entry screen from A3AmountState and sends user actions to A3AmountViewModel
 * as A3AmountEvent. Commands from the view model run against this fragment. The amount input is
 * handled through AmountInputActions, attached in onCreate. A Content state adds the source
 * account form once, then maps each account it selects to a SourceAccountChanged event. It also
 * replaces the destination chip fragment on every Content render. The toolbar icon and title are
 * set after every state.
 */
package ru.telvoro.a3payment.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bundle.BundleFactory
import a3payment.A3AmountStrings
import a3payment.A3ComponentHolder
import a3payment.A3DrawableResources
import a3payment.A3LayoutResources
import a3payment.A3ViewIds
import kotlinx.coroutines.launch
import app.resources8.ViennaIconIds
import viewbinding.ViewBindingDefaults
import a3.amount.viewmodel.A3AmountViewModel
import ru.telvoro.a3payment.A2aActions
import ru.telvoro.a3payment.AmountInputActions
import ru.telvoro.a3payment.databinding.A3FmtAmountBinding
import ru.telvoro.a3payment.presentation.model.A3ParamsEntity
import ru.telvoro.a3payment.presentation.model.amount.A3AmountEvent
import ru.telvoro.a3payment.presentation.model.amount.A3AmountState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.setComposeContent
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState

class A3AmountInputFragment :
    CoreMvvmFragment<A3AmountState, A3AmountEvent, A3AmountViewModel>(A3LayoutResources.a3_fmt_amount) {
    private val a2aActions: A2aActions = A3ComponentHolder.INSTANCE.a3Component.a2aActions

    private val amountInputActions: AmountInputActions =
        A3ComponentHolder.INSTANCE.a3Component.amountInputActions

    private val viewBinding by e_2.K(this, A3FmtAmountBinding::bind, ViewBindingDefaults.emptyCallback)

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
     * recreation. NONE means there is no locking, which fits access from the main thread only.
     */
    override val viewModel: A3AmountViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[A3AmountViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before onViewCreated, so focusInput, clearInput and showMessage in renderState
        // have a fragment to act on.
        amountInputActions.attachFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)
            inputKeyboard.setComposeContent { AmountInputField() }
            destinationChip.setContent { DestinationChip() }
            transferButton.setOnClickHandler { viewModel.handleEvent(A3AmountEvent.TransferClick) }
            toolbarA3.setOnStartButtonClickListener { viewModel.handleEvent(A3AmountEvent.BackClick) }
            statusScreenTemplate.setToolbarBackClickListener { viewModel.handleEvent(A3AmountEvent.BackClick) }
            // Each command receives this fragment, so commands can navigate or show UI through it.
            viewModel.commands.observe(this@A3AmountInputFragment) { command ->
                command.execute(this@A3AmountInputFragment)
            }
        }

    /**
     * Hands the back press to the view model as the same BackClick the toolbar sends, and always
     * reports it as handled.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.handleEvent(A3AmountEvent.BackClick)
        return true
    }

    override fun renderState(state: A3AmountState) {
        when (state) {
            is A3AmountState.Loading -> setLoadingState(isLoading = true).also {
                viewBinding.statusScreenTemplate.setShownState(false)
            }

            is A3AmountState.Content -> {
                with(state.stateModel) {
                    // Ties the shared loader and lock screen to the limits load. The lock screen
                    // and transfer button are overridden below by isBlocking, so only
                    // loadingLayout keeps this value. Example: limits loading with isBlocking
                    // false gives a visible loader, a hidden lock screen and a button that is not
                    // loading.
                    setLoadingState(isLoading = limits.isLoading())
                    viewBinding.statusScreenTemplate.setShownState(false)
                    // Each of the three callbacks forwards one fixed event to the view model.
                    limits(
                        onLimitsClick = { viewModel.handleEvent(A3AmountEvent.LimitsClick) },
                        onLinkLimitClick = { viewModel.handleEvent(A3AmountEvent.LinkLimitClick) },
                        onCloseLimitClick = { viewModel.handleEvent(A3AmountEvent.CloseLimitClick) },
                    )
                    // The source account form is added only once and survives further state updates
                    if (childFragmentManager.findFragmentById(A3ViewIds.sourceFragmentLayout) == null) {
                        // The form gets sourceAccountInitialPosition and accounts only on its
                        // first creation; later Content states with other accounts do not rebuild
                        // it.
                        val sourceFragment = a2aActions.createStepForm(
                            initPosition = sourceAccountInitialPosition,
                            bgRes = A3DrawableResources.a3_bg_source_account,
                            headline = getString(A3AmountStrings.a3_amount_from),
                            accounts = accounts,
                        )

                        childFragmentManager.commit {
                            replace(A3ViewIds.sourceFragmentLayout, sourceFragment)
                        }

                        // Launched only in the branch that creates the form, so repeated Content
                        // renders add no second collector. It runs until the fragment's lifecycle
                        // is destroyed.
                        lifecycleScope.launch {
                            a2aActions.selectedAccounts.collect { account ->
                                viewModel.handleEvent(
                                    A3AmountEvent.SourceAccountChanged(selectedAccount = account)
                                )
                            }
                        }
                    }
                    // Runs on every Content render, replacing the chip with a new instance.
                    // Through ViewModelProvider(this) that instance also gets a new
                    // DestinationChipViewModel.
                    childFragmentManager.commit {
                        replace(
                            A3ViewIds.destinationFragmentLayout,
                            A3DestinationChipFragment().apply {
                                arguments = BundleFactory.bundleOf(
                                    "ARG_DESTINATION_CHIP_STATE" to destinationChipState
                                )
                            }
                        )
                    }
                    // Loading wins over error. If both flags are true, only focusInput runs and
                    // the input is not cleared.
                    if (amountHelperTextModel.isLoading) {
                        amountInputActions.focusInput()
                    } else if (amountHelperTextModel.isError) {
                        amountInputActions.clearInput()
                    } else {
                        amountInputActions.showMessage(
                            message = amountHelperTextModel.text,
                            type = amountHelperTextModel.type
                        )
                    }

                    // isBlocking is applied last, so it decides the lock screen and button loading
                    // over the values setLoadingState gave them above.
                    viewBinding.lockScreen.setShownState(isBlocking)
                    viewBinding.transferButton.setLoading(isBlocking)
                    viewBinding.inputKeyboard.setShownState(isAmountEditable)
                }
            }

            is A3AmountState.StatusState -> {
                // Clears the loader, lock screen and button loading together, so the status
                // template is not covered.
                setLoadingState(isLoading = false)
                with(viewBinding.statusScreenTemplate) {
                    setShownState(true)
                    setStatusIcon(state.statusSquircleImageSrc)
                    setStatusTitle(state.statusTitleText)
                    setStatusDescription(state.statusDescriptionText)
                    setPrimaryButtonText(state.primaryButtonText)
                    // A null primaryButtonAction leaves the button clickable but doing nothing.
                    setPrimaryButtonOnClickListener {
                        state.primaryButtonAction?.invoke()
                    }
                    // With a null style the template keeps whatever style it already had.
                    state.primaryButtonStyle?.let { type ->
                        setPrimaryButtonStyle(type)
                    }
                }
            }
        }


        // Runs after each branch: StatusState shows a close icon and no title, Loading shows a
        // back icon and no title, and only Content shows the amount title.
        viewBinding.toolbarA3.apply {
            setStartIcon(
                iconRes = when (state) {
                    is A3AmountState.StatusState -> ViennaIconIds.vienna_icon_closecancelx
                    else -> ViennaIconIds.vienna_icon_back
                }
            )
            title = when (state) {
                is A3AmountState.Content -> getString(A3AmountStrings.a3_amount_title)
                else -> null
            }
        }
    }

    /**
     * Keeps the button spinner, loader overlay and lock screen in step, so input is blocked
     * whenever the loader shows.
     */
    private fun setLoadingState(isLoading: Boolean) {
        viewBinding.transferButton.setLoading(isLoading)
        viewBinding.loadingLayout.setShownState(isLoading)
        viewBinding.lockScreen.setShownState(isLoading)
    }

    companion object {
        fun newInstance(data: A3ParamsEntity): A3AmountInputFragment =
            A3AmountInputFragment().apply {
                // Uses the same key under which A3Activity reads the parameters from its intent.
                arguments = BundleFactory.bundleOf("A3InitialParamsEntity" to data)
            }
    }
}
