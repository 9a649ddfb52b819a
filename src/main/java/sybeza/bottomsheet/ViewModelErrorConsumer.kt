/*
 * One error consumer serves many screens. Each view model creates it with itself and a fixed
 * index. consume switches on that index, casts model to the matching class and runs that screen's
 * reaction inside run, so the branch can use the model's router, updateState and resources
 * directly. A reaction combines a few steps: it clears loading or submitting flags, switches state
 * to an error value, shows a snackbar or top notification, logs analytics, or navigates. Indexes 0
 * to 28 are each bound to one class, and every other value is treated as SpecialOffersViewModel.
 */
package sybeza.bottomsheet

import ru.telvoro.core.utils.lce.simple.SimpleLceException
import app.address.ChooseAddressViewModel
import app.address.CityToPickUpCardViewModel
import app.address.DocReviewViewModel
import app.address.DocScannerViewModel
import app.address.InputEmailViewModel
import app.address.NoDeliveryToChosenAddressViewModel
import app.address.PersonalDataFormViewModel
import app.async.work.CardCloseViewModel
import app.async.work.CodeWordViewModel
import app.async.work.LoadingDisputeViewModel
import app.async.work.OnboardingViewModel
import app.async.work.ResultViewModel
import app.torlemex.ContactsBanksViewModel
import app.torlemex.ContactsViewModel
import app.coroutines.dispatch.SpecialOffersViewModel
import datasearch.DataSearchViewModel
import app.bravitro.createorder.CreateOrderViewModel
import app.bravitro.transfers.DaldeVanStringIds
import app.fenlelio.viewmodel.FenleLioViewModel
import app.fenlelio.viewmodel.CylaFenTaxViewModel
import app.fenlelio.viewmodel.RequestTaxCertificateViewModel
import app.lounge.FaqViewModel
import app.lounge.FindOperationViewModel
import app.lounge.LoungesLimitsViewModel
import app.lounge.LoungesViewModel
import app.lounge.RefundViewModel
import app.notifications.core.showErrorTopDefault
import app.sybeza.viewmodel.DealDocumentsViewModel
import app.telbetec.resources.TelbetecStringIds
import app.productorder.ProductOrderStrings
import app.resources11.StringResources
import garronia.res.GarroNiaStrings
import dialogdetail.DialogDetailViewModel
import disclaimer.DisclaimerViewModel
import torririo.TorriRioStrings
import sybeza.resources.SybeZaStringIds
import dalrarel.impl.QuotesSearchViewModel
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.garronia.presentation.model.onboarding.OnboardingState
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerException
import ru.telvoro.core.mvvm.CoroutineViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.fenlelio.presentation.model.InvestTaxesState
import ru.telvoro.fenlelio.presentation.model.CylaFenTaxState
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.lanroria.presentation.model.status.ErrorScreenModel
import ru.telvoro.telbetec.presentation.model.LoungesLimitsState
import ru.telvoro.torsanix.presentation.model.dialogdetail.DialogDetailViewEvent
import ru.telvoro.torsanix.presentation.model.dialogdetail.DialogDetailViewState
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.contacts.ContactsState
import retrofit2.HttpException

