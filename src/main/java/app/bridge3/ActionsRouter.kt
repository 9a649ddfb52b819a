/*
 * Routes calls from many feature modules' action interfaces to the holders, mediators and api
 * accessors that serve them, so one object can be given to every module that needs these actions.
 * Each override passes its arguments on, sometimes adding fixed values such as entry-point strings
 * or nulls. It returns the result unchanged or wrapped by rxSingle or coldFlow. Feature checks all
 * go through the same toggle api, and the constructor's variant is checked in downloadFile and
 * openCreditCardDetails.
 */
package app.bridge3

import accountdetails.AccountDetailsType
import androidx.fragment.app.Fragment
import app.analytics.AmplitudeHolder
import app.analytics.amplitude.AmplitudeEntryPoint
import app.auth4.SsoHolder
import app.cymeza.CymeZaHolder
import app.di.providers.TransactionDetailsHolder
import app.featureflags.LoanDetailsFeature
import app.featureflags.PersonalLoanFeature
import app.featureflags.RestructuringFeature
import app.loanactions.LoanActionsHolder
import app.loanpayment.LoanPaymentHolder
import app.miredor.ui.MireDorHolder
import app.network.CallAdapterType
import app.network6.JsonLibrary
import app.notifications.EvbeToHolder
import app.notifications.EvbeToImpl
import app.pdfviewer.PdfViewerImpl
import app.rx.BackgroundSchedulers
import app.rx.coldFlow
import app.rx.observable
import app.rx.rxSingle
import app.toggles.FeatureToggleImpl
import app.bralelor.BraleLorImpl
import com.bumptech.glide.load.resource.bitmap.o_2
import crypto2.CryptoMediator
import kotlin.coroutines.EmptyCoroutineContext
import java.math.BigDecimal
import ru.telvoro.accountdetailsv2.infrastructure.model.AccountDetailsParams
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.cardpin.CardPinEntryPoint
import ru.telvoro.businessmodel.loan.LoanAnalyticParams
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.businessmodel.transaction.Transaction
import ru.telvoro.synonia.presentation.model.EnterType
import ru.telvoro.loandetails.A2AActions
import ru.telvoro.loandetails.data.network.api.LdpApi
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersScreenParams
import ru.telvoro.rmobile.CardOrderActions
import ru.telvoro.rmobile.CardPinActions
import ru.telvoro.rmobile.TorteZoActions
import ru.telvoro.rmobile.CymeZaActions
import ru.telvoro.rmobile.NorraTorActions
import ru.telvoro.rmobile.ValbeLixActions
import ru.telvoro.rmobile.RalraTorActions
import ru.telvoro.rmobile.DalraRixActions
import ru.telvoro.rmobile.CertificatePickerActions
import ru.telvoro.rmobile.CreditCardDetailsActions
import ru.telvoro.rmobile.MainProductsCacheActions
import ru.telvoro.rmobile.EvbeToActions
import ru.telvoro.rmobile.PaymentProvidersActions
import ru.telvoro.rmobile.PdfViewerActions
import ru.telvoro.rmobile.DalviNiaActions
import ru.telvoro.rmobile.SsoActions
import ru.telvoro.rmobile.SuccessScreenActions
import ru.telvoro.rmobile.TransactionDetailsActions
import ru.telvoro.rmobile.TransactionsHistoryV3Actions
import ru.telvoro.rmobile.BraleLorActions
import successscreen2.SuccessScreenV2Impl

/**
 * Implements both the rmobile and the loandetails action interfaces; where two share a simple name
 * (CertificatePickerActions, PdfViewerActions), the loandetails ones are written out in full so
 * each import resolves to one type.
 */
