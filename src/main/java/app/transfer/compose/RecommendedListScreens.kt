/*
 * Shows a list of recommended companies. While loading, only a back title bar is drawn. After
 * that, TopAppBarBlock shows a title, an optional subtitle naming the pledge location, and one
 * RecommendedListRecord for each record in state.companies. Back presses from the icon or the bar
 * send BackIconClick through onIntent.
 */
package app.transfer.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.utils.StringResources
import screen.BackIcon
import app.screen2.BackTitleBar
import screen.TopAppBarBlock
import sybeza.resources.SybeZaStringIds
import theme.LocalTypography
import ru.telvoro.sybeza.presentation.model.securedloan.recommendedlist.RecommendedListState

@Composable
fun Screen(state: RecommendedListState,
           onIntent: (RecommendedListScreenIntents) -> Unit) {
    if (state.isLoading) {
        Toolbar(onIntent)
    } else {
        RecommendedList(state, onIntent)
    }
}

@Composable
private fun Toolbar(onIntent: (RecommendedListScreenIntents) -> Unit) {
    BackTitleBar(
        title = StringResources.getString(SybeZaStringIds.sybeza_recommended_list_screen_title),
        onBackIconClick = { onIntent.invoke(RecommendedListScreenIntents.BackIconClick) },
        showDivider = false,
    )
}

@Composable
private fun RecommendedList(state: RecommendedListState,
                    onIntent: (RecommendedListScreenIntents) -> Unit) {
    // No header is passed, and the title uses the medium 17 typography style from LocalTypography.
    TopAppBarBlock(
        modifier = Modifier
            .fillMaxSize(),
        title = AnnotatedString(StringResources.getString(SybeZaStringIds.sybeza_recommended_list_screen_title)),
        subTitle = state.pledgeLocation?.let {
            AnnotatedString(
                StringResources.getString(
                    SybeZaStringIds.sybeza_recommended_list_screen_sub_title,
                    it
                )
            )
        },
        typography = LocalTypography.current.styleMedium17,
        blockItem = state.companies.records,
        header = null,
        navigationIcon = {
            BackIcon(onClick = { onIntent.invoke(RecommendedListScreenIntents.BackIconClick) })
        },
        onBackIconClick = { onIntent.invoke(RecommendedListScreenIntents.BackIconClick) },
        itemContent = { record ->
            RecommendedListRecord(record = record, onIntent = onIntent)
        },
    )
}
