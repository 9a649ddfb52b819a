/*
 * Produces the object for one screen, chosen from 29 numbered routes plus a fallback, using the
 * route index and argument Bundle given to the constructor. The instance serves as a
 * (CreationExtras) -> Any factory: invoke matches routeIndex, pulls each required argument from
 * the Bundle by a fixed string key, and passes the values to a factory method on that feature's
 * component holder. Most required arguments use a cast-or-throw pattern, so a missing key and a
 * value of the wrong type both end in an IllegalArgumentException that names the key. Routes 20
 * and 21 instead build their ViewModels directly from an insurance component, which they create
 * and store in its holder when it is absent.
 */
package app.argument

import a2a.di.DiComponents
import garlavex.GarlaVexComponentHolder
import taldaza.TaldaZaComponentProvider
import androidx.lifecycle.viewmodel.CreationExtras
import android.os.Bundle
import app.appeals.AppealsComponentHolder
import app.biometrics.auth.ValnoViaComponentHolder
import biometricserror.ErrorCaller
import bundleutils.BundleParcelables
import cardpin.CardPinComponentHolder
import app.zallelix.ZalleLixComponentHolder
import certificatecreate.CertificateCreateLocator
import coreapp.appComponent
import velsaVel.VelsaVelComponentHolder
import app.bravitro.create.SollaBexComponentHolder
import app.jaldabex.JaldaBexHolder
import insurance.VelbeZoComponentHolder
import insurancedomain.LeaveRequestInteractor
import insurancefactory.VelbeZoComponentFactory
import insurance.flow.InsuranceLeaveRequestViewModel
import insurance.flow.InsuranceSuccessViewModel
import app.miredor.ui.MireDorHolder
import app.phonecalls.PhoneCallsDetectorComponentHolder
import app.producthistory.TransactionHistoryHolder
import app.productorder.TalsaRaComponentHolder
import app.salaryaccount3.SalaryAccountComponentHolder
import zaldemex.ZaldeMexComponentHolder
import java.math.BigDecimal
import ru.telvoro.a2a.domain.entity.BankEntity
import ru.telvoro.garlavex.presentation.model.GarlaVexScreenParams
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.accruals.AccrualModel
import ru.telvoro.businessmodel.cardpin.CardPinEntryPoint
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateModel
import ru.telvoro.appeals.presentation.model.AppealInfoDetailsModel
import ru.telvoro.certificatecreatev2.presentation.model.AccountCertificatesParams
import ru.telvoro.core.CoreApplication
import ru.telvoro.velsavel.domain.entity.TaldeTroEntity
import ru.telvoro.velsavel.presentation.model.accountlist.AccountsListScreenParams
import ru.telvoro.sollabex.presentation.model.BraviTroAgreementInitialParams
import ru.telvoro.velbezo.presentation.model.InsuranceLeaveRequestParams
import ru.telvoro.velbezo.presentation.model.InsuranceSuccessScreenParams
import ru.telvoro.miredor.presentation.model.FiltersParams
import ru.telvoro.miredor.presentation.model.MireDorParams
import ru.telvoro.miredor.presentation.model.SelectPeriodParams
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.model.amountfilter.AmountFilterModel
import ru.telvoro.dorlevan.presentation.model.melvavo.MelvaVoModel
import ru.telvoro.dorlevan.presentation.model.pellaza.PellaZaModel
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterModel
import ru.telvoro.zaldemex.domain.entity.LimitEntity

/**
 * ViewModel initialization block: picks the screen by route index and reads its arguments from the bundle
 */
