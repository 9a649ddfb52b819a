/*
 * Drives the me-to-me transfer screen from Me2MeTransferViewModel states. It assembles three
 * pieces supplied by the Me2Me component: a destination fragment added once in onCreate, a
 * source-account fragment replaced whenever showInitialState runs, and a Compose amount input
 * whose content and helper text come from AmountInputActions. renderState sets the button, lock
 * screen, switch, tips and status views for each state, and three states rebuild the source
 * fragment and bank list through showInitialState. A tap on the transfer button sends a
 * TransferClickEvent built from the future-transfers switch.
 */
package ru.telvoro.me2me.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface
import bankitem.BankItemDelegate
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.me2me.A2AActions
import ru.telvoro.me2me.AmountInputActions
import ru.telvoro.me2me.DestinationFragmentActions
import app.me2me.ui.Me2MeComponentHolder
import ru.telvoro.me2me.R
import ru.telvoro.me2me.databinding.Me2meFragmentBinding
import ru.telvoro.me2me.presentation.model.InitialStateModel
import ru.telvoro.uiext.makeInvisible
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import ru.telvoro.uiext.trackViewTapped
import transfer3.InitialState
import transfer3.LoadingViewState
import transfer3.Me2MeTransferViewModel
import transfer3.NotEnoughBalanceErrorState
import transfer3.NotEnoughBalanceForTransferState
import transfer3.ReadyForTransferState
import transfer3.TransactionTimeHasExpired
import transfer3.TransferClickEvent
import transfer3.TransferViewState

class Me2MeFragment : CoreMvvmFragment<TransferViewState, TransferClickEvent, Me2MeTransferViewModel>(R.layout.me2me_fragment) {

    /**
     * Read from the holder once, on first use; the three action objects and the view model
     * initializer all use this same component.
     */
    private val component by lazy { Me2MeComponentHolder.INSTANCE.me2MeComponent }

    private val destinationActions: DestinationFragmentActions by lazy { component.getDestinationFragmentActions() }

    private val a2aActions: A2AActions by lazy { component.getA2AActions() }

    private val amountInputActions: AmountInputActions by lazy { component.getAmountInputActions() }

    /**
     * The initializer runs only when ViewModelProvider has no stored instance, so after recreation
     * the existing view model is returned and getMe2MeTransferViewModel is not called again.
     */
    private val transferViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory { initializer { component.getMe2MeTransferViewModel() } },
        )[Me2MeTransferViewModel::class.java]
    }

    /**
     * Created with the fragment rather than its view, so the adapter and its items survive view
     * recreation.
     */
    private val adapter = CompositeAdapter(BankItemDelegate())

    val viewBinding: Me2meFragmentBinding by viewBinding(Me2meFragmentBinding::bind)

    override val viewModel: Me2MeTransferViewModel get() = transferViewModel

    override fun renderState(viewState: TransferViewState) {

        with(viewBinding) {

            when (viewState) {
                is LoadingViewState -> {
                    // One isLoading flag drives both the button spinner and the lock screen, so
                    // they are always shown or hidden together.
                    transferButton.isLoading = viewState.isLoading
                    lockScreen.setShownState(viewState.isLoading)
                }

                is InitialState -> {
                    showInitialState(viewState.initialStateModel)
                    futureTransfersSwitch.setTitle(viewState.cellSwitchTitle)
                    // Every InitialState resets the switch to checked, which overwrites any
                    // earlier choice by the user.
                    futureTransfersSwitch.isChecked = true
                    transferButton.isLoading = false
                    lockScreen.setShownState(false)
                }

                is ReadyForTransferState -> {
                    // Only the helper text and the button's enabled flag change; the rest of the
                    // screen stays as the previous state left it.
                    amountInputActions.setInputState(viewState.amountHelperTextModel.text, viewState.amountHelperTextModel.type)
                    transferButton.isEnabled = true
                }

                is NotEnoughBalanceForTransferState -> {
                    amountInputActions.setInputState(viewState.amountHelperTextModel.text, viewState.amountHelperTextModel.type)
                    transferButton.isEnabled = false
                }

                is NotEnoughBalanceErrorState -> {
                    // Rebuilds the source account, helper text and bank list first, then adds the
                    // tips, the new button title and the hidden switch on top.
                    showInitialState(viewState.initialStateModel)
                    notEnoughBalanceTips.show()
                    // Вывод сообщения об отсутствии свободного остатка на счете
                    notEnoughBalanceTips.tipsText = viewState.notEnoughMoneyMessage
                    transferButton.setTitle(R.string.me2me_allow_button_title)
                    futureTransfersSwitch.makeInvisible()
                }

                is TransactionTimeHasExpired -> {
                    showInitialState(viewState.initialStateModel)
                    timeHasExpiredLayout.timeHasExpiredViennaStatus.show()
                    timeHasExpiredLayout.timeHasExpiredViennaStatus.setDescription(viewState.allowFutureTransfersMessage)
                    transferButton.setTitle(R.string.me2me_allow_button_title)
                    futureTransfersSwitch.makeInvisible()
                    // Compared with the balance error state, this state also hides the amount
                    // input and shows the expired-time status instead of tips.
                    amountInput.makeInvisible()
                }
            }
        }
    }

    private fun showInitialState(initialStateModel: InitialStateModel) {
        // Disposing with the view tree lifecycle keeps the composition until the view is
        // destroyed, even though setContent runs again on each call.
        viewBinding.amountInput.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        viewBinding.amountInput.setContent { viennaSurface { amountInputActions.renderContent() } }
        // Вывод счета списания перевода
        val accounts = initialStateModel.accounts
        val position = initialStateModel.position
        val label = getString(R.string.me2me_from)
        // replace removes any earlier source fragment, so repeated calls leave exactly one
        // fragment in sourceFragmentLayout.
        childFragmentManager.commit {
            replace(R.id.sourceFragmentLayout, a2aActions.createFragmentWithArgs(position, label, accounts))
        }

        with(initialStateModel.amountHelperTextModel) {
            amountInputActions.setInputState(text, type)
        }

        // The adapter always holds exactly one item, the bank model of the latest initial state.
        adapter.setItems(listOf(initialStateModel.bankModel))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on first creation; after recreation the fragment manager restores the
        // destination fragment, and replacing it would throw away that restored instance and its
        // state.
        if (savedInstanceState == null) {
            val destinationFragment = destinationActions.getFragment()
            childFragmentManager.commit {
                replace(R.id.destinationFragmentLayout, destinationFragment)
            }
        }
        // Unlike the destination fragment setup, this binding runs on every creation, recreation
        // included.
        amountInputActions.bindFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.trackViewTapped()

        // The destination fragment, looked up in its container when asked for, gets the bank list
        // adapter.
        destinationActions.bindItem(
            { requireNotNull(childFragmentManager.findFragmentById(R.id.destinationFragmentLayout)) },
            adapter,
        )

        // The event carries the negation of the switch, so a checked switch sends a transfer that
        // also allows future transfers.
        viewBinding.transferButton.setOnClickHandler {
            transferViewModel.handleEvent(TransferClickEvent(!viewBinding.futureTransfersSwitch.isChecked))
        }
    }

}
