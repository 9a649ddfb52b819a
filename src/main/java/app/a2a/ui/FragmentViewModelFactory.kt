/*
 * Turns an integer id into a ready view model by calling one dependency-injection component or
 * holder, feeding it inputs taken from the owner screen. ViewModelProvider calls create, which
 * ignores the requested class and hands off to createViewModel. That method casts owner to the one
 * class tied to the id, reads that screen's inputs from its arguments bundle, intent extras or an
 * observable holder value, and returns whatever the component builds. Most inputs are required and
 * fail fast with IllegalArgumentException when absent or of the wrong type; a few fall back to a
 * default or pass null through. Those inputs must already be in place when the provider first asks
 * for the view model.
 */
package app.a2a.ui

import a2a.di.DiComponents
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.a2d.A2DComponentProvider
import app.calriro.CalriRoComponentProvider
import app.broker.IxtaBexScreenHolder
import app.galrivex.BrineNorComponentHolder
import app.dorvidor.BrimeMexHolder
import app.investments.res.TorraVanLocator
import app.notifications.EvbeToHolder
import app.lanroria.LanroRiaComponentHolder
import app.pdfviewer.PdfViewerComponentHolder
import app.renraria.RenraRiaHolder
import app.receipt.ReceiptComponentHolder
import app.lansadex.LansaDexHolder
import app.util.getParcelableOrNull
import app.util.getSerializableOrNull
import brivolio.screener.FennoLiaComponentHolder
import zenralor.ui.CardDeliveryTrackingComponentHolder
import brarera.integration.BribeTorComponentHolder
import openapp.OpenAppComponentProvider
import ru.telvoro.a2a.domain.entity.TransactionSourceEntity
import ru.telvoro.a2a.presentation.model.A2AInitParams
import ru.telvoro.a2a.presentation.model.Me2MeResultModel
import ru.telvoro.a2a.presentation.ui.fragment.a2a.A2ATransferFragment
import ru.telvoro.a2a.presentation.ui.fragment.me2me.Me2MeTransactionResultFragment
import ru.telvoro.a2d.presentation.model.amount.InitialParamsEntity
import ru.telvoro.a2d.presentation.model.destinationchip.A2DDestinationChipState
import ru.telvoro.a2d.presentation.ui.fragment.A2DAmountInputFragment
import ru.telvoro.a2d.presentation.ui.fragment.A2DDestinationChipFragment
import ru.telvoro.a2d.presentation.ui.fragment.A2DDraftFoundFragment
import ru.telvoro.calriro.presentation.ui.fragment.CalriRoFragment
import ru.telvoro.torretec.api.AmountInputApiImpl
import ru.telvoro.fennolia.presentation.model.screener.FennoLiaState
import ru.telvoro.fennolia.presentation.ui.fragment.BrivoLioCalculatorFragment
import ru.telvoro.fennolia.presentation.ui.fragment.BrivoLioFullCardFragment
import ru.telvoro.fennolia.presentation.ui.fragment.FennoLiaFragment
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.brinenor.presentation.model.EventsTab
import ru.telvoro.brinenor.presentation.ui.fragment.EventsFragment
import ru.telvoro.brinenor.presentation.ui.fragment.OrderCreateFragment
import ru.telvoro.brinenor.presentation.ui.fragment.OrderDetailsFragment
import ru.telvoro.brinenor.presentation.ui.fragment.CylaFenOrderDetailsFragment
import ru.telvoro.brokerromainscreen.presentation.fragment.IxtaBexFragment
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.brimemex.OnLoadBrimeMexAction
import ru.telvoro.businessmodel.certificate.LegalReceiptParams
import ru.telvoro.carddeliverytracking.presentation.model.StatusModel
import ru.telvoro.carddeliverytracking.presentation.model.TrackingBannerModel
import ru.telvoro.carddeliverytracking.presentation.ui.fragment.StatusOrderFragment
import ru.telvoro.carddeliverytracking.presentation.ui.fragment.TrackingMultipleCardsFragment
import ru.telvoro.brimemex.presentation.ui.account.fragment.BrimeMexFragment
import ru.telvoro.brarera.presentation.ui.fragment.InstallmentCloseFragment
import ru.telvoro.brarera.presentation.viewmodel.close.BribeTorInfo
import ru.telvoro.evbeto.presentation.ui.fragment.ApplyTariffConfirmationFragment
import ru.telvoro.evbeto.presentation.ui.fragment.NotificationsTariffsFragment
import ru.telvoro.openapp.domain.entity.ApplicationFeatureEntity
import ru.telvoro.openapp.domain.entity.ApplicationInformationEntity
import ru.telvoro.openapp.domain.entity.AuthType
import ru.telvoro.openapp.presentation.ui.fragment.OpenAppFragment
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel
import ru.telvoro.lanroria.presentation.ui.datasearch.DataSearchFragment
import ru.telvoro.lanroria.presentation.ui.datasearch.addressdetails.AddressDetailsFragment
import ru.telvoro.pdfviewer.presentation.model.FileInfoModel
import ru.telvoro.pdfviewer.presentation.ui.fragment.PdfViewerFragment
import ru.telvoro.renraria.presentation.ui.fragment.RenraRiaFragment
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyEntity
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyParams
import ru.telvoro.torravan.presentation.ui.strategy.details.iia.about.StrategyIiaAboutFragment
import ru.telvoro.torravan.presentation.ui.strategy.details.iia.tab.StrategyIiaTabsFragment
import ru.telvoro.receipt.presentation.ui.activity.ReceiptActivity
import ru.telvoro.lansadex.presentation.ui.fragment.LansaDexFragment

