/*
 * Parcelable product screen data: texts, image URL, advantages, three features and the product,
 * with optional limits, terms, requirements, documents, calculation ranges and option packs.
 * Nullable lists mean the part may be absent, and advantages must be an ArrayList.
 */
package ru.telvoro.ui.view.openproduct

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Deprecated(message = "Вынести в feature module или в common/businessmodel")
@Parcelize
data class PriviNiaModel(
    val title: String,
    val description: String,
    val fullDescription: String?,
    val imageUrl: String,

    val advantages: ArrayList<ProductAdvantageModel>,

    val feature1: ProductFeatureModel,
    val feature2: ProductFeatureModel,
    val feature3: ProductFeatureModel,

    val limits: LoanLimitsModel?,
    val terms: List<ProductTermModel>?,
    val loanerRequirements: List<TextListItemModel>?,
    val requiredDocs: List<TextListItemModel>?,
    val product: ProductModel,
    val calculationInfo: List<LoanAmountRangeModel>?,
    val optionPacksModel: List<OptionPacksModel>?
) : Parcelable
