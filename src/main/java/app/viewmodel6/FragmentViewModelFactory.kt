/*
 * Builds screen view models on demand for ViewModelProvider. create switches on the integer key,
 * casts the stored owner object to the single fragment type (or component) that key expects, and
 * reads that screen's inputs from the owner's argument bundle or its own properties. It then
 * passes them to a factory method on a feature component taken from a holder, locator or
 * dependencies object. No state is kept between calls, so every create reads the arguments afresh.
 * Because every branch casts the owner without a check, the key and the owner passed to the
 * constructor must belong together.
 */
package app.viewmodel6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth4.SsoHolder
import app.dalrarel.DalraRelComponentHolder
import app.investments.res.TorraVanLocator
import app.paf.res.TeldeDexComponentHolder
import app.screens.DeepLinkAction
import app.cylalia.resources.CylaFenCylaLiaHolder
import app.strings.CardDetailsComponentHolder
import app.util.BundleCompat
import accountclose.presentation2.AccountCloseComponentHolder
import zalsavan.ZalsaVanDependencies
import brinezo.res.BrineZoComponentHolder
import loandetails.impl.LoanDetailsComponentHolder
import sybeza.resources.SybeZaComponentHolder
import sybeza.resources.SybeZaStringIds
import ru.telvoro.accountclose.presentation.ui.fragment.CurrentAccountCloseFragment
import ru.telvoro.accountclose.presentation.ui.fragment.SavingAccountCloseFragment
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.ui.model.QuoteDetailsParams
import ru.telvoro.dalrarel.domain.entity.Nkd
import ru.telvoro.dalrarel.presentation.ui.fragment.FullScreenChartFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsBondCouponFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsBondSimpleMainFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsEmitentDescriptionTabFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsFundDescriptionTabFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsMainInfoTabFragment
import ru.telvoro.businessmodel.OcrLaunchType
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.businessmodel.loan.ProofIncomeType
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.zalsavan.presentation.model.C2BSberQrInitParams
import ru.telvoro.zalsavan.presentation.model.C2BSberQrModel
import ru.telvoro.zalsavan.presentation.model.ExistedSubInitParams
import ru.telvoro.zalsavan.presentation.ui.fragment.C2BSberQrFragment
import ru.telvoro.zalsavan.presentation.ui.fragment.ExistedSubFragment
import ru.telvoro.ccdetails.presentation.ui.card.fragment.CreditCardDetailsFragment
import ru.telvoro.loandetails.presentation.ui.fragment.LoanRemainingPaymentDetailsBottomSheetFragment
import ru.telvoro.sybeza.presentation.ui.fragment.personaldata.AddressDataFragment
import ru.telvoro.sybeza.presentation.ui.fragment.personaldata.PassportDataFragment
import ru.telvoro.sybeza.presentation.ui.fragment.personaldata.PersonalDataFragment
import ru.telvoro.sybeza.presentation.ui.fragment.searchfromdirectory.MortgageSearchFromDirectoryPartiesSuggestionsFragment
import ru.telvoro.sybeza.presentation.ui.fragment.searchfromdirectory.MortgageSearchFromDirectoryPositionCodeSuggestionsFragment
import ru.telvoro.sybeza.presentation.ui.fragment.searchfromdirectory.PassportIssuerSuggestionFragment
import ru.telvoro.teldedex.presentation.ui.fragment.NdflFragment
import ru.telvoro.teldedex.presentation.ui.fragment.ProofIncomeBottomSheetFragment
import ru.telvoro.teldedex.presentation.ui.fragment.ProofIncomeFragment
import ru.telvoro.ixveren.presentation.ui.operations.redemption.RedemptionFragment
import ru.telvoro.torravan.presentation.ui.fund.details.info.FundInfoFragment
import ru.telvoro.torravan.presentation.ui.fund.details.tab.GarroNoFragment
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.zalrera.survey.v2.CheckSurveyFragment
import ru.telvoro.sso.presentation.model.SupportScreenEntryPoint
import ru.telvoro.sso.presentation.ui.fragment.SmsFragment
import ru.telvoro.sso.presentation.ui.fragment.SupportFragment
import ru.telvoro.support.di.SupportComponent
import ru.telvoro.valnodexV2.domain.entity.ContactEntity
import ru.telvoro.valnodexV2.presentation.ui.fragment.contactsbanksflow.ContactsBanksFlowComposeFragment

