/*
 * Hosts the main card-blocking flow and turns each view-model state into one of two displays. The
 * first is a Compose screen placed in blockAccComposeView through setupStatusScreen. The second is
 * the errorViennaStatus status view, filled in with an icon, title, description and buttons. On
 * view creation it reads the card and an optional statement from the arguments and sends
 * InitEvent. The view model answers through renderState. Rendering the Initial state also reports
 * InitialSetupCompleteEvent back. Status-view buttons either go back or send a follow-up event.
 */
package ru.telvoro.cardblockV2.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import app.cardblock.ui2.DorviDorBlockViewModel
import injection.injectLazy
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.cardblockV2.R
import ru.telvoro.cardblockV2.databinding.CardblockV2FmtCcForeverBinding
import ru.telvoro.cardblockV2.domain.entity.StatementEntity
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockEvent
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show
import ru.telvoro.alrazo.R as ViennaR

class CcBlockFragment : CoreMvvmFragment<DorviDorBlockState, DorviDorBlockEvent, DorviDorBlockViewModel>(
    R.layout.cardblock_v2_fmt_cc_forever
) {

    /**
     * Taken from the activity's provider, so this fragment shares one view model with the other
     * screens of the flow.
     */
    override val viewModel: DorviDorBlockViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[DorviDorBlockViewModel::class.java]
    }

    private val viewBinding: CardblockV2FmtCcForeverBinding by viewBinding(CardblockV2FmtCcForeverBinding::bind)

    /**
     * Used only to fill the working-hours warning with the start and end times.
     */
    private val resourceManager: ResourceManager by injectLazy { ResourceManager::class }

    private fun renderLoadingState() {
        viewBinding.setupStatusScreen {
            CcBlockLoaderScreen.Render(this)
        }
    }

    /**
     * The card is read from the arguments again here, with an empty Card() when none is stored.
     * The completion event is sent after the content is set, so each render of Initial sends it
     * once more.
     */
    private fun renderInitialState(state: DorviDorBlockState.Initial) {
        val ccData: Card = BundleCompat.getParcelable(requireArguments(), ARG_CARD_DETAILS, Card::class.java) ?: Card()
        viewBinding.setupStatusScreen {
            CcBlockInitial.Render(state, this@CcBlockFragment, ccData)
        }
        viewModel.handleViewEvent(DorviDorBlockEvent.InitialSetupCompleteEvent(ccData))
    }

    private fun renderDebtCallState() {
        viewBinding.setupStatusScreen {
            CcBlockDebtCall.Render(this@CcBlockFragment)
        }
    }

    private fun renderOwnFoundsCallState() {
        viewBinding.setupStatusScreen {
            CcBlockOwnFoundsCall.Render(this@CcBlockFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The status view's toolbar back arrow goes back through the view model, in every
        // status-view state.
        viewBinding.errorViennaStatus.setToolbarBackClickListener { viewModel.back() }

        // A missing card becomes a default Card() rather than an error, unlike the confirm screen.
        // The statement may be absent and then goes into InitEvent as null.
        val ccData: Card = BundleCompat.getParcelable(requireArguments(), ARG_CARD_DETAILS, Card::class.java) ?: Card()
        val ccStatement: StatementEntity? =
            BundleCompat.getParcelable(requireArguments(), ARG_CC_STATEMENT, StatementEntity::class.java)
        viewModel.handleViewEvent(DorviDorBlockEvent.InitEvent(ccData, ccStatement))
    }

    /**
     * Compose-backed states go through setupStatusScreen, which hides the status view. The
     * status-view branches instead hide the Compose view, configure errorViennaStatus and show it.
     */
    override fun renderState(state: DorviDorBlockState) {
        with(viewBinding) {
            when (state) {
                is DorviDorBlockState.Initial -> {
                    renderInitialState(state)
                }

                is DorviDorBlockState.OnDebtCall -> {
                    renderDebtCallState()
                }

                is DorviDorBlockState.OnOwnFundsCall -> {
                    renderOwnFoundsCallState()
                }

                // Matched by equality rather than a type check, so OnLoading is a single object.
                DorviDorBlockState.OnLoading -> {
                    renderLoadingState()
                }

                is DorviDorBlockState.OnError -> {
                    with(viewBinding) {
                        blockAccComposeView.hide()
                        errorViennaStatus.show()
                        // The title is passed as null, so the error screen shows only the icon and
                        // the description.
                        errorViennaStatus.setStatusTitle(null)
                        errorViennaStatus.setStatusDescription(getString(R.string.cardblock_v2_error_unable_to_block_text))
                        errorViennaStatus.setStatusIcon(ViennaR.drawable.vienna_icon_heart_broken)
                    }
                }

                is DorviDorBlockState.OnNotWorkingTime -> {
                    with(viewBinding) {
                        blockAccComposeView.hide()
                        errorViennaStatus.setStatusIcon(ViennaR.drawable.vienna_icon_info_ring)
                        // Falls back to default working hours when the range is not "start-end"
                        val limits = state.cardBlockModel.value.split('-').takeIf { it.size == 2 } ?: listOf("9:00", "18:00")
                        errorViennaStatus.setStatusTitle(getString(R.string.cardblock_v2_warning_time))
                        // The two parts are spread as format arguments in order, start time first
                        // and end time second.
                        errorViennaStatus.setStatusDescription(
                            resourceManager.getFormattedString(
                                R.string.cardblock_v2_warning_time_text,
                                *limits.toTypedArray()
                            )
                        )
                        errorViennaStatus.show()
                        errorViennaStatus.setPrimaryButtonText(getString(R.string.cardblock_v2_warning_time_button))
                        // The only way out of this warning is back; no block action is offered.
                        errorViennaStatus.setPrimaryButtonOnClickListener { viewModel.back() }
                    }
                }

                is DorviDorBlockState.OnDebt -> {
                    renderDebtState(state)
                }

                is DorviDorBlockState.OnOwnFunds -> {
                    renderOwnFundsState(state)
                }

                is DorviDorBlockState.OnInterest -> {
                    renderCallBankState(state)
                }

                is DorviDorBlockState.OnInterestCall -> {
                    renderCbInterestState(state)
                }

                is DorviDorBlockState.OnInstalment -> {
                    with(viewBinding) {
                        blockAccComposeView.hide()
                        errorViennaStatus.setStatusIcon(ViennaR.drawable.vienna_icon_info_ring)
                        errorViennaStatus.setStatusTitle(getString(R.string.cardblock_v2_warning_installment))
                        errorViennaStatus.setStatusDescription(getString(R.string.cardblock_v2_warning_installment_text))
                        errorViennaStatus.setPrimaryButtonText(
                            getString(R.string.cardblock_v2_warning_instalment_save_button)
                        )
                        errorViennaStatus.setPrimaryButtonOnClickListener { viewModel.back() }
                        // The secondary button is styled before its text and listener are set. Of
                        // the branches here, only the instalment warning uses a secondary button.
                        errorViennaStatus.setSecondaryButtonStyle(ViennaR.style.TorleViaOutline)
                        errorViennaStatus.setSecondaryButtonText(
                            getString(R.string.cardblock_v2_warning_installment_button)
                        )
                        // The event carries the state's showLoseInstallments flag, so the view
                        // model receives back the value it put in this state.
                        errorViennaStatus.setSecondaryButtonOnClickListener {
                            viewModel.handleViewEvent(
                                DorviDorBlockEvent.OnInstallmentsWarningButtonClick(state.showLoseInstallments)
                            )
                        }
                        errorViennaStatus.show()
                    }
                }

                is DorviDorBlockState.OnHolds -> {
                    with(viewBinding) {
                        blockAccComposeView.hide()
                        errorViennaStatus.setStatusIcon(ViennaR.drawable.vienna_icon_info_ring)
                        errorViennaStatus.setStatusTitle(getString(R.string.cardblock_v2_warning_holds))
                        errorViennaStatus.setStatusDescription(getString(R.string.cardblock_v2_warning_holds_text))
                        errorViennaStatus.setPrimaryButtonText(getString(R.string.cardblock_v2_warning_holds_button))
                        // As with the other blocking warnings, the single button goes back.
                        errorViennaStatus.setPrimaryButtonOnClickListener { viewModel.back() }
                        errorViennaStatus.show()
                    }
                }

                is DorviDorBlockState.OnCreateDate -> {
                    with(viewBinding) {
                        blockAccComposeView.hide()
                        errorViennaStatus.setStatusIcon(ViennaR.drawable.vienna_icon_info_ring)
                        errorViennaStatus.setStatusTitle(getString(R.string.cardblock_v2_warning_create_date))
                        errorViennaStatus.setStatusDescription(getString(R.string.cardblock_v2_warning_create_date_text))
                        errorViennaStatus.setPrimaryButtonText(getString(R.string.cardblock_v2_warning_create_date_button))
                        errorViennaStatus.setPrimaryButtonOnClickListener { viewModel.back() }
                        errorViennaStatus.show()
                    }
                }

                is DorviDorBlockState.LoseLimit -> {
                    renderLoseLimit(state)
                }
            }
        }
    }

    /**
     * The lose-limit screen receives the whole state to render from.
     */
    private fun renderLoseLimit(state: DorviDorBlockState.LoseLimit) {
        viewBinding.setupStatusScreen {
            CcBlockLoseLimit.Render(this@CcBlockFragment, state)
        }
    }

    private fun renderOwnFundsState(state: DorviDorBlockState.OnOwnFunds) {
        viewBinding.setupStatusScreen {
            CcBlockOwnFunds.Render(this@CcBlockFragment, state)
        }
    }

    private fun renderDebtState(state: DorviDorBlockState.OnDebt) {
        viewBinding.setupStatusScreen {
            CcBlockDebt.Render(this@CcBlockFragment, state)
        }
    }

    private fun renderCbInterestState(state: DorviDorBlockState.OnInterestCall) {
        viewBinding.setupStatusScreen {
            CcBlockInterestCall.Render(this@CcBlockFragment, state)
        }
    }

    private fun renderCallBankState(state: DorviDorBlockState.OnInterest) {
        viewBinding.setupStatusScreen {
            CcBlockInterest.Render(this@CcBlockFragment, state)
        }
    }

    /**
     * Each call hides the status view, shows the Compose container and replaces its whole
     * composition with the given content. Switching between Compose-backed states therefore never
     * stacks screens.
     */
    private fun CardblockV2FmtCcForeverBinding.setupStatusScreen(render: @Composable () -> Unit) {
        errorViennaStatus.hide()
        blockAccComposeView.show()
        blockAccComposeView.setContent { render() }
    }


    companion object {

        /**
         * Callers must store the card and statement under these keys as Parcelables of the
         * matching types, or the reads above get null.
         */
        const val ARG_CARD_DETAILS = "card_details"

        const val ARG_CC_STATEMENT = "ARG_CC_STATEMENT"
    }
}
