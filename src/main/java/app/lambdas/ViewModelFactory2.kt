/*
 * Builds one screen's ViewModel by choosing a branch from an integer case number fixed at
 * construction. Each branch casts the held host to one expected fragment or activity type and
 * reads its arguments Bundle, intent extras or properties. It passes those values to a creation
 * method on a dependency component, taken from a holder object or from the host itself. The
 * component's result is returned as the requested ViewModel type. The case number and host must
 * therefore be paired: a host of another type fails with ClassCastException before any component
 * call, and a missing required argument throws IllegalArgumentException naming its key.
 */
package app.lambdas

import a2a.di.DiComponents
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bottomnav.BottomNavBarHolder
import qualevex.QualaNorComponentHolder
import cardless.impl.CardlessComponentHolder
import app.strings.CcDetailsComponentHolder
import app.investments.res.TorraVanLocator
import loanrequest.MiroVanComponentHolder
import app.lanroria.LanroRiaComponentHolder
import app.openloan.resources.PriviNiaComponentHolder
import app.eltavo.EltaVoComponentHolder
import mainpopup.MainPopupComponentHolder
import app.popup.args.BundleArgumentReader
import app.productorder.TalsaRaComponentHolder
import app.qrscanner.QrScannerDependencies
import app.util.ArgumentsHelper
import ru.telvoro.a2a.presentation.model.A2AInitParams
import ru.telvoro.a2a.presentation.ui.fragment.AccountFragment
import ru.telvoro.a2a.presentation.ui.fragment.a2a.A2ABelnoLorFragment
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.bottomnavbar.presentation.ui.fragment.BottomNavBarFragment
import ru.telvoro.qualanor.presentation.ui.fragment.PortfolioV2Fragment
import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.cardless.presentation.ui.activity.CardlessActivity
import ru.telvoro.ccdetails.presentation.ui.infosettings.InfoSettingsFragment
import ru.telvoro.ccdetails.presentation.ui.rename.fragment.RenameCardFragment
import ru.telvoro.mirovan.presentation.model.LoanRequestModel
import ru.telvoro.mirovan.presentation.ui.fragment.AllRequestsDialogFragment
import ru.telvoro.mainpopup.domain.entity.PopupEntity
import ru.telvoro.mainpopup.infrastructure.analytics.PopupEventModel
import ru.telvoro.mainpopup.presentation.ui.fragment.MainPopUpFragment
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.presentation.model.BranchGeoPointItemModel
import ru.telvoro.talsara.presentation.model.DataForProductOrderModel
import ru.telvoro.talsara.presentation.model.FurtherFlowInterruptionType
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.StatusModel
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.talsara.presentation.ui.fragment.DocReviewFragment
import ru.telvoro.talsara.presentation.ui.fragment.DocScannerFragment
import ru.telvoro.talsara.presentation.ui.fragment.FurtherFlowInterruptionFragment
import ru.telvoro.talsara.presentation.ui.fragment.IxberixFragment
import ru.telvoro.talsara.presentation.ui.fragment.InputEmailFragment
import ru.telvoro.talsara.presentation.ui.fragment.OnlySettingsLeftFragment
import ru.telvoro.talsara.presentation.ui.fragment.PersonalDataFragment
import ru.telvoro.talsara.presentation.ui.fragment.SetMeetingDetailsFragment
import ru.telvoro.talsara.presentation.ui.fragment.StatusFragment
import ru.telvoro.talsara.presentation.ui.fragment.XSellProductsFragment
import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity
import ru.telvoro.lanroria.presentation.model.additionalinfo.counterparties.CounterpartiesModel
import ru.telvoro.lanroria.presentation.model.altelin.AlteLinType
import ru.telvoro.lanroria.presentation.ui.additionalinfo.AdditionalInfoFragment
import ru.telvoro.lanroria.presentation.ui.additionalinfo.counterparty.CounterpartyFragment
import ru.telvoro.lanroria.presentation.ui.additionalinfo.belnomex.BelnoMexFragment
import ru.telvoro.lanroria.presentation.ui.altelin.AlteLinFragment
import ru.telvoro.privinia.presentation.ui.fragment.OptionPacksDetailsFragment
import ru.telvoro.passportupdatingv2.domain.entity.PageTypeEntity
import ru.telvoro.passportupdatingv2.presentation.ui.fragment.MiteBexFragment
import ru.telvoro.prideno.di.contactsoperators.ContactsOperatorsFlowComponent
import ru.telvoro.prideno.presentation.model.contactsoperators.NorviVikInitialParamsEntity
import ru.telvoro.prideno.presentation.ui.fragment.contactsoperators.NorviVikFlowFragment
import ru.telvoro.qrscanner.presentation.ui.fragment.QrScannerFragment
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.torravan.presentation.ui.strategy.details.common.about.ristinfo.StrategyRiskInfoFragment
import ru.telvoro.torravan.presentation.ui.strategy.details.common.contract.StrategyContractFragment
import ru.telvoro.torravan.presentation.ui.strategy.details.common.dynamics.StrategyDynamicsFragment

