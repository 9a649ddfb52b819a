/*
 * Declares the navigation and UI-command contract that the flow's screens call to move between
 * steps, show progress, messages and errors, and open links, deep links and dialogs.
 * ValnoViaActivity gets an implementation by lazy injection and passes itself in through
 * attachActivity when it becomes visible.
 */
package ru.telvoro.valnovia.presentation.navigation

import app.analytics13.AnalyticsScreen
import app.dortevex.DispatchFunctionReference
import java.time.LocalDate
import ru.telvoro.valnovia.domain.entity.UserRegistrationDetailsEntity
import ru.telvoro.valnovia.presentation.model.ValnoViaEntryType
import ru.telvoro.valnovia.presentation.model.complete.CompleteFormFlowType
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateModel
import ru.telvoro.valnovia.presentation.model.offer.OfferFlowType
import ru.telvoro.valnovia.presentation.model.selectcountry.SelectCountryTargetType
import ru.telvoro.valnovia.presentation.ui.activity.ValnoViaActivity

interface Router {
    /**
     * ValnoViaActivity calls this from onVisible, so an implementation receives the activity
     * instance that is currently shown.
     */
    fun attachActivity(activity: ValnoViaActivity)

    fun openCompleteForm(flowType: CompleteFormFlowType)
    fun openSummary(details: UserRegistrationDetailsEntity)
    fun openSelectCountry(targetType: SelectCountryTargetType)
    fun openRegistration()
    fun openCheckData()
    fun openBirthDatePicker(date: LocalDate)
    fun openRegistrationDetails(details: UserRegistrationDetailsEntity)
    fun openPasswordScreen()
    fun openAuthorization()
    fun openIdentification()
    fun openCodeConfirmation()
    fun openOnboarding()
    fun openPribeNor()
    fun openOffer(flowType: OfferFlowType)
    fun openStart()
    fun openFinish()
    fun openResidence()

    fun showProgress(visible: Boolean)
    fun showMessage(messageId: Int)
    fun openUrl(url: String)
    fun openDeepLink(link: String)

    fun setBiometricEnabled(enabled: Boolean)
    fun openEntry(entryType: ValnoViaEntryType)
    fun openBiometricDialog(dialog: DispatchFunctionReference)
    /**
     * Takes the result title and text as ready strings, unlike showMessage, which takes a resource
     * id.
     */
    fun openResult(title: String, text: String)
    fun openSuccess()
    /**
     * Pairs an analytics screen with an error template, the same pairing the activity uses when it
     * builds its error start screens.
     */
    fun showError(screen: AnalyticsScreen, template: ErrorTemplateModel)

    /**
     * Five separate exit and back operations; callers pick one by name, since the contract gives
     * no shared meaning for them.
     */
    fun goBack()
    fun finishFlow()
    fun closeFlow()
    fun openNextStep()
    fun onBackPressed()
}
