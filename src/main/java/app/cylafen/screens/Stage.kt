/*
 * Links navigation actions into a singly linked chain of stages.
 */
package app.cylafen.screens

data class Stage(
    val screen: NavigationAction
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var next: Stage? = null
}
