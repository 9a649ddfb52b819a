/*
 * Declares a CoreMapper turning a list of InputTransactionEntity into a list of
 * DisputableTransactionV2Entity.
 */
package ru.telvoro.talbenia.data.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talbenia.domain.entity.DisputableTransactionV2Entity
import ru.telvoro.talbenia.domain.entity.InputTransactionEntity

interface InputTransactionEntityMapper : CoreMapper<List<InputTransactionEntity>, List<DisputableTransactionV2Entity>>
