package ru.telvoro.taldaza.presentation.model.details

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

/**
 * Базовая модель начислений
 *
 */
@Immutable
sealed interface TransactionDetailsModel {

    /**
     * Модель, отражающая детализацию начислений
     *
     * @property title заголовок
     * @property description описание
     */
    @Parcelize
    data class TransactionDetailModel(
        val title: String,
        val description: String,
    ) : TransactionDetailsModel, Parcelable

    /**
     * Модель, отображающая название услуги или сервиса
     *
     * @property title заголовок
     * @property logoResId идентификатор ресурса логотипа
     */
    @Parcelize
    data class TransactionLogoModel(
        val title: String,
        @DrawableRes val logoResId: Int,
    ) : TransactionDetailsModel, Parcelable

}
