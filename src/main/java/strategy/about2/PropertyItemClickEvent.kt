/*
 * Property click event carrying the hint's title, description and button text; the title is also
 * passed to ProductEvent.
 */
package strategy.about2

data class PropertyItemClickEvent(
        val title: String,
        val description: String,
        val buttonText: String
) : ProductEvent(title) {
    override fun toString() =
            "PropertyItemClick(title=$title, description=$description, buttonText=$buttonText)"
}
