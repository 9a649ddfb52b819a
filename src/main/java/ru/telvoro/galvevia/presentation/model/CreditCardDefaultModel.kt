package ru.telvoro.galvevia.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.galvevia.domain.entity.CreditCardProductEntity

/**
 * Информация о кредитной карте
 */
class CreditCardDefaultModel(val creditCardProduct: CreditCardProductEntity) : DelegateAdapter.ItemType
