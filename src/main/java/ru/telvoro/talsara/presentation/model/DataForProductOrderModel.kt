/*
 * Bundles the personal, passport, delivery and cross-sell product data for a product order into
 * one Parcelable value that can be passed between Android components; Parcelize generates the
 * parcel code for it and for both nested types.
 */
package ru.telvoro.talsara.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.talsara.domain.entity.BookIntervalEntity
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.entity.ProcurationCardFlowInfoEntity

/**
 * Parcelize serializes only primary-constructor properties, so a new field must go there, with a
 * type Parcel can write.
 */
@Parcelize
data class DataForProductOrderModel(
    val personalData: PersonalDataModel,
    val passportData: UserPassportDataModel,
    val paperlessFlow: String?,
    val deliveryAddress: FormAddressEntity?,
    val comment: String?,
    val clientCity: String,
    val deliveryRequestId: String?,
    val branchCode: String?,
    val isDigitalCard: Boolean,
    val xSellProducts: List<XSellProductDataModel>?,
    val intervalData: BookIntervalEntity?,
    val procurationCardFlowInfo: ProcurationCardFlowInfoEntity?
) : Parcelable {

    /**
     * Nested Parcelable, so a list of these fits inside the outer parcel; creditCardData may be
     * null.
     */
    @Parcelize
    data class XSellProductDataModel(
        val type: String,
        val name: String,
        val creditCardData: CreditCardData?
    ) : Parcelable {
        /**
         * All four values are required non-null strings.
         */
        @Parcelize
        data class CreditCardData(
            val lpc: String,
            val gpc: String,
            val currency: String,
            val paymentSystem: String
        ) : Parcelable
    }
}
