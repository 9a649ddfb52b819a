/*
 * Pairs a loan application id with its personal loan conditions so they can travel as a
 * Parcelable, through kotlinx serialization, or through Java serialization.
 */
package ru.telvoro.syridor.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2PersonalLoanConditionsEntity

@Parcelize
@Serializable
data class UpSaleConditionsCalculatorModel(
    val loanApplicationId: String,
    val personalConditions: MiroVanV2PersonalLoanConditionsEntity
) : Parcelable, java.io.Serializable
