/*
 * Serializable request payload naming an insured product and its program, built from presentation
 * models by the companion factory; every field defaults to an empty string, so any field left out
 * falls back to empty.
 */
package ru.telvoro.velbezo.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.velbezo.presentation.model.VelbeZoProgramModel
import ru.telvoro.velbezo.presentation.model.ProductIdModel

@Serializable
data class InsuranceRequestProductDto(
    val gpc: String = "",
    val lpc: String = "",
    val productName: String = "",
    val programName: String = ""
) {
    companion object {
        fun create(
            productId: ProductIdModel,
            program: VelbeZoProgramModel
        ): InsuranceRequestProductDto {
            // productName is not passed here, so it keeps its empty default.
            return InsuranceRequestProductDto(
                gpc = productId.productCode.gpc,
                lpc = productId.productCode.lpc,
                programName = program.name
            )
        }
    }
}
