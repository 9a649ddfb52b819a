/*
 * Backs a credit-card debt-structure screen. Its state starts as an empty DebtData and is replaced
 * by the mapper's output in a coroutine started at construction, but only when the total debt
 * amount passes isPositive. View events come in through perform, are cast to TelsaTroEvent, and
 * handleEvent sends them either to the router or to the top-up flow. Each tracked event builds one
 * parameter map from account and accountDetails and sends it to both Amplitude and MyTracker: once
 * on construction, and once per pay click.
 */
package presentation.telsatro

import app.creditcard.mapper.CreditCardDebtInfoMapper
import debtmodel.AgreementInfoClick
import debtmodel.BackClick
import app.ui.state2.DebtData
import debtmodel.PayClick
import decimal.isPositive
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.creditcard.details.CreditCardAccountInfoEntity
import ru.telvoro.brimemex.AccountTransfersActions
import ru.telvoro.brimemex.AmplitudeActions
import ru.telvoro.brimemex.MyTrackerActions
import ru.telvoro.brimemex.domain.entity.DorviDorTopUpScreenParams
import ru.telvoro.brimemex.presentation.navigation.Router
import ru.telvoro.brimemex.presentation.ui.telsatro.model.TelsaTroEvent
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * account and accountDetails are constructor vals, read at call time by every tracked event and by
 * the pay parameters, so all of them see the same objects.
 */
class TelsaTroViewModel(
    private val account: Account,
    private val accountDetails: CreditCardAccountInfoEntity,
    private val router: Router,
    private val mapper: CreditCardDebtInfoMapper,
    private val accountTransfersActions: AccountTransfersActions,
    private val amplitudeActions: AmplitudeActions,
    private val myTrackerActions: MyTrackerActions
) : BaseViewModel<DebtData, CoreViewEvent>(DebtData("", "", "", "", "", null)) {

    init {
        // Sent before the coroutine is launched, so the view event is tracked whether or not the
        // debt mapping runs.
        trackScreenEvent("Debt_Structure_View")
        launchCoroutine({ }) {
            // totalDebt and its amount may be null at this point; the mapped state is pushed only
            // when isPositive holds for that value.
            if (accountDetails.totalDebt?.amount.isPositive()) {
                updateState(mapper.mapDebtInfo(accountDetails))
            } else {
                updateState { it }
            }
        }
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // Only TelsaTroEvent may be passed; any other CoreViewEvent fails the cast with
        // ClassCastException.
        handleEvent(viewEvent as TelsaTroEvent)
    }

    internal fun handleEvent(viewEvent: TelsaTroEvent) {
        when (viewEvent) {
            is BackClick -> {
                router.navigateBack()
            }

            is AgreementInfoClick -> {
                router.setRefreshing(account.creditInfo?.agreementId.isNullOrEmpty())
            }

            is PayClick -> {
                // Uses the same parameter map as the screen-view event, sent before the top-up
                // screen is opened.
                trackScreenEvent("Debt_Structure_Pay_Click")

                // The card id is null when the account has no cards. The amount is null when
                // totalDebt or its amount is null. The literal string is passed through unchanged.
                val params = DorviDorTopUpScreenParams(
                    account.id,
                    "card_details_debt",
                    account.cards.firstOrNull()?.id,
                    accountDetails.totalDebt?.amount?.toDouble()
                )

                accountTransfersActions.openTopUp(params)
            }
        }
    }

    private fun trackScreenEvent(eventName: String) {
        // Built fresh on each call. Null fields become empty strings, so every key is always
        // present in the map.
        val params = mutableMapOf<String, String>().apply {
            put("gpc", account.gpc.orEmpty())
            put("lpc", account.lpc.orEmpty())
            put("currency", account.currency?.shortName.orEmpty())
            put("account_type", account.typeId.amplitudeProductCode.lowercase())
            put("account_state", accountDetails.accountState?.state?.lowercase().orEmpty())
            // Both flags are encoded as "1" or "0" strings, because the map only holds String
            // values.
            put("hasOverdue", if (accountDetails.creditInfo?.overdueAmount.isPositive()) "1" else "0")
            put("hasInterest", if (accountDetails.componentsDebt?.interestBilledNonGrace.isPositive()) "1" else "0")
        }

        // The same map instance goes to both trackers.
        amplitudeActions.sendEvent(eventName, params)
        myTrackerActions.sendEvent(eventName, params)
    }
}