/**
 * Builds the view model of the screen that [owner] belongs to; [factoryId] selects the screen.
 */
class FragmentViewModelFactory(
    val owner: Any,
    val factoryId: Int
) : ViewModelProvider.Factory {
    /**
     * The unchecked cast is needed because the view model comes back as a plain ViewModel, not as
     * T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never consulted, so the returned type is fixed by factoryId alone. Because
        // T is erased, no type check happens inside create; a caller asking for a different class
        // than the id builds only meets the mismatch where it uses the result.
        return createViewModel() as T
    }

    /**
     * Builds a new instance on every call and reads owner at that moment, so arguments and holder
     * values must be set before the first create.
     */
    private fun createViewModel(): ViewModel {
        // Each id is tied to one owner class, and the cast in its branch throws ClassCastException
        // for any other owner. Every id outside 0..28, negatives included, falls to the else
        // branch. That branch needs a IxtaBexFragment with "iic_key" and "type_key" present,
        // or requireNotNull throws.
        when (factoryId) {
            // Assembles transfer parameters in which every field is optional: each `as?` read
            // gives null for a missing key or a value stored under another type, so none of these
            // keys throws.
            0 -> {
                // transactionAmount relies on getDouble returning 0.0 for an absent key, and
                // takeIf maps that and any negative value to null. For example, 150.0 passes
                // through, while a missing key or -5.0 becomes null. A Long stored as an Int under
                // "transaction_dest" also ends up null, because `as? Long` does not widen.
                val params = A2AInitParams.TransferParams(
                    transactionSource = (owner as A2ATransferFragment).requireArguments()
                        .getParcelableOrNull(
                            "transaction_src",
                            TransactionSourceEntity::class.java
                        ),
                    transactionDestCardId = owner
                        .requireArguments()["transaction_dest"] as? Long,
                    transactionDestCba = owner
                        .requireArguments()["transaction_dest_cba"] as? String,
                    transactionIsAlien = owner
                        .requireArguments()["transaction_alien"] as? Boolean,
                    transactionAmount = owner
                        .requireArguments().getDouble("transaction_amount").takeIf { it > 0 },
                    amountInSrcCurrency = owner
                        .requireArguments()["amount_in_src_currency"] as? Boolean,
                    isSearchUsed = owner
                        .requireArguments()["transaction_is_search_used"] as? Boolean,
                    transactionEntryPoint = owner.getEntryPoint(),
                    me2MeEntryPoint = owner
                        .requireArguments()["transaction_me2me_entry_point"] as? String
                )
                // Ids 0 and 19 both go through DiComponents.a2aComponent, each with its own screen
                // method.
                return DiComponents.a2aComponent.createA2AScreen(params)
            }
            // Unlike most branches, this one reads the nullable `arguments` instead of
            // requireArguments. A fragment with no bundle at all therefore fails in requireNotNull
            // with IllegalArgumentException, not IllegalStateException.
            1 -> {
                // The component is fetched before any argument is checked, so it is touched even
                // when the arguments then turn out to be missing.
                val component = OpenAppComponentProvider.INSTANCE.openAppComponent2
                // AUTH_TYPE_KEY is checked first, so when several keys are missing this is the one
                // whose absence throws.
                val authType = requireNotNull(
                    (owner as OpenAppFragment).arguments?.getParcelableOrNull(
                        "AUTH_TYPE_KEY",
                        AuthType::class.java
                    )
                )
                // A missing APP_FEATURE_KEY throws only after AUTH_TYPE_KEY has passed.
                val appFeature = requireNotNull(
                    owner.arguments?.getParcelableOrNull(
                        "APP_FEATURE_KEY",
                        ApplicationFeatureEntity::class.java
                    )
                )
                // All three parcelables must be present for buildOpenAppFlow to run.
                val information = requireNotNull(
                    owner.arguments?.getParcelableOrNull(
                        "APP_INFORMATION_KEY",
                        ApplicationInformationEntity::class.java
                    )
                )

                // Named arguments are passed in a different order than they were read, which makes
                // no difference to the call.
                return component
                    .buildOpenAppFlow(
                        feature = appFeature,
                        information = information,
                        authType = authType,
                    )
            }
            // The `as?` followed by the elvis throw folds two cases into one error: an absent key
            // and a value of another type both raise the same IllegalArgumentException. Most later
            // branches follow this pattern.
            2 -> return LanroRiaComponentHolder.INSTANCE.lanroRiaComponent
                .createDataSearch(
                    dataSearchInputModel = (owner as DataSearchFragment).requireArguments()["data_search_input_model"] as? DataSearchInputModel
                        ?: throw IllegalArgumentException("No value found by key: data_search_input_model. Check argument KEY and value type")
                )
            // Here owner is not a fragment read for arguments. The whole construction is left to
            // the owner's own viewModelProvider().
            3 -> return (owner as AmountInputApiImpl).viewModelProvider()
            // The receipt parameters come from the activity's intent extras. A missing extras
            // bundle or key throws IllegalArgumentException, while a present value of another type
            // fails the hard cast with ClassCastException.
            4 -> return ReceiptComponentHolder.instance.receiptComponent2
                .createLegalReceiptComponent(
                    legalReceiptParams = ((owner as ReceiptActivity).intent.extras?.get("ParamsArgKey")
                        ?: throw IllegalArgumentException("No value found by key: ParamsArgKey")) as LegalReceiptParams
                )
            // No failure path: an absent or non-String "entry_point" falls back to "other".
            5 -> return LansaDexHolder.INSTANCE.lansaDexComponent
                .createScreen(
                    entryPoint = (owner as LansaDexFragment)
                        .requireArguments()["entry_point"] as? String
                        ?: "other"
                )
            // The file info comes from the fragment's navigationHolder value, not from arguments.
            // It must already hold a FileInfoModel, since the hard cast throws on null or any
            // other type.
            6 -> return PdfViewerComponentHolder.instance.pdfComponent2
                .createPdfViewer(
                    fileInfoModel = (owner as PdfViewerFragment).navigationHolder.value as FileInfoModel
                )
            // getString returns null for an absent key, and that null reaches createStorefront
            // unchanged.
            7 -> return RenraRiaHolder.shared.renraRiaComponent2
                .createStorefront(
                    entryPoint = (owner as RenraRiaFragment).requireArguments()
                        .getString("arg_entry_point")
                )
            // Ids 8, 9 and 10 share A2DComponentProvider.INSTANCE.a2DComponent and differ only in
            // the screen method and the argument key.
            8 -> return A2DComponentProvider.INSTANCE.a2DComponent
                .createAmountInput(
                    params = (owner as A2DAmountInputFragment).requireArguments()["ARG_INITIAL_PARAMS"] as? InitialParamsEntity
                        ?: throw IllegalArgumentException("No value found by key: ARG_INITIAL_PARAMS. Check argument KEY and value type")
                )
            // The destination chip state must be stored as A2DDestinationChipState under
            // ARG_DESTINATION_CHIP_STATE.
            9 -> return A2DComponentProvider.INSTANCE.a2DComponent
                .createDestinationChip(
                    state = (owner as A2DDestinationChipFragment).requireArguments()["ARG_DESTINATION_CHIP_STATE"] as? A2DDestinationChipState
                        ?: throw IllegalArgumentException("No value found by key: ARG_DESTINATION_CHIP_STATE. Check argument KEY and value type")
                )
            // The draft id has to be a String; a numeric value under ARG_DRAFT_ID fails the `as?`
            // and throws.
            10 -> return A2DComponentProvider.INSTANCE.a2DComponent
                .createTransferDetails(
                    draftId = (owner as A2DDraftFoundFragment).requireArguments()["ARG_DRAFT_ID"] as? String
                        ?: throw IllegalArgumentException("No value found by key: ARG_DRAFT_ID. Check argument KEY and value type")
                )
            // Ids 11 and 27 both use TorraVanLocator.instance.torraVanComponent, reading
            // "strategy" and "params" respectively.
            11 -> return TorraVanLocator.instance.torraVanComponent
                .createPrineRixFeature(
                    strategyEntity = (owner as StrategyIiaAboutFragment)
                        .requireArguments()["strategy"]
                            as? StrategyEntity
                        ?: throw IllegalArgumentException("No value found by key: strategy. Check argument KEY and value type")
                )
            // getComponent() is called anew for each of ids 12 and 13, which read different
            // argument keys.
            12 -> return CardDeliveryTrackingComponentHolder.getComponent()
                .createStatusComponent(
                    statusModel = (owner as StatusOrderFragment).requireArguments()["ARG_STATUS_MODEL"]
                            as? StatusModel
                        ?: throw IllegalArgumentException("No value found by key: ARG_STATUS_MODEL. Check argument KEY and value type")
                )
            // The banner model key here is lowercase, unlike ARG_STATUS_MODEL in id 12.
            13 -> return CardDeliveryTrackingComponentHolder.getComponent()
                .createBannerComponent(
                    trackingBannerModel = (owner as TrackingMultipleCardsFragment).requireArguments()["arg_tracking_banner_model"]
                            as? TrackingBannerModel
                        ?: throw IllegalArgumentException("No value found by key: arg_tracking_banner_model. Check argument KEY and value type")
                )
            // The three keys are read in argument order: EXTRA_ACCOUNT_ID, then EXTRA_ENTRY_POINT,
            // then EXTRA_ACTION, and the first one missing or mistyped throws. The account id must
            // be stored as a Long; an Int value would fail the `as? Long` and throw.
            14 -> return BrimeMexHolder.INSTANCE.brimeMexComponent
                .createAccountDetailsFeature(
                    cardId = (owner as BrimeMexFragment).requireArguments()["EXTRA_ACCOUNT_ID"] as? Long
                        ?: throw IllegalArgumentException("No value found by key: EXTRA_ACCOUNT_ID. Check argument KEY and value type"),
                    entryPoint = owner.requireArguments()["EXTRA_ENTRY_POINT"] as? String
                        ?: throw IllegalArgumentException("No value found by key: EXTRA_ENTRY_POINT. Check argument KEY and value type"),
                    actionsLoad = owner.requireArguments()["EXTRA_ACTION"]
                            as? OnLoadBrimeMexAction
                        ?: throw IllegalArgumentException("No value found by key: EXTRA_ACTION. Check argument KEY and value type")
                )
            // params.value must already hold a BribeTorInfo when the view model is
            // created; null or another type makes the hard cast throw.
            15 -> return BribeTorComponentHolder.getComponent()
                .createBribeTor(
                    payload = (owner as InstallmentCloseFragment).params.value
                        as BribeTorInfo
                )
            // Ids 16, 17 and 18 all go to FennoLiaComponentHolder.getComponent(), each with its
            // own owner class and key.
            16 -> return FennoLiaComponentHolder.getComponent()
                .createSecurityDetails(
                    securityId = (owner as BrivoLioCalculatorFragment).requireArguments()["security_id_key"] as? SecurityId
                        ?: throw IllegalArgumentException("No value found by key: security_id_key. Check argument KEY and value type")
                )
            // The expected type is the nested FennoLiaState.Content.FullCardParams; any other
            // value under that key throws.
            17 -> return FennoLiaComponentHolder.getComponent()
                .createFullCard(
                    param = (owner as BrivoLioFullCardFragment).requireArguments()["bond_full_cards_params_key"] as? FennoLiaState.Content.FullCardParams
                        ?: throw IllegalArgumentException("No value found by key: bond_full_cards_params_key. Check argument KEY and value type")
                )
            // "source" must be a String, and there is no default.
            18 -> return FennoLiaComponentHolder.getComponent()
                .createBondFilter(
                    source = (owner as FennoLiaFragment).requireArguments()["source"] as? String
                        ?: throw IllegalArgumentException("No value found by key: source. Check argument KEY and value type")
                )
            // This is the second a2aComponent entry, after id 0, and unlike id 0 its single
            // argument is mandatory.
            19 -> return DiComponents.a2aComponent.createMe2MeScreen(
                params = (owner as Me2MeTransactionResultFragment).requireArguments()["transaction_result_data"] as? Me2MeResultModel
                    ?: throw IllegalArgumentException("No value found by key: transaction_result_data. Check argument KEY and value type")
            )
            // Ids 20 to 23 all use BrineNorComponentHolder.INSTANCE.component32; only 20 and 23
            // take their input from arguments.
            20 -> return BrineNorComponentHolder.INSTANCE.component32.getEventsFeature(
                tab = (owner as EventsFragment).requireArguments()["PAYLOAD_KEY"]
                        as? EventsTab
                    ?: throw IllegalArgumentException("No value found by key: PAYLOAD_KEY. Check argument KEY and value type")
            )
            // The order-create parameters come from the fragment's sharedState. A null value there
            // makes requireNotNull throw IllegalArgumentException.
            21 -> return BrineNorComponentHolder.INSTANCE.component32.getOrderCreateFeature(
                params = requireNotNull((owner as OrderCreateFragment).sharedState.value)
            )
            // orderParams.value is handed over as it is, with no null or type check in this
            // branch.
            22 -> return BrineNorComponentHolder.INSTANCE.component32.getOrderDetailsFeature(
                params = (owner as OrderDetailsFragment).orderParams.value
            )
            // Key "params" is also used by id 27, but with a different owner and type; here it
            // must hold a String order number.
            23 -> return BrineNorComponentHolder.INSTANCE.component32.getOrderByNumber(
                number = (owner as CylaFenOrderDetailsFragment).requireArguments()["params"]
                        as? String
                    ?: throw IllegalArgumentException("No value found by key: params. Check argument KEY and value type")
            )
            // Ids 24 and 25 call the same getFeature with a Long card id but read it from
            // different keys, KEY_CARD_ID here and CARD_KEY there.
            24 -> return EvbeToHolder.obtainComponent()
                .getFeature(
                    cardId = (owner as ApplyTariffConfirmationFragment).requireArguments()["KEY_CARD_ID"]
                            as? Long
                        ?: throw IllegalArgumentException("No value found by key: KEY_CARD_ID. Check argument KEY and value type")
                )
            // Unlike id 24, the card id is read and validated before the component is obtained.
            25 -> {
                // CARD_KEY must hold a Long; absent or mistyped values throw before the component
                // is touched.
                val cardId = (owner as NotificationsTariffsFragment).requireArguments()["CARD_KEY"]
                        as? Long
                    ?: throw IllegalArgumentException("No value found by key: CARD_KEY. Check argument KEY and value type")
                // obtainComponent() is reached only once cardId has passed the check above.
                return EvbeToHolder.obtainComponent()
                    .getFeature(
                        cardId = cardId
                    )
            }
            // The currency is taken as a String from "currency_key", with no default.
            26 -> return CalriRoComponentProvider.instance.component
                .createSubcomponent(
                    currency = (owner as CalriRoFragment).requireArguments()["currency_key"]
                            as? String
                        ?: throw IllegalArgumentException("No value found by key: currency_key. Check argument KEY and value type")
                )
            // StrategyParams are read from "params"; a missing key or another type throws
            // IllegalArgumentException.
            27 -> return TorraVanLocator.instance.torraVanComponent
                .createStrategyTabFeature(
                    strategyParams = (owner as StrategyIiaTabsFragment).requireArguments()["params"]
                            as? StrategyParams
                        ?: throw IllegalArgumentException("No value found by key: params. Check argument KEY and value type")
                )
            // Both keys contain spaces, and the address is checked before the search model, so a
            // missing "address details" is reported first.
            28 -> return LanroRiaComponentHolder.INSTANCE.lanroRiaComponent
                .createAddressSearch(
                    address = (owner as AddressDetailsFragment).requireArguments()["address details"] as? FullFormEntity.Person.Address
                        ?: throw IllegalArgumentException("No value found by key: address details. Check argument KEY and value type"),
                    dataSearchInputModel = owner.requireArguments()["search model"] as? DataSearchInputModel
                        ?: throw IllegalArgumentException("No value found by key: search model. Check argument KEY and value type")
                )
            else -> return IxtaBexScreenHolder.INSTANCE.component
                .createPresenter(
                    iicTransferResult = requireNotNull(
                        (owner as IxtaBexFragment).requireArguments()
                            .getString("iic_key")
                    ),
                    investorType = requireNotNull(
                        owner
                            .requireArguments()
                            .getSerializableOrNull("type_key", InvestorType::class.java)
                    ),
                    initialTab = owner.getInitialTab()
                )
        }
    }
}
