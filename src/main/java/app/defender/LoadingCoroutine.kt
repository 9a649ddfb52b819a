/*
 * Runs one of eight suspend loading routines, chosen by an integer kind. The routines are combined
 * parallel data loads, Glide bitmap loads tied to a ProduceStateScope until it is disposed, a
 * personal-data screen setup, and two refill screen setups. The constructors pack their arguments
 * into the generic slots context, first, second and input, and invoke casts those slots back to
 * the types that the chosen branch expects. The receiver passed to invoke must match the branch: a
 * CoroutineScope for most kinds, a ProduceStateScope for kinds 1 and 3, and a Pair of two strings
 * for kind 5. Concurrent work is started with CoroutineLauncher.async inside the receiver scope
 * and awaited in a fixed order.
 */
package app.defender

import app.ui.lambdas.ComposeLambda

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.ProduceStateScope

import app.info.Utils2

import accountsettings.SuspendBranchLambda

import app.coroutines.ContactsLoadLambda

import com.bumptech.glide.Glide

import app.accounttransfers.ui.BitmapStateTarget
import app.accounttransfers.ui.ClearRequestAction

import dd.RequestExecutors

import gartero.ui.util.ScreenContent
import gartero.ui.util.ScreenState

import melrinex.impl.AccountsLoadLambda
import melrinex.impl.CashbackLoadLambda
import melrinex.impl.MelriNexInteractorImpl

import app.authsettings.flow.StateEventCollector

import java.math.BigDecimal

import app.ui.compose9.MoneyFormatter

import kotlinx.coroutines.CoroutineScope

import app.events5.IiaAmountState
import app.events5.IiaRefillHeader
import app.events5.IiaRefillViewModel
import app.events5.RefillLambda
import app.events5.RefillState2

import app.mitebex.MiteBexViewModel

import money.util.MoneyFactory

import app.ui.helpers3.BigDecimals

import app.cylalia.resources.RefillStrings

import app.coroutines8.PointsLoadLambda

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountUiModel
import ru.telvoro.businessmodel.contactsloader.Contact
import ru.telvoro.businessmodel.delivery.entity.RectangleCoordinatesEntity
import ru.telvoro.businessmodel.delivery.model.PointType
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.melrinex.domain.entity.AccountCashbackEntity
import ru.telvoro.melrinex.domain.entity.CashbackAdvantagesResponseEntity
import ru.telvoro.melrinex.domain.entity.CashbackEntity
import ru.telvoro.sybeza.domain.entity.personaldata.AddressDataEntity
import ru.telvoro.sybeza.domain.entity.personaldata.PersonalDataEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.RefillableStrategyEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.StrategyRefillErrorEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.StrategyRefillLimitEntity
import ru.telvoro.cytelix.domain.entity.PaymentOnVerificationContactEntity
import ru.telvoro.cytelix.domain.entity.PaymentOnVerificationEntity
import ru.telvoro.uiext.UiStrings

import account.defaults.AccountSelectorState
import account.defaults.AccountUiModels

import app.altano.AreaLoadLambda

import app.hints.ui.LocationMath

import app.delivery.area.AreaUpdateResult
import app.delivery.area.NearestPointsInteractor

import app.prirelix.amount.RefillSuspendLambda
import app.prirelix.amount.RefillViewModel
import app.prirelix.amount.TmAmountState
import app.prirelix.amount.TmRefillHeader
import app.prirelix.amount.TmRefillState

import app.coroutines12.CoroutineLauncher

/**
 * Kinds 0 to 6 each have their own branch, and any other kind value falls into the RefillViewModel
 * branch. The slots carry no type information, so a kind paired with the wrong constructor fails
 * at the first cast inside invoke.
 */
