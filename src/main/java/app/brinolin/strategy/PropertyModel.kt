/*
 * Property row where title holds the entity value and description the entity title.
 */
package app.brinolin.strategy

data class PropertyModel(
    val title: String,
    val description: String,
    val riskLevelType: Boolean,
    val hint: PropertyHint?
)
