/*
 * Turns a name into the FlowSource constant that has exactly that name.
 */
package app.analytics3

internal object EventKindResolver {

    /**
     * Unlike valueOf, an unmatched name falls back to OTHER and never throws.
     */
    fun fromName(value: String): FlowSource =
        FlowSource.values().firstOrNull { it.name == value } ?: FlowSource.OTHER
}
