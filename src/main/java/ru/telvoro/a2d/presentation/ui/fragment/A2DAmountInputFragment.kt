/*
 * Renders the amount entry screen from the view model's states: a loading mode, a content mode
 * with a source account picker, a destination chip and a transfer button, and an error status
 * screen. Input from the Compose keyboard and amount field, the toolbar and the buttons goes back
 * to the view model as events, and account selections from the picker's flow arrive the same way.
 * Toolbar icons and title are set after every state, keyed only on which kind of state it is.
 */
package ru.telvoro.a2d.presentation.ui.fragment

import app.a2d.A2DComponentProvider
import amount.A2DAmountViewModel
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import delegates.lazyInit
import ru.telvoro.a2d.A2aActions
import ru.telvoro.a2d.R
import ru.telvoro.a2d.databinding.A2dFmtAmountBinding
import ru.telvoro.a2d.presentation.model.amount.A2DAmountEvent
import ru.telvoro.a2d.presentation.model.amount.A2DAmountState
import ru.telvoro.a2d.presentation.model.amount.InitialParamsEntity
import ru.telvoro.a2d.presentation.navigation.Router
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.setComposeContent
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.setVisibleOrHidden
import ru.telvoro.uiext.show
import ru.telvoro.alrazo.R as ViennaR

