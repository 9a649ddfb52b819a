/*
 * Lists the four description-point string resources and shows the terms content inside a
 * ContainerCard, passing the full-terms click straight through.
 */
package norleren.ui

import androidx.compose.runtime.Composable

import app.passport.ui.ContainerCard

import philanthropyres.R

val norlerenDescriptionPoints: List<Int> = listOf(
    R.string.norleren_description_point_1,
    R.string.norleren_description_point_2,
    R.string.norleren_description_point_3,
    R.string.norleren_description_point_4,
)

@Composable
fun NorlerenTermsSection(
    onFullTermsClick: () -> Unit,
) {
    ContainerCard {
        NorlerenTermsContent(onFullTermsClick = onFullTermsClick)
    }
}
