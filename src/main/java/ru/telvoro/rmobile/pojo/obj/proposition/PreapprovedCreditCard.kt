/*
 * Holds one pre-approved credit card offer, which Gson fills from JSON by the serialized names and
 * Android passes between components as a Parcelable.
 */
package ru.telvoro.rmobile.pojo.obj.proposition

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.math.BigDecimal

/**
 * Parcelize writes and reads every constructor property, so a field added here travels in the
 * parcel too.
 */
@Parcelize
data class PreapprovedCreditCard(
    @SerializedName("cardLevel")
    val cardLevel: Int,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("isIndividualDesign")
    val isIndividualDesign: Boolean,

    @SerializedName("isInstant")
    val isInstant: Boolean,

    @SerializedName("limit")
    val limit: Int,

    @SerializedName("paymentSystem")
    val paymentSystem: String,

    @SerializedName("rate")
    val rate: BigDecimal,

    @SerializedName("feature")
    val feature: String
) : Parcelable
