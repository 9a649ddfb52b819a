/*
 * Turns a business-model CcLegacyStatement into the domain StatementEntity, one statement at a
 * time.
 */
package ru.telvoro.cardblockV2.presentation.mapper

import ru.telvoro.businessmodel.creditcard.CcLegacyStatement
import ru.telvoro.cardblockV2.domain.entity.StatementEntity

interface StatementMapper {
    fun toStatementEntity(statement: CcLegacyStatement): StatementEntity
}
