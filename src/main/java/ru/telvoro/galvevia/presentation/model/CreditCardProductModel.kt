package ru.telvoro.galvevia.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.galvevia.domain.entity.CreditCardProductEntity

/**
 * Информация о свернутой кредитной карте
 */

data class CreditCardProductModel(val creditCardProduct: CreditCardProductEntity) : DelegateAdapter.ItemType
