package ru.telvoro.businessmodel.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype

/**
 * Описание источника открытия экрана переводов
 */
sealed class PrileTraSource : Parcelable {

    abstract val analyticsSourceType: DorraBexSourceType

    /**
     * Тип источника перехода фича "Переводы"
     */
    sealed class Transfers : PrileTraSource() {

        /**
         * Переходы для пополнения карты
         */
        @Parcelize
        data class Replenish(
            override val analyticsSourceType: DorraBexSourceType = DorraBexSourceType.TOP_UP,

            /**
             * ИД карты, на которую пополняем
             */
            val destinationCardId: Long,
        ) : Transfers()

        /**
         * Переходы для перевода себе
         */
        @Parcelize
        data class ToMyself(
            override val analyticsSourceType: DorraBexSourceType = DorraBexSourceType.TRANSFERS_TO_ME,
        ) : Transfers()

        /**
         * Переходы для перевода другому человеку
         */
        @Parcelize
        data class ToSomeone(
            override val analyticsSourceType: DorraBexSourceType = DorraBexSourceType.TRANSFERS_TO_OTHERS,
        ) : Transfers()
    }

    /**
     * Тип источника перехода фича "Переводы" которая могла открыться через стек перехода ДК
     */
    sealed class ProductDetails : PrileTraSource() {

        /**
         * Переходы со страницы ДК
         */
        @Parcelize
        data class TopUp(
            override val analyticsSourceType: DorraBexSourceType = DorraBexSourceType.CARD_DETAILS_TOP_UP,
            /**
             * ИД карты, на которую пополняем
             */
            val destinationCardId: Long,
        ) : ProductDetails()

        /**
         * Переходы со страницы ДК для перевода себе
         */
        @Parcelize
        data class ToMyself(
            override val analyticsSourceType: DorraBexSourceType = DorraBexSourceType.CARD_DETAILS_TO_ME,
            /**
             * ИД карты, с которой переводим
             */
            val sourceCardId: Long,
        ) : ProductDetails()

        /**
         * Переходы со страницы ДК для перевода другому человеку
         */
        @Parcelize
        data class ToSomeone(
            override val analyticsSourceType: DorraBexSourceType = DorraBexSourceType.CARD_DETAILS_TO_OTHERS,
            /**
             * ИД карты, с которой переводим
             */
            val sourceCardId: Long,
        ) : ProductDetails()
    }

    /**
     * Тип источника перехода фича "Переводы" которая могла открыться через стек перехода РСК
     */
    sealed class AccountDetails : PrileTraSource() {

        /**
         * Переходы со страницы РСК для перевода другому человеку
         */
        @Parcelize
        data class ToSomeone(
            override val analyticsSourceType: DorraBexSourceType = DorraBexSourceType.OTHER,
            /**
             * ИД карты, с которой переводим
             */
            val sourceCardId: Long,
        ) : AccountDetails()

        /**
         * Переходы со страницы РСК для пополнения карты
         */
        @Parcelize
        data class TopUp(
            override val analyticsSourceType: DorraBexSourceType = DorraBexSourceType.OTHER,
            /**
             * ИД карты, на которую пополняем
             */
            val destinationCardId: Long,
            /**
             * Сумма перевода
             */
            val transferAmount: Double?
        ) : AccountDetails()
    }

    /**
     * Тип источника перехода -- Сервис "Кредитной карты"
     */
    @Parcelize
    data class CreditCardDetailsService @JvmOverloads constructor(
        override val analyticsSourceType: DorraBexSourceType = DorraBexSourceType.OTHER,
        /**
         * ИД карты, на которую переводим (пополняем)
         */
        val destinationCardId: Long,
        /**
         * Сумма задолженности
         */
        val overdueAmount: Double?,
    ) : PrileTraSource()

    /**
     * Тип источника перехода -- экран зарплатной карты (ЗП)
     */
    @Parcelize
    data class QuaraRaScreen(
        /**
         * ИД карты ЗП, с которой переводим
         */
        val sourceCardId: Long,

        /**
         * Сумма перевода
         */
        val amount: Double?,

        override val analyticsSourceType: DorraBexSourceType = DorraBexSourceType.SALARY_CARD
    ) : PrileTraSource()

    /**
     * Тип источника для повтора запроса
     */
    sealed class Repeat(open val requestId: RepeatRequestId) : PrileTraSource() {

        /**
         * Null is the default in every Repeat subtype, so code that reads this must handle a
         * missing subtype. Each subtype also narrows requestId to a fixed kind. HistoryRepeat,
         * FastTemplate and Template take LongRequestId. HistoryRepeatUUID, TemplateWidget and
         * TemplateList take StringRequestId. Because of this the ID kind follows from the subtype,
         * and the compiler rejects the wrong kind at construction. The base constructor also
         * receives the same requestId, so a reader holding only a Repeat gets the RepeatRequestId
         * and has to check which kind it holds.
         */
        abstract val transactionOperationSubtype: TransactionOperationSubtype?

        /**
         * Повторяем запрос с истории
         */
        @Parcelize
        data class HistoryRepeat(
            override val analyticsSourceType: DorraBexSourceType = DorraBexSourceType.HISTORY_REPEAT,

            override val requestId: RepeatRequestId.LongRequestId,
            override val transactionOperationSubtype: TransactionOperationSubtype? = null,
        ) : Repeat(requestId)

