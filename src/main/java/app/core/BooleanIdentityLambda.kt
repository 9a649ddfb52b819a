/*
 * A suspending function that returns its Boolean argument unchanged.
 */
package app.core

internal class BooleanIdentityLambda : suspend (Boolean) -> Boolean {
    override suspend operator fun invoke(value: Boolean): Boolean = value
}
