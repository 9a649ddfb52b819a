/*
 * Carries loan widget details as a value that kotlinx can serialize and Android can parcel, so one
 * object can be decoded and passed between components; personal loan conditions may be null.
 */
package ru.telvoro.businessmodel.loan.loanrequestwidgetv2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

@Serializable
@Parcelize
data class MiroVanV2DetailsEntity(
    val type: String,
    val currency: Currency,
    val userConditions: MiroVanV2UserConditionsEntity,
    val personalLoanConditions: MiroVanV2PersonalLoanConditionsEntity?,
) : Parcelable
