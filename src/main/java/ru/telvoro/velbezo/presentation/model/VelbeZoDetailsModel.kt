/*
 * Parcelable holder of a product's proposition, advantages and programs, the chosen program, an
 * optional lead-gen URL and product id, and three strings that default to empty.
 */
package ru.telvoro.velbezo.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.ui.view.openproduct.ProductAdvantageModel
import ru.telvoro.ui.view.openproduct.ProductPropositionModel

@Parcelize
data class VelbeZoDetailsModel(
    val proposition: ProductPropositionModel,
    val advantages: List<ProductAdvantageModel> = listOf(),
    val programs: List<VelbeZoProgramModel> = listOf(),
    val selectedProgram: VelbeZoProgramModel?,
    val tariffLeadGenUrl: String?,
    val productId: ProductIdModel?,
    val policyProvider: String = "",
    val productTypeVersionGuid: String = "",
    val similarProductsAvailability: String = ""
) : Parcelable