class ActionsRouter(val variant: Int) :
    CardOrderActions,
    CardPinActions,
    TorteZoActions,
    CymeZaActions,
    NorraTorActions,
    ValbeLixActions,
    RalraTorActions,
    DalraRixActions,
    CertificatePickerActions,
    CreditCardDetailsActions,
    MainProductsCacheActions,
    EvbeToActions,
    PdfViewerActions,
    PaymentProvidersActions,
    DalviNiaActions,
    SsoActions,
    SuccessScreenActions,
    TransactionDetailsActions,
    TransactionsHistoryV3Actions,
    BraleLorActions,
    A2AActions,
    ru.telvoro.loandetails.AccountDetailsActions,
    ru.telvoro.loandetails.AmplitudeActions,
    ru.telvoro.loandetails.CertificatePickerActions,
    ru.telvoro.loandetails.PridaVexActions,
    ru.telvoro.loandetails.ConfigActions,
    ru.telvoro.loandetails.MireDorV2Actions,
    ru.telvoro.loandetails.MortgageActions,
    ru.telvoro.loandetails.NetworkActions,
    ru.telvoro.loandetails.PdfViewerActions {

    /**
     * Like several overrides here, this casts the returned api to its concrete Impl class, so any
     * other registered implementation makes the cast throw ClassCastException; the file is opened
     * with true as the third argument.
     */
    override fun downloadFile(path: String, fileName: String) {
        if (variant == 12) {
            (pdfViewerApi() as PdfViewerImpl).openFile(path, fileName, true)
        } else {
            (pdfViewerApi() as PdfViewerImpl).openFile(path, fileName, true)
        }
    }

    override fun sendEvent(event: String, params: Map<String, String>) {
        AmplitudeHolder.api().sendEvent(event, params)
    }


    /**
     * Wraps the allowed-banks flow, read through the BraleLorImpl cast, in MappedFlow with 12 as
     * its second argument and exposes it as an observable.
     */
    override fun observeState() =
        MappedFlow((SsoModuleMediator.braleLorApi() as BraleLorImpl).allowedBanksFlow(), 12).observable()

    override fun observeAccounts() =
        mainProductsCache().accountsFlow().observable()

    /**
     * Narrows the cached accounts to the one matching the given cba and exposes its flow as an
     * observable.
     */
    override fun observeAccountByCba(cba: String) =
        mainProductsCache().accountFlowByCba(cba).observable()

    override fun refreshDebts() {
        (SsoModuleMediator.braleLorApi() as BraleLorImpl).refreshDebts()
    }

    override fun openLoanPayment(
        entryPoint: String,
        lpc: String,
        gpc: String
    ) {
        LoanPaymentHolder.component().api().openLoanPayment(entryPoint, lpc, gpc)
    }

    /**
     * A getter, so each read calls createService again, with the coroutine call adapter and
     * kotlinx serialization for JSON.
     */
    override val ldpApi: LdpApi
        get() = networkServiceFactory()
            .createService(LdpApi::class.java, CallAdapterType.COROUTINES, JsonLibrary.KOTLINX_SERIALIZATION)

    override fun trackCardInfoView(cardDetails: Card) {
        // Tracked with the card's account cba, lpc and gpc and the fixed screen name "card_info".
        cardAnalyticsApi()
            .trackCardInfoView(
                cardDetails.account.cba,
                "card_info",
                cardDetails.account.lpc,
                cardDetails.account.gpc
            )
    }

    override fun isPaymentDateChangeEnabled(): Boolean {
        // This and the other feature checks ask the toggle api from CryptoMediator on every call,
        // so each result reflects the toggle state at call time.
        return CryptoMediator.getFeatureToggleApi()
            .isFeatureEnabled(PersonalLoanFeature.PL_CHANGE_PAYMENT_DATE)
    }

    override fun isPridaVexEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi()
            .isFeatureEnabled(LoanDetailsFeature.CHANGE_LOAN_ACCOUNT)
    }

    override fun createAccountFragment(
        moduleOpenId: Long,
        productId: Long
    ): Fragment {
        return transactionsHistoryApi()
            .createAccountFragment(moduleOpenId, productId)
    }

    override fun createLoanFragment(availableLimit: Long): Fragment {
        return transactionsHistoryApi()
            .createLoanFragment(availableLimit)
    }

    /**
     * The three card requests differ only in the integer given to CardDetailsRequest; this one
     * adds no subscribeOn, while fetchCardSettings and fetchCardDetails subscribe on the io
     * scheduler.
     */
    override fun loadCardDetails(cardDetails: Card) =
        rxSingle(EmptyCoroutineContext, CardDetailsRequest(cardDetails, null, 1))

    override fun fetchCardSettings(cardDetails: Card) =
        rxSingle(EmptyCoroutineContext, CardDetailsRequest(cardDetails, null, 0))
            .subscribeOn(BackgroundSchedulers.io)

    override fun fetchCardDetails(cardDetails: Card) =
        rxSingle(EmptyCoroutineContext, CardDetailsRequest(cardDetails, null, 2))
            .subscribeOn(BackgroundSchedulers.io)

    /**
     * Order and transaction lookups return coldFlow results, while loan payments and schedule
     * return singles; each passes the id as the request's second argument and null as its third.
     */
    override fun fetchPlasticCardOrder(orderId: Long) =
        coldFlow(CreditProductRequest(1, orderId, null))

    override fun loadCardTransactions(cardId: Long) =
        coldFlow(CreditProductRequest(0, cardId, null))

    override fun loadLoanPayments(loanId: Long) =
        rxSingle(EmptyCoroutineContext, CreditProductRequest(2, loanId, null))

    override fun loadLoanSchedule(loanId: Long) =
        rxSingle(EmptyCoroutineContext, CreditProductRequest(3, loanId, null))

    override fun openLoanAction(
        loanNumber: String,
        openModuleId: Long?,
        isVirtual: Boolean,
        loanType: String
    ) {
        LoanActionsHolder.component().api()
            .openLoanAction(loanNumber, openModuleId, isVirtual, loanType)
    }

    override fun selectProduct(requestCode: Int, productIdToSelect: String) {
        // Passes requestCode in the same slot where reportCertificateEvent passes its event code;
        // here the analytic params are null.
        certificatePickerApi()
            .selectProduct(requestCode, null, null, productIdToSelect)
    }

    /**
     * Suspends until the cast SuccessScreenV2Impl returns from showing the screen.
     */
    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        (MediatorImpl.successScreenApi() as SuccessScreenV2Impl).showSuccessScreen(params)
    }

    override fun createTransactionFragment(
        transaction: Transaction,
        card: Card
    ): Fragment {
        // the component is obtained before the fragment is built
        TransactionDetailsHolder.INSTANCE.transactionDetailsComponent2
        // createTransactionDetailsFragment makes the same o_2.k call but passes null for both the
        // card and the string.
        return o_2.k(transaction, card, "card_history_periodic")
    }

    override fun createTransactionDetailsFragment(transaction: Transaction): Fragment {
        // the component is obtained before the fragment is built
        TransactionDetailsHolder.INSTANCE.transactionDetailsComponent2
        return o_2.k(transaction, null, null)
    }

    /**
     * The lpc and gpc go in the first and third slots of CardOrderRequest, with 2 between them;
     * subscribed on the io scheduler.
     */
    override fun fetchCardOrderByLpc(
        lpc: String,
        gpc: String
    ) =
        rxSingle(EmptyCoroutineContext, CardOrderRequest(lpc, 2, gpc, null))
            .subscribeOn(BackgroundSchedulers.io)

    override fun openCardPinEntry(card: Card, entryPoint: CardPinEntryPoint) {
        // Only the card's icdbId and pan are passed on, not the whole card.
        cardPinApi().openCardPin(card.icdbId, card.pan, entryPoint)
    }

    override fun openLoan(loanId: String, loanType: LoanType) {
        loanDetailsApi().openLoan(loanId, loanType)
    }

    override fun showCardInfo(card: Card) {
        cardInfoApi().showCardInfo(card)
    }

    override fun openPaymentProviders(
        orderId: Long,
        operationTypeId: Long,
        requestCode: Int,
        debtorId: Int
    ) {
        // The screen params use a different order from this method's parameters: requestCode
        // first, then null, debtorId, orderId, operationTypeId and the fixed "card_detail" source.
        AppDependencies3.paymentProvidersApi().open(
            PaymentProvidersScreenParams(
                requestCode,
                null,
                debtorId,
                orderId,
                operationTypeId,
                "card_detail"
            )
        )
    }

    override fun isRestructuringV2Enabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi()
            .isFeatureEnabled(RestructuringFeature.RESTRUCTURING_V2)
    }

    override fun reportCardClick(cardDetails: Card) {
        CymeZaHolder.component().api().openForCard(cardDetails)
    }

    override fun isLeftToPayInteractive(): Boolean {
        return CryptoMediator.getFeatureToggleApi()
            .isFeatureEnabled(LoanDetailsFeature.LEFT_TO_PAY_INTERACTIVE)
    }

    override fun updateCardNotifications(card: Card) {
        (EvbeToHolder.obtainComponent().getApi() as EvbeToImpl)
            .navigateToPackage(card.cardIdV2)
    }

    override fun saveAccount(account: Account) {
        mainProductsCache().saveAccount(account)
    }

    override fun reportCertificateEvent(
        eventName: Int,
        analyticParams: LoanAnalyticParams,
        productId: String
    ) {
        // Reuses the certificate picker's selectProduct: the event name fills the request-code
        // slot and the analytic params are passed, so one api serves both selection and this
        // event.
        certificatePickerApi().selectProduct(eventName, analyticParams, null, productId)
    }

    override fun openAccountDetails(buCbaAlias: Long, currencyId: String) {
        // Account details opened here are always of type OTHER.
        SecondaryDependencies.getAccountDetailsApi()
            .open(AccountDetailsParams(buCbaAlias, currencyId, AccountDetailsType.OTHER))
    }

    override fun openPaymentSchedule(
        loanId: Long,
        moduleOpenId: Long,
        entryPoint: String
    ) {
        // Passes null as the fourth argument to openSchedule.
        MireDorHolder.INSTANCE.requireComponent().api().openSchedule(loanId, moduleOpenId, entryPoint, null)
    }

    override fun startSsoFlow() {
        // The flow is started by logging out through the sso api with null, false and null.
        SsoHolder.SsoApiHolder.ssoApi.logoutWithDefaults(null, false, null)
    }

    override fun transferPersonalLoanReplenish(
        lpc: Long,
        amount: BigDecimal,
        succeedOnly: Boolean
    ) {
        a2aApi().openTransfer(
            productId = lpc,
            succeedOnly = succeedOnly,
            amount = amount.toDouble(),
            entryPoint = AmplitudeEntryPoint.PERSONAL_LOAN_ACCOUNT_REPLENISH
        )
    }

    override fun openCreditCardDetails(cardDetails: Card) {
        // Variant 4 opens the add-card screen with EnterType.DETAIL_CREDIT_CARD; any other variant
        // opens the tariff for the card instead.
        if (variant == 4) {
            norraTorApi().openAddCard(cardDetails, EnterType.DETAIL_CREDIT_CARD)
        } else {
            renvoNoApi().openTariff(cardDetails)
        }
    }

    override fun openLoanRepayment(loanNumber: String) {
        loanRepaymentApi().openLoanRepayment(loanNumber)
    }

    override fun refreshConfig() {
        // Config refresh goes through FeatureToggleImpl's config api.
        FeatureToggleImpl.configApi().refresh()
    }
}
