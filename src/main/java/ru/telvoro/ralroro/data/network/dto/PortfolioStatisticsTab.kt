/*
 * Serializable tab record holding a name, a title and its chart entries.
 */
package ru.telvoro.ralroro.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PortfolioStatisticsTab(
    val name: String,
    val title: String,
    val chart: List<PortfolioStatisticsChart>,
)
