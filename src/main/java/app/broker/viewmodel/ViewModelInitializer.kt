/*
 * Turns an integer key and a Bundle of arguments into one screen-level object by taking a
 * component from a holder singleton and calling one of its factory methods. Each branch first
 * fetches its component and then reads its arguments. Required values are cast with as? and throw
 * IllegalArgumentException when absent or of another type. Optional values pass null, and
 * getBoolean, getInt and getString reads fall back to the Bundle defaults. The class is itself a
 * (CreationExtras) -> Any function, so the key and bundle are fixed at construction and each
 * invoke call builds a new object from them. The result is typed Any, so the caller must know
 * which type a given key yields.
 */
package app.broker.viewmodel

import android.os.Bundle
import app.cardblock.CardBlockComponentHolder
import app.carddetails7.CardViewModelFactories
import app.teltalia.resources.NorlaFenHolder
import app.tortezo.di.TorteZoComponentHolder
import app.dorvidor.BrimeMexHolder
import app.cylevia.api.CyleViaHolder
import app.lanroria.LanroRiaComponentHolder
import app.receipt.ReceiptComponentHolder
import app.normelix.resources.NormeLixComponentHolder
import app.tariffs.ValdeTorHolder
import app.pelbedex.PelbeDexComponentProvider
import fennerix.DetailsSource
import account.details.ui.AccountDetailsComponentHolder
import peldeno.PriviVoHolder
import obvezo.AlraLixHolder
import advent.AdventComponentHolder
import belbevik.AuthNtbComponentHolder
import dalberel.res.DalbeRelGraphHolder
import cashorder2.ComponentHolder
import openapp.OpenAppComponentProvider
import sybeza.resources.SybeZaComponentHolder
import portfolio.CylaFenRoPortfolioComponentHolder
import lorvimex.router.LorviMexFeature
import ru.telvoro.privivo.presentation.model.details.DetailsScreenModel
import ru.telvoro.dalberel.domain.entity.AccountValidateEntity
import ru.telvoro.pelbedex.presentation.model.details.ZalvoRiaTariff
import ru.telvoro.pelbedex.presentation.model.details.SelectTariffMode
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.certificate.C2CReceiptAnalyticParams
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.businessmodel.creditcard.details.CreditCardAccountInfoEntity
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.cardblockv3.presentation.model.SuccessEntryType
import ru.telvoro.carddetailsv2.presentation.model.Action
import ru.telvoro.tortezo.domain.entity.ReissueType
import ru.telvoro.tortezo.presentation.model.OnboardingEntryType
import ru.telvoro.cashorder.presentation.model.finalscreen.FinalScreenParamsModel
import ru.telvoro.openapp.domain.entity.ApplicationFeatureV2Entity
import ru.telvoro.openapp.domain.entity.ApplicationInformationV2Entity
import ru.telvoro.openapp.domain.entity.AuthType
import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity
import ru.telvoro.sybeza.presentation.model.credittermservices.CreditTermServicesModel
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyEntity
import ru.telvoro.rcapitalroportfolio.presentation.model.PortfolioParams
import ru.telvoro.norlafen.presentation.ui.strategy.StrategyParams
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Creates the screen object selected by [key] from the values stored in [args].
 * Required arguments that are missing or of the wrong type throw [IllegalArgumentException].
 */
