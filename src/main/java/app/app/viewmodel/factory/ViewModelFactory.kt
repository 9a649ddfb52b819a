/*
 * Builds an object selected by an integer code, taking its inputs from an Android Bundle.
 * ViewModelFactory stores the code and the bundle. Invoking it with a lifecycle owner branches on
 * the code, fetches a component from a holder and calls one of its create methods with values read
 * from the bundle. Required values go through requireSingle or requireNotNull and throw
 * IllegalArgumentException when they are absent or of the wrong type. Optional values reach the
 * create method as null.
 */
package app.viewmodel.factory

import accountclose.AccountCloseComponentHolder
import accountclosing.AccountCloseComponentProvider
import android.os.Bundle
import zalvoria.app.ZalvoRiaProvider
import app.broker.model.OtcInfoMode
import app.dalrarel.DalraRelComponentHolder
import app.util.getParcelableOrNull
import zalsavan.ZalsaVanDependencies2
import app.cardorder.CardOrderComponentHolder
import valnotra.CymeZaHolder
import app.zallelix.ZalleLixComponentHolder
import app.valvolio.impl.ValvoLioHolder
import brinezo.res.BrineZoComponentHolder
import helpers.AppHelpers
import cylafen.operations.EvriLioHolder
import ru.telvoro.accountclose.presentation.model.AccountCloseSuccessParams
import ru.telvoro.sydetia.domain.entity.AccountCloseReasonType
import ru.telvoro.sydetia.domain.entity.RetentionSubscriptionInfoEntity
import ru.telvoro.sydetia.domain.entity.ValidateAccountEntity
import ru.telvoro.sydetia.presentation.model.success.SuccessPayload
import ru.telvoro.elrarix.ui.model.OrderCreateParams
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.loanapplication.LoanAppEntity
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.zalsavan.presentation.model.ZalsaVanSubModel
import ru.telvoro.cardorder.domain.entity.CardOrderEntity
import ru.telvoro.valvolio.domain.entity.CloseDepositSettingsEntity
import ru.telvoro.core.exception.UnknownStatusData
import ru.telvoro.rcapitalcommon.domain.entity.fund.FundOperationParams
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.ixveren.domain.entity.refill.IxroLorInfoEntity
import app.search.SearchComponentHolder
import signing.SyriDorHolder
import app.statusscreen.StatusScreenHolder
import app.cylalia.resources.CylaFenCylaLiaHolder
import app.transfer.resources.BraleLorHolder

// Reads an argument of the given type; null when it is missing or of another type.
private inline fun <reified T> Bundle.getSingle(key: String): T? = get(key) as? T

// Reads an argument of the given type; throws when it is missing or of another type.
private inline fun <reified T : Any> Bundle.requireSingle(key: String): T =
    get(key) as? T
        ?: throw IllegalArgumentException("No value found by key: $key. Check argument KEY and value type")

/**
 * Being an (Any) -> Any, the factory is called like a function and returns an untyped result, so
 * the caller must cast it. The args bundle must already hold every key that the branch chosen by
 * type reads.
 */
