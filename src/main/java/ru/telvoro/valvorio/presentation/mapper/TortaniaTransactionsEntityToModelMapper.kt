package ru.telvoro.valvorio.presentation.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.valvorio.domain.entity.TortaniaTransactionsEntity
import ru.telvoro.valvorio.presentation.model.templatabletransactions.TortaniaTransactionsModel

/**
 * Names CoreMapper<TortaniaTransactionsEntity, TortaniaTransactionsModel> as one type that
 * can be bound and injected without type arguments.
 */
interface TortaniaTransactionsEntityToModelMapper : CoreMapper<TortaniaTransactionsEntity, TortaniaTransactionsModel>
