/*
 * Builds the view model, or another object, for one screen chosen by an index fixed when the
 * factory is constructed. Each branch casts the owner to the screen class it expects and reads
 * that screen's launch arguments from its Bundle through the two extension helpers. It then passes
 * them to a feature component taken from a holder object, or in a few branches builds the object
 * directly. A required argument that is missing or of the wrong type becomes an
 * IllegalArgumentException naming the key, and an index paired with the wrong owner shows up as a
 * ClassCastException on the owner cast.
 */
package errortype

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import bundleutil.ParcelableArgs
import app.cards.ui.CardDeliveryComponentHolder
import brinezo.res.BrineZoComponentHolder
import app.loadfile.DocumentArguments
import mortgagearguments.MortgageArguments
import app.lanroria.LanroRiaComponentHolder
import sybeza.resources.SybeZaComponentHolder
import otpviewmodel.CodeOtpViewModel
import otpviewmodel.FallbackOtpViewModel
import otpviewmodel.PushOtpViewModel
import lansaria.LansaRiaHolder
import cylafen.operations.EvriLioHolder
import ru.telvoro.elrarix.presentation.navigation.TaskFragment
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.cylafen.fund.Fund
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.details.RepaymentPanicWarnEntity
import ru.telvoro.carddelivery.common.presentation.model.TypeOpeningPickAddressScreen
import ru.telvoro.carddelivery.presentation.ui.fragment.ChooseDeliveryFragment
import ru.telvoro.carddelivery.presentation.ui.fragment.PickAddressFragment
import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity
import ru.telvoro.lanroria.presentation.model.status.StatusScreenModel
import ru.telvoro.lanroria.presentation.ui.status.StatusFragment
import ru.telvoro.lanroria.presentation.ui.tariff.TariffFragment
import ru.telvoro.sybeza.domain.entity.DocumentType
import ru.telvoro.sybeza.domain.entity.GeneralRequestEntity
import ru.telvoro.sybeza.presentation.ui.activity.MortgageFragmentsActivity
import ru.telvoro.sybeza.presentation.ui.fragment.loadfile.MortgageLoadFileFragment
import ru.telvoro.sybeza.presentation.ui.fragment.occupation.SelfEmployedInnFragment
import ru.telvoro.sybeza.presentation.ui.fragment.occupation.SelfEmployedOccupationBottomFragment
import ru.telvoro.sybeza.presentation.ui.fragment.occupation.SelfEmployedOccupationFragment
import ru.telvoro.otpv2.domain.entity.OtpInformationEntity
import ru.telvoro.otpv2.domain.entity.OtpType
import ru.telvoro.otpv2.presentation.ui.fragment.OtpConfirmationFragment
import ru.telvoro.lansaria.domain.entity.ChangedFieldsDataEntity
import ru.telvoro.lansaria.presentation.ui.fragment.BankCardFormFragment
import ru.telvoro.lansaria.presentation.ui.fragment.EditableFormFragment
import ru.telvoro.lansaria.presentation.ui.fragment.FinishFragment
import ru.telvoro.lansaria.presentation.ui.fragment.FormReviewFragment
import ru.telvoro.rcapitalcommon.domain.entity.operations.OperationType
import ru.telvoro.ixveren.presentation.ui.operations.exchange.ExchangeFragment
import ru.telvoro.ixveren.presentation.ui.operations.lanlelio.LanleLioFragment
import ru.telvoro.ixveren.presentation.ui.operations.lanlelio.LanleLioParams
import ru.telvoro.evrilio.presentation.ui.account.validation.ValidationFragment
import ru.telvoro.evrilio.presentation.ui.operations.fund.warning.IxtaToWarningFragment
import ru.telvoro.sso.presentation.model.ErrorTemplateModel
import ru.telvoro.sso.presentation.model.PasswordScreenType
import ru.telvoro.sso.presentation.model.RequestNotificationsScreenType
import ru.telvoro.sso.presentation.model.RestoreAccessFlowType
import ru.telvoro.sso.presentation.model.SetPasswordFlowTypeEntity
import ru.telvoro.sso.presentation.ui.fragment.CardInputFragment
import ru.telvoro.sso.presentation.ui.fragment.ErrorTemplateFragment
import ru.telvoro.sso.presentation.ui.fragment.InputLoginFragment
import ru.telvoro.sso.presentation.ui.fragment.NonUniquePhoneEmailRecoveryFragment
import ru.telvoro.sso.presentation.ui.fragment.PasswordV2Fragment
import ru.telvoro.sso.presentation.ui.fragment.PhoneFragment
import ru.telvoro.sso.presentation.ui.fragment.RequestNotificationsFragment
import ru.telvoro.sso.presentation.ui.fragment.RestoreAccessFragment
import ru.telvoro.sso.presentation.ui.fragment.SetPasswordFragment
import ru.telvoro.sso.presentation.ui.fragment.ShortCodeFragment
import ru.telvoro.welcome.di.WelcomeComponent
import app.auth4.SsoHolder