class ViewModelInitializer(
    val key: Int,
    val args: Bundle
) : (CreationExtras) -> Any {

    /**
     * Keys 0 to 28 each select a branch, and every other Int, including negatives, falls to else;
     * for example, key 29 or -1 builds the NormeLix card screen.
     */
    override fun invoke(extras: CreationExtras): Any = when (key) {
        0 -> {
            // The component is fetched before any argument check, so the holder is reached even
            // when a read below throws.
            val component = PriviVoHolder.instance.priviVoComponent
            // The key must equal DetailsFragmentFactory's ARG_DETAILS_SCREEN_MODEL constant; a
            // missing entry, or one of another class, makes as? yield null and so triggers the
            // exception.
            val model = args.get("ARG_DETAILS_SCREEN_MODEL") as? DetailsScreenModel
                ?: throw IllegalArgumentException("No value found by key: ARG_DETAILS_SCREEN_MODEL. Check argument KEY and value type")
            component.createDetailsComponent(model)
        }
        1 -> {
            val component = AlraLixHolder.INSTANCE.alraLixComponent2
            // Checks run in read order, so only the first failing key is named: when both account
            // and entry_point are missing, the message reports account.
            val account = args.get("account") as? Account
                ?: throw IllegalArgumentException("No value found by key: account. Check argument KEY and value type")
            val entryPoint = args.get("entry_point") as? DetailsSource
                ?: throw IllegalArgumentException("No value found by key: entry_point. Check argument KEY and value type")
            component.createRequisitesInteractor(account, entryPoint)
        }
        2 -> {
            val component = AdventComponentHolder.INSTANCE.getAdventComponent()
            // All three values are optional: absent strings arrive as null, and show_all_tips
            // defaults to false.
            component.createAdventScreen(args.getString("calendar_name"), args.getString("entry_point"), args.getBoolean("show_all_tips", false))
        }
        3 -> {
            val component = AdventComponentHolder.INSTANCE.getAdventComponent()
            // Uses the same keys and the same component call as key 2, so either key yields the
            // same kind of object.
            component.createAdventScreen(args.getString("calendar_name"), args.getString("entry_point"), args.getBoolean("show_all_tips", false))
        }
        4 -> {
            val component = OpenAppComponentProvider.INSTANCE.openAppComponent2
            // Arguments are read in the order authType, feature, information but passed as
            // feature, information, authType; when all three are missing, the error names
            // AUTH_TYPE_KEY.
            val authType = args.get("AUTH_TYPE_KEY") as? AuthType
                ?: throw IllegalArgumentException("No value found by key: AUTH_TYPE_KEY. Check argument KEY and value type")
            val feature = args.get("APP_FEATURE_KEY") as? ApplicationFeatureV2Entity
                ?: throw IllegalArgumentException("No value found by key: APP_FEATURE_KEY. Check argument KEY and value type")
            val information = args.get("APP_INFORMATION_KEY") as? ApplicationInformationV2Entity
                ?: throw IllegalArgumentException("No value found by key: APP_INFORMATION_KEY. Check argument KEY and value type")
            component.buildOpenAppFlowV2(feature, information, authType)
        }
        5 -> {
            val component = NorlaFenHolder.INSTANCE.getTeltaLiaDetailsComponent()
            val params = args.get("params") as? StrategyParams
                ?: throw IllegalArgumentException("No value found by key: params. Check argument KEY and value type")
            component.createStrategyScreen(params)
        }
        6 -> {
            val component = ValdeTorHolder.INSTANCE.valdeTorComponent
            val title = args.get("SHEET_TITLE") as? String
                ?: throw IllegalArgumentException("No value found by key: SHEET_TITLE. Check argument KEY and value type")
            // Only the container type is checked, so any List passes whatever its elements are,
            // and the elements reach createInfoSheet unchecked.
            val infos = args.get("SHEET_INFOS") as? List<*>
                ?: throw IllegalArgumentException("No value found by key: SHEET_INFOS. Check argument KEY and value type")
            component.createInfoSheet(title, infos)
        }
        7 -> {
            val component = AuthNtbComponentHolder.instance.getComponent()
            val fullName = args.get("arg_principal_full_name") as? String
                ?: throw IllegalArgumentException("No value found by key: arg_principal_full_name. Check argument KEY and value type")
            component.createAuthNtbFlow(fullName)
        }
        8 -> {
            val component = NorlaFenHolder.INSTANCE.getTeltaLiaDetailsComponent()
            val strategy = args.get("strategy_key") as? StrategyEntity
                ?: throw IllegalArgumentException("No value found by key: strategy_key. Check argument KEY and value type")
            component.createStrategyInfo(strategy)
        }
        9 -> {
            val component = CardViewModelFactories.component()
            // The value must be stored as a boxed Long. An id of 5 stored with putInt comes back
            // as an Integer, so as? Long yields null and this line throws.
            val cardId = args.get("bundleKeyCardIdV2") as? Long
                ?: throw IllegalArgumentException("No value found by key: bundleKeyCardIdV2. Check argument KEY and value type")
            val entryPoint = args.get("bundleKeyEntryPoint") as? String
                ?: throw IllegalArgumentException("No value found by key: bundleKeyEntryPoint. Check argument KEY and value type")
            // bundleKeyAction is optional: when it is absent or not an Action, null is passed
            // instead of throwing.
            component.createActionDialog(cardId, entryPoint, args.get("bundleKeyAction") as? Action)
        }
        10 -> {
            val component = ReceiptComponentHolder.instance.receiptComponent2
            val uuid = args.get("ARG_UUID") as? String
                ?: throw IllegalArgumentException("No value found by key: ARG_UUID. Check argument KEY and value type")
            // The interim id is optional and becomes null when it is missing or not a String.
            val interimId = args.get("ARG_TRX_NEW_INTERIM_ID") as? String
            val analyticParams = args.get("ARG_ANALYTIC_PATAMS") as? C2CReceiptAnalyticParams
                ?: throw IllegalArgumentException("No value found by key: ARG_ANALYTIC_PATAMS. Check argument KEY and value type")
            component.createC2CReceiptComponent(uuid, interimId, analyticParams)
        }
        11 -> {
            val component = LanroRiaComponentHolder.INSTANCE.lanroRiaComponent
            val accountsInfo = args.get("accounts_info_entity") as? AccountsInfoEntity
                ?: throw IllegalArgumentException("No value found by key: accounts_info_entity. Check argument KEY and value type")
            component.createAccountsInfoScreen(accountsInfo)
        }
        // Here getBoolean returns false when show_chat_button is missing, so this branch cannot
        // throw for lack of arguments.
        12 -> { LorviMexFeature.instance.getFeature().createBankSelector(args.getBoolean("show_chat_button")) }
        13 -> {
            val component = LorviMexFeature.instance.getFeature()
            // Both flags default to false when absent.
            component.createNotificationsScreen(args.getBoolean("money_received_button"), args.getBoolean("show_chat_button"))
        }
        14 -> {
            val component = CardViewModelFactories.component()
            val card = args.get("BUNDLE_KEY_CARD_") as? Card
                ?: throw IllegalArgumentException("No value found by key: BUNDLE_KEY_CARD_. Check argument KEY and value type")
            component.createCardScreen(card)
        }
        15 -> {
            val component = TorteZoComponentHolder.INSTANCE.getFragment()
            // A Boolean read through as? throws when the key is missing, though a stored false
            // passes; keys 12 and 13 instead treat missing flags as false.
            val alternativeFlow = args.get("ARG_IS_ALTERNATIVE_FLOW") as? Boolean
                ?: throw IllegalArgumentException("No value found by key: ARG_IS_ALTERNATIVE_FLOW. Check argument KEY and value type")
            component.resultFactory(alternativeFlow)
        }
        16 -> {
            val component = TorteZoComponentHolder.INSTANCE.getFragment()
            val reissueType = args.get("ARG_REISSUE_TYPE") as? ReissueType
                ?: throw IllegalArgumentException("No value found by key: ARG_REISSUE_TYPE. Check argument KEY and value type")
            component.reissueScreen(reissueType)
        }
        17 -> {
            val component = TorteZoComponentHolder.INSTANCE.getFragment()
            // Key 25 reads the same ARG_ENTRY_TYPE name as a SuccessEntryType, so a bundle
            // prepared for one of these keys fails the cast in the other.
            val entryType = args.get("ARG_ENTRY_TYPE") as? OnboardingEntryType
                ?: throw IllegalArgumentException("No value found by key: ARG_ENTRY_TYPE. Check argument KEY and value type")
            component.onboardingFactory(entryType)
        }
        18 -> {
            val component = ComponentHolder.INSTANCE.getComponent()
            val model = args.get("FINAL_SCREEN_PARAMS_MODEL") as? FinalScreenParamsModel
                ?: throw IllegalArgumentException("No value found by key: FINAL_SCREEN_PARAMS_MODEL. Check argument KEY and value type")
            component.createFinalScreen(model)
        }
        19 -> {
            val component = BrimeMexHolder.INSTANCE.getCcCardAccountInfoComponent()
            // This uses the same account key as key 1. A bundle built for key 19 satisfies key 1's
            // account read, but key 1 also requires entry_point.
            val account = args.get("account") as? Account
                ?: throw IllegalArgumentException("No value found by key: account. Check argument KEY and value type")
            val accountDetails = args.get("account_details") as? CreditCardAccountInfoEntity
                ?: throw IllegalArgumentException("No value found by key: account_details. Check argument KEY and value type")
            component.createCreditCardInfoFeature(account, accountDetails)
        }
        20 -> {
            val component = PelbeDexComponentProvider.instance.getComponent()
            val tariff = args.get("tariff_key") as? ZalvoRiaTariff
                ?: throw IllegalArgumentException("No value found by key: tariff_key. Check argument KEY and value type")
            val investorType = args.get("investor_type_key") as? InvestorType
                ?: throw IllegalArgumentException("No value found by key: investor_type_key. Check argument KEY and value type")
            val mode = args.get("tariff_details_mode") as? SelectTariffMode
                ?: throw IllegalArgumentException("No value found by key: tariff_details_mode. Check argument KEY and value type")
            component.selectTariff(tariff, investorType, mode)
        }
        21 -> {
            val component = AccountDetailsComponentHolder.INSTANCE.accountDetailsComponent
            // getString returns null for a missing ACCOUNT_ID, and toString() turns that into the
            // text "null". getInt returns 0 for a missing ENTRY_POINT_TYPE, so this branch never
            // throws for absent arguments.
            component.createCertificateComponent(args.getString("ACCOUNT_ID").toString(), CertificateEntryPointType.get(args.getInt("ENTRY_POINT_TYPE")))
        }
        22 -> {
            val component = CyleViaHolder.INSTANCE.cyleViaComponent2
            // The value must be a boxed Long, as in key 9; the feedback type that follows is
            // optional and becomes null when absent.
            val deliveryId = args.get("DELIVERY_ID_KEY") as? Long
                ?: throw IllegalArgumentException("No value found by key: DELIVERY_ID_KEY. Check argument KEY and value type")
            component.deactivationScreen(deliveryId, args.get("DELIVERY_FEEDBACK_TYPE_KEY") as? FeedbackWidgetType)
        }
        23 -> {
            val component = CylaFenRoPortfolioComponentHolder.instance.getComponent()
            // This branch has no required arguments: a missing or differently typed
            // arg_portfolio_params reaches createViewModel as null.
            component.createViewModel(args.get("arg_portfolio_params") as? PortfolioParams)
        }
        24 -> {
            val component = CardBlockComponentHolder.instance.getComponent()
            // Keys 24 and 25 read ARG_CARD with the same name and type, so one Card entry serves
            // both.
            val card = args.get("ARG_CARD") as? Card
                ?: throw IllegalArgumentException("No value found by key: ARG_CARD. Check argument KEY and value type")
            val permanently = args.get("ARG_PERMANENTLY") as? Boolean
                ?: throw IllegalArgumentException("No value found by key: ARG_PERMANENTLY. Check argument KEY and value type")
            component.createConfirmScreen(card, permanently)
        }
        25 -> {
            val component = CardBlockComponentHolder.instance.getComponent()
            val card = args.get("ARG_CARD") as? Card
                ?: throw IllegalArgumentException("No value found by key: ARG_CARD. Check argument KEY and value type")
            val entryType = args.get("ARG_ENTRY_TYPE") as? SuccessEntryType
                ?: throw IllegalArgumentException("No value found by key: ARG_ENTRY_TYPE. Check argument KEY and value type")
            component.createSuccessScreen(card, entryType)
        }
        26 -> {
            val graph = DalbeRelGraphHolder.INSTANCE.getComponent()
            val validateEntity = args.get("VALIDATE_ENTITY") as? AccountValidateEntity
                ?: throw IllegalArgumentException("No value found by key: VALIDATE_ENTITY. Check argument KEY and value type")
            graph.createAccountValidator(validateEntity)
        }
        27 -> {
            val component = SybeZaComponentHolder.INSTANCE.getComponent()
            // Keys 27 and 28 read the same arg_credit_term_services entry and differ only in the
            // component method they call, so one bundle serves both.
            val services = args.get("arg_credit_term_services") as? CreditTermServicesModel
                ?: throw IllegalArgumentException("No value found by key: arg_credit_term_services. Check argument KEY and value type")
            component.provideServicesUseCase(services)
        }
        28 -> {
            val component = SybeZaComponentHolder.INSTANCE.getComponent()
            val services = args.get("arg_credit_term_services") as? CreditTermServicesModel
                ?: throw IllegalArgumentException("No value found by key: arg_credit_term_services. Check argument KEY and value type")
            component.provideServiceListUseCase(services)
        }
        else -> {
            // This branch handles every key not matched above. application_id_arg is optional and
            // is passed as null when it is missing or not a String.
            val component = NormeLixComponentHolder.INSTANCE.getNormeLixForTheCardComponent()
            component.createCardScreen(args.get("application_id_arg") as? String)
        }
    }
}
