/*
 * Screen content made up of a title, a tip and icon sections.
 */
package calremex

data class AlternativeInformationModel(
    val title : String,
    val tip : String,
    val sections : List<SectionModel>
)