// Returns the argument stored under the key, or null when it is absent or of another type.
@Suppress("DEPRECATION")
private inline fun <reified V : Any> Bundle.getNullableArgument(key: String): V? = get(key) as? V

/**
 * Required counterpart of getNullableArgument: a key that is absent, mapped to null, or holding a
 * value of another type throws, with the key in the message. A stored false or empty value is
 * returned as is, because only null triggers the elvis branch.
 */
private inline fun <reified V : Any> Bundle.getMandatoryArgument(key: String): V =
    getNullableArgument<V>(key)
        ?: throw IllegalArgumentException("No value found by key: $key. Check argument KEY and value type")

// caseIndex selects which screen's view model is built from the owner.
class ScreenViewModelFactory(
    val owner: Any,
    val caseIndex: Int
    ) : ViewModelProvider.Factory {
    // create does not consult modelClass, so the object returned depends only on caseIndex. The
    // final cast to T is unchecked and erased at runtime, so a mismatch with the requested class
    // surfaces only where the caller uses the result. Fragment owners read arguments with
    // requireArguments, which throws IllegalStateException when the fragment has no arguments
    // Bundle.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Indices 0 to 28 each map to one owner type; any other value, negative ones included,
        // reaches the else branch.
        return when (caseIndex) {
            0 -> {
                // Component holders are queried inside each branch, so only the holder for the
                // chosen case is touched.
                val component = LanroRiaComponentHolder.getComponent()
                val fragment = owner as StatusFragment
                component.createStatusScreen(
                    fragment.requireArguments().getMandatoryArgument<StatusScreenModel>(
                        "status screen model"
                    )
                ) as T
            }
            1 -> {
                val component = SybeZaComponentHolder.getComponent()
                val fragment = owner as MortgageLoadFileFragment
                // Keys for this screen are not literals but come from the fragment's own
                // properties, so the fragment and the factory read the same key strings.
                val appNumber = fragment.requireArguments().getMandatoryArgument<String>(fragment.appNumberLazy.value)
                // borrowerId is read with getString rather than getMandatoryArgument, so it may be
                // missing and is then passed on as null.
                val borrowerId = fragment.requireArguments().getString(fragment.borrowerId.value)
                val documentType = fragment.requireArguments().getMandatoryArgument<DocumentType>(fragment.documentType.value)
                val isElaborationCase = fragment.requireArguments().getMandatoryArgument<Boolean>(fragment.isElaborationCase.value)
                val isCoBorrower = fragment.requireArguments().getMandatoryArgument<Boolean>(fragment.isCoBorrower.value)
                // DocumentArguments takes isCoBorrower before isElaborationCase, the reverse of
                // the order they are read above, so edits must keep the positional order of its
                // constructor.
                component.createLoadFileViewModel(
                    DocumentArguments(
                        appNumber,
                        borrowerId,
                        documentType,
                        isCoBorrower,
                        isElaborationCase
                    )
                ) as T
            }
            2 -> {
                val fragment = owner as OtpConfirmationFragment
                val factory = fragment.inputViewFactory
                val data = fragment.requireArguments().getMandatoryArgument<OtpInformationEntity>("OTP_INFO_KEY")
                val configs = fragment.otpConfigs
                // The when is an expression with no else branch, so the compiler requires it to
                // cover every OtpType entry, and adding an entry forces a new branch here.
                when (data.otpType) {
                    // SMS and EMAIL share CodeOtpViewModel and differ only in the channel constant
                    // passed first.
                    OtpType.SMS -> CodeOtpViewModel(
                        CodeOtpViewModel.SMS_CHANNEL, data, configs, factory.otpInteractor,
                        factory.statusNotifyInteractor, factory.eventInteractor, factory.router,
                        factory.resourceManager, factory.timer, factory.errorHandler, factory.successScreenActions
                    )
                    // Only the push model receives pushNotifyInteractor, and its parameter order
                    // differs from CodeOtpViewModel (errorHandler before timer and
                    // resourceManager), so arguments must follow each constructor rather than a
                    // common pattern.
                    OtpType.PUSH -> PushOtpViewModel(
                        data, configs, factory.otpInteractor, factory.statusNotifyInteractor,
                        factory.pushNotifyInteractor, factory.eventInteractor, factory.router,
                        factory.errorHandler, factory.timer, factory.resourceManager, factory.successScreenActions
                    )
                    OtpType.EMAIL -> CodeOtpViewModel(
                        CodeOtpViewModel.EMAIL_CHANNEL, data, configs, factory.otpInteractor,
                        factory.statusNotifyInteractor, factory.eventInteractor, factory.router,
                        factory.resourceManager, factory.timer, factory.errorHandler, factory.successScreenActions
                    )
                    // RSA and UNKNOWN both get FallbackOtpViewModel, which is built without the
                    // router or the push interactor.
                    OtpType.RSA, OtpType.UNKNOWN -> FallbackOtpViewModel(
                        data, configs, factory.otpInteractor, factory.statusNotifyInteractor,
                        factory.eventInteractor, factory.errorHandler, factory.resourceManager,
                        factory.timer, factory.successScreenActions
                    )
                } as T
            }
            // Here the owner is a component, not a screen, and its dependencies object is returned
            // in place of a view model.
            3 -> {
                (owner as WelcomeComponent).getDependencies() as T
            }
            // The task fragment builds its own content, and no arguments are read in this branch.
            4 -> {
                (owner as TaskFragment).createContent() as T
            }
            5 -> {
                val fragment = owner as ExchangeFragment
                // Both values are read through ParcelableArgs with an explicit class, unlike the
                // other branches, and requireNotNull below turns a missing one into an
                // IllegalArgumentException before the feature is created.
                val fund = ParcelableArgs.getParcelable(fragment.requireArguments(), "fund", Fund::class.java)
                val analyticsData = ParcelableArgs.getParcelable(
                    fragment.requireArguments(), "analytics_data", FundFormAnalyticsData::class.java
                )
                val component = BrineZoComponentHolder.requireComponent()
                component.createFundFeature(requireNotNull(fund), requireNotNull(analyticsData)) as T
            }
            6 -> {
                val component = EvriLioHolder.getComponent()
                val fragment = owner as ValidationFragment
                // productId is optional and may be null.
                val productId = fragment.requireArguments().getString("validation_productId")
                val operationType = fragment.requireArguments().getMandatoryArgument<OperationType>("operation_type")
                // next_Stages and source carry no explicit type argument, so V is inferred from
                // the matching parameter types of createOperationScreen and the safe cast checks
                // against those.
                component.createOperationScreen(
                    productId,
                    fragment.requireArguments().getMandatoryArgument("next_Stages"),
                    fragment.requireArguments().getMandatoryArgument("source"),
                    operationType
                ) as T
            }
            7 -> {
                val component = CardDeliveryComponentHolder.getComponent()
                val fragment = owner as ChooseDeliveryFragment
                component.createCardComponent(
                    fragment.requireArguments().getMandatoryArgument<Card>("ARG_CARD")
                ) as T
            }
            8 -> {
                val component = CardDeliveryComponentHolder.getComponent()
                val fragment = owner as PickAddressFragment
                component.createPickAddressComponent(
                    fragment.requireArguments().getMandatoryArgument<TypeOpeningPickAddressScreen>(
                        "ARG_TYPE_OPENING"
                    )
                ) as T
            }
            9 -> {
                val component = SybeZaComponentHolder.getComponent()
                val activity = owner as MortgageFragmentsActivity
                // If the activity's intent or its extras are null, the safe-call chain skips the
                // lookup and null is passed to getGeneralUseCase; getMandatoryArgument throws only
                // when extras exist but lack the key or hold another type.
                component.getGeneralUseCase(
                    activity.intent?.extras?.getMandatoryArgument<GeneralRequestEntity>("extra_request_arg")
                ) as T
            }
            // Cases 10 to 12 take only the application number, obtained through MortgageArguments
            // from the respective fragment.
            10 -> {
                SybeZaComponentHolder.getComponent().createInnViewModel(
                    MortgageArguments.appNumber(owner as SelfEmployedInnFragment)
                ) as T
            }
            11 -> {
                SybeZaComponentHolder.getComponent().createOccupationBottomViewModel(
                    MortgageArguments.appNumber(owner as SelfEmployedOccupationBottomFragment)
                ) as T
            }
            12 -> {
                SybeZaComponentHolder.getComponent().createOccupationViewModel(
                    MortgageArguments.appNumber(owner as SelfEmployedOccupationFragment)
                ) as T
            }
            13 -> {
                val component = LansaRiaHolder.getComponent()
                val fragment = owner as BankCardFormFragment
                // changed_fields_data is the only optional argument of this screen and may be
                // null, while bank_cards_data takes its type from the first parameter of
                // createChangedFieldsFeature.
                component.createChangedFieldsFeature(
                    fragment.requireArguments().getMandatoryArgument("bank_cards_data"),
                    fragment.requireArguments().getMandatoryArgument<Boolean>("is_personal_data_changed"),
                    fragment.requireArguments().getNullableArgument<ChangedFieldsDataEntity>("changed_fields_data"),
                    fragment.requireArguments().getMandatoryArgument<Boolean>("is_capital_region")
                ) as T
            }
            14 -> {
                val fragment = owner as EditableFormFragment
                // The List<*> check confirms only that the value is a List; its element type is
                // erased and not verified here.
                val personData = fragment.requireArguments().getMandatoryArgument<List<*>>("person_data")
                val component = LansaRiaHolder.getComponent()
                component.createChangesFeature(
                    fragment.requireArguments().getMandatoryArgument("bank_cards_data"),
                    personData
                ) as T
            }
            15 -> {
                val component = LansaRiaHolder.getComponent()
                val fragment = owner as FinishFragment
                // is_capital_region is also read by cases 13 and 16 under the same key.
                component.createFormFeature(
                    fragment.requireArguments().getMandatoryArgument<Boolean>("is_capital_region")
                ) as T
            }
            16 -> {
                val component = LansaRiaHolder.getComponent()
                val fragment = owner as FormReviewFragment
                component.createConfirmationFeature(
                    fragment.requireArguments().getMandatoryArgument<String>("file_path"),
                    fragment.requireArguments().getMandatoryArgument<Boolean>("is_capital_region")
                ) as T
            }
            17 -> {
                val fragment = owner as LanleLioFragment
                val params = fragment.requireArguments().getMandatoryArgument<LanleLioParams>("params")
                BrineZoComponentHolder.requireComponent().createLanleLioFeature(params) as T
            }
            18 -> {
                val component = LanroRiaComponentHolder.getComponent()
                val fragment = owner as TariffFragment
                component.createAccountsDetails(
                    fragment.requireArguments().getMandatoryArgument<AccountsInfoEntity>("accounts_info_entity")
                ) as T
            }
            19 -> {
                // Cases 6 and 19 both draw on EvriLioHolder.
                val component = EvriLioHolder.getComponent()
                val fragment = owner as IxtaToWarningFragment
                component.createPanicWarnDialog(
                    fragment.requireArguments().getMandatoryArgument<RepaymentPanicWarnEntity>("repayment_panic_warn")
                ) as T
            }
            20 -> {
                // Cases 20 to 28 and the else branch all take the SSO component from the same
                // holder property.
                val component = SsoHolder.SsoApiHolder.internalSsoComponent2
                val fragment = owner as CardInputFragment
                // CardInputFragment shares the ARG_FLOW_TYPE key and RestoreAccessFlowType with
                // case 27, yet builds the restore access screen rather than the restore flow.
                component.createRestoreAccessScreen(
                    fragment.requireArguments().getMandatoryArgument<RestoreAccessFlowType>("ARG_FLOW_TYPE")
                ) as T
            }
            21 -> {
                val component = SsoHolder.SsoApiHolder.internalSsoComponent2
                val fragment = owner as ErrorTemplateFragment
                component.createErrorScreen(
                    fragment.requireArguments().getMandatoryArgument<ErrorTemplateModel>("ARG_ERROR_TEMPLATE")
                ) as T
            }
            22 -> {
                val component = SsoHolder.SsoApiHolder.internalSsoComponent2
                val fragment = owner as InputLoginFragment
                component.getNotificationFlow(
                    fragment.requireArguments().getMandatoryArgument<Boolean>("ARG_ALREADY_CLIENT_FLOW")
                ) as T
            }
            23 -> {
                val component = SsoHolder.SsoApiHolder.internalSsoComponent2
                val fragment = owner as NonUniquePhoneEmailRecoveryFragment
                component.getSupportFlow(
                    fragment.requireArguments().getMandatoryArgument<Boolean>("ARG_FROM_LOGIN")
                ) as T
            }
            24 -> {
                val component = SsoHolder.SsoApiHolder.internalSsoComponent2
                val fragment = owner as PasswordV2Fragment
                component.createPasswordScreen(
                    fragment.requireArguments().getMandatoryArgument<PasswordScreenType>("ARG_PASSWORD_SCREEN_TYPE"),
                    fragment.requireArguments().getMandatoryArgument<Boolean>("ARG_ALLOW_RECOVERY")
                ) as T
            }
            25 -> {
                val component = SsoHolder.SsoApiHolder.internalSsoComponent2
                val fragment = owner as PhoneFragment
                component.getBiometricFlow(
                    fragment.requireArguments().getMandatoryArgument<Boolean>("ARG_IS_GUEST")
                ) as T
            }
            26 -> {
                val component = SsoHolder.SsoApiHolder.internalSsoComponent2
                val fragment = owner as RequestNotificationsFragment
                component.createNotificationsScreen(
                    fragment.requireArguments().getMandatoryArgument<RequestNotificationsScreenType>("ARG_SCREEN_TYPE")
                ) as T
            }
            27 -> {
                val component = SsoHolder.SsoApiHolder.internalSsoComponent2
                val fragment = owner as RestoreAccessFragment
                // ARG_ENTRY_POINT is optional here, with its type inferred from the second
                // parameter, while case 28 requires the same key.
                component.createRestoreFlowWithCallback(
                    fragment.requireArguments().getMandatoryArgument<RestoreAccessFlowType>("ARG_FLOW_TYPE"),
                    fragment.requireArguments().getNullableArgument("ARG_ENTRY_POINT"),
                    fragment.requireArguments().getMandatoryArgument<Boolean>("ARG_SHOW_NFC_PASSWORD_RECOVERY")
                ) as T
            }
            28 -> {
                val component = SsoHolder.SsoApiHolder.internalSsoComponent2
                val fragment = owner as SetPasswordFragment
                // The flow type is read first but passed second, after the entry point.
                val flowType = fragment.requireArguments().getMandatoryArgument<SetPasswordFlowTypeEntity>("ARG_FLOW_TYPE")
                component.createSetPasswordFlow(
                    fragment.requireArguments().getMandatoryArgument("ARG_ENTRY_POINT"),
                    flowType
                ) as T
            }
            else -> {
                // Bundle.getBoolean returns false when the key is missing, so unlike the other
                // branches this one does not fail on an absent flag and passes false instead.
                SsoHolder.SsoApiHolder.internalSsoComponent2.getWorkflowFlag(
                    (owner as ShortCodeFragment).requireArguments().getBoolean("ARG_IS_CHANGE_CODE_FLOW")
                ) as T
            }
        }
    }
}
