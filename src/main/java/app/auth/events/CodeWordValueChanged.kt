/*
 * Proceed view event carrying the changed code word text as a string.
 */
package app.auth.events

data class CodeWordValueChanged(val value: String) : ProceedViewEvent() {
    override fun toString(): String {
        return "CodeWordValueChanged(value=$value)"
    }
}