public class A2DAmountInputFragment :
    CoreMvvmFragment<A2DAmountState, A2DAmountEvent, A2DAmountViewModel>(R.layout.a2d_fmt_amount) {

    /**
     * Created on first access without locking, so it must be read from the main thread;
     * ViewModelProvider keeps one instance per fragment across recreation.
     */
    override val viewModel: A2DAmountViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[A2DAmountViewModel::class.java]
    }
    private val aaActions: A2aActions by lazyInit { A2DComponentProvider.INSTANCE.getA2DComponent().a2aActions() }
    private val router: Router by lazyInit { A2DComponentProvider.INSTANCE.getA2DComponent().router() }

    private val viewBinding: A2dFmtAmountBinding by viewBinding(A2dFmtAmountBinding::bind)

    /**
     * Sends BackClick and always returns true, leaving the outcome of back to the view model.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.handleEvent(A2DAmountEvent.BackClick)
        return true
    }

    override fun renderState(state: A2DAmountState) {
        when (state) {
            is A2DAmountState.Loading -> {
                viewBinding.transferButton.setLoading(state.isLoading)
                showLoading(state.isLoading)
                viewBinding.statusScreenTemplate.setVisibleOrHidden(false)
            }

            is A2DAmountState.Content -> {
                val stateModel = state.stateModel
                viewBinding.amountInput.show()
                // The keyboard's shown state is the inverse of amountEditable.
                viewBinding.inputKeyboard.setShownState(!stateModel.amountEditable)
                val accounts = stateModel.accounts
                val sourceAccountInitialPosition = stateModel.sourceAccountInitialPosition
                val fragmentManager = childFragmentManager
                // The source account picker is added only once
                if (fragmentManager.findFragmentById(R.id.sourceFragmentLayout) == null) {
                    val title = getString(R.string.a2d_amount_from)
                    fragmentManager.commit {
                        replace(
                            R.id.sourceFragmentLayout,
                            aaActions.createSourceAccountFragment(
                                sourceAccountInitialPosition,
                                R.drawable.a2d_bg_source_account,
                                title,
                                accounts
                            )
                        )
                    }
                    // Started together with the one-time picker, so only one collector exists;
                    // launchWhenStarted suspends collection while the fragment is below STARTED.
                    lifecycleScope.launchWhenStarted {
                        aaActions.selectedAccount().collect { account ->
                            viewModel.handleEvent(A2DAmountEvent.SourceAccountSelected(account))
                        }
                    }
                }
                val destinationChipState = stateModel.destinationChipState
                // Unlike the source picker, the chip is replaced on every Content render, so each
                // state gets a fresh fragment holding the current chip state.
                childFragmentManager.commit {
                    replace(
                        R.id.destinationFragmentLayout,
                        A2DDestinationChipFragment.newInstance(destinationChipState)
                    )
                }
                val blocking = stateModel.isBlocking
                viewBinding.apply {
                    lockScreen.setVisibleOrHidden(blocking)
                    transferButton.setLoading(blocking)
                }
                // Runs after the blocking call, so the button's final loading flag is
                // isTransferBtnLoading.
                viewBinding.transferButton.setLoading(state.stateModel.isTransferBtnLoading)
                showLoading(false)
                viewBinding.statusScreenTemplate.setVisibleOrHidden(false)
            }

            is A2DAmountState.ErrorState -> {
                viewBinding.transferButton.setLoading(false)
                showLoading(false)
                viewBinding.statusScreenTemplate.setVisibleOrHidden(true)
                viewBinding.statusScreenTemplate.apply {
                    setStatusIcon(state.statusSquircleImageSrc)
                    setStatusDescription(state.statusDescriptionText)
                    setPrimaryButtonText(state.primaryButtonText)
                    setPrimaryButtonOnClickListener { state.onPrimaryButtonClick() }
                    // The style is optional; when present it is converted with toInt before being
                    // applied.
                    state.primaryButtonStyle?.let { setPrimaryButtonStyle(it.toInt()) }
                }
            }
        }
        val toolbar = viewBinding.toolbar
        // Error states show a close icon, all others a back icon; both send BackClick through the
        // listener set in onViewCreated.
        toolbar.setStartIcon(
            if (state is A2DAmountState.ErrorState) ViennaR.drawable.vienna_icon_closecancelx
            else ViennaR.drawable.vienna_icon_back
        )
        // Only Content shows the info icon and the title; Loading and ErrorState clear both.
        val isContent = state is A2DAmountState.Content
        if (isContent) {
            toolbar.setEndIcon(ViennaR.drawable.vienna_icon_info_ring)
        } else {
            toolbar.setEndIcon(null)
        }
        toolbar.setTitle(if (isContent) toolbar.resources.getString(R.string.a2d_amount_toolbar_title) else null)
    }

    /**
     * The loading layout and the lock screen always change together, so the lock covers the screen
     * whenever loading shows.
     */
    public fun showLoading(isLoading: Boolean) {
        val binding = viewBinding
        binding.loadingLayout.setVisibleOrHidden(isLoading)
        binding.lockScreen.setVisibleOrHidden(isLoading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)
        // The keyboard and the amount field are Compose content, and both receive the same view
        // model.
        viewBinding.inputKeyboard.setComposeContent {
            AmountKeyboard(viewModel)
        }
        binding.transferButton.setOnClickHandler { viewModel.handleEvent(A2DAmountEvent.TransferClick) }
        binding.toolbar.apply {
            setOnStartButtonClickListener { viewModel.handleEvent(A2DAmountEvent.BackClick) }
            setOnEndButtonClickListener { viewModel.handleEvent(A2DAmountEvent.InfoClick) }
        }
        binding.statusScreenTemplate.setToolbarBackClickListener { viewModel.handleEvent(A2DAmountEvent.BackClick) }
        binding.amountInput.setComposeContent {
            AmountInput(viewModel)
        }
        // One-off commands are observed with the fragment itself as lifecycle owner and handed to
        // onCommand.
        viewModel.commands.observe(this) { command -> onCommand(command) }
    }

    public companion object {
        /**
         * bundleOf accepts the params only if their type is one a Bundle can hold, such as
         * Parcelable or Serializable, and otherwise throws IllegalArgumentException; they are
         * stored under ARG_INITIAL_PARAMS.
         */
        public fun newInstance(initialParams: InitialParamsEntity): Fragment =
            A2DAmountInputFragment().apply {
                arguments = bundleOf("ARG_INITIAL_PARAMS" to initialParams)
            }
    }
}
