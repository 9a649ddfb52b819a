/*
 * Holds a list of nullable strings as navigation parameters, serializable through both
 * kotlinx.serialization and java.io.Serializable; equality and hash follow the list's elements in
 * order.
 */
package app.authentication.navigation

import kotlinx.serialization.Serializable

@Serializable
class OptionalStepsNavParams(
    val optionalSteps: List<String?>
) : java.io.Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionalStepsNavParams) return false
        return this.optionalSteps == other.optionalSteps
    }

    override fun hashCode(): Int = optionalSteps.hashCode()
    override fun toString(): String {
        return "OptionalStepsNavParams(optionalSteps=" + optionalSteps + ")"
    }
}
