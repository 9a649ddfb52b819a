/*
 * Holds the arguments for opening the insurance policy screen, as one immutable value.
 */
package ru.telvoro.insurancepolicy.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import insurance.analytics.PolicyConstants
import ru.telvoro.businessmodel.alrelio.model.InsurancePolicyType

/**
 * Being both parcelable and serializable, it can travel in an Android Bundle or through kotlinx
 * serialization. Every field has a default, so callers may set only what they know.
 */
@Parcelize
@Serializable
data class InsurancePolicyScreenParams(
    val entryPoint: String = "other",
    val productGuid: String = "",
    val programCodeName: String? = null,
    val productTypeLpc: String = "",
    val productTypeGpc: String = "",
    val type: InsurancePolicyType = InsurancePolicyType(PolicyConstants.unknownType),
    val productDisplayName: String = "",
) : Parcelable