// Error handler shared by several view models; caseIndex selects which view model `model` is.
class ViewModelErrorConsumer(val model: CoroutineViewModel, val caseIndex: Int) : ConsumerForAll {
    /**
     * Each branch casts without checking, so a model paired with the wrong index fails with
     * ClassCastException. For example, index 1 given a PersonalDataViewModel fails at the cast to
     * CardCloseViewModel.
     */
    override fun consume(error: RmException) {
        val m = model
        when (caseIndex) {
            0 -> {
                val castM = m as PersonalDataViewModel
                castM.run {
                    router.showSnackbar(SybeZaStringIds.sybeza_snackbar_error)
                }
            }
            1 -> {
                val castM = m as CardCloseViewModel
                castM.run {
                    router.showError(GarroNiaStrings.garronia_card_close_error)
                    // The error is shown first, then the result screen is opened.
                    router.openResult()
                }
            }
            2 -> {
                val castM = m as CodeWordViewModel
                castM.run{
                    router.showGenericError()
                    // Only isSubmitting changes, and copy keeps every other field of the current
                    // state.
                    updateState { copy(isSubmitting = false) }
                }
            }
            3 -> {
                val castM = m as LoadingDisputeViewModel
                castM.run{
                    router.showGenericError()
                    // After the generic error, navigation goes back to the start screen.
                    router.openStart()
                }
            }
            4 -> {
                val castM = m as OnboardingViewModel
                castM.run{
                    updateState(OnboardingState.Error)
                }
            }
            5 -> {
                val castM = m as ResultViewModel
                castM.run{
                    // The raw exception message is shown. A null message is shown as the text
                    // "null" because toString is called on it.
                    router.showSnackbar(error.message.toString())
                }
            }
            6 -> {
                val castM = m as FenleLioViewModel
                castM.run{
                    updateState(InvestTaxesState.Error)
                }
            }
            7 -> {
                val castM = m as CylaFenTaxViewModel
                castM.run{
                    updateState(CylaFenTaxState.Error)
                }
            }
            8 -> {
                val castM = m as RequestTaxCertificateViewModel
                castM.run{
                    router.showSnackbar(resourceManager.getString(StringResources.generic_error_msg))
                    updateState { copy(isSendListLoading = false) }
                }
            }
            9 -> {
                val castM = m as FaqViewModel
                castM.run{
                    // The failure is logged with the screen's analyticsName from param before the
                    // state switches to the error view.
                    analyticsHandler.logEvent("failed", param.analyticsName)
                    updateState { copy(loading = false, error = true) }
                }
            }
            10 -> {
                val castM = m as FindOperationViewModel
                castM.run{
                    analyticsEventHandler.logStatus("failed")
                    updateState { copy(loading = false, error = true) }
                }
            }
            11 -> {
                val castM = m as LoungesLimitsViewModel
                castM.run{
                    updateState(LoungesLimitsState.LimitsError)
                }
            }
            12 -> {
                val castM = m as LoungesViewModel
                castM.run{
                    // Here state is updated before the failure is logged, the reverse of the FAQ
                    // branch.
                    updateState { copy(loading = false, error = true) }
                    analyticsEventHandler.logFailure()
                }
            }
            13 -> {
                val castM = m as RefundViewModel
                castM.run{
                    updateState { copy(loadingState = false) }
                    // The loading flag is cleared before the refund-failed message is shown.
                    notificationInteractor.showErrorTopDefault(
                        resourceManager.getString(TelbetecStringIds.telbetec_refund_failed_message)
                    )
                }
            }
            14 -> {
                val castM = m as DialogDetailViewModel
                castM.run{
                    val err = error
                    // Only a ServerException with status 404 gets the not-found texts and a button
                    // that leads to chat. Any other error, such as a ServerException with status
                    // 500 or a non-server exception, gets the generic error texts and a button
                    // back to the main screen.
                    if (err is ServerException && err.statusCode == 404) {
                        val title = resourceManager.getString(TorriRioStrings.signeverywherev2_not_found_title)
                        val description = resourceManager.getString(TorriRioStrings.signeverywherev2_not_found_subtitle)
                        val textBtn = resourceManager.getString(TorriRioStrings.signeverywherev2_to_chat_screen)
                        updateState(DialogDetailViewState.Error(title, description, textBtn, DialogDetailViewEvent.GoToChat))
                    } else {
                        val title = resourceManager.getString(TorriRioStrings.signeverywherev2_error_title)
                        val description = resourceManager.getString(TorriRioStrings.signeverywherev2_error_subtitle)
                        val textBtn = resourceManager.getString(TorriRioStrings.signeverywherev2_to_main_screen)
                        updateState(DialogDetailViewState.Error(title, description, textBtn, DialogDetailViewEvent.GoToMain))
                    }
                }
            }
            15 -> {
                val castM = m as DisclaimerViewModel
                castM.run{
                    // The error is wrapped in SimpleLceException with null as the first argument.
                    // That exception goes into a failed Result, which is wrapped in ResultHolder
                    // and StateUpdate and handed to state.m.
                    state.m(StateUpdate(ResultHolder(Result.failure(SimpleLceException(null, error)))))
                }
            }
            16 -> {
                val castM = m as QuotesSearchViewModel
                castM.run{
                    // The error is tracked for search before the same error object is stored in
                    // state.
                    analytics.trackError("search", "search_failed", error)

                    updateState { copy(error = error) }
                }
            }
            17 -> {
                val castM = m as ChooseAddressViewModel
                castM.run{
                    setLoading(isLoading = false)
                    notificationInteractor.showErrorTopDefault(resourceManager.getString(StringResources.generic_error_msg))
                    // The loading reset and the notification happen for every error. The analytics
                    // event is sent only when the inner exception is an HttpException, and it
                    // carries that response's status code, for example 503.
                    val ex = error.innerException
                    if (ex is HttpException){
                        val errorCode = (error.innerException as? HttpException)?.code()
                        analyticsInteractor.sendEvent(AnalyticsEvent.ErrorEvent.NATIVE_FORM_INTERVALS, AnalyticsEvent.NativeFormEvent.VIEW_DELIVERY_PLACE, errorCode, null)
                    }
                }
            }
            18 -> {
                val castM = m as CityToPickUpCardViewModel
                castM.run{
                    updateState { copy(isToolbarLoading = false) }
                    // This branch shows a try-again service message rather than the generic error
                    // text.
                    notificationInteractor.showErrorTopDefault(resourceManager.getString(ProductOrderStrings.talsara_service_error_try_again))
                }
            }
            19 -> {
                val castM = m as DocReviewViewModel
                castM.run{
                    notificationInteractor.showErrorTopDefault(resourceManager.getString(StringResources.generic_error_msg))
                }
            }
            20 -> {
                val castM = m as DocScannerViewModel
                castM.run{
                    notificationInteractor.showErrorTopDefault(resourceManager.getString(StringResources.generic_error_msg))
                }
            }
            21 -> {
                val castM = m as InputEmailViewModel
                castM.run{
                    // This model calls its notification and resource members notifications and
                    // resources, not notificationInteractor and resourceManager.
                    notifications.showErrorTopDefault(resources.getString(StringResources.generic_error_msg))
                }
            }
            22 -> {
                val castM = m as NoDeliveryToChosenAddressViewModel
                castM.run{
                    // initOptions runs on every error, before the message is chosen.
                    initOptions()
                    // A ServerException selects the message about being unable to load delivery
                    // cities. Any other error selects the generic message.
                    val errorMessageResId = if (error is ServerException) {
                        ProductOrderStrings.talsara_where_wish_to_get_card_unable_load_delivery_cities_error
                    } else {
                        StringResources.generic_error_msg
                    }
                    notificationInteractor.showErrorTopDefault(resourceManager.getString(errorMessageResId))
                }
            }
            23 -> {
                val castM = m as PersonalDataFormViewModel
                castM.run{
                    notificationInteractor.showErrorTopDefault(resourceManager.getString(StringResources.generic_error_msg))
                }
            }
            24 -> {
                val castM = m as CreateOrderViewModel
                castM.run{
                    // Submitting is switched off first, then the snackbar shows the resolved error
                    // text.
                    setSubmitting(false)
                    router.showSnackbar(message = resourceManager.getString(DaldeVanStringIds.daldevan_error_message))
                }
            }
            25 -> {
                val castM = m as DataSearchViewModel
                castM.run{
                    // The whole error is wrapped in ErrorScreenModel and passed to the snackbar.
                    router.showSnackbar(ErrorScreenModel(error))
                }
            }
            26 -> {
                val castM = m as ContactsBanksViewModel
                castM.run{
                    // emitFlowExitError runs in a coroutine launched on the model, so consume
                    // returns without waiting for it.
                    launchCoroutine { emitFlowExitError() }
                }
            }
            27 -> {
                val castM = m as ContactsViewModel
                castM.run{
                    // State becomes Content() with its default arguments. No error flag or message
                    // is set.
                    updateState(ContactsState.Content())
                }
            }
            28 -> {
                val castM = m as DealDocumentsViewModel
                castM.run{
                    // Uses the same string id as branch 0, but through showMessage rather than
                    // showSnackbar.
                    router.showMessage(SybeZaStringIds.sybeza_snackbar_error)
                }
            }
            else -> {
                // Every index outside 0 to 28 ends up here, so an unknown index paired with any
                // other model fails with ClassCastException at this cast.
                val castM = m as SpecialOffersViewModel
                castM.run{
                    updateState { copy(loading = false, error = true) }
                }
            }
        }
    }

}
