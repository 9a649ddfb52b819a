package ru.telvoro.businessmodel.loan.loanrequestwidgetv2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.loan.RequestEntity
import ru.telvoro.businessmodel.loan.loansApplicationList.MiroVanIncomeConfirmationTypeEntity

/** Declares the wire-format model for a loan request widget. */
@Serializable
@Parcelize
data class MiroVanV2Entity(

    val loanApplicationId: String,

    val uiState: MiroVanV2UiStateEntity,

    val coolingPeriod: Int?,

    val availableIncomeConfirmation: MiroVanIncomeConfirmationTypeEntity?,

    val details: MiroVanV2DetailsEntity,
) : RequestEntity, Parcelable
