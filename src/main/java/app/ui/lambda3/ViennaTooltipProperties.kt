/*
 * Carries a tooltip's texts and button callback; every field except subtitle has a default.
 */
package app.ui.lambda3

data class ViennaTooltipProperties(
    val subtitle: String?,
    val title: String? = null,
    val buttonText: String? = null,
    val onButtonClick: () -> Unit = { },
) {
    // Only subtitle is quoted, so a null subtitle prints as 'null' with quotes.
    override fun toString(): String =
        "ViennaTooltipProperties(subtitle='$subtitle', title=$title, " +
                "buttonText=$buttonText, onButtonClick=$onButtonClick)"
}
