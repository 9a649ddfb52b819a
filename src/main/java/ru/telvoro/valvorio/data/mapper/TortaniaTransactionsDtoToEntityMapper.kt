package ru.telvoro.valvorio.data.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.valvorio.data.network.dto.TortaniaTransactionsDto
import ru.telvoro.valvorio.domain.entity.TortaniaTransactionsEntity

/**
 * Internal mapper fixing CoreMapper to the tortania-transactions DTO and entity.
 */
internal interface TortaniaTransactionsDtoToEntityMapper :
    CoreMapper<TortaniaTransactionsDto, TortaniaTransactionsEntity>
