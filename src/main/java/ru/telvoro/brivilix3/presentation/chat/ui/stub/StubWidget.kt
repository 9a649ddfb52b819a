/*
 * Supplies fixed sample card items, account items and selection-widget bundles built from them.
 * Every property is a getter, so each read constructs new objects instead of returning a shared
 * instance. Four base items feed every bundle: a normal card, a blocked card copied from it, an
 * account without cards and an account with three attached cards. Bundles mostly use data-class
 * copy with a few fields overridden, so editing a base item changes every bundle that uses it.
 */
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
     * Base card that singleCardItemBlocked and most card bundle entries are copied from, so a
     * change here spreads to them.
     */
    val singleCardItemNormal
        get() = WidgetItemCard(
            cardType = CardType.DEBIT,
            cardStatus = CardStatus.ACTIVE,
            balance = "12 345 ₽",
            lastDigits = "1234",
            productName = "Cashback Card MIR",
            isBlocked = false,
            paymentSystem = PaymentSystem.MIR,
            actions = BusinessActions.none(),
            usePaymentSystemAlpha = false
        )

    /**
     * The bare empty string after the named actions argument fills the constructor's second
     * parameter by position. With an empty attachedCards list, this is the no-card account used in
     * manyAccounts, threeAccounts and fourAccounts.
     */
    val accountNoCards
        get() = WidgetItemAccount(
            actions = BusinessActions.none(),
            "",
            attachedCards = listOf(),
            balance = "123 456 $",
            currency = "$",
            name = "Текущий счет"
        )
    /**
     * Later copies of this item replace balance and currency together so the two stay matched, for
     * example balance "123 ₽" with currency "₽".
     */
    val accountWithCards
        get() = WidgetItemAccount(
            actions = BusinessActions.none(),
            "",
            attachedCards = listOf("*1234", "*5678", "*0000"),
            balance = "432 123 $",
            currency = "$",
            name = "Счет с картами"
        )
    /**
     * Overrides cardStatus and isBlocked together so they agree, and sets its own balance and
     * digits 6666. Card type, payment system and product name still come from
     * singleCardItemNormal.
     */
    val singleCardItemBlocked
        get() = singleCardItemNormal.copy(
            cardStatus = CardStatus.BLOCKED,
            balance = "11 111 ₽",
            lastDigits = "6666",
            isBlocked = true
        )

    /**
     * Every bundle uses id 1. Only manyCards and manyAccounts set showMoreVisible.
     */
    val singleCard
        get() = SelectionWidgetBundle(
            id = 1,
            showMoreVisible = false,
            items = listOf(singleCardItemNormal)
        )
    /**
     * Uses accountWithCards, so the single account shows three attached cards.
     */
    val singleAccount
        get() = SelectionWidgetBundle(
            id = 1,
            showMoreVisible = false,
            items = listOf(accountWithCards)
        )

    //many
    val twoCards
        get() = SelectionWidgetBundle(
            id = 1,
            showMoreVisible = false,
            items = listOf(
                singleCardItemNormal,
                singleCardItemBlocked.copy(cardType = CardType.CREDIT)
            )
        )

    /**
     * One of only two bundles with showMoreVisible true. The first and fourth items both carry digits
     * 1234 and differ only in payment system.
     */
    val manyCards
        get() = SelectionWidgetBundle(
            id = 1,
            showMoreVisible = true,
            items = listOf(
                singleCardItemNormal,
                singleCardItemNormal.copy(cardType = CardType.CREDIT, lastDigits = "9999"),
                singleCardItemBlocked,
                singleCardItemNormal.copy(paymentSystem = PaymentSystem.VISA),
                singleCardItemNormal.copy(lastDigits = "0000"),
            )
        )

    val twoAccounts
        get() = SelectionWidgetBundle(
            id = 1,
            showMoreVisible = false,
            items = listOf(
                accountWithCards,
                accountWithCards.copy(balance = "123 ₽", currency = "₽", name = "Счет 2"),
            )
        )
    /**
     * The first and third items are identical accountNoCards values. The second item keeps the
     * name Счет с картами, and only its balance and currency change to rubles.
     */
    val manyAccounts
        get() = SelectionWidgetBundle(
            id = 1,
            showMoreVisible = true,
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
            id = 1,
            showMoreVisible = false,
            items = listOf(
                singleCardItemNormal,
                singleCardItemBlocked,
                singleCardItemNormal.copy(paymentSystem = PaymentSystem.VISA)
            )
        )
    /**
     * Same as threeCards plus a credit copy of the normal card. Three of the four items share
     * digits 1234 and differ only by payment system or card type.
     */
    val fourCards
        get() = SelectionWidgetBundle(
            id = 1,
            showMoreVisible = false,
            items = listOf(
                singleCardItemNormal,
                singleCardItemBlocked,
                singleCardItemNormal.copy(paymentSystem = PaymentSystem.VISA),
                singleCardItemNormal.copy(cardType = CardType.CREDIT),
            )
        )
    val threeAccounts
        get() = SelectionWidgetBundle(
            id = 1,
            showMoreVisible = false,
            items = listOf(
                accountNoCards,
                accountWithCards,
                accountWithCards.copy(balance = "123 ₽", currency = "₽", name = "Счет 2"),
            )
        )
    /**
     * Same as threeAccounts plus a copy renamed Счет 3, which keeps the dollar balance and
     * currency of accountWithCards.
     */
    val fourAccounts
        get() = SelectionWidgetBundle(
            id = 1,
            showMoreVisible = false,
            items = listOf(
                accountNoCards,
                accountWithCards,
                accountWithCards.copy(balance = "123 ₽", currency = "₽", name = "Счет 2"),
                accountWithCards.copy( name = "Счет 3")
            )
        )
}
