package ru.telvoro.accounttransfers.presentation.mapper

import ru.telvoro.accounttransfers.domain.entity.AccountPaymentTypeEntity
import ru.telvoro.accounttransfers.presentation.model.ActionItemModel
import ru.telvoro.core.mapper.CoreMapper

/** Маппер типов платежей в элементы действий */
interface AccountPaymentActionModelMapper : CoreMapper<AccountPaymentTypeEntity, ActionItemModel?>
