/*
 * Gives mappers string lookup by resource id, an icon picked by a transfer flag, amount display
 * configuration and date formatting, so mapping code depends on this interface instead of
 * resources.
 */
package ru.telvoro.dorlevan.presentation.mapper

import androidx.annotation.DrawableRes
import java.time.ZonedDateTime
import ru.telvoro.businessmodel.history.AmountEntity
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.dorlevan.domain.entity.TransactionStatusTypeEntity
import ru.telvoro.dorlevan.presentation.model.AmountConfig

/**
 * Провайдер ресурсов для mapper-ов.
 * Предоставляет доступ к строковым ресурсам, иконкам и форматированию данных.
 */
interface MapperResourceProvider {

    fun getString(@androidx.annotation.StringRes resId: Int): String

    /**
     * Returns a drawable resource id rather than a drawable, and the annotation lets tools check
     * how callers use it.
     */
    @DrawableRes
    fun getIconResource(isTransfer: Boolean): Int

    /**
     * Only subType may be null; status, amount and both flags are required.
     */
    fun createAmountConfig(
        severity: TransactionStatusTypeEntity,
        amount: AmountEntity,
        isReverse: Boolean,
        isAmountHidden: Boolean,
        subType: TransactionOperationSubtype?
    ): AmountConfig

    fun formatDate2(date: ZonedDateTime): String

}
