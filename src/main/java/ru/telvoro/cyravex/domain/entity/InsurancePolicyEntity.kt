/*
 * Models one insurance policy record that kotlinx.serialization converts to and from a single
 * serialized object.
 */
package ru.telvoro.cyravex.domain.entity

import insurancepolicy.InsurancePolicyTypeConstants
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.alrelio.model.InsurancePolicyType
import ru.telvoro.businessmodel.vienna.ViennaIconName

/**
 * Every property has a default, so absent keys decode to empty strings, null, status Unknown, or a
 * type built from DEFAULT_TYPE; the serialized keys productTypeCodeName and productTypeDisplayName
 * fill type and displayName.
 */
@Serializable
data class InsurancePolicyEntity(
    val productGuid: String = "",
    val productTypeLpc: String = "",
    val productTypeGpc: String = "",
    val programCodeName: String? = null,
    @SerialName("productTypeCodeName")
    val type: InsurancePolicyType = InsurancePolicyType(InsurancePolicyTypeConstants.DEFAULT_TYPE),
    val status: InsurancePolicyStatusType = InsurancePolicyStatusType.Unknown,
    @SerialName("productTypeDisplayName")
    val displayName: String = "",
    val description: String = "",
    val isNeedNotifyAboutExpirationDate: Boolean = false,
    val statusInfoType: InsurancePolicyStatusInfoType? = null,
    val statusInfoText: String? = null,
    val icon: ViennaIconName? = null,
)
