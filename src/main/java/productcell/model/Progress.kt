/*
 * A float progress value with a description and a separate hideBalanceDescription string.
 */
package productcell.model

data class Progress(
    val progress: Float,
    val description: String,
    val hideBalanceDescription: String,
)
