/*
 * Specializes CoreMapper to turn an InputTransactionEntity into the TransactionPreview model.
 */
package ru.telvoro.talbenia.presentation.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talbenia.domain.entity.InputTransactionEntity
import ru.telvoro.talbenia.presentation.model.TransactionPreview

interface InputTransactionMapper : CoreMapper<InputTransactionEntity, TransactionPreview>
