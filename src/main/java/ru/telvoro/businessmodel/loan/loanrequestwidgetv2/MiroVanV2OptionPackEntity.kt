/*
 * Holds an option pack's id, name and calculation amount, parcelable for Android bundles and
 * serializable through kotlinx.serialization.
 */
package ru.telvoro.businessmodel.loan.loanrequestwidgetv2

import android.os.Parcelable
import app.serializers.BigDecimalSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * calculationAmount names BigDecimalSerializer because kotlinx.serialization ships no built-in
 * serializer for BigDecimal.
 */
@Parcelize
@Serializable
data class MiroVanV2OptionPackEntity(
    val id: String,
    val name: String,
    @Serializable(with = BigDecimalSerializer::class)
    val calculationAmount: BigDecimal
) : Parcelable