@Suppress("UNCHECKED_CAST")
class LoadingCoroutine private constructor(
    private val kind: Int,
    private val context: Context?,
    private val first: Any?,
    private val second: Any?,
    private val input: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Width goes into first, height into second and the image source into input. Kind 1 reads the
     * source as a String? and kind 3 reads it as a Uri?.
     */
    constructor(context: Context, width: Int?, height: Int?, source: Comparable<*>?, kind: Int) :
        this(kind, context, width, height, source)

    /**
     * The owner goes into second and the key into input. Kinds 0 and 2 read them as an interactor
     * and a contract or account string.
     */
    constructor(owner: Any?, key: String, kind: Int) : this(kind, null, null, owner, key)

    /**
     * Only input is filled, with the view model. Kinds 4 and 5 and the default branch cast it to
     * their own view model type.
     */
    constructor(viewModel: BaseViewModel, kind: Int) : this(kind, null, null, null, viewModel)

    /**
     * This constructor always selects kind 6, with the interactor in first, the visible bounds in
     * second and the point types in input.
     */
    constructor(interactor: NearestPointsInteractor, bounds: RectangleCoordinatesEntity, types: Array<PointType>) :
        this(6, null, interactor, bounds, types)

    /**
     * The result depends on the kind: an entity for kinds 0, 2 and 6, Unit for the view model
     * branches, and whatever awaitDispose returns for the image branches.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val interactor = second as PaymentOnVerificationInteractor
                val t = receiver as CoroutineScope
                val contractId = input as String
                // Both requests start before either is awaited, so the wait is set by the slower
                // one. Only the contacts result is wrapped in runCatching; the payment result is
                // awaited without a catch.
                val paymentTask = CoroutineLauncher.async(t, null, null, SuspendBranchLambda(interactor, contractId, null, 20), 3)
                val contactsTask = CoroutineLauncher.async(t, null, null, ContactsLoadLambda(interactor, null, 9), 3)
                val payment = paymentTask.await() as PaymentOnVerificationEntity
                // A failed contacts lookup is treated as an empty contact list
                val contacts = runCatching { contactsTask.await() as List<Contact> }.getOrElse { emptyList() }
                // Matching uses exact string equality on the phone value, and the first match wins
                // when several contacts share a number. An empty or failed contact list leaves
                // contact null.
                val contact = contacts.firstOrNull {
                    it.phoneNumber == payment.protectedClientInfo.phone.value
                }
                // The entity is built even when no contact matched, with a null contact.
                PaymentOnVerificationContactEntity(payment, contact)
            }

            1 -> {
                val self = input as String?
                val t = receiver as ProduceStateScope<Any?>
                val requestManager = Glide.with(context as Context)
                val g = first as Int?
                val g2 = second as Int?
                val bitmapStateTarget = if (g != null && g2 != null) {
                    BitmapStateTarget(g, g2, t, 0)
                } else {
                    BitmapStateTarget(t, 1)
                }
                val builder = requestManager.f().G(self)
                builder.E(bitmapStateTarget, null, builder, RequestExecutors.DEFAULT)
                // awaitDispose suspends until the state producer leaves composition, then runs the
                // ClearRequestAction built for the same target. This branch therefore only returns
                // after disposal.
                t.awaitDispose(ClearRequestAction(bitmapStateTarget, 0))
            }

            2 -> {
                val self = input as String
                val t = receiver as CoroutineScope
                val task = second as MelriNexInteractorImpl
                // The cashback load, the advantages load and the accounts load all run
                // concurrently. The advantages response is saved to advantagesStore as soon as it
                // arrives, before the accounts result is awaited, so the save does not depend on
                // the accounts load.
                val g = CoroutineLauncher.async(t, null, null, CashbackLoadLambda(task, self, null, 0), 3)
                val task2 = CoroutineLauncher.async(t, null, null, CashbackLoadLambda(task, self, null, 1), 3)
                val task3 = CoroutineLauncher.async(t, null, null, AccountsLoadLambda(task, null, 0), 3)
                val invoke = g.await() as CashbackEntity
                val invoke2 = task2.await() as CashbackAdvantagesResponseEntity
                task.advantagesStore.save(invoke2)
                val invoke4 = task3.await() as List<Nothing>
                AccountCashbackEntity(invoke, invoke2, invoke4)
            }

            3 -> {
                val t = receiver as ProduceStateScope<Any?>
                val requestManager = Glide.with(context as Context)
                val g = first as Int?
                val g2 = second as Int?
                val bitmapStateTarget = if (g != null && g2 != null) {
                    // The sizing rule is the same as in kind 1, but this branch passes the target
                    // codes 4 and 5.
                    BitmapStateTarget(g, g2, t, 4)
                } else {
                    BitmapStateTarget(t, 5)
                }
                val builder = requestManager.f()
                val uri = input as Uri?
                val loaded = builder.G(uri)
                // Resource URIs get the resource theme and signature applied
                val request = if (uri != null && "android.resource" == uri.scheme) builder.z(loaded) else loaded
                val fallback = requestManager.f()
                val withError = request.C(fallback.z(fallback.G(null)))
                withError.E(bitmapStateTarget, null, withError, RequestExecutors.DEFAULT)
                // This branch passes dispose code 2, where kind 1 passes 0.
                t.awaitDispose(ClearRequestAction(bitmapStateTarget, 2))
            }

            4 -> {
                val self = input as IiaRefillViewModel
                val t = receiver as CoroutineScope
                // The strategy is loaded on its own first, because the analytics call and the
                // state built below need its fields. self.strategy is assigned before the accounts
                // and title loads start.
                val g = CoroutineLauncher.async(t, null, null, RefillLambda(self, null, 2), 3)
                val type = g.await() as RefillableStrategyEntity
                self.analytics.logRefillOpen(
                    self.initialAccount == null, false, type.title, type.type, type.id, type.contractId,
                    self.isLimitMode(),
                )
                self.strategy = type
                val accountsTask = CoroutineLauncher.async(t, null, null, RefillLambda(self, null, 0), 3)
                val f = CoroutineLauncher.async(t, null, null, RefillLambda(self, null, 1), 3)
                val list = accountsTask.await() as List<Account>
                // With no accounts, onNoAccounts handles the screen and the branch returns at
                // once. The title task f is then never awaited.
                if (list.isEmpty()) {
                    IiaRefillViewModel.onNoAccounts(self)
                    return Unit
                }
                val account = self.accountSelector.selectDefault(list)
                self.accountsTitle = f.await() as String
                val limitsInteractor = self.limitsInteractor
                // self.strategy is read again here instead of using type. If it is null, no state
                // is published, but the branch still returns Unit.
                val current = self.strategy
                if (current != null) {
                    // A strategy without a cost is shown as zero in the strategy currency.
                    val costMoney = current.costMoney ?: MoneyFactory.createMoney(BigDecimal.ZERO, self.strategyCurrency())
                    val debt = current.limits.debt
                    var debtMoney = if (debt != null) MoneyFactory.createMoney(debt, self.strategyCurrency()) else null
                    // The debt is validated in every mode, with a missing debt counted as zero. A
                    // missing account or balance also becomes zero: debt null and balance null
                    // give validate(current, 0, 0).
                    val debtAmount = BigDecimals.orZero(debtMoney?.bigDecimalAmount())
                    val balance = account?.balance
                    val balanceAmount = if (balance != null) BigDecimal(balance.toString()) else null
                    val error = limitsInteractor.validate(current, debtAmount, BigDecimals.orZero(balanceAmount))
                    val isValid = error == StrategyRefillErrorEntity.Valid
                    val header = IiaRefillHeader(current.title, MoneyFormatter.format(costMoney))
                    val model = account?.let { self.accountUiMapper.map(it) as AccountUiModel? } ?: AccountUiModels.EMPTY
                    val accountState = AccountSelectorState(model, list.size > 1)
                    // The prefilled debt amount is shown only in limit mode, although the
                    // validation above used it in every mode.
                    if (!self.isLimitMode()) {
                        debtMoney = null
                    }
                    // The list is known to be non-empty at this point, so editing is allowed
                    // exactly when the screen is not in limit mode.
                    val canEdit = !self.isLimitMode() && list.isNotEmpty()
                    val hintStrategy = self.strategy
                    val hint = if (hintStrategy != null) {
                        val limit = limitsInteractor.getLimitHint(hintStrategy)
                        val currency = self.strategyCurrency()
                        val resourceManager = self.resourceManager
                        // HintNoLimits yields null, which UiStrings.orEmpty turns into the hint
                        // text. The minimum, maximum and interval variants format their limits in
                        // the strategy currency; the interval variant uses two format arguments.
                        when (limit) {
                            StrategyRefillLimitEntity.HintNoLimits -> null
                            is StrategyRefillLimitEntity.HintLimitMinimum -> {
                                val money = MoneyFactory.createMoney(limit.limit, currency)
                                resourceManager.getString(
                                    RefillStrings.rcstrategyoperations_iia_refill_min,
                                    MoneyFormatter.format(money),
                                )
                            }
                            is StrategyRefillLimitEntity.HintLimitMaximum -> {
                                val money = MoneyFactory.createMoney(limit.limit, currency)
                                resourceManager.getString(
                                    RefillStrings.rcstrategyoperations_iia_refill_max,
                                    MoneyFormatter.format(money),
                                )
                            }
                            is StrategyRefillLimitEntity.HintLimitInterval -> {
                                val minMoney = MoneyFactory.createMoney(limit.minLimit, currency)
                                val maxMoney = MoneyFactory.createMoney(limit.maxLimit, currency)
                                resourceManager.getString(
                                    RefillStrings.rcstrategyoperations_iia_refill_min_max,
                                    MoneyFormatter.format(minMoney),
                                    MoneyFormatter.format(maxMoney),
                                )
                            }
                        }
                    } else {
                        null
                    }
                    val hintText = UiStrings.orEmpty(hint)
                    // An error message appears only in limit mode, where the amount is fixed to
                    // the debt.
                    val errorText = if (self.isLimitMode()) self.errorText(error, self.strategyCurrency()) else null
                    val amountState = IiaAmountState(debtMoney, canEdit, hintText, errorText)
                    // Proceeding is possible only in limit mode with a Valid result, so outside
                    // limit mode the user must first enter an amount.
                    val canProceed = self.isLimitMode() && isValid
                    val state = RefillState2(header, accountState, amountState, null, canProceed, false)
                    // The state is published before observing starts and before the shown event is
                    // logged.
                    self.updateState(ScreenState(ScreenContent(Result.success(state))))
                    self.startObserving()
                    self.analytics.logRefillShown()
                }
                Unit
            }

            5 -> {
                val self = input as MiteBexViewModel
                val g = self.passportPage
                val task = self.personalDataInteractor
                // The receiver pair supplies the two request keys. The address data and the
                // personal data are fetched one after the other, not concurrently.
                val (code, hashCode) = receiver as Pair<String, String>
                val invoke = task.getAddressData(code, hashCode) as AddressDataEntity
                val invoke2 = task.getPersonalData(code, hashCode) as PersonalDataEntity
                // The scanned name joins surname and name with one space, taken from the passport
                // page.
                val scannedName = Utils2.concat(g.surname, " ", g.name)
                val fields = self.personalDataMapper.toFields(invoke, invoke2)
                self.updateState(ComposeLambda(code, hashCode, scannedName, fields, 26))
                // collect suspends for as long as the result flow stays open, so this branch
                // returns Unit only after the flow completes.
                self.resultChannel.observe().flow.collect(StateEventCollector(self, 15))
                Unit
            }

            6 -> {
                val self = first as NearestPointsInteractor
                val mapBounds = second as RectangleCoordinatesEntity
                val t = receiver as CoroutineScope
                val topLeft = mapBounds.topLeft
                val bottomRight = mapBounds.bottomRight
                // Requested area is built from the visible corners shifted by fixed offsets
                val area = RectangleCoordinatesEntity(
                    LocationMath.offset(LocationMath.offset(topLeft, 0.0), -90.0),
                    LocationMath.offset(LocationMath.offset(bottomRight, 180.0), 90.0),
                )
                // topLeft is offset by 0.0 and then by -90.0, and bottomRight by 180.0 and then by
                // 90.0. The same area is used for the points request and returned in the result.
                val g = CoroutineLauncher.async(t, null, null, PointsLoadLambda(self, area, input as Array<PointType>, null, 20), 3)
                val task = CoroutineLauncher.async(t, null, null, AreaLoadLambda(self, null, 17), 3)
                // The area list is awaited before the points, although the points load started
                // first; both run concurrently either way.
                val list = task.await() as List<Nothing>
                val type = g.await() as List<Nothing>
                AreaUpdateResult(list, type, area)
            }

            else -> {
                // This branch works like kind 4, but it also handles a year-tax mode and tracks
                // the account currency for the exchange check.
                val self = input as RefillViewModel
                val limitsInteractor = self.limitsInteractor
                val t = receiver as CoroutineScope
                val g = CoroutineLauncher.async(t, null, null, RefillSuspendLambda(self, null, 2), 3)
                val type = g.await() as RefillableStrategyEntity
                // The debt flag for analytics comes from the strategy held before this load, so it
                // must be read before self.strategy is overwritten below. If there was no earlier
                // strategy, the flag is false.
                val previousDebt = self.strategy?.limits?.debt
                val hadDebt = if (previousDebt != null) BigDecimals.isPositive(previousDebt) else false
                self.analytics.logRefillOpen(
                    self.initialAccount == null, false, type.title, type.type, type.id, type.contractId,
                    hadDebt, self.isYearTaxMode,
                )
                self.strategy = type
                val accountsTask = CoroutineLauncher.async(t, null, null, RefillSuspendLambda(self, null, 0), 3)
                val f = CoroutineLauncher.async(t, null, null, RefillSuspendLambda(self, null, 1), 3)
                val list = accountsTask.await() as List<Account>
                if (list.isEmpty()) {
                    RefillViewModel.onNoAccounts(self)
                    return Unit
                }
                val account = self.accountSelector.selectDefault(list)
                // accountCurrency changes only when the selected account has a currency; otherwise
                // the earlier value stays.
                if (account != null) {
                    val currency = account.currency
                    if (currency != null) {
                        self.accountCurrency = currency
                    }
                }
                self.accountsTitle = f.await() as String
                val yearTaxMode = self.isYearTaxMode
                val current = self.strategy
                if (current != null) {
                    val costMoney = current.costMoney ?: MoneyFactory.createMoney(BigDecimal.ZERO, self.strategyCurrency())
                    // Year-tax mode uses the yearTax limit as the amount and the other mode uses
                    // the debt. Either is validated as zero when missing.
                    val limitAmount = if (yearTaxMode) current.limits.yearTax else current.limits.debt
                    var limitMoney = if (limitAmount != null) MoneyFactory.createMoney(limitAmount, self.strategyCurrency()) else null
                    val amount = BigDecimals.orZero(limitMoney?.bigDecimalAmount())
                    val balance = account?.balance
                    val balanceAmount = if (balance != null) BigDecimal(balance.toString()) else null
                    val error = limitsInteractor.validate(current, amount, BigDecimals.orZero(balanceAmount))
                    val isValid = error == StrategyRefillErrorEntity.Valid
                    // Year-tax mode always counts as limited. Otherwise only a positive debt does.
                    // With debt 0 the amount is cleared, editing is allowed, no error text is
                    // shown and canProceed is false.
                    val limited = if (!yearTaxMode) {
                        val debt = self.strategy?.limits?.debt
                        if (debt != null) BigDecimals.isPositive(debt) else false
                    } else {
                        true
                    }
                    val header = TmRefillHeader(current.title, MoneyFormatter.format(costMoney))
                    val model = account?.let { self.accountUiMapper.map(it) as AccountUiModel? } ?: AccountUiModels.EMPTY
                    val accountState = AccountSelectorState(model, list.size > 1)
                    if (!limited) {
                        limitMoney = null
                    }
                    val canEdit = !limited && list.isNotEmpty()
                    val hint = self.limitHint()
                    val errorText = if (limited) self.errorText(error, self.strategyCurrency()) else null
                    val amountState = TmAmountState(limitMoney, canEdit, hint, errorText)
                    val canProceed = limited && isValid
                    // The exchange check uses accountCurrency, which may have just been set from
                    // the selected account above.
                    val needsExchange = limitsInteractor.needsCurrencyExchange(self.strategyCurrency(), self.accountCurrency)
                    val delayStrategy = self.strategy
                    // An empty string is used if the strategy is gone. Otherwise the delay text
                    // depends on whether a currency exchange is needed.
                    val delayInfo = when {
                        delayStrategy == null -> ""
                        needsExchange -> delayStrategy.transactionDelayInfo.investmentWithCurrencyExchange
                        else -> delayStrategy.transactionDelayInfo.investment
                    }
                    val state = TmRefillState(header, accountState, amountState, null, delayInfo, canProceed, false)
                    self.updateState(ScreenState(ScreenContent(Result.success(state))))
                    self.startObserving()
                    self.analytics.logRefillShown()
                }
                Unit
            }
        }
    }
}
