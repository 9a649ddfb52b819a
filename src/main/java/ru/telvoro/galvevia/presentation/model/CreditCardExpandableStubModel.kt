package ru.telvoro.galvevia.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Заглушка для развернутой карты
 */
class CreditCardExpandableStubModel: DelegateAdapter.ItemType