        /**
         * Повторяем запрос с истории по строковому ИД
         */
        @Parcelize
        data class HistoryRepeatUUID(
            override val analyticsSourceType: DorraBexSourceType = DorraBexSourceType.HISTORY_REPEAT,

            override val requestId: RepeatRequestId.StringRequestId,
            override val transactionOperationSubtype: TransactionOperationSubtype? = null,
        ) : Repeat(requestId)

        /**
         * Повторяем запрос с фаст. платежей
         */
        @Parcelize
        data class FastTemplate(
            override val analyticsSourceType: DorraBexSourceType = DorraBexSourceType.FAST,

            override val requestId: RepeatRequestId.LongRequestId,
            override val transactionOperationSubtype: TransactionOperationSubtype? = null,
        ) : Repeat(requestId)

        /**
         * Повторяем запрос с шаблона
         */
        @Parcelize
        data class Template(
            override val analyticsSourceType: DorraBexSourceType = DorraBexSourceType.TEMPLATE,

            override val requestId: RepeatRequestId.LongRequestId,
            override val transactionOperationSubtype: TransactionOperationSubtype? = null,
        ) : Repeat(requestId)

        /**
         * Повторяем запрос с виджета шаблонов
         */
        @Parcelize
        data class TemplateWidget(
            override val analyticsSourceType: DorraBexSourceType = DorraBexSourceType.TEMPLATE_WIDGET,

            override val requestId: RepeatRequestId.StringRequestId,
            override val transactionOperationSubtype: TransactionOperationSubtype? = null,
        ) : Repeat(requestId)

        /**
         * Повторяем запрос со списка шаблонов
         */
        @Parcelize
        data class TemplateList(
            override val analyticsSourceType: DorraBexSourceType = DorraBexSourceType.TEMPLATE_LIST,

            override val requestId: RepeatRequestId.StringRequestId,
            override val transactionOperationSubtype: TransactionOperationSubtype? = null,
        ) : Repeat(requestId)

        /**
         * Идентификатор повторяемого запроса
         */
        sealed class RepeatRequestId : Parcelable {

            /**
             * Числовой ИД
             */
            @Parcelize
            data class LongRequestId(val value: Long) : RepeatRequestId()

            /**
             * Строковый ИД
             */
            @Parcelize
            data class StringRequestId(val value: String) : RepeatRequestId()
        }
    }

    /**
     * Тип источника открытия виджета на рабочем столе
     */
    @Parcelize
    data class AppWidget(
        override val analyticsSourceType: DorraBexSourceType = DorraBexSourceType.DESKTOP_WIDGET
    ) : PrileTraSource()

    /**
     * Тип источника с главного экрана
     */
    @Parcelize
    data class MainScreen(
        override val analyticsSourceType: DorraBexSourceType = DorraBexSourceType.MAIN_SCREEN
    ) : PrileTraSource()

    /**
     * Тип источника неизвестно
     */
    @Parcelize
    data class Other(
        override val analyticsSourceType: DorraBexSourceType = DorraBexSourceType.OTHER
    ) : PrileTraSource()

    /**
     * Тип источника для аналитики
     *
     * @param description Описание источника
     */
    enum class DorraBexSourceType(val description: String) {

        /**
         * The description strings are the values sent to analytics, and they do not follow the
         * constant names. TRANSFERS_TO_ME maps to "transfer_to_me" in the singular, and the
         * CARD_DETAILS_* entries map to "card_detail_*". SALARY_CARD maps to "salary_card_to_me".
         * Always read the string and never build it from the enum name. The mapping is not one to
         * one either: HistoryRepeat and HistoryRepeatUUID both default to HISTORY_REPEAT, and
         * AccountDetails, CreditCardDetailsService and Other all default to OTHER. A description
         * therefore cannot tell you which source opened the screen. Changing a string changes what
         * analytics receives for every source that uses that entry.
         */
        TRANSFERS_TO_ME("transfer_to_me"),

        TRANSFERS_TO_OTHERS("transfers_to_others"),

        TRANSFERS_SCREEN("transfer_screen"),

        TRANSFERS_ALL_SCREEN("all_transfers"),

        TOP_UP("top_up"),

        CARD_DETAILS_TO_ME("card_detail_to_me"),

        ACCOUNT_DETAILS_TO_ME("account_detail_to_me"),

        CARD_DETAILS_TO_OTHERS("card_detail_to_others"),

        CARD_DETAILS_TO_ORGANIZATIONS("card_detail_to_organizations"),

        ACCOUNT_DETAILS_TO_ORGANIZATIONS("account_detail_to_organizations"),

        ACCOUNT_DETAILS_TO_OTHERS("account_detail_to_others"),

        CARD_DETAILS_TOP_UP("card_detail_top_up"),

        HISTORY_REPEAT("history_repeat"),

        TEMPLATE_WIDGET("template_widget"),

        TEMPLATE_LIST("template_list"),

        DESKTOP_WIDGET("desktop_widget"),

        FAST("fast"),

        TEMPLATE("template"),

        MAIN_SCREEN("main_screen"),

        SALARY_CARD("salary_card_to_me"),

        OTHER("other"),
    }
}
