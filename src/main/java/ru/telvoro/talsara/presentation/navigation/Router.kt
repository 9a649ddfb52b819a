/*
 * Declares the navigation contract of the product-order flow: each method either moves to a
 * screen, opens something outside the flow such as an Intent, a URL or a map, or controls the flow
 * itself by closing, finishing or toggling progress. Many screen methods take the personal and
 * passport models collected so far, so callers hand the form data over along with the navigation
 * request. The router needs the hosting TalsaRaActivity through attachActivity, which the activity
 * calls each time it becomes visible. The activity also calls finishFlow when it is started
 * without a known flow extra.
 */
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

interface Router {
    fun openChooseAddressOfType(personalData: PersonalDataModel, passportData: UserPassportDataModel, type: ChooseAddressType)

    fun openAddressByKey(personalDataModelKey: String?, userAddressEntity: FormAddressEntity?, addToBackstack: Boolean)

    fun openAddressEditor(userData: PersonalDataModel)

    /**
     * meetingTimeSlots is typed List<*>, so the compiler checks nothing about its elements. The
     * same holds for the list parameters of openBranchSelection, showApplicationStatuses and
     * openMapWithOptions.
     */
    fun openAddressForm(passportData: UserPassportDataModel, personalData: PersonalDataModel, meetingTimeSlots: List<*>, deliveryAddress: FormAddressEntity, city: String)

    fun openDone()

    fun openByKey(documentKey: String?)

    fun openDefault()

    fun openCancel()

    fun openRestart()

    fun openRetry()

    fun openWelcome()

    fun openChooseAddress(personalData: PersonalDataModel, passportData: UserPassportDataModel)

    fun openSubmit()

    fun openSuccess()

    /**
     * TalsaRaActivity passes itself here from onVisible, so after a recreation the router is
     * handed the new activity instance when that instance next becomes visible.
     */
    fun attachActivity(navigationHandler: TalsaRaActivity)

    fun openMeetingList()

    fun openCardAlreadyWaiting()

    fun openConfirm()

    fun openOrder(personalDataModel: PersonalDataModel)

    fun openCardSelection(personalData: PersonalDataModel, passportData: UserPassportDataModel)

    fun openWithFlag(personalDataModelKey: String?, addToBackstack: Boolean)

    fun openChoosePlace(personalData: PersonalDataModel, passportData: UserPassportDataModel, selectedRegion: String?)

    fun openNoDeliveryToAddress(personalData: PersonalDataModel, passportData: UserPassportDataModel, areGeoareasAvailable: Boolean)

    fun openBranchSelection(selectedCity: String, branches: List<*>, personalData: PersonalDataModel, passportData: UserPassportDataModel)

    fun close()

    /**
     * TalsaRaActivity.onCreate calls this on a fresh start when neither application-status extra
     * is set to true.
     */
    fun finishFlow()

    fun openIntent(intent: Intent)

    fun openHome()

    fun openPromo(personalData: PersonalDataModel, passportData: UserPassportDataModel)

    /**
     * Only furtherFlowInterruptionType is required:
     * navigateWithDefaults(furtherFlowInterruptionType = t) is the same as passing null, null, t
     * and true.
     */
    fun navigateWithDefaults(personalDataModel: PersonalDataModel? = null, passportModel: UserPassportDataModel? = null, furtherFlowInterruptionType: FurtherFlowInterruptionType, addToBackstack: Boolean = true)

    /**
     * This is a suspend function, so it can only be called from a coroutine or another suspend
     * function, and the caller resumes after it returns.
     */
    suspend fun requestPermissions(permissions: Array<String>)

    fun openLoading()

    fun openStart()

    fun closeFlow()

    fun openChangeMeeting()

    fun openCancelMeeting()

    fun openStatusDetails(entryPoint: String, applicationStatusEntity: ApplicationStatusResultEntity)

    fun openStatusError(applicationStatusData: ApplicationStatusResultEntity)

    fun openMap(destinationCoordinates: MapLocation)

    fun openNext()

    fun openResultCode(messageResId: Int)

    fun openError()

    fun openByMessage(url: String)

    fun openMapWithOptions(addressOffice: String, weekdaysSchedule: List<*>, weekendSchedule: List<*>, officeLocation: MapLocation)

    fun openUrl(url: String?)

    fun openChooseAddressByKey(key: String?)

    fun openPersonalData(personalData: PersonalDataModel, passportData: UserPassportDataModel)

    fun openPassportData(personalData: PersonalDataModel, passportData: UserPassportDataModel)

    fun openPersonalDataOnly(userData: PersonalDataModel)

    fun setProgress(isProgressVisible: Boolean)

    fun openStatus(model: StatusModel)

    fun openFinal()

    fun openStatusResult(applicationStatusData: ApplicationStatusResultEntity)

    fun openStatusDetailsWithFlag(statusDetailsFlowData: String, canOpenChat: Boolean, statusData: ApplicationStatusResultEntity)

    fun showApplicationStatuses(statuses: List<*>?, applicationStatusData: ApplicationStatusResultEntity)

    fun openMeetingDetails(personalData: PersonalDataModel, passportData: UserPassportDataModel)

    fun openProductDetails(productDetailsData: DorriVanItemModel.ProductDetailsData, applicationStatusData: ApplicationStatusResultEntity)
}