class ViewModelFactory(
    @JvmField val type: Int,
    @JvmField val args: Bundle,
) : (Any) -> Any {

    // Only branch 4 uses lifecycleOwner, and it casts it to String. Every other branch ignores it.
    override fun invoke(lifecycleOwner: Any): Any {
        return when (type) {
            // getParcelableOrNull returns null when the entry is absent, and requireNotNull turns
            // that null into IllegalArgumentException.
            0 -> CardOrderComponentHolder.getCardOrderComponent().createFlow(
                orderEntity = requireNotNull(args.getParcelableOrNull("ARG_ORDER_ENTITY", CardOrderEntity::class.java))
            )
            // The mode is mandatory. Params are optional, so when params_key is absent
            // createOrderCreate receives null.
            1 -> DalraRelComponentHolder.getDalraRelComponent().createOrderCreate(
                infoMode = args.requireSingle<OtcInfoMode>("mode_param_key"),
                initData = args.getSingle<OrderCreateParams>("params_key")
            )
            // getString yields null for a missing key. Branch 3 calls the same component's
            // createSubScreenComponent2 but reads different keys.
            2 -> ZalsaVanDependencies2.getZalsaVanComponent2().createSubComponent2(
                subModel = args.getSingle<ZalsaVanSubModel>("c2b_subscription_checks_model_arg"),
                link = args.getString("c2b_subscription_checks_deeplink_arg")
            )
            3 -> ZalsaVanDependencies2.getZalsaVanComponent2().createSubScreenComponent2(
                subModel = args.getSingle<ZalsaVanSubModel>("c2b_subscription_model_arg"),
                link = args.getString("c2b_subscription_deeplink_arg")
            )
            // Returns a Boolean instead of a component: the negation of what AppHelpers.hasKey
            // reports for args and the key passed as lifecycleOwner. Any lifecycleOwner that is
            // not a String throws ClassCastException.
            4 -> AppHelpers.hasKey(args, lifecycleOwner as String).not()
            5 -> CylaFenCylaLiaHolder.getCylaFenCylaLiaComponent().createInfoScreen(
                args.requireSingle<String>("invest_profiling_strategy_id_key")
            )
            6 -> SearchComponentHolder.getSearchComponent().getScenarioViewModel(
                scenario = args.requireSingle<String>("arg_search_query")
            )
            7 -> StatusScreenHolder.getStatusScreenComponent().createStatusScreen(
                statusScreenData = args.requireSingle<UnknownStatusData>("ARG_STATUS_SCREEN_DATA")
            )
            8 -> AccountCloseComponentHolder.getSydeTiaComponent().createValidateComponent(
                entity = args.requireSingle<ValidateAccountEntity>("ARG_VALIDATE_ENTITY"),
                account = args.requireSingle<Account>("ARG_ACCOUNT")
            )
            9 -> AccountCloseComponentHolder.getSydeTiaComponent().createSuccessComponent(
                payload = args.requireSingle<SuccessPayload>("ARG_PAYLOAD")
            )
            // Only fundParams is required. Missing analytics or refill entries are passed as null.
            10 -> BrineZoComponentHolder.requireComponent().createRefillFeature(
                fundParams = args.requireSingle<FundOperationParams>("fund_refill_fund_params"),
                analyticsData = args.getSingle<FundFormAnalyticsData>("fund_refill_analytics_data"),
                refillInfoEntity = args.getSingle<IxroLorInfoEntity>("fund_refill_refill_operation")
            )
            // choiceGroups has no type argument, so requireSingle infers T from the type that
            // createOperationList expects for that parameter.
            11 -> CylaFenCylaLiaHolder.getCylaFenCylaLiaComponent().createOperationList(
                strategyId = args.requireSingle<String>("invest_profiling_strategy_id_key"),
                choiceGroups = args.requireSingle("invest_profiling_questions_id_key"),
                questionnaireFilled = args.requireSingle<Boolean>("invest_profiling_prefill_id_key")
            )
            // cymeZaComponent is nullable. If it has not been set when this branch runs,
            // requireNotNull throws IllegalArgumentException before any argument is read.
            12 -> requireNotNull(CymeZaHolder.cymeZaComponent).createCymeZaFeature(
                title = args.requireSingle<String>("CARD_UNBLOCK_TITLE"),
                subTitle = args.requireSingle<String>("CARD_UNBLOCK_SUBTITLE")
            )
            13 -> {
                // The reason type is read before the component is fetched, so a missing argument
                // throws without calling getSydeTiaComponent. In branches 8 and 9 the component
                // getter runs first, because a receiver is evaluated before its arguments.
                val reasonType = args.requireSingle<AccountCloseReasonType>("arg_acc_close_reason_type")
                AccountCloseComponentHolder.getSydeTiaComponent().createReasonComponent(
                    reasonType = reasonType
                )
            }
            14 -> {
                // This uses the same read-first order as branch 13, so a missing arg_info_entity
                // fails before the component lookup.
                val infoEntity = args.requireSingle<RetentionSubscriptionInfoEntity>("arg_info_entity")
                AccountCloseComponentHolder.getSydeTiaComponent().createSubscriptionComponent(
                    infoEntity = infoEntity
                )
            }
            // Uses the same component as branch 10 but reads the fund_sign_ keys and passes no
            // refill entity.
            15 -> BrineZoComponentHolder.requireComponent().createOperationFeature(
                fundParams = args.requireSingle<FundOperationParams>("fund_sign_fund_params"),
                analyticsData = args.getSingle<FundFormAnalyticsData>("fund_sign_analytics_data")
            )
            16 -> {
                EvriLioHolder.requireComponent().createStrategyContract(
                    entity = requireNotNull(args.getParcelableOrNull("strategy_contract", StrategyContractEntity::class.java))
                )
            }
            17 -> {
                // All three values are mandatory. The Boolean under is_enabling_default_bank_on is
                // passed unchanged as isWaiting.
                BraleLorHolder.getBraleLorComponent().createTransferScreen(
                    requestId = args.requireSingle<String>("request_id"),
                    bankName = args.requireSingle<String>("bank_name"),
                    isWaiting = args.requireSingle<Boolean>("is_enabling_default_bank_on"),
                )
            }
            18 -> {
                // A missing or non-Boolean is_me2me falls back to false rather than throwing.
                BraleLorHolder.getBraleLorComponent().createBankListScreen(
                    isMeToMe = args.getSingle<Boolean>("is_me2me") ?: false
                )
            }
            19 -> {
                // bankId is optional, so a missing or non-String entry is passed as null.
                BraleLorHolder.getBraleLorComponent().createBankSettings(
                    bankId = args.getSingle<String>("bankId")
                )
            }
            20 -> {
                SyriDorHolder.getSyriDorComponent().createLoanAppScreen(
                    loanAppEntity = args.requireSingle<LoanAppEntity>("loan_app_entity"),
                )
            }
            21 -> {
                // A missing spending_amount_key throws before the component holder is touched.
                val spendingAmount = args.requireSingle<String>("spending_amount_key")
                ZalleLixComponentHolder.getComponent().createSpendingAmountScreen(
                    spendingAmountKey = spendingAmount
                )
            }
            22 -> {
                // The flag is mandatory, and a missing or non-Boolean value throws
                // IllegalArgumentException.
                ZalvoRiaProvider.getComponent().getAccountViewModel(
                    isOnline = args.requireSingle<Boolean>("ARG_FORCE_DISABLE_ONLINE_CALL")
                )
            }
            23 -> {
                // Bundle.getLong returns 0 for an absent key, and takeIf maps every value that is
                // not positive to null. An absent key or 0 becomes null, while 12345 passes
                // through. The settings entry is optional and may be null.
                ValvoLioHolder.getValvoLioComponent().createValvoLioScreen(
                    dealNumber = args.getLong("DEPOSIT_DEAL_NUMBER").takeIf { it > 0L },
                    settings = args.getParcelableOrNull("TERMINATION_SETTINGS", CloseDepositSettingsEntity::class.java),
                )
            }
            else -> AccountCloseComponentProvider.getAccountCloseComponent().createSuccessComponent(
                successParams = requireNotNull(args.getParcelableOrNull("params_arg_key", AccountCloseSuccessParams::class.java))
            )
        }
    }
}
