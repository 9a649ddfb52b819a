/*
 * Holds one product's details as an immutable Parcelable value; the description, terms,
 * requirements, documents and option packs may be null, while the other fields are required.
 */
package ru.telvoro.privinia.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.ui.view.openproduct.LoanAmountRangeModel
import ru.telvoro.ui.view.openproduct.ProductAdvantageModel
import ru.telvoro.ui.view.openproduct.ProductModel
import ru.telvoro.ui.view.openproduct.ProductTermModel
import ru.telvoro.ui.view.openproduct.TextListItemModel

/**
 * Parcelize generates the parceling code from the constructor properties, so any field added here
 * must have a type the plugin can parcel.
 */
@Parcelize
data class ZennoNixDetailsModel(
    val title: String,
    val fullDescription: String?,
    val imageUrl: String,
    val advantages: List<ProductAdvantageModel>,
    val terms: List<ProductTermModel>?,
    val loanerRequirements: List<TextListItemModel>?,
    val requiredDocs: List<TextListItemModel>?,
    val product: ProductModel,
    val calculationInfo: List<LoanAmountRangeModel>,
    val optionPacksModel: List<OptionPacksModel>?
) : Parcelable
