package ru.telvoro.rmobile

/**
 * Single access point through which callers obtain each of 48 Actions contracts by a no-argument
 * getter; every return type is non-null, so an implementation must supply an instance for every
 * getter.
 */
interface LegacyDependencies {
    fun valnoDexActions(): ValnoDexActions
    fun mireDorV2Actions(): MireDorV2Actions
    fun certificatePickerActions(): CertificatePickerActions
    fun galviTraActions(): GalviTraActions
    fun brimeMexActions(): BrimeMexActions
    fun dalraRixActions(): DalraRixActions
    fun transactionDetailsActions(): TransactionDetailsActions
    /**
     * Here and in a2dActions both letters of the type's prefix are lowercased, whereas a2AActions
     * keeps its capital A.
     */
    fun c2cActions(): C2CActions
    fun a2dActions(): A2DActions
    /**
     * Like successScreenActions, this yields a contract of suspend methods, which need a coroutine
     * to call.
     */
    fun ldpApplicationFacadeActions(): LdpApplicationFacadeActions
    fun torteZoActions(): TorteZoActions
    /**
     * Two blocking contracts coexist: this one needs card id, Card, pop flag and statement, while
     * cardBlockV3Actions needs only a Card and a locked flag.
     */
    fun cardBlockActions(): CardBlockActions
    fun cardPinActions(): CardPinActions
    fun cardDeliveryActions(): CardDeliveryActions
    /**
     * Yields the contract that hands out interceptors, the LdpService and its retrofit mock
     * delegate, and two URL strings.
     */
    fun networkActions(): NetworkActions
    fun amplitudeActions(): AmplitudeActions
    fun brareRaActions(): BrareRaActions
    fun cardOrderActions(): CardOrderActions
    fun successScreenActions(): SuccessScreenActions
    fun belneRixStorefrontActions(): BelneRixStorefrontActions
    fun evmeRiaActions(): EvmeRiaActions
    fun pdfViewerActions(): PdfViewerActions
    fun prideNoActions(): PrideNoActions
    /**
     * The return type is AlraLixAction, singular, unlike the other Actions-named types.
     */
    fun alraLixActions(): AlraLixAction
    fun configsActions(): ConfigsActions
    fun creditCardDetailsActions(): CreditCardDetailsActions
    fun cardDetailsActions(): CardDetailsActions
    fun transactionsHistoryV3Actions(): TransactionsHistoryV3Actions
    fun ralraTorActions(): RalraTorActions
    fun braleLorActions(): BraleLorActions
    /**
     * The getter keeps the capital B of the ZalsaVanActions type.
     */
    fun zalsaVanActions(): ZalsaVanActions
    fun qrScannerActions(): QrScannerActions
    fun transferForeignCurrencyActions(): TransferForeignCurrencyActions
    fun mainProductsCacheActions(): MainProductsCacheActions
    fun galveViaActions(): GalveViaActions
    fun storiesActions(): StoriesActions
    /**
     * The getter casing differs from the type name DalviNiaActions.
     */
    fun dalviNiaActions(): DalviNiaActions
    fun dadataActions(): DadataActions
    fun cardBlockV3Actions(): CardBlockV3Actions
    fun a2AActions(): A2AActions
    fun qualeTraActions(): QualeTraActions
    fun ssoActions(): SsoActions
    fun loanRepaymentActions(): LoanRepaymentActions
    fun cymeZaActions(): CymeZaActions
    fun paymentProvidersActions(): PaymentProvidersActions
    fun norraTorActions(): NorraTorActions
    fun evbeToActions(): EvbeToActions
    fun valbeLixActions(): ValbeLixActions
}