internal class ViewModelInitializer(
    private val routeIndex: Int,
    private val arguments: Bundle
) : (CreationExtras) -> Any {

    /**
     * Each call evaluates its branch afresh, so the component holders are consulted and the
     * arguments re-read every time the factory runs; this class caches nothing. A routeIndex
     * outside 0..28, such as 29 or -1, falls into the else branch and yields the agreement
     * feature.
     */
    override fun invoke(extras: CreationExtras): Any {
        return when (routeIndex) {
            // As in every run branch, the receiver component is obtained before any argument is
            // read. requireNotNull throws IllegalArgumentException when arg_missing_permissions is
            // absent or holds something other than a string list, but an empty list passes through
            // unchanged.
            0 -> PhoneCallsDetectorComponentHolder.INSTANCE.getPhoneCallsDetectorComponent().run {
                phoneCallsDetectorSessionScreenViewModel(
                    permissions =
                        requireNotNull(
                            arguments.getStringArrayList("arg_missing_permissions")
                        )
                )
            }
            // Personal and passport data are required, but the city is optional. A missing key, a
            // non-String value or an empty string all become null through the "" fallback and
            // takeIf, so "Kazan" passes through while "" arrives as null.
            1 -> TalsaRaComponentHolder.instance.getTalsaRaComponent().run {
                unitProductCityPickUpCardDocumentsComponent(
                    userPersonalData =
                        arguments.get("city_pick_up_card_user_personal_data") as? PersonalDataModel
                            ?: throw IllegalArgumentException("No value found by key: city_pick_up_card_user_personal_data. Check argument KEY and value type"),
                    userPassportData =
                        arguments.get("city_pick_up_card_user_passport_data") as? UserPassportDataModel
                            ?: throw IllegalArgumentException("No value found by key: city_pick_up_card_user_passport_data. Check argument KEY and value type"),
                    userCity =
                        (arguments.get("city_pick_up_card_user_city") as? String ?: "")
                            .takeIf { it.isNotEmpty() }
                )
            }
            // Both values are required. If either is missing or has another type, the exception is
            // thrown before the component method runs.
            2 -> TalsaRaComponentHolder.instance.getTalsaRaComponent().run {
                unitProductNoDeliveryToAdressOrderConfirmationComponent(
                    userPersonalData = arguments.get("no_delivery_to_address_user_personal_data") as? PersonalDataModel
                        ?: throw IllegalArgumentException("No value found by key: no_delivery_to_address_user_personal_data. Check argument KEY and value type"),
                    userPassportData = arguments.get("no_delivery_to_address_user_passport_data") as? UserPassportDataModel
                        ?: throw IllegalArgumentException("No value found by key: no_delivery_to_address_user_passport_data. Check argument KEY and value type")
                )
            }
            // Reads the same two no_delivery_to_address keys as index 2, plus a Boolean flag. A
            // flag stored as the String "true" fails the safe cast and throws rather than being
            // parsed.
            3 -> TalsaRaComponentHolder.instance.getTalsaRaComponent().run {
                unitProductDeliveryAdressSelectionComponent(
                    userPersonalData = arguments.get("no_delivery_to_address_user_personal_data") as? PersonalDataModel
                        ?: throw IllegalArgumentException("No value found by key: no_delivery_to_address_user_personal_data. Check argument KEY and value type"),
                    userPassportData = arguments.get("no_delivery_to_address_user_passport_data") as? UserPassportDataModel
                        ?: throw IllegalArgumentException("No value found by key: no_delivery_to_address_user_passport_data. Check argument KEY and value type"),
                    areGeoAreasAvailable = arguments.get("no_delivery_to_address_are_geoareas_available") as? Boolean
                        ?: throw IllegalArgumentException("No value found by key: no_delivery_to_address_are_geoareas_available. Check argument KEY and value type")
                )
            }
            // spendingAmount is read as a String, not a number. A value stored as a Double or
            // BigDecimal therefore fails the as? String cast and throws.
            4 -> ZalleLixComponentHolder.INSTANCE.component.run {
                spendingCategoryComponent(
                    spendingAmount = arguments.get("calculate_info_v2_spending_amount") as? String
                        ?: throw IllegalArgumentException("No value found by key: calculate_info_v2_spending_amount. Check argument KEY and value type"),
                    isSubscriptionAvailable = arguments.get("calculate_info_v2_subscription_availability") as? Boolean
                        ?: throw IllegalArgumentException("No value found by key: calculate_info_v2_subscription_availability. Check argument KEY and value type")
                )
            }
            // Only a null or non-String value triggers the exception, so an empty entry_point
            // string still reaches webViewComponent.
            5 -> JaldaBexHolder.INSTANCE.jaldabexComponent2.run {
                webViewComponent(
                    entryPoint = arguments.get("entry_point") as? String
                        ?: throw IllegalArgumentException("No value found by key: entry_point. Check argument KEY and value type")
                )
            }
            // Indices 6 to 11 all go through transactionHistoryComponent2, and each reads one
            // model under an upper-case ARG_ key.
            6 -> TransactionHistoryHolder.INSTANCE.transactionHistoryComponent2.run {
                melvaVoScreenComponent(
                    model = arguments.get("ARG_CASHBACK_TRANSACTIONS_MODEL") as? MelvaVoModel
                        ?: throw IllegalArgumentException("No value found by key: ARG_CASHBACK_TRANSACTIONS_MODEL. Check argument KEY and value type")
                )
            }
            7 -> TransactionHistoryHolder.INSTANCE.transactionHistoryComponent2.run {
                amountFilterScreenComponent(
                    args = arguments.get("ARG_AMOUNT_FILTER_MODEL") as? AmountFilterModel
                        ?: throw IllegalArgumentException("No value found by key: ARG_AMOUNT_FILTER_MODEL. Check argument KEY and value type")
                )
            }
            8 -> TransactionHistoryHolder.INSTANCE.transactionHistoryComponent2.run {
                pellaZaScreenComponent(
                    pellaZaArgs = arguments.get("ARG_CHAT_RECEIPT_MODEL") as? PellaZaModel
                        ?: throw IllegalArgumentException("No value found by key: ARG_CHAT_RECEIPT_MODEL. Check argument KEY and value type")
                )
            }
            9 -> TransactionHistoryHolder.INSTANCE.transactionHistoryComponent2.run {
                transactionFilterScreenComponent(
                    args = arguments.get("ARG_TRANSACTION_FILTER_MODEL") as? TransactionFilterModel
                        ?: throw IllegalArgumentException("No value found by key: ARG_TRANSACTION_FILTER_MODEL. Check argument KEY and value type")
                )
            }
            // The list screen takes a TransactionListConfig rather than a presentation model. Any
            // other type stored under ARG_TRANSACTION_LIST_CONFIG makes the cast yield null, which
            // then throws.
            10 -> TransactionHistoryHolder.INSTANCE.transactionHistoryComponent2.run {
                transactionListScreenComponent(
                    args = arguments.get("ARG_TRANSACTION_LIST_CONFIG") as? TransactionListConfig
                        ?: throw IllegalArgumentException("No value found by key: ARG_TRANSACTION_LIST_CONFIG. Check argument KEY and value type")
                )
            }
            // Uses the same key, type and factory method as index 9, so the same Bundle contents
            // give an equivalent result under either index.
            11 -> TransactionHistoryHolder.INSTANCE.transactionHistoryComponent2.run {
                transactionFilterScreenComponent(
                    args = arguments.get("ARG_TRANSACTION_FILTER_MODEL") as? TransactionFilterModel
                        ?: throw IllegalArgumentException("No value found by key: ARG_TRANSACTION_FILTER_MODEL. Check argument KEY and value type")
                )
            }
            12 -> TaldaZaComponentProvider.instance.taldaZaComponent2.run {
                accrualPaymentFeature(
                    accrual = arguments.get("arg_accrual") as? AccrualModel
                        ?: throw IllegalArgumentException("No value found by key: arg_accrual. Check argument KEY and value type")
                )
            }
            // newAmount must be stored as a BigDecimal. A Double such as 1500.0 or the String
            // "1500" fails the safe cast and throws instead of being converted. Because arguments
            // are evaluated left to right, a bad amount throws before arg_limit_entity is looked
            // at.
            13 -> ZaldeMexComponentHolder.instance.zaldeMexComponent2.run {
                limitBalanceFeature(
                    newAmount = arguments.get("arg_new_amount") as? BigDecimal
                        ?: throw IllegalArgumentException("No value found by key: arg_new_amount. Check argument KEY and value type"),
                    limitEntity = arguments.get("arg_limit_entity") as? LimitEntity
                        ?: throw IllegalArgumentException("No value found by key: arg_limit_entity. Check argument KEY and value type")
                )
            }
            14 -> AppealsComponentHolder.INSTANCE.getAppealsComponent().run {
                appealsInfoDetailsFeature(
                    appealsInfoDetailsArgsModel = arguments.get("ARG_DETAILS") as? AppealInfoDetailsModel
                        ?: throw IllegalArgumentException("No value found by key: ARG_DETAILS. Check argument KEY and value type")
                )
            }
            // bankEntity is read from a key named arg_bottom_sheet_model; the name of the key does
            // not have to match the parameter, only the stored type must be BankEntity.
            15 -> DiComponents.requireComponent().run {
                a2aFeature(
                    bankEntity = arguments.get("arg_bottom_sheet_model") as? BankEntity
                        ?: throw IllegalArgumentException("No value found by key: arg_bottom_sheet_model. Check argument KEY and value type")
                )
            }
            // The key is the generic name params. A GarlaVexScreenParams put under any other key
            // leaves this lookup null, so the branch throws.
            16 -> GarlaVexComponentHolder.getComponent().run {
                garlaVexFeature(
                    params = arguments.get("params") as? GarlaVexScreenParams
                        ?: throw IllegalArgumentException("No value found by key: params. Check argument KEY and value type")
                )
            }
            // cardId must be a boxed Long. A card id put as an Int, for example 42 rather than
            // 42L, fails the as? Long cast and throws, because a Kotlin safe cast never widens
            // numbers.
            17 -> CardPinComponentHolder.getCardPinComponent().run {
                setPinScreenComponent(
                    cardId = arguments.get("SET_PIN_CARD_ID") as? Long
                        ?: throw IllegalArgumentException("No value found by key: SET_PIN_CARD_ID. Check argument KEY and value type"),
                    cardPan = arguments.get("SET_PIN_CARD_PAN") as? String
                        ?: throw IllegalArgumentException("No value found by key: SET_PIN_CARD_PAN. Check argument KEY and value type"),
                    entryPoint = arguments.get("SET_PIN_ENTRY_POINT") as? CardPinEntryPoint
                        ?: throw IllegalArgumentException("No value found by key: SET_PIN_ENTRY_POINT. Check argument KEY and value type")
                )
            }
            18 -> {
                // Arguments are read before the component is obtained
                val salaryAccount = arguments.get("account") as? Account
                    ?: throw IllegalArgumentException("No value found by key: account. Check argument KEY and value type")
                // Unlike the other arguments, has_email is optional. Bundle.getBoolean returns
                // false when the key is absent or holds a non-Boolean, so a missing flag quietly
                // means hadEmail = false.
                val hadEmail = arguments.getBoolean("has_email")
                SalaryAccountComponentHolder.instance.salaryAccountComponent2.run {
                    salaryAccountScreenComponent(
                        salaryAccount = salaryAccount,
                        hadEmail = hadEmail
                    )
                }
            }
            // Reads the same account key as index 18 but needs no email flag. Here too the
            // argument is read before the holder is touched, so a missing account throws without
            // obtaining salaryAccountComponent2.
            19 -> {
                val salaryAccount = arguments.get("account") as? Account
                    ?: throw IllegalArgumentException("No value found by key: account. Check argument KEY and value type")
                SalaryAccountComponentHolder.instance.salaryAccountComponent2.run {
                    salaryAccountDetailsScreenComponent(
                        salaryAccount = salaryAccount
                    )
                }
            }
            20 -> {
                // The insurance component is created on first use and cached in the holder
                var component = VelbeZoComponentHolder.component
                // Checking for null first lets indices 20 and 21 share one component. Whichever
                // route runs first stores it, and later calls find the field non-null and reuse it
                // for as long as the holder keeps it.
                if (component == null) {
                    // Creation takes the core component from CoreApplication.instance and the
                    // dependencies from the holder's dependenciesProvider.
                    component = VelbeZoComponentFactory.create(
                        CoreApplication.instance.getCoreComponent(),
                        VelbeZoComponentHolder.dependenciesProvider.velbeZoDependencies()
                    )
                    VelbeZoComponentHolder.component = component
                }
                // Unlike the run branches, this branch obtains or creates the component before it
                // checks the screen parameters. A missing LEAVE_REQUEST_SCREEN_PARAMS_KEY
                // therefore still leaves a newly created component stored in the holder.
                val screenParams = arguments.get("LEAVE_REQUEST_SCREEN_PARAMS_KEY") as? InsuranceLeaveRequestParams
                    ?: throw IllegalArgumentException("No value found by key: LEAVE_REQUEST_SCREEN_PARAMS_KEY. Check argument KEY and value type")
                val resourceManager = component.coreComponent.resourceManager()
                val leadGenDetailRepository = component.leadGenDetailRepository.value
                val router = component.router.value
                // A new LeaveRequestInteractor is built on every call from the component's
                // leave-request dependency. The repository and the router are read from the
                // component's value properties.
                val leaveRequestInteractor = LeaveRequestInteractor(component.dependencies.leaveRequestDependency())
                // The arguments are positional, so their order must match the constructor: params,
                // router, resource manager, repository, interactor. Swapping two arguments of the
                // same type would compile without error.
                InsuranceLeaveRequestViewModel(
                    screenParams,
                    router,
                    resourceManager,
                    leadGenDetailRepository,
                    leaveRequestInteractor
                )
            }
            21 -> {
                // Repeats the lookup-or-create step of index 20, so the success screen works even
                // when it is the first insurance route reached.
                var component = VelbeZoComponentHolder.component
                if (component == null) {
                    component = VelbeZoComponentFactory.create(
                        CoreApplication.instance.getCoreComponent(),
                        VelbeZoComponentHolder.dependenciesProvider.velbeZoDependencies()
                    )
                    VelbeZoComponentHolder.component = component
                }
                val screenParams = arguments.get("SUCCESS_SCREEN_PARAMS_KEY") as? InsuranceSuccessScreenParams
                    ?: throw IllegalArgumentException("No value found by key: SUCCESS_SCREEN_PARAMS_KEY. Check argument KEY and value type")
                // Only the router is taken from the component; the success ViewModel receives no
                // repository, resource manager or interactor.
                InsuranceSuccessViewModel(screenParams, component.router.value)
            }
            // Indices 22 to 24 share MireDorHolder.requireComponent and differ only in the factory
            // method and the key they read.
            22 -> MireDorHolder.INSTANCE.requireComponent().run {
                filtersComponent(
                    filtersParams = arguments.get("filters_params") as? FiltersParams
                        ?: throw IllegalArgumentException("No value found by key: filters_params. Check argument KEY and value type")
                )
            }
            // The schedule screen reads loan_payment_schedule_params, which must hold a
            // MireDorParams. A FiltersParams or SelectPeriodParams stored there fails the cast and
            // throws.
            23 -> MireDorHolder.INSTANCE.requireComponent().run {
                mireDorScreenComponent(
                    loanScheduleParams = arguments.get("loan_payment_schedule_params") as? MireDorParams
                        ?: throw IllegalArgumentException("No value found by key: loan_payment_schedule_params. Check argument KEY and value type")
                )
            }
            24 -> MireDorHolder.INSTANCE.requireComponent().run {
                selectPeriodComponent(
                    periodParams = arguments.get("period_params") as? SelectPeriodParams
                        ?: throw IllegalArgumentException("No value found by key: period_params. Check argument KEY and value type")
                )
            }
            // Both the caller and the template are required. If ARG_ERROR_CALLER is missing, the
            // template key is never read, because the first throw ends argument evaluation.
            25 -> ValnoViaComponentHolder.instance.valnoViaComponent2.run {
                errorScreenComponent(
                    errorCaller = arguments.get("ARG_ERROR_CALLER") as? ErrorCaller
                        ?: throw IllegalArgumentException("No value found by key: ARG_ERROR_CALLER. Check argument KEY and value type"),
                    errorTemplateModel = arguments.get("ARG_ERROR_TEMPLATE_MODEL") as? ErrorTemplateModel
                        ?: throw IllegalArgumentException("No value found by key: ARG_ERROR_TEMPLATE_MODEL. Check argument KEY and value type")
                )
            }
            // This branch is the only one that passes the lookup to
            // BundleParcelables.getParcelable with the expected class. A null result fails
            // requireNotNull with IllegalArgumentException, and a non-null result of another type
            // makes the trailing cast throw ClassCastException.
            26 -> CertificateCreateLocator.INSTANCE.getCertificateCreateComponent().run {
                accountCertificatesComponent(
                    certificateParams =
                        requireNotNull(
                            BundleParcelables.getParcelable(
                                arguments,
                                "account_certificates_arg",
                                AccountCertificatesParams::class.java
                            )
                        ) as AccountCertificatesParams
                )
            }
            // isReplenishmentMode has no default. A Bundle without is_replenishment_mode_key
            // throws instead of assuming false, unlike has_email at index 18.
            27 -> VelsaVelComponentHolder.getVelsaVelComponent().run {
                transferFormComponent(
                    depositInfo = arguments.get("deposit_info_key") as? TaldeTroEntity
                        ?: throw IllegalArgumentException("No value found by key: deposit_info_key. Check argument KEY and value type"),
                    isReplenishmentMode = arguments.get("is_replenishment_mode_key") as? Boolean
                        ?: throw IllegalArgumentException("No value found by key: is_replenishment_mode_key. Check argument KEY and value type")
                )
            }
            // Shares getVelsaVelComponent with index 27 but needs only the list parameters, which
            // must be stored as AccountsListScreenParams.
            28 -> VelsaVelComponentHolder.getVelsaVelComponent().run {
                accountListComponent(
                    accountsListScreenParams = arguments.get("accounts_list_screen_params_key") as? AccountsListScreenParams
                        ?: throw IllegalArgumentException("No value found by key: accounts_list_screen_params_key. Check argument KEY and value type")
                )
            }
            else -> SollaBexComponentHolder.INSTANCE.getSollaBexComponent().run {
                // This branch is the fallback for every index not listed above.
                // agreement_params_arg must hold BraviTroAgreementInitialParams, so an unknown
                // index paired with an unrelated Bundle throws IllegalArgumentException here
                // rather than returning a default object.
                braviTroAgreementFeature(
                    agreementParams = arguments.get("agreement_params_arg") as? BraviTroAgreementInitialParams
                        ?: throw IllegalArgumentException("No value found by key: agreement_params_arg. Check argument KEY and value type")
                )
            }
        }
    }

}
