/*
 * Routes an RmException to error handling for one specific screen object. The integer caseIndex
 * picks a branch, and that branch casts target to the view model, presenter or mapper it expects
 * and works in that object's scope. Most branches push an error state through updateState or
 * stateData. A few only navigate with router or show a top notification, and several also send
 * analytics events. The caller has to pair each index with the matching target type, because a
 * mismatched pair fails at the cast with ClassCastException.
 */
package app.zalnelix

import fenvirix.viewmodel.FenviRixProcurationViewModel
import app.zenledex.form.ApplicationFormViewModel
import app.zenledex.form.ChooseAccountViewModel
import app.zenledex.form.StateUpdater
import app.actions4.BankCardFormViewModel
import app.actions4.FormReviewViewModel
import app.actions4.PaperlessEditableFormViewModel
import app.actions4.ScreenStateReducer
import app.actions4.UneditableFormViewModel
import app.amplitude.AmplitudeUtils
import app.analytics13.AnalyticsScreen
import app.balance.BalanceStringIds
import app.budget.BudgetStringIds
import app.budget.viewmodel.AddCategoryViewModel
import app.budget.viewmodel.BudgetCreateViewModel
import app.budget.viewmodel.OtherCategoriesViewModel
import app.budget.viewmodel.StateMapperFunction
import app.carddelivery.presentation.PickAddressViewModel
import app.cashback.categories.CashbackOfferViewModel
import app.cashback.categories.QuabeBexViewModel
import app.coroutine.dispatch.FeedbackViewModel
import app.coroutine.dispatch.PelbeZoViewModel2
import app.notifications.core.showErrorTopDefault
import app.orderstate.OrderStateReducer
import lansaria.resources.LansaRiaResources
import app.paymenthistory.PaymentHistoryDetailsStateMapperFunction
import app.premium.PelbeZoStrings
import app.presentation.PresentationViewModel
import app.resources11.StringResources
import app.slider.SliderViewModel
import app.statereducers.SharedStateReducer
import app.survey.event.SurveyTestingViewModel
import app.transactions.TransactionCategoriesStateMapperFunction
import app.viewstate.ViewStateReducer
import balance.settings.presentation.BalanceSettingsViewModel
import balance.settings.presentation.BalanceWidgetViewModel
import balance.settings.presentation.BalanceWidgetViewModel2
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import core.state.SubscriptionDetailsErrorState
import core.state.SubscriptionDetailsViewModel
import privilege.commission.CommissionViewModel
import privilege.commission.PrivilegeBottomSheetViewModel
import fenbelia.presentation.FenbeLiaViewModel
import galrodex.account.ChangeAccountViewModel
import taxdeduction.TaxDeductionPresenter
import transfer.about.TransferStateUpdater
import ru.telvoro.balanceV2.presentation.model.balancewidget.BalanceWidgetState
import ru.telvoro.balanceV2.presentation.model.balancewidget.MainBalanceWidgetState
import ru.telvoro.valnovia.infrastructure.exception.SomethingWentWrongCheckDataException
import ru.telvoro.valnovia.infrastructure.exception.UserSessionExpiredException
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateModel
import ru.telvoro.budget.presentation.model.addcategory.AddCategoryState
import ru.telvoro.budget.presentation.model.othercategories.OtherCategoriesState
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.quabebex.presentation.model.CashbackOfferState
import ru.telvoro.quabebex.presentation.model.QuabeBexState
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.lansaria.infrastructure.exception.FormHasBeenAlreadySignedException
import ru.telvoro.lansaria.infrastructure.exception.MissingVariantsForPickerException
import ru.telvoro.lansaria.infrastructure.exception.NoActiveMeetingByIdException
import ru.telvoro.lansaria.infrastructure.exception.UnableLoadCardDataException
import ru.telvoro.lansaria.infrastructure.exception.UnableToCreateFormException
import ru.telvoro.lansaria.presentation.model.FormError
import ru.telvoro.lansaria.presentation.model.state.BankCardFormState
import ru.telvoro.lansaria.presentation.model.state.UneditableFormState
import ru.telvoro.pelbezo.presentation.model.FeedbackState
import ru.telvoro.privilege.presentation.model.commission.CommissionState
import ru.telvoro.galrodex.presentation.model.ChangeAccountViewState

