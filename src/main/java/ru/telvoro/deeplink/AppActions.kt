/*
 * Declares app-side operations for the deeplink package, dispatched through whatever class
 * implements the interface. Every member whose name starts with open or navigate returns Unit,
 * opening a screen, tab, list or flow from ids, keys and options. The is, has and get members
 * answer with Boolean, except getPendingAction, which answers with Boolean?. Ids come in mixed
 * types (Long, Int, String, or objects such as Card and Account), so a caller converts a parsed
 * link value to the exact type the chosen member takes. Several members repeat signatures from
 * BottomNavBarActions and PrivilegeActions, and one override in a class implementing them together
 * serves each interface.
 */
package ru.telvoro.deeplink

import java.math.BigDecimal
import java.time.LocalDateTime
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.accountdetails.OnLoadAccountDetailsAction
import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.cardpin.CardPinEntryPoint
import ru.telvoro.businessmodel.cashback.CashbackFAQType
import ru.telvoro.businessmodel.brimemex.OnLoadBrimeMexAction
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.businessmodel.goal.OpenProductFlow
import ru.telvoro.businessmodel.alrelio.entity.InsuranceCodeNameEntity

interface AppActions {
    fun openRouteScreen()

    fun openMapScreen(placeId: String)

    fun openStatusScreen(type: String?)

    /**
     * Same signature as BottomNavBarActions.openTabById(route: Long), so a class implementing both
     * needs only one override.
     */
    fun openTabById(id: Long)

    fun openEntryScreen()

    /**
     * amount is a whole Long here, while openTransferAmount and openTransferWithDate take
     * BigDecimal and openCardTransfer takes a String, so callers convert to the type each member
     * takes.
     */
    fun openTransferScreen(amount: Long, tabId: String, status: String?)

    fun telraTec(productId: Long)

    fun openPlaceScreen()

    /**
     * One of three members taking a bare url String, with openDeepLink and openWebView; the caller
     * picks which one to call.
     */
    fun openUrl(url: String)

    fun openFormScreen()

    fun displayFeatures(tabId: String)

    fun openTransferTo(cardId: String, instanceId: String)

    fun openServiceScreen(id: String?, type: String?, link: String?)

    fun openRecommendationsScreen()

    fun openPaymentDetails(serviceId: String?, amount: String?)

    /**
     * Returns a non-null Boolean, so an implementation has to answer true or false and cannot
     * answer null.
     */
    fun hasNewNotifications(): Boolean

    fun openMessagesScreen()

    fun openAccountScreen()

    fun openAutoPaymentScreen(subscriptionId: String?, label: String?, info: String?)

    fun openCardById(cardId: Long, tabId: String?)

    fun openCodeScreen(code: String?)

    fun openSortScreen(accountId: String?)

    fun openFilterScreen(accountId: String)

    fun openDocumentScreen(reference: String)

    fun openCashbackScreen(offerId: String?)

    fun openSupportChat()

    fun openAchievementsScreen()

    fun openAuthScreen(deeplinkPayload: String, source: String)

    fun openOperationById(operationId: Long)

    fun openServiceDetails(id: String, category: String)

    fun openCurrencyExchange()

    fun openProductsScreen()

    fun openOnboardingScreen()

    fun openRequestsScreen()

    fun openInvoiceById(invoiceId: Long, cardNumber: String?)

    fun openTabByCode(code: Int?)

    fun priviNia(id: String, status: String)

    fun openPhoneScreen(phone: String)

    fun openOfferList()

    fun openTacticsScreen()

    fun openArticleScreen(articleId: String)

    /**
     * Both parameters default to null, so openAccountOrCard() with no arguments is a valid call;
     * implementations inherit these defaults and may not declare their own.
     */
    fun openAccountOrCard(tab: Long? = null, hash: String? = null)

    fun openReportScreen(entryPoint: String)

    fun openServicesScreen()

    fun openIdentifierScreen(identifierType: IdentifierType)

    fun openMoreScreen()

    fun openDocumentById(documentId: String)

