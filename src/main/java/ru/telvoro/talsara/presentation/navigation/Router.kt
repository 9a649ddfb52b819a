package ru.telvoro.talsara.presentation.navigation

import android.content.Intent
import ru.telvoro.talsara.domain.entity.ApplicationStatusResultEntity
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.entity.MapLocation
import ru.telvoro.talsara.presentation.model.ChooseAddressType
import ru.telvoro.talsara.presentation.model.FurtherFlowInterruptionType
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.StatusModel
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.talsara.presentation.model.DorriVanItemModel
import ru.telvoro.talsara.presentation.ui.activity.TalsaRaActivity

/**
 * Navigation entry points for the product-order flow. The activity passes itself in through
 * attachActivity each time it becomes visible, so calls act on the activity currently shown.
 */
interface Router {

    fun openApplicationStatuses(statuses: List<*>, statusResult: ApplicationStatusResultEntity)
    fun openMap(location: MapLocation)
    fun openAddress(personalData: PersonalDataModel, passportData: UserPassportDataModel)
    fun close()
    fun finishFlow()
    fun openOrder(personalData: PersonalDataModel)
    fun openPassportData(personalData: PersonalDataModel, passportData: UserPassportDataModel, isEditMode: Boolean)
    fun openApplicationDetails(applicationId: String, statusResult: ApplicationStatusResultEntity)
    fun openApplicationStatus(applicationId: String, isStub: Boolean, statusResult: ApplicationStatusResultEntity)
    fun openDefault()
    fun openWelcome()
    fun openPersonalData(personalData: PersonalDataModel, passportData: UserPassportDataModel)
    fun openStatusResult(statusResult: ApplicationStatusResultEntity)
    fun openUrl(url: String)
    fun openRegistrationAddress(personalData: PersonalDataModel, passportData: UserPassportDataModel)

    /**
     * Both data models default to null, so this screen can be opened without personal or passport
     * data. addToBackStack defaults to true; pass false to keep it off the back stack.
     */
    fun openFurtherFlowInterruption(
        personalData: PersonalDataModel? = null,
        passportData: UserPassportDataModel? = null,
        type: FurtherFlowInterruptionType,
        addToBackStack: Boolean = true,
    )

    /**
     * resultKey is passed through so the caller can match the reply from the opened screen. Other
     * methods taking a result key follow the same pattern.
     */
    fun openPassportConfirmation(personalData: PersonalDataModel, passportData: UserPassportDataModel, resultKey: String)
    fun openMeetingDetails(personalData: PersonalDataModel, passportData: UserPassportDataModel)
    fun setProgress(isVisible: Boolean)
    fun showMessage(messageResId: Int)
    fun openAddressEditor(personalData: PersonalDataModel)
    fun openDeliveryDetails(personalData: PersonalDataModel, passportData: UserPassportDataModel)
    fun openPhoneCall(phone: String)

    fun openOfficeSelection(
        resultKey: String,
        offices: List<*>,
        personalData: PersonalDataModel,
        passportData: UserPassportDataModel,
    )

    fun openDeepLink(link: String)
    fun openFinal()
    fun cancelCardOrder()
    fun openChangeMeeting()
    fun openCancelMeeting()
    fun openCancel()
    fun openDocument(url: String)
    fun openConfirmation(personalData: PersonalDataModel, passportData: UserPassportDataModel)
    fun openSuccess()
    /**
     * Called from TalsaRaActivity.onVisible. It runs again every time the activity becomes
     * visible, including after the activity is recreated.
     */
    fun attachActivity(activity: TalsaRaActivity)
    fun openBranchSelection(resultKey: String, branches: List<*>, filters: List<*>, location: MapLocation)
    fun openDone()
    /**
     * Suspends until the permission request finishes. The map holds a granted flag keyed by
     * permission name.
     */
    suspend fun requestPermissions(permissions: Array<String>): Map<String, Boolean>
    fun openRetry()
    fun openStatus(status: StatusModel)
    fun openChooseAddress(personalData: PersonalDataModel, passportData: UserPassportDataModel, type: ChooseAddressType)
    fun openPersonalDataEditor(personalData: PersonalDataModel)
    fun openConfirm()
    fun openProductDetails(details: DorriVanItemModel.ProductDetailsData, statusResult: ApplicationStatusResultEntity)
    fun openSubmit()
    fun openDorriVan(statusResult: ApplicationStatusResultEntity)
    fun back()
    fun launchIntent(intent: Intent)
    fun exit()
    fun openWebView(url: String, isExternal: Boolean)

    fun openAddressForm(
        passportData: UserPassportDataModel,
        personalData: PersonalDataModel,
        address: List<*>,
        status: FormAddressEntity,
        keyAddressFormResult: String,
    )

    fun openCardPromo()
    fun openAlreadyHasApplication()
    fun openCardAlreadyWaiting()
    fun openValnoVia()
    fun openLogin()

    /**
     * address may be null. addToBackStack defaults to true, as in openFurtherFlowInterruption.
     */
    fun openAddressPicker(
        keyAddressPickerResult: String,
        address: FormAddressEntity? = null,
        addToBackStack: Boolean = true,
    )

    fun openSupport()
}
