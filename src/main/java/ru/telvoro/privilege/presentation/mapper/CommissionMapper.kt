package ru.telvoro.privilege.presentation.mapper

import java.time.YearMonth
import ru.telvoro.privilege.domain.entity.CommissionEntity
import ru.telvoro.privilege.presentation.model.commission.CommissionState

/**
 * Маппер комиссии.
 */
interface CommissionMapper {
    /** Отображение экрана контента */
    fun toCommissionContent(
        commission: CommissionEntity,
        nextDebitYearMonth: YearMonth,
        debitRestDays: Int?,
    ): CommissionState.Content
}
