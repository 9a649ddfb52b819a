package ru.telvoro.dorlevan.presentation.model.transactionhistory

import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity

/**
 * UI events of the transaction history screen. Because the interface is sealed, every event has to
 * be declared in this module, so an exhaustive `when` over it stops compiling whenever a new event
 * is added until that event is handled. Events without a payload are `data object`s, so each has a
 * single instance, compares equal to itself and prints its own name. Events with a payload are
 * data classes that compare by value, so two clicks on the same category produce equal events.
 */
sealed interface TransactionHistoryEvent : CoreViewEvent {

    /**
     * Обработка нажатия на кнопу фильтрации при нажатии на Любой
     */
    data object AllFilterClickEvent : TransactionHistoryEvent

    /**
     * Обработка нажатия на кнопу списания или зачисления
     */
    data class OperationTypeFilterClick(val operationTypeFilter: OperationTypeFilterEntity) : TransactionHistoryEvent

    /**
     * Нажатие на клик по аналитике (развернуть/свернуть)
     */
    data class ToggleStatisticWidgetExpandEvent(
        val value: Boolean,
        val operationTypeFilter: OperationTypeFilterEntity
    ) : TransactionHistoryEvent

    /**
     * Обработка нажатия на кнопку вызова модального окна с выбором даты
     */
    data object DateClickEvent : TransactionHistoryEvent

    /**
     * Обработка нажатия на кнопку очистки даты
     */
    data object ClearDateClickEvent : TransactionHistoryEvent

    /**
     * Обработка нажатия на кнопку сброса фильтров
     */
    data object ResetFilterClickEvent : TransactionHistoryEvent

    /**
     * Нажатие на кнопку поиска
     */
    data object SearchClickEvent : TransactionHistoryEvent

    /**
     * Клик по банеру
     */
    data object TaxDeductionBannerClickEvent : TransactionHistoryEvent

    /**
     * Скрытие банера
     */
    data object TaxDeductionBannerDismissEvent : TransactionHistoryEvent

    /**
     * клик на кнопку ввода суммы
     */
    data object AmountClick : TransactionHistoryEvent

    /**
     * клик на кнопку очистки суммы
     */
    data object ClearAmountClick : TransactionHistoryEvent

    /**
     * клик на кнопку счёта и карты
     */
    data object AccountAndCardClick : TransactionHistoryEvent

    /**
     * клик на кнопку очистки продуктов
     */
    data object ClearProductsClick : TransactionHistoryEvent


    /**
     * Обработка нажатия на кнопку сброса дополнительных фильтров
     */
    data object ResetAdditionalFilterClickEvent : TransactionHistoryEvent


    /**
     * Нажатие на категорию
     */
    data class CategoryClickEvent(val category: CategoryEntity) : TransactionHistoryEvent

    /**
     *  Обработка нажатия на кнопку сброса категории
     */
    data object ClearCategoryClickEvent : TransactionHistoryEvent

    /**
     * Обработка нажатия на кнопку сброса подкатегории
     */
    data object ClearSubCategoryClickEvent : TransactionHistoryEvent

    /**
     * Нажатие на стрелку для перехода на предыдущий месяц
     */
    data object PreviousMonthClickEvent : TransactionHistoryEvent

    /**
     * Нажатие на стрелку для перехода на следующий месяц
     */
    data object NextMonthClickEvent : TransactionHistoryEvent

    /**
     * Нажатие на кнопку назад
     */
    data object BackClickEvent : TransactionHistoryEvent

    /**
     * Нажатие на график
     */
    data object ChartClickEvent : TransactionHistoryEvent
}
