package ru.telvoro.businessmodel.account

import ru.telvoro.businessmodel.ClientName
import ru.telvoro.businessmodel.R
import ru.telvoro.businessmodel.card.CardMainType
import ru.telvoro.businessmodel.currency.Currency

fun Account.generateName(stringProvider: (id: Int) -> String) = when {
    name.isNotBlank() -> name
    // A SAVING account returns its subtype even when blank, so it can get an empty name instead of
    // falling through to type.
    subtype.isNotBlank() || typeId == AccountType.SAVING -> subtype
    type.isNotBlank() -> type
    else -> (stringProvider(R.string.businessmodel_account))
}

fun Account.generateNameForMain(
    stringProvider: (id: Int) -> String,
    stringProviderWithArguments: (id: Int, args: Array<String>) -> String,
    maskedCba: String
) = when (typeId) {
    AccountType.CURRENT, AccountType.SAVING -> {
        // The alien wording is used only for an unnamed alien account whose principal has a first
        // or last name; otherwise it is the generic name plus mask.
        if (name.isBlank() && alien && !givenProcuration.principal.isBlank()) stringProviderWithArguments(
            R.string.businessmodel_account_current_alien,
            arrayOf(maskedCba, givenProcuration.principal.uiName())
        ) else "${generateName(stringProvider)} $maskedCba"
    }
    AccountType.CREDIT -> {
        "${getCreditAccountNameWithIndex(stringProvider, stringProviderWithArguments).value} $maskedCba"
    }
    else -> ""
}

internal fun Account.getCreditAccountNameWithIndex(
    stringProvider: (id: Int) -> String,
    stringProviderWithArguments: (id: Int, args: Array<String>) -> String
): IndexedValue<String> {
    val trimmedName = name.trim()
    // True for an empty list too; alienCard then still finds nothing.
    val isOnlyAlienCards = cards.isEmpty() || cards.none { !it.alien }
    val alienCard = cards.withIndex()
        .firstOrNull { indexedValue -> indexedValue.value.alien && indexedValue.value.name.isBlank() && isOnlyAlienCards }
    val mainCardByAccountName = cards.withIndex()
        .firstOrNull { indexedValue -> trimmedName.isNotBlank() && indexedValue.value.mainId == CardMainType.MAIN }
    val demandCardByAccountName = cards.withIndex()
        .firstOrNull { indexedValue -> trimmedName.isNotBlank() && indexedValue.value.mainId == CardMainType.SUPPLEMENTARY }
    val mainCardWithName = cards.withIndex()
        .firstOrNull { indexedValue -> indexedValue.value.name.isNotBlank() && indexedValue.value.mainId == CardMainType.MAIN }
    val mainCardWithProduct = cards.withIndex()
        .firstOrNull { indexedValue -> indexedValue.value.product.isNotBlank() && indexedValue.value.mainId == CardMainType.MAIN }
    val withName = cards.withIndex().firstOrNull { indexedValue -> indexedValue.value.name.isNotBlank() }
    val withProduct = cards.withIndex().firstOrNull { indexedValue -> indexedValue.value.product.isNotBlank() }
    // The order of branches sets priority. With no cards and a blank name, the result is index 0
    // and the default description.
    return when {
        alienCard != null -> {
            IndexedValue(
                alienCard.index,
                stringProviderWithArguments(
                    R.string.businessmodel_credit_card_alien,
                    arrayOf(alienCard.value.givenProcuration?.principal?.uiName() ?: "")
                )
            )
        }
        mainCardByAccountName != null -> IndexedValue(mainCardByAccountName.index, trimmedName)
        demandCardByAccountName != null -> IndexedValue(demandCardByAccountName.index, trimmedName)
        mainCardWithName != null -> IndexedValue(mainCardWithName.index, mainCardWithName.value.name)
        mainCardWithProduct != null -> IndexedValue(mainCardWithProduct.index, mainCardWithProduct.value.product)
        withName != null -> IndexedValue(withName.index, withName.value.name)
        withProduct != null -> IndexedValue(withProduct.index, withProduct.value.product)
        else -> IndexedValue(
            0, //если ничего не нашлось, показать описание по умолчанию
            stringProvider(R.string.businessmodel_credit_account_default_description)
        )
    }
}

val Account.hasAccess: Boolean
    get() = statusId == AccountStatus.OPEN

/**
 * Empty or blank cba gives ""; otherwise maskedCbaNew with a leading space, ready to append.
 */
val Account.maskedCbaSubtringOrEmpty: String
    get() = if (cba.trim().isNotEmpty()) " $maskedCbaNew" else ""

internal fun ClientName.isBlank(): Boolean = firstName.isBlank() && lastName.isBlank()

fun Account.isRub(): Boolean = Currency.Factory.isRub(currency?.id)

fun ClientName.uiName(): String = "$firstName\u00a0${lastName.take(1).capitalize()}."
