package ru.telvoro.lanvanex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import ru.telvoro.ui.view.openproduct.ProductTermModel

/**
 * Модель основных условий продукта
 *
 * @property currency валюта карты
 * @property paymentSystem платежная система
 * @property cardLevel уровень карты
 * @property terms список условий
 * @property isCardIndividualDesign флаг на индивидуальный дизайн карты
 * @property instantEnabled флаг на мгновенное оформление карты
 */
@Parcelize
data class ConditionModel(
    val currency: CurrencyModel,
    val paymentSystem: PaymentSystemModel,
    val cardLevel: CardLevelModel,
    val terms: List<ProductTermModel>?,
    val isCardIndividualDesign: Boolean = false,
    val instantEnabled: Boolean,
) : Serializable, Parcelable {

    /**
     * Модель условий продукта
     *
     * @property description описание условия
     * @property value значение условия
     */
    @Parcelize
    data class TermModel(
        val description: String,
        val value: String,
    ) : Serializable, Parcelable
}