    fun openCardStatusScreen(cardId: String)

    fun openSubscriptionScreen(url: String?, title: String?, categoryId: String?, source: String?)

    fun openHeroScreen()

    fun openWelteZa(productId: Long, requestCode: Int, entryPoint: CertificateEntryPointType)

    fun openPromoScreen(promoId: String)

    /**
     * amount, term and source may be null.
     */
    fun openTransferAmount(cardId: Long, amount: BigDecimal?, term: Long?, source: String?)

    fun openDiscountsScreen()

    fun openLimitScreen(limitId: Long)

    /**
     * Takes a whole Card, unlike openCardDetails, which takes a Long id and a nullable source.
     */
    fun openCardDetailsScreen(card: Card)

    fun openLogoutScreen()

    fun openPinChange()

    fun openApplicationScreen(appId: String?, category: String?, flags: String?)

    fun openInsuranceDetails(insurance: InsuranceCodeNameEntity, title: String?)

    fun openAccountDetails(accountId: String?, type: String?)

    fun openStoryScreen(storyId: String?, storyName: String?)

    fun openSecureStory(storyId: String, sharedId: Boolean)

    fun openIntroScreen()

    fun openCardSettings(card: Card)

    fun openChatScreen()

    fun openChatWith(interlocutorId: String?)

    /**
     * Takes a Long, while PrivilegeActions.openPrivilegeById takes a nullable String, so in a
     * class implementing both they are separate overloads, not one member.
     */
    fun openPrivilegeById(privilegeId: Long)

    fun openLoyaltyScreen(loanNumber: String)

    fun openCategoryScreen(categoryId: String?)

    fun openExchangeScreen()

    fun openVirtualCardScreen()

    fun openDetails(screenKey: String)

    fun openEcoScreen()

    fun openBalanceScreen()

    fun openAccountStatement(accountId: Long?)

    fun openPaymentForm(gpc: String, lpc: String, source: String?, deeplink: String?)

    fun openTopUpScreen()

    fun openPaymentTemplate(message: String, command: String)

    fun openNewsScreen(categoryId: String)

    fun openCreditCardDetails(accountId: String, category: String)

    fun openFormWithFlag(templateId: String, refer: Boolean)

    fun openTravelScreen()

    /**
     * Defaults sit between required parameters: category and categories have none, so a call that
     * skips deeplink or isGlobal must name what follows. For example, openOfferDetails(offerLine =
     * l, cashbackOfferId = null, category = true, categories = null) runs with deeplink = null and
     * isGlobal = false.
     */
    fun openOfferDetails(
        offerLine: String,
        cashbackOfferId: String?,
        deeplink: String? = null,
        category: Boolean,
        isGlobal: Boolean = false,
        categories: String?
    )

    fun openSectionScreen(sectionId: String)

    fun openWithdrawScreen()

    fun openOrderScreen(orderId: String)

    fun setNotificationsEnabled(hasNew: Boolean)

    fun openCardsScreen()

    fun openSearchScreen(query: String?)

    fun openVideoScreen(videoId: String)

    fun openGoalById(goalId: Long)

    fun openStatementScreen()

    fun openLocationScreen()

    fun openDeepLink(url: String)

    fun openSettingsScreen()

    fun navigateToEditCreditCard(accountId: String, status: String)

    fun openQrScreen()

    fun openCardDetails(cardId: Long, source: String?)

    fun isEventTracking(): Boolean

    fun openFinanceScreen()

    fun openLimit(limitId: String, category: String)

    fun openQuickPayScreen()

    fun openRegisterScreen()

    fun openInsuranceScreen()

    fun openMainScreen()

    fun openHomeScreen()

    fun openCreditCardAccountDetails(accountId: String, action: OnLoadBrimeMexAction)

    fun openCardPinEntry(card: Card, entryPoint: CardPinEntryPoint)

    fun openPrivilegeList()

    fun openAccountById(accountId: Long)

    /**
     * The deeplink's query parameters, passed on as they came.
     */
    fun openScreenWithParams(params: Map<String, String>)

