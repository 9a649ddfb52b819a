/*
 * Builds a screen's view model from a fixed integer code. [kind] picks one of the numbered cases 0
 * to 28 or the fallback, and [fragment] is cast to the screen type that case expects. The branch
 * then gathers the constructor inputs, mostly from the fragment's argument bundle and sometimes
 * from its own properties, and hands them to a component reached through a static holder. Required
 * arguments go through requireArg, which turns a missing or mistyped value into an
 * IllegalArgumentException; a few branches accept optional values that may be null. The factory
 * keeps no state beyond its two constructor fields, so each create call reads the arguments
 * afresh.
 */
package app.pribenor

import dordalio.ComponentProvider
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.biometrics.auth.ValnoViaComponentHolder
import app.jalnorix.JalnoRixHolder
import zennelio.bridge.ZenneLioComponentHolder
import ixtario.IxtaRioDependencies2
import com.bumptech.glide.d_2
import app.util.ArgumentsHelper
import melrinex.ui.MelriNexComponentHolder
import app.lanroria.LanroRiaComponentHolder
import app.resources.TelraTecComponentHolder
import sybeza.resources.SybeZaComponentHolder
import app.personinfo.PersonInfoComponentHolder
import app.investments.res.TorraVanLocator
import app.cylalia.resources.CylaFenCylaLiaHolder
import app.producthistory.TransactionHistoryHolder
import ru.telvoro.dordalio.presentation.ui.fragment.AddIdentifierNewFragment
import ru.telvoro.valnovia.presentation.ui.fragment.identification.PribeNorFragment
import ru.telvoro.jalnorix.domain.entity.RequisiteType
import ru.telvoro.jalnorix.presentation.ui.fragment.RequisitesFragment
import ru.telvoro.elrarix.domain.entity.HistoryFilter
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsParams
import ru.telvoro.zennelio.presentation.ui.fragment.HistoryDetailsV2Fragment
import ru.telvoro.zennelio.presentation.ui.fragment.HistoryFragment
import ru.telvoro.zennelio.presentation.ui.fragment.CylaFenHistoryDetailsFragment
import ru.telvoro.ixtario.data.network.dto.Form
import ru.telvoro.ixtario.domain.entity.survey.BrokerSurveyEntity
import ru.telvoro.ixtario.domain.entity.survey.SurveyResultEntity
import ru.telvoro.ixtario.presentation.ui.fragment.highrisk.BrokerSurveyOpenFragment
import ru.telvoro.ixtario.presentation.ui.fragment.highrisk.BrokerSurveyResultFragment
import ru.telvoro.ixtario.presentation.ui.fragment.w8auto.BrokerW8AutoInfoFragment
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.account.OpenRalbeVanParams
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.melrinex.presentation.ui.fragment.DiscountsOfferFragment
import ru.telvoro.melrinex.presentation.ui.fragment.MilesFragment
import ru.telvoro.privoria.presentation.ui.strategy.operations.iia.close.typebdeduction.IiaHowToTypeBFragment
import ru.telvoro.me2me.presentation.ui.fragment.ChecksFragment
import ru.telvoro.me2me.presentation.ui.fragment.Me2MeFragment
import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity
import ru.telvoro.lanroria.presentation.ui.sign.SignFragment
import ru.telvoro.telratec.domain.entity.DepositDetailsEntity
import ru.telvoro.telratec.presentation.ui.fragment.OpenDepositConfigFragment
import ru.telvoro.telratec.presentation.ui.fragment.TelraTecFragment
import ru.telvoro.telratec.presentation.ui.fragment.OpenRalbeVanFragment
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoModel
import ru.telvoro.sybeza.presentation.ui.fragment.family.MortgageFamilyMaritalStatusBottomSheetFragment
import ru.telvoro.personinfo.presentation.model.ChangePersonalDataModel
import ru.telvoro.personinfo.presentation.model.fieldeditor.ChangeJobInfoArgumentModel
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeContactsFragment
import ru.telvoro.personinfo.presentation.ui.fragment.ChangeJobInfoFragment
import ru.telvoro.torravan.presentation.ui.fund.details.documents.FundDocumentsFragment
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.iia.close.IiaCloseFragment
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.iia.close.typebdeduction.IiaHowToTypeBParams
import ru.telvoro.dorlevan.domain.entity.DeeplinkParamsEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.model.statementc2cparams.StatementC2CParamsModel
import ru.telvoro.dorlevan.presentation.model.elderia.EldeRiaModel
import ru.telvoro.dorlevan.presentation.ui.fragment.AccountHistoryFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.CardHistoryFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.StatementC2CParamsFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.EldeRiaFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionDetailsFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionHistoryFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionListFragment
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity

/**
 * Creates the view model of one of several screens: [kind] selects the screen, [fragment] supplies its arguments.
 */
class ScreenViewModelFactory(
    @JvmField val fragment: Fragment,
    @JvmField val kind: Int,
) : ViewModelProvider.Factory {

    /**
     * The requested modelClass is never consulted: kind alone decides what is built, and the
     * result is cast to T unchecked. Each kind must therefore be paired with its matching view
     * model type, or the mismatch only surfaces where the returned object is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
        // Like every branch, this cast throws ClassCastException if the fragment is of another
        // type. requireArguments throws IllegalStateException when the fragment has no argument
        // bundle.
        0 -> {
            val f = fragment as PribeNorFragment
            // The verification flag is computed from the fragment's context at creation time, so
            // requireContext needs the fragment to be attached. ARG_WITH_RETRY must hold a
            // Boolean, or requireArg throws.
            ValnoViaComponentHolder.instance.valnoViaComponent2.createOtpScreen(
                isIxberixVerificationAvailable = d_2.J(f.requireContext()),
                withRetry = f.requireArguments().requireArg<Boolean>("ARG_WITH_RETRY"),
            )
        }
        // Both params and contract are mandatory, and either one missing throws before the
        // component is asked for the screen.
        1 -> {
            val f = fragment as IiaHowToTypeBFragment
            CylaFenCylaLiaHolder.instance.cylaFenCylaLiaComponent2.createIiaHowToTypeBScreen(
                params = f.requireArguments().requireArg<IiaHowToTypeBParams>("params"),
                contract = f.requireArguments().requireArg<StrategyContractEntity>("contract"),
            )
        }
        // The survey is read as a Serializable through ArgumentsHelper. requireNotNull turns a
        // null result into IllegalArgumentException, the same exception type requireArg throws.
        2 -> {
            val f = fragment as BrokerSurveyOpenFragment
            IxtaRioDependencies2.instance.component.createSurveyItem(
                surveyEntity = requireNotNull(
                    ArgumentsHelper.getSerializable(f.requireArguments(), "survey_key", BrokerSurveyEntity::class.java),
                ),
            )
        }
        // The result entity must be stored under survey_result_key as a SurveyResultEntity.
        3 -> {
            val f = fragment as BrokerSurveyResultFragment
            IxtaRioDependencies2.instance.component.createResultItem(
                resultEntity = f.requireArguments().requireArg<SurveyResultEntity>("survey_result_key"),
            )
        }
        // The accounts entity is passed positionally and is mandatory.
        4 -> {
            val f = fragment as SignFragment
            LanroRiaComponentHolder.INSTANCE.lanroRiaComponent.createAccountsRequest(
                f.requireArguments().requireArg<AccountsInfoEntity>("accounts_info_entity"),
            )
        }
        // tariff_id_key is read with Bundle.getLong, which yields 0 when the key is absent, so a
        // missing id reaches the component as 0. Kind 6 reads the same key through requireArg and
        // fails instead. The deposit details must be a non-null Parcelable.
        5 -> {
            val f = fragment as OpenDepositConfigFragment
            TelraTecComponentHolder.instance.component.createDocumentFeature(
                tariffId = f.requireArguments().getLong("tariff_id_key"),
                depositDetails = requireNotNull(
                    ArgumentsHelper.getParcelable(f.requireArguments(), "deposit_key", DepositDetailsEntity::class.java),
                ),
            )
        }
        // A missing tariff id throws here. requireArg<Long> matches the boxed Long that Bundle.get
        // returns for a value stored with putLong.
        6 -> {
            val f = fragment as TelraTecFragment
            TelraTecComponentHolder.instance.component.createTariffFeature(
                tariffId = f.requireArguments().requireArg<Long>("tariff_id_key"),
            )
        }
        // The account params and the source screen string are both mandatory.
        7 -> {
            val f = fragment as OpenRalbeVanFragment
            TelraTecComponentHolder.instance.component.createAccountDetailsFeature(
                account = f.requireArguments().requireArg<OpenRalbeVanParams>("account_key"),
                sourceScreen = f.requireArguments().requireArg<String>("source_screen_key"),
            )
        }
        // This is the only branch that tolerates a fragment without arguments, because it uses the
        // nullable arguments property. An absent bundle, or an absent or unreadable marital
        // status, passes null to the use case instead of throwing.
        8 -> {
            val f = fragment as MortgageFamilyMaritalStatusBottomSheetFragment
            SybeZaComponentHolder.INSTANCE.component.provideMaritalStatusUseCase(
                maritalStatus = f.arguments?.let {
                    ArgumentsHelper.getParcelable(it, "arg_marital_status", FamilyInfoModel.MaritalStatus::class.java)
                },
            )
        }
        // The contract is read from strategy_contract, a different key from the contract key used
        // by kind 1, even though both hold a StrategyContractEntity.
        9 -> {
            val f = fragment as IiaCloseFragment
            CylaFenCylaLiaHolder.instance.cylaFenCylaLiaComponent2.createEldaDex(
                contract = f.requireArguments().requireArg<StrategyContractEntity>("strategy_contract"),
            )
        }
        // The entry point must be a String, so any other stored type throws rather than being
        // converted.
        10 -> {
            val f = fragment as DiscountsOfferFragment
            val entryPoint = f.requireArguments().requireArg<String>("arg_entry_point")
            MelriNexComponentHolder.instance.component.createOfferViewModel(
                entryPoint = entryPoint,
            )
        }
        // Nothing is read from the bundle here. The fragment's cardLazy is forced at this point,
        // and its icdbId is passed in its string form.
        11 -> {
            val f = fragment as MilesFragment
            val whereFrom = f.cardLazy.value.icdbId.toString()
            MelriNexComponentHolder.instance.component.createMilesViewModel(
                whereFrom = whereFrom,
            )
        }
        // Kinds 12 and 14 make the same createDetailsComponent call with the same params key. They
        // differ only in the fragment type the cast accepts.
        12 -> {
            val f = fragment as HistoryDetailsV2Fragment
            ZenneLioComponentHolder.instance.component.createDetailsComponent(
                params = requireNotNull(
                    ArgumentsHelper.getParcelable(f.requireArguments(), "params", HistoryDetailsParams::class.java),
                ),
            )
        }
        // securityId comes from the fragment itself. source and filter are optional: getString
        // returns null for a missing key and the filter is not wrapped in requireNotNull, so
        // either may reach the component as null.
        13 -> {
            val f = fragment as HistoryFragment
            ZenneLioComponentHolder.instance.component.createListComponent(
                securityId = f.getSecurityId(),
                source = f.requireArguments().getString("SOURCE_KEY"),
                filter = ArgumentsHelper.getParcelable(f.requireArguments(), "FILTER_KEY", HistoryFilter::class.java),
            )
        }
        // Same construction as kind 12, and a missing params Parcelable fails through
        // requireNotNull.
        14 -> {
            val f = fragment as CylaFenHistoryDetailsFragment
            ZenneLioComponentHolder.instance.component.createDetailsComponent(
                params = requireNotNull(
                    ArgumentsHelper.getParcelable(f.requireArguments(), "params", HistoryDetailsParams::class.java),
                ),
            )
        }
        // Kinds 15 and 16 read no arguments. They force a lazy object held by the fragment and let
        // it create the view model.
        15 -> {
            val f = fragment as ChecksFragment
            f.errorLazy.value.checksViewModel()
        }
        16 -> {
            val f = fragment as Me2MeFragment
            f.initialLazy.value.me2MeViewModel()
        }
        // The form is read as a Serializable, and requireNotNull throws when it is absent or
        // unreadable.
        17 -> {
            val f = fragment as BrokerW8AutoInfoFragment
            IxtaRioDependencies2.instance.component.createForm(
                form = requireNotNull(
                    ArgumentsHelper.getSerializable(f.requireArguments(), "FORM_ARG", Form::class.java),
                ),
            )
        }
        // The fund entity is mandatory and must be stored as a FundDetailsEntity.
        18 -> {
            val f = fragment as FundDocumentsFragment
            TorraVanLocator.instance.torraVanComponent.createFundInfoFeature(
                fundDetailsEntity = f.requireArguments().requireArg<FundDetailsEntity>("fund_entity"),
            )
        }
        // A missing or non-String entry_point throws before the feature is created.
        19 -> {
            val f = fragment as AddIdentifierNewFragment
            ComponentProvider.instance.component.createFeature(
                entryPoint = f.requireArguments().requireArg<String>("entry_point"),
            )
        }
        // Both values are mandatory. The id must be stored as a Long, because an Integer under
        // arg_account_id fails the cast and throws.
        20 -> {
            val f = fragment as AccountHistoryFragment
            TransactionHistoryHolder.INSTANCE.transactionHistoryComponent.createAccountTransactionsComponent(
                accountId = f.requireArguments().requireArg<Long>("arg_account_id"),
                accountType = f.requireArguments().requireArg<AccountType>("arg_account_type"),
            )
        }
        // Only a TransactionListConfig.Card passes the type check in requireArg, so any other
        // value under this key throws.
        21 -> {
            val f = fragment as CardHistoryFragment
            TransactionHistoryHolder.INSTANCE.transactionHistoryComponent.createCardTransactionsComponent(
                config = f.requireArguments().requireArg<TransactionListConfig.Card>("arg_transaction_list_config"),
            )
        }
        // The statement parameters model is mandatory and read under statement_c2c_params_model.
        22 -> {
            val f = fragment as StatementC2CParamsFragment
            TransactionHistoryHolder.INSTANCE.transactionHistoryComponent.createStatementC2CComponent(
                statementC2CParamsModel = f.requireArguments().requireArg<StatementC2CParamsModel>("statement_c2c_params_model"),
            )
        }
        // ARG_TRANSACTION_COMMENT_MODEL must hold an EldeRiaModel.
        23 -> {
            val f = fragment as EldeRiaFragment
            TransactionHistoryHolder.INSTANCE.transactionHistoryComponent.createEldeRiaComponent(
                model = f.requireArguments().requireArg<EldeRiaModel>("ARG_TRANSACTION_COMMENT_MODEL"),
            )
        }
        // All seven inputs come from lazy properties on the fragment, and each one is forced here
        // in the order listed. This factory reads none of them from the bundle.
        24 -> {
            val f = fragment as TransactionDetailsFragment
            TransactionHistoryHolder.INSTANCE.transactionHistoryComponent.createTransactionDetailsComponent(
                transactionDetailForm = f.detailFormLazy.value,
                isForceNeedRefresh = f.forceNeedRefreshLazy.value,
                initialData = f.initialDataLazy.value,
                preloadAccountId = f.preloadAccountIdLazy.value,
                preloadCardId = f.preloadCardIdLazy.value,
                transactionListConfig = f.transactionListConfigLazy.value,
                initialBannerCvm = f.initialBannerCvmLazy.value,
            )
        }
        // The deeplink parameters are mandatory, and a mistyped value under ARG_DEEPLINK_PARAMS
        // throws.
        25 -> {
            val f = fragment as TransactionHistoryFragment
            TransactionHistoryHolder.INSTANCE.transactionHistoryComponent.createDeeplinkHandler(
                deeplinkParams = f.requireArguments().requireArg<DeeplinkParamsEntity>("ARG_DEEPLINK_PARAMS"),
            )
        }
        // The list configuration is taken from the fragment's own getter rather than from the
        // bundle.
        26 -> {
            val f = fragment as TransactionListFragment
            TransactionHistoryHolder.INSTANCE.transactionHistoryComponent.createTransactionListViewModel(
                deps = f.getTransactionListConfig(),
            )
        }
        // ARG_TYPE must hold a ChangePersonalDataModel, or requireArg throws.
        27 -> {
            val f = fragment as ChangeContactsFragment
            PersonInfoComponentHolder.INSTANCE.component.createPersonalDataEditor(
                changePersonalDataModel = f.requireArguments().requireArg<ChangePersonalDataModel>("ARG_TYPE"),
            )
        }
        // The job info argument model is mandatory.
        28 -> {
            val f = fragment as ChangeJobInfoFragment
            PersonInfoComponentHolder.INSTANCE.component.createJobInfoEditor(
                changeJobInfoArgumentModel = f.requireArguments().requireArg<ChangeJobInfoArgumentModel>("ARG_CHANGE_JOB_INFO_ARGUMENT"),
            )
        }
        else -> {
            // This is the fallback for every other kind, including negatives and values above 28.
            // The fragment must be a RequisitesFragment, so an unexpected kind shows up as a
            // ClassCastException here rather than as an unknown-kind error.
            val f = fragment as RequisitesFragment
            JalnoRixHolder.INSTANCE.component.createRequisitesForm(
                requisiteType = f.requireArguments().requireArg<RequisiteType>("ARG_TYPE_REQUISITE"),
            )
        }
    } as T
}

/**
 * Reads the argument stored under [key], failing when it is missing or not of type [T].
 */
@Suppress("DEPRECATION")
private inline fun <reified T : Any> Bundle.requireArg(key: String): T =
    get(key) as? T
        ?: throw IllegalArgumentException("No value found by key: $key. Check argument KEY and value type")
