package ru.telvoro.brivilix3.presentation.chat.ui.stub

import ru.telvoro.brivilix3.domain.model.BusinessActions
import ru.telvoro.brivilix3.domain.model.SelectionWidgetBundle
import ru.telvoro.brivilix3.domain.model.WidgetItemAccount
import ru.telvoro.brivilix3.domain.model.WidgetItemCard
import ru.telvoro.brivilix3.domain.model.widget.CardStatus
import ru.telvoro.brivilix3.domain.model.widget.CardType
import ru.telvoro.brivilix3.domain.model.widget.PaymentSystem

//simple
internal object StubWidget {
    /**
     * Declared with a getter, so every read builds a fresh card. The other card fixtures copy from
     * it, so changes here reach all of them.
     */
    val singleCardItemNormal
        get() = WidgetItemCard(
            type = CardType.DEBIT,
            status = CardStatus.ACTIVE,
            balance = "12 345 ₽",
            number = "1234",
            name = "Cashback Card MIR",
            isBlocked = false,
            paymentSystem = PaymentSystem.MIR,
            businessActions = BusinessActions.none(),
            isSelectable = true
        )

    /**
     * The unnamed empty string sits in second position, so it binds to the second constructor
     * parameter.
     */
    val accountNoCards
        get() = WidgetItemAccount(
            businessActions = BusinessActions.none(),
            "",
            cards = listOf(),
            balance = "123 456 $",
            currency = "$",
            name = "Текущий счет"
        )
    val accountWithCards
        get() = WidgetItemAccount(
            businessActions = BusinessActions.none(),
            "",
            cards = listOf("*1234", "*5678", "*0000"),
            balance = "432 123 $",
            currency = "$",
            name = "Счет с картами"
        )
    /**
     * Copies the normal card, so it keeps the DEBIT type, MIR system and name. Only status,
     * balance, number and the blocked flag differ.
     */
    val singleCardItemBlocked
        get() = singleCardItemNormal.copy(
            status = CardStatus.BLOCKED,
            balance = "11 111 ₽",
            number = "6666",
            isBlocked = true
        )

    /**
     * Every bundle uses timestamp 1. Only manyCards and manyAccounts set isMultiple.
     */
    val singleCard
        get() = SelectionWidgetBundle(
            timestamp = 1,
            isMultiple = false,
            items = listOf(singleCardItemNormal)
        )
    val singleAccount
        get() = SelectionWidgetBundle(
            timestamp = 1,
            isMultiple = false,
            items = listOf(accountWithCards)
        )

    //many
    val twoCards
        get() = SelectionWidgetBundle(
            timestamp = 1,
            isMultiple = false,
            items = listOf(
                singleCardItemNormal,
                singleCardItemBlocked.copy(type = CardType.CREDIT)
            )
        )

    /**
     * One of only two bundles with isMultiple true. The first and fourth items both carry number
     * 1234 and differ only in payment system.
     */
    val manyCards
        get() = SelectionWidgetBundle(
            timestamp = 1,
            isMultiple = true,
            items = listOf(
                singleCardItemNormal,
                singleCardItemNormal.copy(type = CardType.CREDIT, number = "9999"),
                singleCardItemBlocked,
                singleCardItemNormal.copy(paymentSystem = PaymentSystem.VISA),
                singleCardItemNormal.copy(number = "0000"),
            )
        )

    /**
     * The second account keeps the same three card strings and changes only balance, currency and
     * name.
     */
    val twoAccounts
        get() = SelectionWidgetBundle(
            timestamp = 1,
            isMultiple = false,
            items = listOf(
                accountWithCards,
                accountWithCards.copy(balance = "123 ₽", currency = "₽", name = "Счет 2"),
            )
        )
    /**
     * accountNoCards is listed twice, so this multi-select bundle holds two equal items.
     */
    val manyAccounts
        get() = SelectionWidgetBundle(
            timestamp = 1,
            isMultiple = true,
            items = listOf(
                accountNoCards,
                accountWithCards.copy(balance = "1000 ₽", currency = "₽",),
                accountNoCards,
                accountWithCards.copy(balance = "123 ₽", currency = "₽", name = "Счет 2"),
                accountWithCards.copy(name = "Счет 3"),
            )
        )

    //threepaged
    val threeCards
        get() = SelectionWidgetBundle(
            timestamp = 1,
            isMultiple = false,
            items = listOf(
                singleCardItemNormal,
                singleCardItemBlocked,
                singleCardItemNormal.copy(paymentSystem = PaymentSystem.VISA)
            )
        )
    val fourCards
        get() = SelectionWidgetBundle(
            timestamp = 1,
            isMultiple = false,
            items = listOf(
                singleCardItemNormal,
                singleCardItemBlocked,
                singleCardItemNormal.copy(paymentSystem = PaymentSystem.VISA),
                singleCardItemNormal.copy(type = CardType.CREDIT),
            )
        )
    val threeAccounts
        get() = SelectionWidgetBundle(
            timestamp = 1,
            isMultiple = false,
            items = listOf(
                accountNoCards,
                accountWithCards,
                accountWithCards.copy(balance = "123 ₽", currency = "₽", name = "Счет 2"),
            )
        )
    val fourAccounts
        get() = SelectionWidgetBundle(
            timestamp = 1,
            isMultiple = false,
            items = listOf(
                accountNoCards,
                accountWithCards,
                accountWithCards.copy(balance = "123 ₽", currency = "₽", name = "Счет 2"),
                accountWithCards.copy( name = "Счет 3")
            )
        )
}