/**
 * fragment is typed Any so that case 12 can receive an activity while every other case receives a
 * fragment; factoryCase alone picks the branch, and the modelClass passed to create is never read.
 */
class ViewModelFactory2(
    val fragment: Any,
    val factoryCase: Int,
) : ViewModelProvider.Factory {

    // List element types are left to the component's parameter (List is covariant).
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The final cast to T is unchecked because of type erasure, so a component result of
        // another class is not rejected here; the ClassCastException appears only where the caller
        // uses the value as its concrete type.
        return when (factoryCase) {
            0 -> {
                // Case 0 reads owner.arguments, which is nullable, rather than requireArguments,
                // so a fragment with no Bundle yields two nulls instead of throwing; a value of
                // the wrong type also becomes null.
                val component =
                    TalsaRaComponentHolder.getTalsaRaComponent()
                val owner = fragment as DocReviewFragment
                val userEmail = owner.arguments?.get("user_email") as? String
                val registrationAddress =
                    owner.arguments?.get("registration_address_from_esia") as? FormAddressEntity
                component.createAddressForm(registrationAddress, userEmail)
            }

            1 -> {
                val component =
                    TalsaRaComponentHolder.getTalsaRaComponent()
                val owner = fragment as DocScannerFragment
                // requireArguments throws IllegalStateException when the fragment has no Bundle,
                // but the email itself is optional and a missing key simply passes null.
                component.createSmsConfirmation(
                    owner.requireArguments().get("user_email") as? String
                )
            }

            2 -> {
                val component = TalsaRaComponentHolder.getTalsaRaComponent()
                val owner = fragment as FurtherFlowInterruptionFragment
                // The containsKey guard makes these two values optional only when the key is
                // absent: no "personal_data" key gives null, while a present key holding a String
                // or a stored null fails the cast and throws.
                val personalData = owner.requireArguments()
                    .takeIf { it.containsKey("personal_data") }
                    ?.let {
                        it.get("personal_data") as? PersonalDataModel
                            ?: throw IllegalArgumentException("No value found by key: personal_data. Check argument KEY and value type")
                    }
                val passportData = owner.requireArguments()
                    .takeIf { it.containsKey("passport_data") }
                    ?.let {
                        it.get("passport_data") as? UserPassportDataModel
                            ?: throw IllegalArgumentException("No value found by key: passport_data. Check argument KEY and value type")
                    }
                // Unlike the two values above, the interruption type is mandatory, so an absent
                // key and a value of another type both throw.
                val type = owner.requireArguments().get("type") as? FurtherFlowInterruptionType
                    ?: throw IllegalArgumentException("No value found by key: type. Check argument KEY and value type")
                component.createFlowInterruption(personalData, passportData, type)
            }

            3 -> {
                val component = TalsaRaComponentHolder.getTalsaRaComponent()
                val owner = fragment as IxberixFragment
                component.createOrderScreen(owner.requireArguments().get("user_email") as? String)
            }

            4 -> {
                val component = TalsaRaComponentHolder.getTalsaRaComponent()
                val owner = fragment as InputEmailFragment
                // Both values are optional and the casts are soft, so a wrong type is passed on as
                // null rather than reported.
                component.createPersonalDataScreen(
                    owner.requireArguments().get("personal_data") as? PersonalDataModel,
                    owner.requireArguments().get("passport_data") as? UserPassportDataModel,
                )
            }

            5 -> {
                val component = TalsaRaComponentHolder.getTalsaRaComponent()
                val owner = fragment as OnlySettingsLeftFragment
                // The personal data is required here, so an absent key and a value of the wrong
                // type both end in the same IllegalArgumentException.
                val personalData =
                    owner.requireArguments().get("personal_data") as? PersonalDataModel
                        ?: throw IllegalArgumentException("No value found by key: personal_data. Check argument KEY and value type")
                component.createPassportScreen(personalData)
            }

            6 -> {
                val component = TalsaRaComponentHolder.getTalsaRaComponent()
                val owner = fragment as PersonalDataFragment
                component.createDeliveryScreen(owner.requireArguments().get("user_email") as? String)
            }

            7 -> {
                val component = TalsaRaComponentHolder.getTalsaRaComponent()
                val owner = fragment as SetMeetingDetailsFragment
                // The five lookups run in this order, so when several keys are missing the
                // exception names the first one, passport_data, even if city is missing too.
                val passportData =
                    owner.requireArguments().get("passport_data") as? UserPassportDataModel
                        ?: throw IllegalArgumentException("No value found by key: passport_data. Check argument KEY and value type")
                val personalData =
                    owner.requireArguments().get("personal_data") as? PersonalDataModel
                        ?: throw IllegalArgumentException("No value found by key: personal_data. Check argument KEY and value type")
                // The cast only checks that the object is an ArrayList, since its element type is
                // erased, and toList hands the component a List built from it.
                val meetingTimeSlots =
                    owner.requireArguments().get("meeting_time_slots") as? ArrayList<Nothing>
                        ?: throw IllegalArgumentException("No value found by key: meeting_time_slots. Check argument KEY and value type")
                val deliveryAddress =
                    owner.requireArguments().get("delivery_address") as? FormAddressEntity
                        ?: throw IllegalArgumentException("No value found by key: delivery_address. Check argument KEY and value type")
                val city = owner.requireArguments().get("city") as? String
                    ?: throw IllegalArgumentException("No value found by key: city. Check argument KEY and value type")
                component.createOrderSummary(
                    passportData,
                    personalData,
                    meetingTimeSlots.toList(),
                    deliveryAddress,
                    city,
                )
            }

            8 -> {
                val component = TalsaRaComponentHolder.getTalsaRaComponent()
                val owner = fragment as StatusFragment
                // The status model is required, so a StatusFragment started without it fails here
                // before any ViewModel exists.
                component.createStatusBanner(
                    owner.requireArguments().get("status_model") as? StatusModel
                        ?: throw IllegalArgumentException("No value found by key: status_model. Check argument KEY and value type")
                )
            }

            9 -> {
                val component = TalsaRaComponentHolder.getTalsaRaComponent()
                val owner = fragment as XSellProductsFragment
                // The order data is required, while the geo point further down uses the
                // containsKey pattern and may be null.
                val productOrderData =
                    owner.requireArguments().get("product_order_data_model") as? DataForProductOrderModel
                        ?: throw IllegalArgumentException("No value found by key: product_order_data_model. Check argument KEY and value type")
                // With no "branch_geo_point_data" key the map screen gets null; a key holding some
                // other type throws instead.
                val branchGeoPoint = owner.requireArguments()
                    .takeIf { it.containsKey("branch_geo_point_data") }
                    ?.let {
                        it.get("branch_geo_point_data") as? BranchGeoPointItemModel
                            ?: throw IllegalArgumentException("No value found by key: branch_geo_point_data. Check argument KEY and value type")
                    }
                component.createBranchMapScreen(productOrderData, branchGeoPoint)
            }

            10 -> {
                val component =
                    LanroRiaComponentHolder.getLanroRiaComponent()
                val owner = fragment as AdditionalInfoFragment
                // Case 10 uses the same component holder as cases 19, 22 and 27, each calling a
                // different creation method on it.
                component.createAccountsForm(
                    owner.requireArguments().get("accounts_info_entity") as? AccountsInfoEntity
                        ?: throw IllegalArgumentException("No value found by key: accounts_info_entity. Check argument KEY and value type")
                )
            }

            11 -> {
                val component =
                    PriviNiaComponentHolder.getPriviNiaComponent()
                val owner = fragment as OptionPacksDetailsFragment
                // The option pack model is required, so the fragment must always be opened with
                // "option_pack_model_arg" set.
                component.createOptionPacks(
                    owner.requireArguments().get("option_pack_model_arg") as? OptionPacksModel
                        ?: throw IllegalArgumentException("No value found by key: option_pack_model_arg. Check argument KEY and value type")
                )
            }

            12 -> {
                // Case 12 is the one host that is an activity, so its values come from the
                // launching intent's extras rather than from a fragment Bundle.
                val owner = fragment as CardlessActivity
                // An intent without extras fails with "Extras are null" before the session id is
                // looked up, and the component is only fetched once the id is known.
                val extras = owner.intent.extras
                    ?: throw IllegalArgumentException("Extras are null")
                val sessionId = extras.get("session_id") as? String
                    ?: throw IllegalArgumentException("No value found by key: session_id. Check argument KEY and value type")
                CardlessComponentHolder.getCardlessComponent().createSession(sessionId)
            }

            13 -> {
                val component = EltaVoComponentHolder.getEltaVoComponent()
                val owner = fragment as MiteBexFragment
                // The page type is required, so a MiteBexFragment without "arg_page_type" throws
                // here.
                component.createPageComponent(
                    owner.requireArguments().get("arg_page_type") as? PageTypeEntity
                        ?: throw IllegalArgumentException("No value found by key: arg_page_type. Check argument KEY and value type")
                )
            }

            14 -> {
                val component = BottomNavBarHolder.getBottomNavBarComponent()
                val owner = fragment as BottomNavBarFragment
                val params = owner.requireArguments().get("ARG_BOTTOM_NAV_PARAM") as? BottomNavParams
                    ?: throw IllegalArgumentException("No value found by key: ARG_BOTTOM_NAV_PARAM. Check argument KEY and value type")
                // The Boolean is required as well: an absent key throws rather than defaulting to
                // false, which is what Bundle.getBoolean would return.
                val suppressPopups = owner.requireArguments().get("ARG_SUPPRESS_POPUPS") as? Boolean
                    ?: throw IllegalArgumentException("No value found by key: ARG_SUPPRESS_POPUPS. Check argument KEY and value type")
                component.createBottomNavigation(params, suppressPopups)
            }

            15 -> {
                val component = CcDetailsComponentHolder.getCardDetailsComponent()
                val owner = fragment as InfoSettingsFragment
                // A boxed Integer is not a Long, so a card id put into the Bundle with putInt, say
                // 5, makes the soft cast return null and throws here; the value must be stored as
                // a Long.
                val cardId = owner.requireArguments().get("ARG_CARD_ID") as? Long
                    ?: throw IllegalArgumentException("No value found by key: ARG_CARD_ID. Check argument KEY and value type")
                val cardIdV2 = owner.requireArguments().get("ARG_CARD_ID_V2") as? Long
                    ?: throw IllegalArgumentException("No value found by key: ARG_CARD_ID_V2. Check argument KEY and value type")
                val entryPoint = owner.requireArguments().get("ARG_ENTRY_POINT") as? String
                    ?: throw IllegalArgumentException("No value found by key: ARG_ENTRY_POINT. Check argument KEY and value type")
                // The fourth argument is always null in this branch.
                component.createScreen(cardId, cardIdV2, entryPoint, null)
            }

            16 -> {
                val component = TorraVanLocator.getTorraVanComponent()
                val owner = fragment as StrategyRiskInfoFragment
                // Case 16 takes its input from a fragment property rather than from the Bundle, so
                // nothing is checked here.
                component.createFundLookupFeature(owner.strategyName)
            }

            17 -> {
                val component = QrScannerDependencies.getQrScannerComponent()
                val owner = fragment as QrScannerFragment
                // The containsKey guard keeps a missing id as null, whereas getLong alone would
                // return 0L; a stored 42L passes through as 42.
                val sourceAccountId = owner.arguments
                    ?.takeIf { it.containsKey("source_account_id") }
                    ?.getLong("source_account_id")
                component.createPaymentComponent(
                    sourceAccountId,
                    owner.arguments?.getString("source_screen") ?: "other"
                )
            }

            18 -> {
                val component = TorraVanLocator.getTorraVanComponent()
                val owner = fragment as StrategyContractFragment
                // The contract entity is required and must be stored under the key "contract".
                component.createContractDetailsFeature(
                    owner.requireArguments().get("contract") as? StrategyContractEntity
                        ?: throw IllegalArgumentException("No value found by key: contract. Check argument KEY and value type")
                )
            }

            19 -> {
                val component =
                    LanroRiaComponentHolder.getLanroRiaComponent()
                val owner = fragment as CounterpartyFragment
                // When the fragment has no Bundle the helper is never called and null is passed;
                // otherwise the helper's result is cast to a nullable CounterpartiesModel.
                component.createCounterparties(
                    owner.arguments?.let {
                        ArgumentsHelper.getParcelable(
                            it,
                            "counterparties edited model",
                            CounterpartiesModel::class.java
                        ) as CounterpartiesModel?
                    }
                )
            }

            20 -> {
                val owner = fragment as MainPopUpFragment
                // requireNotNull on the Bundle runs as each lazy is created, so a missing Bundle
                // throws IllegalArgumentException before the component is looked up; NONE skips
                // locking because both values are read at once on this thread.
                val popupEntityLazy = lazy(
                    LazyThreadSafetyMode.NONE,
                    BundleArgumentReader(0, requireNotNull(owner.arguments))
                )
                val eventModelLazy = lazy(
                    LazyThreadSafetyMode.NONE,
                    BundleArgumentReader(1, requireNotNull(owner.arguments))
                )
                // The component is required before either lazy value is read, so a null holder
                // fails before the Bundle readers run.
                val component = requireNotNull(MainPopupComponentHolder.component)
                // A reader result of null throws IllegalArgumentException through requireNotNull,
                // while a non-null value of another type fails the hard cast with
                // ClassCastException.
                val popupEntity = requireNotNull(popupEntityLazy.value) as PopupEntity
                val eventModel = requireNotNull(eventModelLazy.value) as PopupEventModel
                component.createPopupFlow(popupEntity, eventModel)
            }

            21 -> {
                val component = TorraVanLocator.getTorraVanComponent()
                val owner = fragment as StrategyDynamicsFragment
                // Reading value forces the fragment's lazy strategy at creation time, so whatever
                // that lazy needs must be ready before the ViewModel is requested.
                component.createContractFeature(owner.lazyStrategy.value)
            }

            22 -> {
                val component =
                    LanroRiaComponentHolder.getLanroRiaComponent()
                val owner = fragment as BelnoMexFragment
                // As with the other list casts, only the List itself is checked here; its elements
                // are not inspected.
                component.createItemList(
                    owner.requireArguments().get("income_origins") as? List<Nothing>
                        ?: throw IllegalArgumentException("No value found by key: income_origins. Check argument KEY and value type")
                )
            }

            23 -> {
                val owner = fragment as NorviVikFlowFragment
                // Case 23 uses no holder: the component comes from the fragment's own
                // contentComponent and is hard-cast, so a different component type fails with
                // ClassCastException.
                val initialParams =
                    owner.requireArguments().get("initial_params") as? NorviVikInitialParamsEntity
                        ?: throw IllegalArgumentException("No value found by key: initial_params. Check argument KEY and value type")
                (owner.contentComponent as ContactsOperatorsFlowComponent).createFlow(initialParams)
            }

            24 -> {
                // requireComponent is called before the arguments are read, so a missing component
                // fails before the request list is checked.
                val component = MiroVanComponentHolder.requireComponent()
                val owner = fragment as AllRequestsDialogFragment
                // Array types keep their element type at run time, so this cast checks the array's
                // actual class, unlike the List casts; toList then copies it into a List.
                val requests = owner.requireArguments().get("ARG_REQUESTS") as? Array<LoanRequestModel>
                    ?: throw IllegalArgumentException("No value found by key: ARG_REQUESTS. Check argument KEY and value type")
                component.createFlowComponent(requests.toList())
            }

            25 -> {
                val component = DiComponents.getAccountFragmentComponent()
                val owner = fragment as AccountFragment
                // requireNotNull turns a missing or non-List value into IllegalArgumentException,
                // and the title is handled the same way.
                val accounts =
                    requireNotNull(owner.requireArguments().get("arg_accounts") as? List<Nothing>)
                // getInt returns 0 when the key is absent, so a missing position quietly means the
                // first item.
                val position = owner.requireArguments().getInt("arg_position")
                val title = requireNotNull(owner.requireArguments().getString("arg_title"))
                // getInt also gives 0 for an absent key, and takeIf maps 0 and negatives to null,
                // so only a positive resource id reaches the component.
                val backgroundDrawableRes = owner.requireArguments()
                    .getInt("arg_background_drawable_res")
                    .takeIf { it > 0 }
                component.createAccountItem(
                    accounts = accounts,
                    position = position,
                    title = title,
                    backgroundDrawableRes = backgroundDrawableRes
                )
            }

            26 -> {
                val component =
                    QualaNorComponentHolder.getQualaNorComponent()
                val owner = fragment as PortfolioV2Fragment
                // Both values are fragment properties, so this branch reads nothing from the
                // Bundle directly.
                component.createProductRoute(
                    productTypeArg = owner.productTypeArg,
                    toolbarTitleArg = owner.toolbarTitleArg
                )
            }

            27 -> {
                val component =
                    LanroRiaComponentHolder.getLanroRiaComponent()
                val owner = fragment as AlteLinFragment
                // The key contains spaces, so the fragment must be opened with exactly this string
                // as the argument name.
                component.createAlteLin(
                    owner.requireArguments().get("bottom sheet info type") as? AlteLinType
                        ?: throw IllegalArgumentException("No value found by key: bottom sheet info type. Check argument KEY and value type")
                )
            }

            28 -> {
                val component = CcDetailsComponentHolder.getCardDetailsComponent()
                val owner = fragment as RenameCardFragment
                // As in case 15, these ids must be stored as Long; an Int value fails the soft
                // cast and throws.
                val cardIdV2 = owner.requireArguments().get("ARG_CARD_ID_V2") as? Long
                    ?: throw IllegalArgumentException("No value found by key: ARG_CARD_ID_V2. Check argument KEY and value type")
                val accountId = owner.requireArguments().get("ARG_ACCOUNT_ID") as? Long
                    ?: throw IllegalArgumentException("No value found by key: ARG_ACCOUNT_ID. Check argument KEY and value type")
                val currentName = owner.requireArguments().get("ARG_CURRENT_NAME") as? String
                    ?: throw IllegalArgumentException("No value found by key: ARG_CURRENT_NAME. Check argument KEY and value type")
                component.createDetails(cardIdV2, accountId, currentName)
            }

            else -> {
                // This branch catches every factoryCase not listed above, including negatives and
                // values over 28, so such a value must come with an A2ABelnoLorFragment.
                // All three ids are optional and become null when missing or of another type.
                val args = (fragment as A2ABelnoLorFragment).let {
                    // requireArguments is called three times, and the entry point comes from a
                    // fragment property rather than from the Bundle.
                    A2AInitParams.BelnoLorParams(
                        requestId = it.requireArguments().get("request_id") as? String,
                        templateId = it.requireArguments().get("template_id") as? String,
                        templateName = it.requireArguments().get("template_name") as? String,
                        entryPoint = it.entryPoint,
                    )
                }
                // The component is fetched only after the parameters are built, so a fragment
                // without a Bundle fails before the component is required.
                DiComponents.requireComponent().createBelnoLor(args)
            }
        } as T
    }
}