    /**
     * Same signature as BottomNavBarActions.openChatTab; openOffersTab below matches that
     * interface in the same way.
     */
    fun openChatTab()

    fun navigateToAddCreditCard()

    fun openServicesTab(tabType: String)

    fun restorePreference(key: String)

    fun openPrivilegeHistory()

    fun openLimitsScreen()

    fun openBlockCardScreen()

    fun openNotificationsScreen()

    fun openDocumentsScreen()

    fun openProfileScreen()

    fun openPaymentByCode(code: Int?, sourceCard: String, target: String)

    fun openDepositScreen()

    fun openCloseScreen()

    fun hasNewSpecialOffers(): Boolean

    fun openRecoveryScreen()

    fun hasPendingAction(): Boolean

    fun openSubscriptionsList(categoryId: String?, entryPoint: String?)

    fun openCompareScreen()

    fun openMenuScreen()

    fun isAuthorized(): Boolean

    fun openTariffsScreen()

    fun openAtmScreen()

    fun openCardScreen(cardId: String)

    fun openPaymentWithParams(provider: Int?, cardId: String, amount: String)

    fun openWebView(url: String)

    fun openChatScreenById(chatId: String, toIndex: Boolean)

    fun openTabByIndex(index: Int)

    fun openSelectionList(selectedProducts: List<String>)

    fun openGoalScreen(destination: String)

    fun openAboutScreen()

    fun openCreditsScreen()

    fun openCashbackFaq()

    fun openRequisitesScreen(id: String?, type: String?)

    fun openTransactionsScreen()

    fun openCardLimitScreen()

    fun openTrainingScreen(trainingId: String?)

    /**
     * date is a java.time.LocalDateTime, which carries no time zone or offset. Only cardId is
     * required; otpType, amount, comment and date may each be null.
     */
    fun openTransferWithDate(cardId: String, otpType: String?, amount: BigDecimal?, comment: String?, date: LocalDateTime?)

    fun openAccountAction(id: Long, identifierType: String, identifier: String)

    fun openAmountScreen(amount: Double, currency: String?)

    fun openPromoCode(promoId: String)

    fun openSupportScreen()

    fun openIdentifierType(typeId: IdentifierType)

    fun setBiometricEnabled(intentParam: Boolean)

    /**
     * Also declared with no parameters in PrivilegeActions, as are openPrivilegeList,
     * openPrivilegeHistory, openPrivilegeOffers and openPrivilegeSettings, and
     * openPrivilegeCategory matches there with a single String. One override covers both
     * interfaces.
     */
    fun openFenveRo()

    fun openProductFlowScreen(source: String?, flow: OpenProductFlow?)

    fun openBannerScreen(bannerId: String)

    fun openCatalogScreen()

    fun navigateToAddCard(integrationId: String, appName: String)

    /**
     * Takes the action as a String, while hasPendingAction and getPendingAction give back only
     * Booleans, so this interface offers no way to read the stored string back.
     */
    fun setPendingAction(action: String)

    fun openSubcategory(source: String)

    fun openRefreshScreen()

    fun isBiometricAvailable(): Boolean

    fun isPinSet(): Boolean

    fun isDarkThemeEnabled(): Boolean

    fun isNotificationsEnabled(): Boolean

    fun setAccountFlag(cardId: Long, refer: Boolean)

    fun openBonusScreen()

    fun openLoanById(loanId: Long)

    fun openAccountsScreen()

    fun openDigitalCardScreen()

    fun openQuickPayment(cardId: String?, sessionId: String?)

    fun openAddCardScreen()

    fun openRewardsTab()

    /**
     * activeTab comes before tabId here, but after it in openFullForm, so positional calls must
     * follow each member's own order.
     */
    fun openProductScreen(strategyId: String, activeTab: String?, tabId: String?, reopen: Boolean)

    fun openOffersTab()

    fun openPrivilegeCategory(category: String)

    fun openAssistant(mode: String)

    fun openBranchScreen()

