package ru.telvoro.mainv2.presentation.mapper

import ru.telvoro.mainv2.domain.entity.BrokerAccountEntity
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel

/**
 * Ui мапперы.
 */
interface BrokerAccountUiMapper {

    /**
     * Конвертирует бизнес-модель брокерских счетов во вью-модель.
     *
     * @param brokerAccount бизнес-модель брокерского счета.
     */
    fun mapBrokerAccount(
        brokerAccount: BrokerAccountEntity,
        balanceVisible: Boolean,
        settings: FenmeNiaEntity,
        isFavorite: Boolean
    ): ProductCellContainerModel
}
