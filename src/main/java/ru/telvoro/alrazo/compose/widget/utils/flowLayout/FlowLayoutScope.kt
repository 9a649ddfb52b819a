package ru.telvoro.alrazo.compose.widget.utils.flowLayout

/**
 * Scope for [FlowLayout]
 *
 * @deprecated Use foundation implementation instead - androidx.compose.foundation.layout.FlowRow. Will be removed
 * in 01.04.2026
 */
@Deprecated(
    message = "Use foundation implementation instead - androidx.compose.foundation.layout.FlowRow. Will be removed in 01.04.2026"
)
/**
 * Deprecated in favour of foundation FlowRow, so new layouts should not depend on this scope.
 */
interface FlowLayoutScope
