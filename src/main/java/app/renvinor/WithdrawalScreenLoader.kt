/*
 * Loads withdrawal data and turns it into the first Content state, which is passed to
 * `validateState`. The first loaded market serves as the source. Markets matched through the rules
 * are turned into extra bank accounts, and the default destination is picked from the combined
 * list. Residence status decides the resident field, its checkbox text and its message. Amount and
 * tax start empty.
 */
package app.renvinor

import renvinor.mapper.WithdrawalStateMapperImpl
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.elrarix.data.network.dto.ResidentStatus
import ru.telvoro.renvinor.presentation.model.AmountModel
import ru.telvoro.renvinor.presentation.model.RenviNorViewState
import ru.telvoro.renvinor.presentation.model.ResidentFieldModel
import ru.telvoro.renvinor.presentation.model.SelectedDestinationModel
import ru.telvoro.renvinor.presentation.model.SelectedMarketModel
import ru.telvoro.renvinor.presentation.model.TaxState
import ru.telvoro.businessmodel.currency.Currency

/** Loads the withdrawal screen data and builds the initial content state. */
class WithdrawalScreenLoader(
    private val viewModel: RenviNorViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val data  = viewModel.interactor.loadWithdrawalScreenData(scope)

        val mapper = viewModel.withdrawalStateMapper
        val presentationMapper = mapper.presentationMapper
        // With no markets this is null. The selected market and input helper then get null, and
        // the currency falls back to an empty `Currency()`.
        val market  = data.markets.firstOrNull()
        val savedTransferMarketFrom = WithdrawalStateMapperImpl.filterMatchingMarkets(
            selectedTransferMarketFrom = market,
            rules = data.rules,
            markets = data.markets,
        )
        // The combined list puts balance-currency accounts first, then the accounts built from
        // matched markets. It becomes `marketsToPick`, while the unfiltered `data.accounts` is
        // stored separately as `accounts`.
        val accounts = WithdrawalStateMapperImpl.filterAccountsByBalanceCurrency(
            accounts = data.accounts,
            selectedTransferMarketFrom = market,
        ) + savedTransferMarketFrom.map { mapper.buildBankAccount(it, data.translations.messages) }
        val selected = mapper.selectDefaultAccount(
            accounts = accounts,
            currentAccount = null,
        )
        val status = data.residenceEntity.status
        // Any status other than the two explicit ones maps to UNDEFINED.
        val residentValue = when (status) {
            ResidentStatus.RESIDENT     -> ResidentFieldModel.State.RESIDENT
            ResidentStatus.NON_RESIDENT -> ResidentFieldModel.State.NOT_RESIDENT
            else                        -> ResidentFieldModel.State.UNDEFINED
        }
        // True only when a default destination exists and its id equals the id of one of the
        // matched markets.
        val accountLifeCycle = selected != null && savedTransferMarketFrom
            .any { it.id == selected.id }
        val selectedMarket = market?.let { tm ->
            val messageCode = String.format(
                "withdraw.account.%s.%s",
                tm.agreement.investorType.name.lowercase(Locale.ROOT),
                tm.market.code.lowercase(Locale.ROOT),
            )
            SelectedMarketModel(
                market = tm,
                presentation = presentationMapper.mapMoneyBalance(tm, data.translations.messages[messageCode]?.template),
            )
        }
        val selectedDest = selected?.let { SelectedDestinationModel(it, presentationMapper.mapAccount(it)) }
        // Only RESIDENT uses the resident checkbox text. NOT_RESIDENT and UNDEFINED both use the
        // non-resident one, while the message below has a separate text for each of the three
        // states.
        val residentCheckbox = when (residentValue) {
            ResidentFieldModel.State.RESIDENT -> data.translations.residentCheckbox
            else                              -> data.translations.nonResidentCheckbox
        }
        val residentMessage = when (residentValue) {
            ResidentFieldModel.State.RESIDENT     -> data.translations.residentMessage
            ResidentFieldModel.State.NOT_RESIDENT -> data.translations.nonResidentMessage
            ResidentFieldModel.State.UNDEFINED    -> data.translations.undefinedResidentMessage
        }
        // `isValidateEnable` is true exactly when no default destination was found. The warning
        // asterisk shows in that case and also for an UNDEFINED status. Each load generates a new
        // random UUID. The OTC link shows only when config enables it and its tooltip has not been
        // shown yet.
        viewModel.validateState(
            state = RenviNorViewState.Content(
                selectedMarket = selectedMarket,
                markets = data.markets,
                selectedDestination = selectedDest,
                isValidateEnable = selected == null,
                accounts = data.accounts,
                marketsToPick = accounts,
                savedTransferMarketFrom = savedTransferMarketFrom,
                rules = data.rules,
                amount = AmountModel.Empty,
                inputHelper = mapper.buildInputHelper(market, data.translations),
                currency = market?.balance?.currency ?: Currency(),
                resident = ResidentFieldModel(state = residentValue, isShowResidentField = true),
                isNeedMarketCharacteristics = false,
                isLoading = false,
                translations = data.translations,
                uuid = UUID.randomUUID().toString(),
                isWarningAsteriskShow = selected == null || status == ResidentStatus.UNDEFINED,
                residentMessageTextPart2 = residentCheckbox.template,
                residentMessageTextPart3 = mapper.messages.format(residentMessage).toString(),
                taxState = TaxState.Empty,
                isTransferAvailable = WithdrawalStateMapperImpl.checkTransferAvailable(
                    selected,
                    data.rules,
                    savedTransferMarketFrom,
                ),
                isOTCLink = mapper.configActions.isOtcLinkEnabled() && !mapper.otcTooltipPreferences.isTooltipShown(),
                accountLifeCycle = accountLifeCycle,
            ),
        )
    }
}
