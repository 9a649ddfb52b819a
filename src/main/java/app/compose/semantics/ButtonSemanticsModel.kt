/*
 * Holds optional accessibility text and a test tag for a button; each defaults to null.
 */
package app.compose.semantics

data class ButtonSemanticsModel(
    val contentDescription: String? = null,
    val actionLabel: String? = null,
    val testTag: String? = null
)
