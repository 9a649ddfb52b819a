/*
 * Defines the navigation contract for the person info presentation layer. It covers opening
 * screens, going back, closing the flow, showing messages and suspend calls that wait for a result
 * or a confirmation. Two members have default bodies that forward to other members, so their
 * behavior follows whatever openUrl and openEmailVerification do in the implementation.
 */
package ru.telvoro.personinfo.presentation.navigation

import android.os.Parcelable

import androidx.annotation.IdRes
import androidx.annotation.StringRes

import app.flow.CollectingFlow

import personinfo.viewmodel.StateUpdateAction

import ru.telvoro.core.view.CoreActivity
import ru.telvoro.personinfo.presentation.model.ChangePersonalDataModel
import ru.telvoro.personinfo.presentation.model.EmailVerificationArgumentModel
import ru.telvoro.personinfo.presentation.model.SuccessScreenTypeModel
import ru.telvoro.personinfo.presentation.model.fieldeditor.AddressEditArgumentModel
import ru.telvoro.personinfo.presentation.model.fieldeditor.ChangeJobInfoArgumentModel

interface Router {

    /**
     * By default this only calls openUrl, so its effect depends entirely on the implementation's
     * openUrl.
     */
    fun openStartScreen() {
        openUrl("")
    }

    fun openFeedbackScreen()

    fun closeScreen()

    fun openEmailVerification(entryPoint: EmailVerificationArgumentModel.EntryPoint)

    /**
     * Shortcut for email verification with the OTHER entry point; overriding openEmailVerification
     * changes this method as well.
     */
    fun openOtherVerification() {
        openEmailVerification(EmailVerificationArgumentModel.EntryPoint.OTHER)
    }

    fun openRetry()

    fun openSuccessScreen(model: SuccessScreenTypeModel)

    fun openHome()

    fun openUrl(url: String)

    fun showMessage(@StringRes message: Int)

    /**
     * Returns a CollectingFlow instead of a plain value, so the caller collects what the opened
     * list emits; its element type is left unspecified.
     */
    fun openList(list: ArrayList<out Parcelable>): CollectingFlow<*>

    fun openCancel()

    fun openAddressEdit(model: AddressEditArgumentModel)

    fun openPersonalDataEdit(model: ChangePersonalDataModel)

    fun openPersonalDataChange(
        model: ChangePersonalDataModel,
        isAnketa: Boolean,
    )

    fun openContacts()

    fun openAddress()

    fun openBottomSheet(type: StateUpdateAction)

    fun attachActivity(activity: CoreActivity)

    /**
     * Suspends the caller until the implementation supplies a Boolean outcome.
     */
    suspend fun awaitResult(): Boolean

    suspend fun awaitConfirmation(): Boolean

    fun openJobInfoChange(model: ChangeJobInfoArgumentModel)

    fun openOccupation()

    fun openIncomeSource()

    fun openPassport()

    fun openDocuments()

    fun openSettings()

    fun openByResId(@IdRes id: Int)

    fun openScreenWithFlag(@IdRes id: Int, findName: Boolean)

    fun goBack()

    fun finishFlow()

    fun openSuccessScreenWithOptions(model: SuccessScreenTypeModel, showTitleOnToolbar: Boolean, showBackArrow: Boolean)
}
