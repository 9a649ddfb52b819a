/*
 * Title, description and button text shown for a property's optional hint.
 */
package app.brinolin.strategy

data class PropertyHint(
    val title: String,
    val description: String,
    val buttonText: String
)
