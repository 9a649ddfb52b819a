/*
 * Computes the selectable and selected date range of a statement for a card or account product.
 * mapDateRange first derives an end limit from a closed or blocked product and can snap the range
 * to it. It then builds the allowed window from form rules, expiry, close and open dates, and
 * clamps the chosen dates into that window. The result is a copy of the incoming
 * StatementDateRangeModel with a title formatted through the ResourceManager.
 */
package app.certificate.mapper3

import app.capture.toLocalDate
import app.certificate6.StatementCreateViewModel
import certificatecreate.ui.formatRange
import java.time.LocalDate
import ru.telvoro.businessmodel.account.AccountStatus
import ru.telvoro.businessmodel.card.CardStatus
import ru.telvoro.certificatecreatev2.presentation.mapper.StatementDateModelMapper
import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel.StatementDateRangeModel
import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel.StatementReasonModel
import ru.telvoro.certificatecreatev2.presentation.model.StatementProduct
import ru.telvoro.certificatecreatev2.presentation.model.StatementReason
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class StatementDateRangeMapper(
    private val resourceManager: ResourceManager
) : StatementDateModelMapper {
    /**
     * Evaluated on each call, so one mapDateRange run can read the clock twice: in the
     * blocked-card check and for the form maximum.
     */
    private val nowProvider: () -> LocalDate = { LocalDate.now() }

    fun mapDateRange(
        statementProduct: StatementProduct,
        currentDateModel: StatementDateRangeModel,
        reasonModel: StatementReasonModel,
        isLinkedMode: Boolean,
    ): StatementDateRangeModel {
        // 1. Конечная дата закрытого или заблокированного продукта (если есть)
        var limitEndDate: LocalDate? = null

        // 2. Проверка на блокировку карты
        // Если карта закрыта или заблокирована, берём более раннюю из "сегодня" и даты окончания срока карты
        if (statementProduct is StatementProduct.CARD) {
            val isBlocked = statementProduct.card.statusId == CardStatus.CLOSED ||
                statementProduct.card.statusId == CardStatus.BLOCKED ||
                statementProduct.card.isTemporaryBlocked
            if (isBlocked) {
                val now = nowProvider()
                val expireDate = statementProduct.card.expire.toLocalDate()
                // Takes the earlier of today and the card expiry: a blocked card that expires in
                // the future is limited to today, and one that has already expired is limited to
                // its expiry.
                limitEndDate = if (expireDate.isAfter(now)) now else expireDate
            }
        } else if (statementProduct is StatementProduct.ACCOUNT) {
            if (statementProduct.account.statusId == AccountStatus.CLOSED) {
                // A closed account without a close date keeps the limit null, so linked mode then
                // leaves the range untouched.
                limitEndDate = statementProduct.account.close?.toLocalDate() ?: limitEndDate
            }
        }
        // 3. Базовыый диапазон из текущей модели
        var fromDate = currentDateModel.fromDate
        var toDate = currentDateModel.toDate
        // In linked mode with a limit, the range becomes the three months ending at that limit,
        // from limit minus three months up to the limit itself.
        if (isLinkedMode && limitEndDate != null) {
            fromDate = limitEndDate.minusMonths(3)
            toDate = limitEndDate
        }
        // 4. Ограничения формы
        val formMaxDate = if (reasonModel.isVisible && reasonModel.selectedReason is StatementReason.ForGovernment) {
            currentDateModel.maxEndDate
        } else {
            nowProvider()
        }
        val maxEndDate = when (statementProduct) {
            // --- Случай 1: Карта (CARD) ---
            is StatementProduct.CARD -> {
                val expireDate = statementProduct.card.expire.toLocalDate()
                if (expireDate.isBefore(formMaxDate)) expireDate else formMaxDate
            }
            // --- Случай 2: Счет (ACCOUNT) ---
            is StatementProduct.ACCOUNT -> {
                statementProduct.account.close?.toLocalDate() ?: formMaxDate
            }
        }
        // The lower bound is the product's open date, or maxEndDate when that is unknown, raised
        // to StatementCreateViewModel.minDate if earlier; that minDate must be non-null or the !!
        // throws.
        val minDate = when (statementProduct) {// 5. Определение минимальной даты открытия продукта
            is StatementProduct.CARD -> {
                statementProduct.card.open?.toLocalDate() ?: maxEndDate
            }
            is StatementProduct.ACCOUNT -> {
                statementProduct.account.open?.toLocalDate() ?: maxEndDate
            }
        }.let { if (it.isAfter(StatementCreateViewModel.minDate)) it else StatementCreateViewModel.minDate!! }

        // A null toDate stays null; otherwise it is clamped into minDate..maxEndDate.
        val validToDate = toDate?.let {
            when {
                it.isBefore(minDate) -> minDate
                it.isAfter(maxEndDate) -> maxEndDate
                else -> it
            }
        }
        // 7. Финальная валидация границ
        val validFromDate = fromDate.let {
            when {
                // fromDate is first pulled down to validToDate and then clamped to the bounds, so
                // a start after the end collapses onto the end date.
                validToDate != null && it.isAfter(validToDate) -> validToDate
                it.isBefore(minDate) -> minDate
                it.isAfter(maxEndDate) -> maxEndDate
                else -> it
            }
        }
        // 8. Формирование финального состояния
        return currentDateModel.copy(
            title = formatRange(validFromDate, validToDate, resourceManager),
            startDate = minDate,
            maxEndDate = maxEndDate,
            fromDate = validFromDate,
            toDate = validToDate,
        )
    }
}
