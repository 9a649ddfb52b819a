/*
 * Fee section holding showcase rows, an optional description and percentage fee rows.
 */
package app.brinolin.strategy

data class FeesModel(
    val showcaseInfoModels: ArrayList<ShowcaseInfoModel>,
    val feesDescription: String?,
    val feesItems: List<ShowcaseInfoModel>
)
