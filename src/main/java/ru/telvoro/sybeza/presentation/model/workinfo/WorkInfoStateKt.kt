/*
 * Extension functions that each return a new WorkInfoState with part of its WorkInfoModel
 * replaced, using nested data-class copy so the receiver is left unchanged. Callers must keep the
 * returned value, because nothing is changed in place.
 */
@file:JvmName("WorkInfoStateKt")

package ru.telvoro.sybeza.presentation.model.workinfo

import ru.telvoro.sybeza.presentation.model.dateselection.DateSelectionItem

fun WorkInfoState.updateActivityArea(code: String, title: String) = copy(
    model = model.copy(
        activityArea = WorkInfoModel.ActivityAreaCode(
            code = code,
            title = title
        )
    )
)

/**
 * Only code and title come from the caller; isRequired is carried over from the current position.
 */
fun WorkInfoState.updatePositionCode(code: String, title: String) = copy(
    model = model.copy(
        position = WorkInfoModel.PositionCode(
            code = code,
            title = title,
            isRequired = model.position.isRequired
        )
    )
)

fun WorkInfoState.updateWorkAddress(workAddress: String) = copy(
    model = model.copy(
        workAddress = model.workAddress.copy(
            value = workAddress
        )
    )
)

fun WorkInfoState.clearWorkPhoneTextError() = copy(
    model = model.copy(
        workPhone = model.workPhone.copy(
            errorText = null
        )
    )
)

/**
 * Setting a new value also clears errorText, so an error from earlier input is not kept with the
 * edited value.
 */
fun WorkInfoState.updateWorkPhone(workPhone: String) = copy(
    model = model.copy(
        workPhone = model.workPhone.copy(
            value = workPhone,
            errorText = null
        )
    )
)

/**
 * companyInn is replaced even when null, so passing null clears a stored value, while workAddress
 * keeps its other fields and only its value changes.
 */
fun WorkInfoState.updateCompanyData(
    companyName: String,
    companyInn: String?,
    workAddress: String?
) = copy(
    model = model.copy(
        companyName = model.companyName.copy(
            value = companyName
        ),
        companyInn = companyInn,
        workAddress = model.workAddress.copy(
            value = workAddress
        )
    )
)

/**
 * number and title are passed to copy by position, so they fill the first two constructor
 * parameters of each start field's type.
 */
fun WorkInfoState.updateStartMonthAndStartYear(
    startMonth: DateSelectionItem,
    startYear: DateSelectionItem
) = copy(
    model = model.copy(
        startMonth = model.startMonth.copy(startMonth.number, startMonth.title),
        startYear = model.startYear.copy(startYear.number, startYear.title)
    )
)

fun WorkInfoState.updateConfirmationType(
    list: List<WorkInfoModel.ConfirmationType>,
    buttonItemType: NextButtonItemType,
    tip: WorkInfoModel.ConfirmationTypeTip?
) = copy(
    model = model.copy(
        confirmationTypes = list,
        continueButtonItemType = buttonItemType,
        confirmationTypeTip = tip
    )
)
