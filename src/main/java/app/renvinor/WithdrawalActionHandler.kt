/*
 * Runs one of four withdrawal screen actions, chosen by an integer code. 0 sends an analytics
 * event and opens the bank account deep link, with a store page as fallback. 1 sets the loading
 * flag and starts the transfer in a coroutine. 2 launches a tax recalculation and keeps it as the
 * view model's job. Any other code sends the completion analytics, builds the success screen from
 * translations and navigates to it. Each branch gets the content snapshot from the caller, and
 * some steps also check the view model's live state.
 */
package app.renvinor

import android.content.Intent
import android.net.Uri
import app.connection.StringUtils
import app.holder.FormatConfig
import app.resources8.ViennaColorIds
import elrarix.ids.BrokerDrawableIds
import java.util.Locale
import ru.telvoro.renvinor.BrokerAppAmplitudeActions
import ru.telvoro.renvinor.presentation.model.RenviNorViewState
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

/** Handles the withdrawal screen action selected by [action] for the given content state. */
class WithdrawalActionHandler(
    private val viewModel: RenviNorViewModel,
    private val action: Int,
) : (RenviNorViewState.Content) -> Unit {

    override fun invoke(content: RenviNorViewState.Content) {
        // Every code outside 0 to 2, including negative ones, falls through to the success screen
        // branch.
        when (action) {
            0 -> processOpenAccountClicked(content)
            1 -> processTransferClicked(content)
            2 -> processChangeTaxRequest(content)
            else -> processSuccessScreenClicked(content)
        }
    }

    private fun processOpenAccountClicked(content: RenviNorViewState.Content) {
        val currency = content.currency.id
        (viewModel.brokerAppWithdrawAnalytics.amplitudeActions as BrokerAppAmplitudeActions).sendEvent(
            "broker_banner_clicked",
            mapOf(
                "screen" to "withdraw",
                "type" to "broker",
                "banner_type" to "link",
                "banner_name" to "open_bank_account",
                "currency" to currency,
            ),
        )
        val router = viewModel.router
        val currencyCode = content.currency.code
        val navigator = router.navigator
        // Only the currency code comes from the content; the other query parameters are fixed.
        val uri = Uri.parse("bankapp://open_account?gpc=CA0300&lpc=2000&currencyCode=$currencyCode")
        val intent = Intent("android.intent.action.VIEW", uri)
        // `resolveActivity` returns null when no installed activity handles the VIEW intent, and
        // that selects the fallback. The same intent object is reused with only its data replaced.
        if (intent.resolveActivity(router.context.packageManager) != null) {
            navigator.openActivity(intent)
        } else {
            // The banking app is not installed: open its store page instead
            intent.data = Uri.parse("market://details?id=com.example.bankapp")
            navigator.openActivity(intent)
        }
    }

    private fun processTransferClicked(content: RenviNorViewState.Content) {
        // The loading flag is set on the view model's current state, not on the passed content,
        // and only while that state is still content. The transfer itself still runs with the
        // passed snapshot.
        val state = viewModel.stateData
        if (state is RenviNorViewState.Content) {
            viewModel.updateState(
                newState = state.copy(isLoading = true),
            )
        }
        // Errors thrown by `processTransfer` are handed to `showError`.
        viewModel.launchCoroutine(
            exceptionHandler = { viewModel.showError(error = it) },
            block = {
                viewModel.processTransfer(content = content)
            },
        )
    }

    private fun processChangeTaxRequest(content: RenviNorViewState.Content) {
        val iic = content.selectedMarket?.market?.agreement?.iic
        val marketCode = content.selectedMarket?.market?.market?.code
        val currencyId = content.currency.id
        val amount = content.amount.value.toDouble()
        // Recalculation starts only when transfer is available and both the agreement iic and the
        // market code are present. Otherwise nothing is launched and `viewModel.job` keeps its
        // previous value.
        if (content.isTransferAvailable && iic != null &&
            marketCode != null
        ) {
            // On failure, the state is reset to the passed snapshot with loading cleared. This
            // discards any changes made to the state since that snapshot was taken.
            viewModel.job = viewModel.launchCoroutine(
                exceptionHandler = {
                    viewModel.updateState(
                        newState = content.copy(
                            isLoading = false,
                        ),
                    )
                },
                block = {
                    TaxRecalculator(viewModel, iic, marketCode, amount, currencyId).invoke()
                },
            )
        }
    }

    private fun processSuccessScreenClicked(content: RenviNorViewState.Content) {
        viewModel.updateState(
            newState = content.copy(
                isLoading = false,
            ),
        )
        // The timer under this key is stopped before the completion event is sent.
        viewModel.durationTimer.stopTimer("broker_withdraw_completed")
        viewModel.brokerAppWithdrawAnalytics.sendWithdrawCompletedEvent(
            currencyCode = "",
            symbol = content.currency.symbol,
            withdrawAmount = content.amount.value,
        )
        val successOperationMapper = viewModel.successOperationMapper
        val selectedTransferMarketFrom = content.selectedMarket?.market
        // Market codes are looked up by id in the full market lists. No selection, or no matching
        // id, gives an empty code.
        val senderMarketCode = content.markets.firstOrNull {
            it.id == selectedTransferMarketFrom?.id
        }?.market?.code
            ?: ""
        val selectedTransferMarketTo = content.selectedDestination
            ?.destination
        val receiverMarketCode = content.marketsToPick.firstOrNull {
            it.id == selectedTransferMarketTo?.id
        }?.market?.code
            ?: ""
        // The market code is lower-cased before `capitalizeFirst` and appended to the key. For
        // example, code XYZ is turned into xyz first. An empty code leaves the key ending in
        // "from".
        val topInfoSubtitleKey = String.format(
            "withdraw.success.innerTransfer.topInfo.subtitle.from%s",
            StringUtils.capitalizeFirst(senderMarketCode.lowercase(Locale.ROOT)),
        )
        val titleKey = String.format(
            "withdraw.success.innerTransfer.title.to%s",
            StringUtils.capitalizeFirst(receiverMarketCode.lowercase(Locale.ROOT)),
        )
        val messages = content.translations.messages
        val picture = SuccessScreenParams.VisualContent.StaticPicture(
            BrokerDrawableIds.elrarix_ic_success_money_in_out,
            successOperationMapper.resourceProvider.getColor(ViennaColorIds.vienna_constant_pastel_male1),
        )
        // `requireNotNull` throws `IllegalArgumentException` when a translation is missing. A
        // market code with no matching key therefore stops the success screen here, before any
        // navigation.
        val topInfo = SuccessScreenParams.TopInfo(
            title = requireNotNull(messages["withdraw.success.innerTransfer.topInfo.title"]?.template),
            subtitle = requireNotNull(messages[topInfoSubtitleKey]?.template),
        )
        val successContent = SuccessScreenParams.Content(
            title = requireNotNull(messages[titleKey]?.template),
            mainButton = SuccessScreenParams.MainButton.FirstButton.CloseFlowFirstButton(),
            subtitle = requireNotNull(messages["withdraw.success.innerTransfer.subtitle"]?.template),
            amount = successOperationMapper.moneyFormatter.format(
                content.amount.value,
                FormatConfig(content.currency.symbol),
            ),
        )
        val openFlowParams = SuccessScreenParams(successContent, topInfo, picture)
        // Navigation happens only if the live state is still content. The params were built from
        // the passed snapshot.
        if (viewModel.stateData is RenviNorViewState.Content) {
            viewModel.launchCoroutine {
                viewModel.router.gotoSuccessScreen(
                    openFlowParams = openFlowParams,
                )
            }
        }
    }
}
