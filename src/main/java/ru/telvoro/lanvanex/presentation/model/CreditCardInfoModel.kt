/*
 * Holds a credit card offer's display data and nested models as one Parcelable value for passing
 * between Android components.
 */
package ru.telvoro.lanvanex.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.ui.view.openproduct.TextListItemModel

/**
 * isVirtualAvailable defaults to false, yet callers may still pass null explicitly.
 */
@Parcelize
data class CreditCardInfoModel(
    val imageUrl: String,
    val lpc: String,
    val gpc: String,
    val creditCardName: String,
    val isVirtualAvailable: Boolean? = false,
    val pdfUrl: String,
    val features: FeaturesModel,
    val advantages: List<AdvantageModel>,
    val loanerRequirements: List<TextListItemModel>,
    val requiredDocuments: List<TextListItemModel>,
    val condition: ConditionModel
) : Parcelable
