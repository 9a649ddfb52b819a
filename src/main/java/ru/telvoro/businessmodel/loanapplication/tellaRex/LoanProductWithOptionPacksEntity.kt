/*
 * Holds one loan product's descriptive text, lists and option packs as an immutable Parcelable
 * value that can travel between Android components.
 */
package ru.telvoro.businessmodel.loanapplication.tellaRex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.loan.OptionPacksModel

/**
 * Parcelize generates the Parcel code from the constructor; every property is nullable, and only
 * calculationInfo has a default, so callers must pass each other argument, even if it is null.
 */
@Parcelize
data class LoanProductWithOptionPacksEntity(
    val name: String?,
    val gpc: String?,
    val lpc: String?,
    val shortDescription: String?,
    val fullDescription: String?,
    val tariffUrl: String?,
    val features: List<FeatureEntity>?,
    val advantages: List<AdvantageEntity>?,
    val creditingTerms: List<TermEntity>?,
    val loanerRequirements: List<LoanerRequirementEntity>?,
    val calculationInfo: List<LoanAmountRange>? = null,
    val optionPacks: List<OptionPacksModel>?
): Parcelable
