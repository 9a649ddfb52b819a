package app.cylafen.screens

internal data class Stage(
    val screen: NavigationAction
) {
    /**
     * Declared outside the constructor, so next is excluded from equals, hashCode and copy.
     */
    var next: Stage? = null
}
