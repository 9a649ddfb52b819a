package ru.telvoro.galvevia.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.galvevia.domain.entity.CreditCardProductEntity

/**
 * Информация о свернутой кредитной карте
 */
class CreditCardPropositionsModel(val creditCardProduct: CreditCardProductEntity) : DelegateAdapter.ItemType