/**
 * Holds no state besides the target and the index fixed at construction, so every consume call on
 * one instance runs the same branch. Indexes 0 to 28 each have a branch; any other value, negative
 * ones included, falls to the CommissionViewModel branch.
 */
class ErrorConsumer(val target: Any, val caseIndex: Int) : ConsumerForAll {
    /**
     * The exception is read only by branches 2, 4, 20, 23 and 26; every other branch reacts the
     * same way whatever failed.
     */
    override fun consume(exception: RmException) {
        when (caseIndex) {
            // Index 0 is the one HowToTelsaTroViewModel passes for both its initial load and
            // its reload.
            0 ->
                with(target as HowToTelsaTroViewModel) {
                    updateState(SharedStateReducer(10))
                    // return@with only leaves the with block; since nothing follows the when,
                    // consume returns right after it in every branch.
                    return@with
                }
            1 ->
                with(target as TransactionCategoriesStateMapperFunction) {
                    updateState(SharedStateReducer(23))
                    return@with
                }
            2 ->
                with(target as PaymentHistoryDetailsStateMapperFunction) {
                    // This is the only branch that logs through logger; it then reports under the
                    // "no_order_data" tag and updates through updateStateFromIo instead of
                    // updateState.
                    logger.w(exception)
                    amplitudeAnalytics.reportError("no_order_data", exception)
                    updateStateFromIo(OrderStateReducer(5))
                    return@with
                }
            3 ->
                with(target as ChangeAccountViewModel) {
                    // The analytics event is sent before the error state is set.
                    amplitudeActions.sendEvent(
                        "Subscription_Error",
                        mapOf("display_type" to "Screen", "error_type" to "AccountsListError")
                    )
                    updateState(ChangeAccountViewState.Error)
                    return@with
                }
            4 ->
                with(target as SurveyTestingViewModel) {
                    // The failure is stored as Result.failure(exception) inside a ResultHolder, so
                    // the state itself carries the exception; errorHandler then receives that same
                    // exception.
                    updateState(
                        StateUpdate(
                            ResultHolder(Result.failure(exception))
                        )
                    )
                    errorHandler.handle(exception)
                    return@with
                }
            5 ->
                with(target as TaxDeductionPresenter) {
                    updateState(TransferStateUpdater(2))
                    return@with
                }
            6 ->
                with(target as BalanceSettingsViewModel) {
                    // A top notification with the save-settings error text is shown before the
                    // state changes.
                    showErrorTopDefault(
                        this.notificationInteractor,
                        this.resourceManager.getString(BalanceStringIds.balance_v_2_save_balance_settings_error)
                    )
                    updateState(ViewStateReducer(9))
                    return@with
                }
            7 ->
                with(target as BalanceWidgetViewModel) {
                    // The Error state carries the current showEditableState, so that flag survives
                    // the switch to Error.
                    updateState(BalanceWidgetState.Error(this.showEditableState))
                    return@with
                }
            8 ->
                with(target as BalanceWidgetViewModel2) {
                    updateState(MainBalanceWidgetState.Error)
                    return@with
                }
            9 ->
                with(target as SliderViewModel) {
                    updateState(ViewStateReducer(19))
                    return@with
                }
            10 ->
                with(target as ApplicationFormViewModel) {
                    // Branches 10, 11 and 19 only call router.back() and leave the state
                    // untouched; branch 14 calls router.exit() instead.
                    router.back()
                    return@with
                }
            11 ->
                with(target as ChooseAccountViewModel) {
                    router.back()
                    return@with
                }
            12 ->
                with(target as FeedbackViewModel) {
                    showErrorTopDefault(
                        notificationInteractor = this.notificationInteractor,
                        message = this.resourceManager.getString(PelbeZoStrings.pelbezo_error_retry_message)
                    )
                    // Requires stateData to be FeedbackState.Content, because any other state
                    // makes the cast throw ClassCastException; the copy keeps the content and only
                    // clears isLoading.
                    stateData = (stateData as FeedbackState.Content).copy(isLoading = false)
                    return@with
                }
            13 ->
                with(target as PelbeZoViewModel2) {
                    updateState(StateUpdater(3))
                    // sendErrorEvent receives null here rather than the caught exception, unlike
                    // branch 23.
                    sendErrorEvent(null)
                    return@with
                }
            14 ->
                with(target as FenviRixProcurationViewModel) {
                    router.exit()
                    return@with
                }
            15 ->
                with(target as SubscriptionDetailsViewModel) {
                    // Assigns stateData directly instead of calling updateState, then reports the
                    // details-opened event with isDeactivated and isChained both false.
                    stateData = SubscriptionDetailsErrorState
                    sendDetailsOpenedEvent(isDeactivated = false, isChained = false)
                    return@with
                }
            16 ->
                with(target as AddCategoryViewModel) {
                    updateState(AddCategoryState.Error)
                    return@with
                }
            17 ->
                with(target as BudgetCreateViewModel) {
                    updateState(StateUpdater(25))
                    // the error text changes from the third failed attempt on
                    val attempt = ++errorCount
                    val msg = if (isEdit) resourceManager.getString(BudgetStringIds.budget_edit_error) else
                        if (attempt < 3) resourceManager.getString(BudgetStringIds.budget_create_first_error)
                        else resourceManager.getString(BudgetStringIds.budget_create_third_error)
                    // The message is shown as a Negative-coloured top notification after the state
                    // update.
                    router.showNotification(
                        notification = TopNotification(message = msg, color = TopNotification.Colors.Negative)
                    )
                    return@with
                }
            18 ->
                with(target as OtherCategoriesViewModel) {
                    updateState(OtherCategoriesState.Error)
                    return@with
                }
            19 ->
                with(target as PickAddressViewModel) {
                    router.back()
                    return@with
                }
            20 ->
                with(target as BankCardFormViewModel) {
                    // UnableToCreateFormException maps to CanNotBeLoaded; every other exception
                    // maps to ApplicationFormCanNotBeCreated.
                    val error = when (exception) {
                        is UnableToCreateFormException -> FormError.CanNotBeLoaded
                        else -> FormError.ApplicationFormCanNotBeCreated
                    }
                    // This step runs only while the screen shows Content. The content mapper is
                    // applied first, and stateData is then read back as Content and kept in
                    // content before the Error state below replaces it. The cast expects stateData
                    // to still be Content after updateContentState.
                    if (state.currentValue() is BankCardFormState.Content) {
                        updateContentState(StateMapperFunction(28))
                        content = stateData as BankCardFormState.Content
                    }
                    // isRepeatEnable is false, so this error state is built without the repeat
                    // option.
                    updateState(BankCardFormState.Error(error, isRepeatEnable = false))
                    // The else branch is needed because FormError has other values, such as
                    // UneditableFormLoadingFailed in branch 23. Here, error is always one of the
                    // two values set above, so the throw is not reached.
                    val value = when (error) {
                        FormError.ApplicationFormCanNotBeCreated -> "server_error"
                        FormError.CanNotBeLoaded -> "pdf_error"
                        else -> throw IllegalArgumentException("This form error is not supported in analytics")
                    }
                    analytics.sendEvent(
                        "NTB_PAPERLESS_Errors",
                        mapOf("error" to value)
                    )
                    return@with
                }
            21 ->
                with(target as PaperlessEditableFormViewModel) {
                    // This branch only shows the generic error message; the state is left as it
                    // was.
                    showErrorTopDefault(
                        notificationInteractor = this.notificationInteractor,
                        message = this.resourceManager.getString(StringResources.generic_error_msg)
                    )
                    return@with
                }
            22 ->
                with(target as FormReviewViewModel) {
                    // The state reducer runs before the unable-to-sign notification is shown.
                    updateState(ScreenStateReducer(4))
                    showErrorTopDefault(
                        notificationInteractor = this.notificationInteractor,
                        message = this.resourceManager.getString(LansaRiaResources.paperless_form_review_screen_unable_to_sign_error_text)
                    )
                    return@with
                }
            23 ->
                with(target as UneditableFormViewModel) {
                    // NoActiveMeetingById, MissingVariantsForPicker and UnableLoadCardData all map
                    // to CanNotBeLoaded; any exception not listed maps to
                    // UneditableFormLoadingFailed.
                    val error: FormError = when (exception) {
                        is NoActiveMeetingByIdException -> FormError.CanNotBeLoaded
                        is MissingVariantsForPickerException -> FormError.CanNotBeLoaded
                        is UnableLoadCardDataException -> FormError.CanNotBeLoaded
                        is FormHasBeenAlreadySignedException -> {
                            // return@with leaves the whole with block here, so an already-signed
                            // form opens through showSignedForm(false) without setting any Error
                            // state or sending an error event.
                            router.showSignedForm(false); return@with
                        }
                        else -> FormError.UneditableFormLoadingFailed
                    }
                    updateState(UneditableFormState.Error(error, isRepeatEnable = false))
                    // The error event is sent after the state update, with the caught exception.
                    sendErrorEvent(exception)
                    return@with
                }
            24 ->
                with(target as CashbackOfferViewModel) {
                    updateState(CashbackOfferState.Error)
                    return@with
                }
            25 ->
                with(target as QuabeBexViewModel) {
                    updateState(QuabeBexState.Error)
                    return@with
                }
            26 ->
                with(target as FenbeLiaViewModel) {
                    // The branches compare the exception by equality, not with is, so only those
                    // exact instances match; anything else gets the try-again template built with
                    // tdInteractor.
                    when (exception) {
                        UserSessionExpiredException ->
                            router.showError(
                                analyticsTag = AnalyticsScreen.OFFER,
                                errorModel = ErrorTemplateModel.UserSessionExpired
                            )
                        SomethingWentWrongCheckDataException ->
                            router.showError(
                                analyticsTag = AnalyticsScreen.OFFER,
                                errorModel = ErrorTemplateModel.SomethingWentWrongCheckDataOrNative
                            )
                        else ->
                            router.showError(
                                analyticsTag = AnalyticsScreen.OFFER,
                                errorModel = ErrorTemplateModel.SomethingWentWrongTryAgainOrNative(tdInteractor)
                            )
                    }
                    // The state update runs after whichever showError branch was taken.
                    updateState(ScreenStateReducer(17))
                    return@with
                }
            27 ->
                with(target as PresentationViewModel) {
                    updateState(ScreenStateReducer(20))
                    return@with
                }
            28 ->
                with(target as PrivilegeBottomSheetViewModel) {
                    updateState(ScreenStateReducer(26))
                    // sheet_type falls back to "how_not_pay" when params.condition is null; the
                    // segment entry comes as a ready pair from AmplitudeUtils.segmentPair.
                    amplitudeActions.sendEvent(
                        "Premium_Tariff_Error",
                        mapOf(
                            "entry_point" to params.entryPoint,
                            AmplitudeUtils.segmentPair(clientManager, "segment"),
                            "client_tariff" to params.tariff,
                            "sheet_type" to (params.condition ?: "how_not_pay"),
                            "error" to "sheet_error"
                        )
                    )
                    return@with
                }
            else ->
                with(target as CommissionViewModel) {
                    // This branch receives every index outside 0 to 28, so target must be a
                    // CommissionViewModel for any such index.
                    updateState(CommissionState.Error)
                    return@with
                }
        }
    }
}