/**
 * Creates the view model of one screen; [key] selects the screen and [fragment] is its owner
 * (a fragment, or the support component itself).
 */
@Suppress("UNCHECKED_CAST")
class FragmentViewModelFactory(
    @JvmField val fragment: Any,
    @JvmField val key: Int
) : ViewModelProvider.Factory {

    /**
     * Branches on key alone and never reads modelClass. Keys 0 through 28 each have their own
     * branch, and any other value, negative or larger, falls to the else branch. The value a
     * branch returns is cast to T at the end; with erasure that cast is unchecked, so asking for a
     * class the branch does not build fails at the caller rather than here. Passing an owner of
     * the wrong type for a key throws ClassCastException inside the branch.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (key) {
        // Pairs with the else branch. Both read an Account under "source_account", but this one
        // expects a CurrentAccountCloseFragment and builds a status component, while the else
        // branch builds an account component.
        28 -> {
            val component = AccountCloseComponentHolder.INSTANCE.getComponent()
            val arguments = (fragment as CurrentAccountCloseFragment).requireArguments()
            // The safe cast with an elvis throw treats a missing key and a value of another type
            // the same way: both raise IllegalArgumentException naming the key. Every "No value
            // found by key" check below follows this pattern.
            val account = arguments.get("source_account") as? Account
                ?: throw IllegalArgumentException("No value found by key: source_account. Check argument KEY and value type")
            component.createStatusComponent(account)
        }

        27 -> {
            val component = LoanDetailsComponentHolder.getLoanDetailsComponent()
            val arguments = (fragment as LoanRemainingPaymentDetailsBottomSheetFragment).requireArguments()
            val loan = arguments.get("loan_arg") as? Loan
                ?: throw IllegalArgumentException("No value found by key: loan_arg. Check argument KEY and value type")
            // isLoanTerms is required even though it is a flag. A bundle without
            // "is_loan_terms_arg" fails here instead of defaulting to false.
            val isLoanTerms = arguments.get("is_loan_terms_arg") as? Boolean
                ?: throw IllegalArgumentException("No value found by key: is_loan_terms_arg. Check argument KEY and value type")
            component.createRepaymentScreen(loan, isLoanTerms)
        }

        26 -> {
            // The component comes from the fragment itself rather than from a global holder.
            // Reading value on it takes the component the fragment already holds.
            val component = (fragment as ContactsBanksFlowComposeFragment).component.value
            val arguments = fragment.arguments
            // Uses arguments?. instead of requireArguments, so a fragment with no bundle, a
            // missing key or a value of another type all give a null contactEntity, and
            // createContactTransferFlow receives null rather than an exception.
            val contactEntity = arguments?.get("ARG_CONTACT_ENTITY") as? ContactEntity
            component.createContactTransferFlow(contactEntity)
        }

        25 -> {
            val component = CardDetailsComponentHolder.INSTANCE.getCardDetailsComponent()
            val arguments = (fragment as CreditCardDetailsFragment).requireArguments()
            // Both card ids must be present as Long values. A bundle that stores one of them as
            // Int, for example, fails the as? Long cast and throws, even though the number itself
            // is there.
            val cardId = arguments.get("ARG_CARD_ID") as? Long
                ?: throw IllegalArgumentException("No value found by key: ARG_CARD_ID. Check argument KEY and value type")
            val cardIdV2 = arguments.get("ARG_CARD_ID_V2") as? Long
                ?: throw IllegalArgumentException("No value found by key: ARG_CARD_ID_V2. Check argument KEY and value type")
            val entryPoint = arguments.get("ARG_ENTRY_POINT") as? String
                ?: throw IllegalArgumentException("No value found by key: ARG_ENTRY_POINT. Check argument KEY and value type")
            // The deep link action is the only optional input of this screen. It is read with a
            // safe call and a safe cast, so a missing or mistyped "ARG_ACTION" passes null.
            val deepLinkAction = fragment.arguments?.get("ARG_ACTION") as? DeepLinkAction
            component.createScreen(cardId, cardIdV2, entryPoint, deepLinkAction)
        }

        24 -> {
            val component = CylaFenCylaLiaHolder.instance.cylaFenCylaLiaComponent2
            val arguments = (fragment as CheckSurveyFragment).requireArguments()
            val strategyId = arguments.get("strategy_id_arg") as? String
                ?: throw IllegalArgumentException("No value found by key: strategy_id_arg. Check argument KEY and value type")
            // The strategy id read from "strategy_id_arg" is handed to createFeatureByName
            // unchanged.
            component.createFeatureByName(strategyId)
        }

        23 -> {
            val torraVanComponent = TorraVanLocator.instance.getTorraVanComponent()
            val tabsFragment = fragment as GarroNoFragment
            // The tab screen takes no bundle reads here. It passes the params property of
            // GarroNoFragment as it stands, so that property must be usable by the time the view
            // model is first requested.
            torraVanComponent.createFundTabFeature(tabsFragment.params)
        }

        20 -> {
            val sybeZaComponent = SybeZaComponentHolder.INSTANCE.component
            val mortgageSearchFromDirectoryPartiesSuggestionsFragment = (fragment as MortgageSearchFromDirectoryPartiesSuggestionsFragment)
            // Keys 20, 21 and 22 share the SybeZa component. Each takes a starting value from a
            // property of its fragment (initialText or issuerCode) and calls a different provide
            // method with it.
            sybeZaComponent.provideProfileUseCase(mortgageSearchFromDirectoryPartiesSuggestionsFragment.initialText.value)
        }

        22 -> {
            val sybeZaComponent = SybeZaComponentHolder.INSTANCE.component
            val passportIssuerSuggestionFragment = (fragment as PassportIssuerSuggestionFragment)
            sybeZaComponent.providePassportIssuerUseCase(passportIssuerSuggestionFragment.issuerCode.value)
        }

        12 -> {
            val component = TeldeDexComponentHolder.instance.getComponent()
            val arguments = (fragment as ProofIncomeFragment).requireArguments()
            // Keys 12 and 10 both read an OcrLaunchType under "launchType". Here all three inputs
            // are required and use snake_case keys for the id and entry point. Note the call
            // order: id, entry point, then launch type.
            val launchType = arguments.get("launchType") as? OcrLaunchType
                ?: throw IllegalArgumentException("No value found by key: launchType. Check argument KEY and value type")
            val loanApplicationId = arguments.get("loan_application_id") as? String
                ?: throw IllegalArgumentException("No value found by key: loan_application_id. Check argument KEY and value type")
            val entryPoint = arguments.get("entry_point") as? String
                ?: throw IllegalArgumentException("No value found by key: entry_point. Check argument KEY and value type")
            component.createOcrFlow(loanApplicationId, entryPoint, launchType)
        }

        21 -> {
            val sybeZaComponent = SybeZaComponentHolder.INSTANCE.component
            val mortgageSearchFromDirectoryPositionCodeSuggestionsFragment = (fragment as MortgageSearchFromDirectoryPositionCodeSuggestionsFragment)
            sybeZaComponent.provideAddressDetailsUseCase(mortgageSearchFromDirectoryPositionCodeSuggestionsFragment.initialText.value)
        }

        0 -> {
            val ssoComponent = SsoHolder.SsoApiHolder.internalSsoComponent2
            val type = (fragment as SmsFragment).smsClient.value
            // The SMS confirmation flow is built from the smsClient value held by the fragment,
            // not from its arguments.
            ssoComponent.createCodeConfirmFlow(type)
        }

        1 -> {
            val ssoComponent = SsoHolder.SsoApiHolder.internalSsoComponent2
            val arguments = (fragment as SupportFragment).requireArguments()
            // The support entry point is required, so opening SupportFragment without
            // "ARG_SUPPORT_ENTRY_POINT" throws before the SSO component builds anything.
            val entryPoint = arguments.get("ARG_SUPPORT_ENTRY_POINT") as? SupportScreenEntryPoint
                ?: throw IllegalArgumentException("No value found by key: ARG_SUPPORT_ENTRY_POINT. Check argument KEY and value type")

            ssoComponent.createSupportScreen(entryPoint)
        }

        9 -> {
            val open = fragment as PersonalDataFragment
            val mortgageComponent = SybeZaComponentHolder.INSTANCE.component
            // In keys 9, 7 and 8 the bundle keys are not literals: they are loaded from string
            // resources through the fragment. The fragment must therefore be attached to a
            // context, and the argument keys must match whatever those resources hold.
            val mortgageAppNumberKey = open.getString(SybeZaStringIds.sybeza_argument_app_number)
            val mortgageAppNumber = open.requireArguments().get(mortgageAppNumberKey) as? String
                ?: throw IllegalArgumentException("No value found by key: $mortgageAppNumberKey. Check argument KEY and value type")
            val mortgageBorrowerIdKey = open.getString(SybeZaStringIds.sybeza_argument_borrower_id)
            val mortgageBorrowerId = open.requireArguments().get(mortgageBorrowerIdKey) as? String
                ?: throw IllegalArgumentException("No value found by key: $mortgageBorrowerIdKey. Check argument KEY and value type")
            val mortgageIsCoBorrowerKey = open.getString(SybeZaStringIds.sybeza_argument_is_co_borrower)
            val mortgageIsCoBorrower = open.requireArguments().get(mortgageIsCoBorrowerKey) as? Boolean
                ?: throw IllegalArgumentException("No value found by key: $mortgageIsCoBorrowerKey. Check argument KEY and value type")
            // Keys 9, 7 and 8 read the same three values (application number, borrower id,
            // co-borrower flag) in the same way. They differ only in the fragment type they cast
            // to and in the provide method called: verification, offer or loan.
            mortgageComponent.provideVerificationUseCase(mortgageAppNumber, mortgageBorrowerId, mortgageIsCoBorrower)
        }

        7 -> {
            val open = fragment as AddressDataFragment
            val mortgageComponent = SybeZaComponentHolder.INSTANCE.component
            val mortgageAppNumberKey = open.getString(SybeZaStringIds.sybeza_argument_app_number)
            val mortgageAppNumber = open.requireArguments().get(mortgageAppNumberKey) as? String
                ?: throw IllegalArgumentException("No value found by key: $mortgageAppNumberKey. Check argument KEY and value type")
            val mortgageBorrowerIdKey = open.getString(SybeZaStringIds.sybeza_argument_borrower_id)
            val mortgageBorrowerId = open.requireArguments().get(mortgageBorrowerIdKey) as? String
                ?: throw IllegalArgumentException("No value found by key: $mortgageBorrowerIdKey. Check argument KEY and value type")
            val mortgageIsCoBorrowerKey = open.getString(SybeZaStringIds.sybeza_argument_is_co_borrower)
            val mortgageIsCoBorrower = open.requireArguments().get(mortgageIsCoBorrowerKey) as? Boolean
                ?: throw IllegalArgumentException("No value found by key: $mortgageIsCoBorrowerKey. Check argument KEY and value type")
            mortgageComponent.provideOfferUseCase(mortgageAppNumber, mortgageBorrowerId, mortgageIsCoBorrower)
        }

        8 -> {
            val open = fragment as PassportDataFragment
            val mortgageComponent = SybeZaComponentHolder.INSTANCE.component
            val mortgageAppNumberKey = open.getString(SybeZaStringIds.sybeza_argument_app_number)
            val mortgageAppNumber = open.requireArguments().get(mortgageAppNumberKey) as? String
                ?: throw IllegalArgumentException("No value found by key: $mortgageAppNumberKey. Check argument KEY and value type")
            val mortgageBorrowerIdKey = open.getString(SybeZaStringIds.sybeza_argument_borrower_id)
            val mortgageBorrowerId = open.requireArguments().get(mortgageBorrowerIdKey) as? String
                ?: throw IllegalArgumentException("No value found by key: $mortgageBorrowerIdKey. Check argument KEY and value type")
            val mortgageIsCoBorrowerKey = open.getString(SybeZaStringIds.sybeza_argument_is_co_borrower)
            val mortgageIsCoBorrower = open.requireArguments().get(mortgageIsCoBorrowerKey) as? Boolean
                ?: throw IllegalArgumentException("No value found by key: $mortgageIsCoBorrowerKey. Check argument KEY and value type")
            mortgageComponent.provideLoanUseCase(mortgageAppNumber, mortgageBorrowerId, mortgageIsCoBorrower)
        }

        // Here the owner is not a fragment. The constructor receives a SupportComponent, and the
        // view model is whatever getSupportViewModel returns, with no arguments read.
        19 -> (fragment as SupportComponent).getSupportViewModel()

        13 -> {
            val component = DalraRelComponentHolder.INSTANCE.getDalraRelComponent()
            val arguments = (fragment as QuoteDetailsBondCouponFragment).requireArguments()
            // A missing "ISIN_KEY" becomes an empty string through orEmpty instead of throwing,
            // and a missing or mistyped "NKD_KEY" gives a null nkd. This screen therefore has no
            // required arguments apart from the bundle itself.
            val isin = arguments.getString("ISIN_KEY").orEmpty()
            val nkd = arguments.get("NKD_KEY") as? Nkd
            component.createAssetDetails(isin, nkd)
        }

        2 -> {
            // The full-screen chart takes its params property straight from the fragment, the same
            // way key 23 does.
            DalraRelComponentHolder.INSTANCE.getDalraRelComponent()
                .createFullScreenChart((fragment as FullScreenChartFragment).params)
        }

        10 -> {
            val component = TeldeDexComponentHolder.instance.getComponent()
            val arguments = (fragment as NdflFragment).requireArguments()
            // Only launchType is required here, through requireArguments. The application id and
            // entry point use camelCase keys and are read with arguments?., so either may reach
            // createOcrSession as null.
            val launchType = arguments.get("launchType") as? OcrLaunchType
                ?: throw IllegalArgumentException("No value found by key: launchType. Check argument KEY and value type")
            val loanApplicationId = fragment.arguments?.getString("loanApplicationId")
            val entryPoint = fragment.arguments?.getString("entryPoint")
            component.createOcrSession(loanApplicationId, entryPoint, launchType)
        }

        4 -> {
            val args = (fragment as C2BSberQrFragment).arguments
            // Every input of the QR screen is optional. With no bundle, model and deeplink are
            // null and fromDeeplink is false. getBoolean also returns false when
            // "arg_from_deeplink" is absent, so the elvis only covers a null bundle.
            val model = args?.let { BundleCompat.getParcelable(it, "arg_model", C2BSberQrModel::class.java) }
            val deeplink = args?.getString("arg_deeplink")
            val fromDeeplink = args?.getBoolean("arg_from_deeplink") ?: false
            val initParams = C2BSberQrInitParams(
                model,
                deeplink,
                fromDeeplink
            )
            // The dependencies object is fetched only after the init params are built. This branch
            // does no validation that could throw before it.
            val zalsaVanComponent = ZalsaVanDependencies.getZalsaVanComponent()
            zalsaVanComponent.createSberQrComponent(initParams)
        }

        15 -> {
            val component = DalraRelComponentHolder.INSTANCE.getDalraRelComponent()
            val arguments = (fragment as QuoteDetailsEmitentDescriptionTabFragment).requireArguments()
            // Parcelable values are read through BundleCompat.getParcelable with an explicit
            // class. A null result, whether missing or of another class, throws the generic
            // "Required value was null." message, which does not name the key.
            val isin = arguments.getString("ISIN_KEY") ?: throw IllegalArgumentException("Required value was null.")
            val securityId = BundleCompat.getParcelable(arguments, "SECURITY_ID_KEY", SecurityId::class.java)
                ?: throw IllegalArgumentException("Required value was null.")
            component.createQuoteChart(isin, securityId)
        }

        5 -> {
            val component = ZalsaVanDependencies.getZalsaVanComponent()
            val arguments = (fragment as ExistedSubFragment).requireArguments()
            // Unlike the QR screen in key 4, this subscription screen requires its whole init
            // model as a single argument under "qr_sub_model_arg".
            val modelArg = arguments.get("qr_sub_model_arg") as? ExistedSubInitParams
                ?: throw IllegalArgumentException("No value found by key: qr_sub_model_arg. Check argument KEY and value type")
            component.createExistedSubComponent(modelArg)
        }

        14 -> {
            val component = DalraRelComponentHolder.INSTANCE.getDalraRelComponent()
            // Keys 14 and 18 read the same "params" QuoteDetailsParams from different fragment
            // types and both call createQuoteDetails. Key 16 reads the same key but calls
            // createQuoteDetailsScreen.
            val params = BundleCompat.getParcelable((fragment as QuoteDetailsBondSimpleMainFragment).requireArguments(), "params", QuoteDetailsParams::class.java)
                ?: throw IllegalArgumentException("Required value was null.")
            component.createQuoteDetails(params)
        }

        6 -> {
            // Both parcelables are read before the component is requested. A missing fund details
            // or analytics value throws only inside the createDetailsFeature call, after
            // requireComponent has already run.
            val fundDetails = BundleCompat.getParcelable((fragment as RedemptionFragment).requireArguments(), "redeem_fund_id", FundDetailsEntity::class.java)
            val analyticsData = BundleCompat.getParcelable(fragment.requireArguments(), "analytics_data", FundFormAnalyticsData::class.java)
            val component = BrineZoComponentHolder.INSTANCE.requireComponent()
            component.createDetailsFeature(fundDetails ?: throw IllegalArgumentException("Required value was null."), analyticsData ?: throw IllegalArgumentException("Required value was null."))
        }

        11 -> {
            val component = TeldeDexComponentHolder.instance.getComponent()
            val arguments = (fragment as ProofIncomeBottomSheetFragment).requireArguments()
            // Both values are required, and "loanApplicationId" here uses the same camelCase key
            // as the optional read in key 10, but it is mandatory for this bottom sheet.
            val proofIncomeType = arguments.get("proofIncomeType") as? ProofIncomeType
                ?: throw IllegalArgumentException("No value found by key: proofIncomeType. Check argument KEY and value type")
            val loanApplicationId = arguments.get("loanApplicationId") as? String
                ?: throw IllegalArgumentException("No value found by key: loanApplicationId. Check argument KEY and value type")
            component.createProofIncomeScreen(proofIncomeType, loanApplicationId)
        }

        3 -> {
            val component = TorraVanLocator.instance.getTorraVanComponent()
            // The fund info screen reads its FundDetailsEntity with a plain get and a safe cast,
            // unlike key 6, which reads the same entity type through BundleCompat.
            val fundDetails = (fragment as FundInfoFragment).requireArguments().get("fund_details") as? FundDetailsEntity
                ?: throw IllegalArgumentException("No value found by key: fund_details. Check argument KEY and value type")
            component.createCalvaNorFeature(fundDetails)
        }

        17 -> {
            val component = DalraRelComponentHolder.INSTANCE.getDalraRelComponent()
            val arguments = (fragment as QuoteDetailsFundDescriptionTabFragment).requireArguments()
            // This tab reads its ISIN under "ISIN_ARG", while key 15 uses "ISIN_KEY". The security
            // id key is shared, and the call goes to createSecurityChart instead of
            // createQuoteChart.
            val isin = arguments.getString("ISIN_ARG") ?: throw IllegalArgumentException("Required value was null.")
            val securityId = BundleCompat.getParcelable(arguments, "SECURITY_ID_KEY", SecurityId::class.java)
                ?: throw IllegalArgumentException("Required value was null.")
            component.createSecurityChart(isin, securityId)
        }

        18 -> {
            val component = DalraRelComponentHolder.INSTANCE.getDalraRelComponent()
            val params = BundleCompat.getParcelable((fragment as QuoteDetailsMainInfoTabFragment).requireArguments(), "params", QuoteDetailsParams::class.java)
            // The null check sits inside the call argument, so the component is fetched first and
            // the IllegalArgumentException comes from the argument evaluation.
            component.createQuoteDetails(params ?: throw IllegalArgumentException("Required value was null."))
        }

        16 -> {
            val component = DalraRelComponentHolder.INSTANCE.getDalraRelComponent()
            val params = BundleCompat.getParcelable((fragment as QuoteDetailsFragment).requireArguments(), "params", QuoteDetailsParams::class.java)
            // Same params read as keys 14 and 18, but this full screen builds through
            // createQuoteDetailsScreen.
            component.createQuoteDetailsScreen(params ?: throw IllegalArgumentException("Required value was null."))
        }

        else -> {
            // Reached by every key outside 0 through 28, not only one chosen value. Any such key
            // therefore requires a SavingAccountCloseFragment owner, and any other owner throws
            // ClassCastException at the cast below.
            val component = AccountCloseComponentHolder.INSTANCE.getComponent()
            val arguments = (fragment as SavingAccountCloseFragment).requireArguments()
            val account = arguments.get("source_account") as? Account
                ?: throw IllegalArgumentException("No value found by key: source_account. Check argument KEY and value type")
            // Builds from the same "source_account" Account as key 28, but through
            // createAccountComponent.
            component.createAccountComponent(account)
        }
    } as T
}
