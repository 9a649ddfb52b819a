/*
 * Holds one credit card product's descriptions, links, flags and related lists as an immutable
 * value; @Parcelize makes it Parcelable so it can travel in Android bundles or intents.
 */
package ru.telvoro.tellarex.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.loanapplication.tellaRex.AdvantageEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.ConditionEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.FeatureEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.LoanerRequirementEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.RequiredDocsEntity

/**
 * All fourteen properties are nullable, so absent data stays null; the generated parcel code
 * writes and restores those nulls, and data-class equality compares every property.
 */
@Parcelize
data class CreditCardProductEntity(
    val name: String?,
    val gpc: String?,
    val lpc: String?,
    val shortDescription: String?,
    val fullDescription: String?,
    val tariffUrl: String?,
    val hasFreeDelivery: Boolean?,
    val bundleCode: String?,
    val features: List<FeatureEntity>?,
    val advantages: List<AdvantageEntity>?,
    val conditions: List<ConditionEntity>?,
    val loanerRequirements: List<LoanerRequirementEntity>?,
    val requiredDocs: List<RequiredDocsEntity>?,
    val isVirtualAvailable: Boolean?
) : Parcelable
