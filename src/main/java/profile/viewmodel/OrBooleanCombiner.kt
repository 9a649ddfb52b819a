/*
 * Combines three booleans with logical OR, for use as a suspending combine transform.
 */
package profile.viewmodel

class OrBooleanCombiner : suspend (Boolean, Boolean, Boolean) -> Boolean {
    override suspend fun invoke(v1: Boolean, v2: Boolean, v3: Boolean): Boolean = v1 || v2 || v3
}
