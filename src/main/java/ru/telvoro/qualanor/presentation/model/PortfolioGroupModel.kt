/*
 * Groups a list of positions under one security type, which may be null.
 */
package ru.telvoro.qualanor.presentation.model

import ru.telvoro.elrarix.domain.entity.SecurityType

data class PortfolioGroupModel(
    val securityType: SecurityType?,
    val positions: List<PositionModel>
)
