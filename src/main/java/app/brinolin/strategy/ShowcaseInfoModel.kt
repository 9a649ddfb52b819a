/*
 * Row of title and description with an optional hint, used for showcase and fee rows.
 */
package app.brinolin.strategy

data class ShowcaseInfoModel(
    val title: String,
    val description: String,
    val hint: String?
)