    fun openOffersScreen()

    fun openPushSettings()

    fun openHistoryScreen()

    fun openPrivilegeOffers()

    fun openRatesScreen()

    fun saveTemplate(templateId: Long)

    /**
     * The answer is looked up by a url String rather than by a feature id.
     */
    fun isFeatureEnabled(url: String): Boolean

    fun openOperationDetails(operationId: Long?)

    fun openTariffScreen(tariffId: String)

    fun openSavingsScreen()

    fun openTicketScreen(ticketId: String)

    /**
     * Returns Boolean?, so a caller handles null separately from true and false.
     */
    fun syncMainProductsCache(): Boolean?

    fun openPrivilegeSettings()

    fun openDepositById(depositId: Long)

    fun openTemplateById(templateId: Long, source: String?)

    fun openAchievementById(achievementId: Long)

    fun openLoginScreen()

    fun openFeedbackScreen()

    fun openCreditScreen()

    fun openHelpScreen()

    fun openCardHistoryScreen(cardId: String)

    /**
     * arg may be null.
     */
    fun openScreenWithMap(screenKey: String, arg: Map<String, String>?)

    fun openCashbackFaqType(faqTypeId: CashbackFAQType)

    fun openCreditApprovedScreen()

    /**
     * Nullable, unlike the plain Boolean from hasPendingAction, so null here is a third outcome
     * that callers treat apart from false.
     */
    fun getPendingAction(): Boolean?

    fun isInAutoTest(): Boolean

    fun logout()

    fun openAccountDetailsFor(account: Account, action: OnLoadAccountDetailsAction)

    fun openAccountSettings(accountId: Long?)

    fun openAccountTransfer(accountId: Long?, tab: String?)

    fun openAccountsList()

    fun openAuthSettings()

    fun openCalculatorScreen()

    fun openCardOrder()

    /**
     * Only maskedCba is required; id, token and amount may each be null, and amount comes in as a
     * String.
     */
    fun openCardTransfer(id: Long?, token: String?, amount: String?, maskedCba: String)

    fun openCardsList()

    fun openCardsOverview()

    fun openCategory(id: String?)

    fun openChatDefault()

    fun openCurrencyScreen()

    fun openDalbeRel()

    fun openDebitAccountTariffsPdf()

    fun openDeepScreen(id: String?)

    fun openDeeplinkFlow()

    fun openDraftDetails(draftId: String)

    fun openFaqScreen()

    fun openFullForm(fundId: String, categoryId: String?, tabId: String?, activeTab: String?, reopen: Boolean)

    fun openInvestScreen(draftId: String)

    fun openLoanApplication(applicationId: String?, entryPoint: String)

    fun openLoanList()

    fun openLoanScreen(offerId: String)

    fun openMainTab()

    /**
     * Each coordinate may be null on its own, so an implementation must handle a latitude without
     * a longitude and the reverse.
     */
    fun openMapAt(latitude: Double?, longitude: Double?)

    fun openNavigationScreen()

    fun openOfferScreen(message: String)

    fun openOffersCatalog()

    fun openOtherPayments()

    fun openPageNumber(id: Int)

    fun openPartnerOffers()

    fun openPassportAutoUpdate()

    fun openPaymentById(screenKey: String)

    fun openPaymentSystemPayments()

    fun openPaymentsScreen()

    fun openPinScreen()

    fun openProductById(id: Long)

    fun openPromotionsScreen()

    fun openRegionScreen(applicationId: String)

    fun openRewardScreen(dealNumber: String)

    fun openSberScreen(screenKey: String)

    fun openScreenByKey(screenKey: String)

    fun openSecureScreen(id: String?, type: String?)

    fun openServicesList()

    fun openSplashScreen()

    fun openTemplateScreen(prefilledData: Long)

    fun openTordeFenActivation()

    fun openWalletScreen()

    /**
     * Takes the same messageId and token pair as DeepLinkNavigator.navigateTo.
     */
    fun sendPushClickedStatus(messageId: String, token: String)
}
