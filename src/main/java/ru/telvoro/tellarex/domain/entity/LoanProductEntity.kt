/*
 * Holds one loan product's name, short codes, descriptions, tariff link, feature, advantage, term,
 * requirement, amount-range and option-pack lists, all nullable, as an Android Parcelable so it
 * can travel in a Bundle or Intent.
 */
package ru.telvoro.tellarex.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.loanapplication.tellaRex.AdvantageEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.FeatureEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.LoanAmountRange
import ru.telvoro.businessmodel.loanapplication.tellaRex.LoanerRequirementEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.TermEntity
import ru.telvoro.personalloanscommon.domain.entity.OptionPackEntity

@Parcelize
data class LoanProductEntity(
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
    val optionPacks: List<OptionPackEntity>?,
) : Parcelable
