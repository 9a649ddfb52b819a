package ru.telvoro.businessmodel.loan.loanrequestwidgetv2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.loan.loansApplicationList.MiroVanUiStateTypeEntity

/**
 * Both annotations require MiroVanUiStateTypeEntity to be serializable and parcelable as
 * well, or compilation fails.
 */
@Parcelize
@Serializable
data class MiroVanV2UiStateEntity(
    val uiStateType: MiroVanUiStateTypeEntity,
    val title: String,
    val description: String
) : Parcelable
