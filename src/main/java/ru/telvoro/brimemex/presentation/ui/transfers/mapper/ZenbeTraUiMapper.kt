package ru.telvoro.brimemex.presentation.ui.transfers.mapper

import ru.telvoro.brimemex.domain.entity.AccountZenbeTraEntity
import ru.telvoro.brimemex.presentation.ui.transfers.model.ZenbeTraModel
import ru.telvoro.core.mapper.CoreMapper

/**
 * Maps one AccountZenbeTraEntity.Transfer to one LastTransferModel; lists are handled per
 * element.
 */
interface ZenbeTraUiMapper :
    CoreMapper<AccountZenbeTraEntity.Transfer, ZenbeTraModel.LastTransferModel>
