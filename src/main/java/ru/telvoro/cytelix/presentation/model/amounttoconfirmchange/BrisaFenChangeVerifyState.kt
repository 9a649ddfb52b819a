/*
 * Holds the immutable view state of a verification screen: name, phone number, amount difference,
 * loading and error flags, and condition items.
 */
package ru.telvoro.cytelix.presentation.model.amounttoconfirmchange

import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.cytelix.presentation.model.ConditionInfoModel
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountDiffInfo
import collections.StableList

/**
 * Only name, phoneNumber and amountInfo must be supplied, and amountInfo may be null.
 */
data class BrisaFenChangeVerifyState(
    val name: String,
    val phoneNumber: PhoneNumber,
    val amountInfo: AmountDiffInfo?,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val conditionItems: StableList<ConditionInfoModel> = StableList(emptyList()),
) : CoreViewState
