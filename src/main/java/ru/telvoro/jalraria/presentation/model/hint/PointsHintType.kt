/*
 * Lists the three kinds of points hint that hintType in PointsHintParams selects from.
 */
package ru.telvoro.jalraria.presentation.model.hint

@Suppress("MatchingDeclarationName")
enum class PointsHintType {
    HOW_IT_WORKS,
    WITHDRAWAL,
    PENDING_TOP_UPS,
}
