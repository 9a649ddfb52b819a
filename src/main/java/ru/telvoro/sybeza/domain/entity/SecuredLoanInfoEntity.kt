/*
 * Holds a secured loan's pledge, insurance and deal-preparation steps as Russian and English
 * string lists, serializable with kotlinx.serialization and parcelable for Android bundles.
 */
package ru.telvoro.sybeza.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each nested type must also be Parcelable and Serializable, or neither generated implementation
 * compiles.
 */
@Parcelize
@Serializable
data class SecuredLoanInfoEntity(
    val pledge: PledgeEntity,
    val insurance: InsuranceEntity,
    val preparingDeal: PreparingDealEntity,
) : Parcelable {

    @Parcelize
    @Serializable
    data class PledgeEntity(
        val stepsRu: List<String>,
        val stepsEn: List<String>,
    ) : Parcelable

    /**
     * The only section that carries a URL alongside its steps.
     */
    @Parcelize
    @Serializable
    data class InsuranceEntity(
        val url: String,
        val stepsRu: List<String>,
        val stepsEn: List<String>,
    ) : Parcelable

    @Parcelize
    @Serializable
    data class PreparingDealEntity(
        val stepsRu: List<String>,
        val stepsEn: List<String>,
    ) : Parcelable
}
