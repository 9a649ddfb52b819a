/*
 * Two serializable selection modes, each encoded by its constant name since no serial names are
 * set.
 */
package ru.telvoro.fennolia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
enum class SelectionType {
    BEST_BY_PROFIT,
    BEST_BY_MATURITY
}
