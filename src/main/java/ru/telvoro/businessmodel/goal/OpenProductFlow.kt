/*
 * Maps a flow name string to a product-opening flow and tells whether that flow is one of the goal
 * flows.
 */
package ru.telvoro.businessmodel.goal

enum class OpenProductFlow {
    GOAL,
    MULTIPLE_PRODUCTS_GOAL,
    DEFAULT;

    fun isGoalFlow(): Boolean {
        return this == GOAL || this == MULTIPLE_PRODUCTS_GOAL
    }

    companion object {
        fun fromValue(flow: String): OpenProductFlow {
            // Needs an exact, case-sensitive match with an entry name. Any other string, such as
            // "goal", gives DEFAULT.
            return entries.find { it.name == flow } ?: DEFAULT
        }
    }
}
