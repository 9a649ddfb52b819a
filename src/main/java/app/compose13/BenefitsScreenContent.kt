/*
 * Builds a fixed benefits screen in a column: a back-button top bar with an empty title, the
 * header logo and a list of three locally created benefits. None of it reads outside state; only
 * the back press reaches the caller, through onBackClick.
 */
package app.compose13

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import benefits.BenefitList
import ru.telvoro.galrodex.presentation.model.BenefitModel
import collections.StableList
import topbar.TopBarWithBackButton
import vienna.HeaderLogo

@Composable
fun BenefitsScreen(
    modifier: Modifier,
    onBackClick: () -> Unit,
) {
    Column(modifier = modifier) {
        // Three static benefits; every third one is shown big
        val data = remember {
            // Wrapped in remember so the list is built once and the same StableList instance is
            // passed to BenefitList on later recompositions.
            StableList(
                buildList {
                    // Indices run 0, 1, 2 and index % 3 is 0 only for index 0, so the first
                    // benefit is BIG and the other two are SMALL.
                    for (index in 0 until 3) {
                        add(
                            BenefitModel(
                                id = index,
                                type = if (index % 3 == 0) BenefitModel.Type.BIG else BenefitModel.Type.SMALL,
                            )
                        )
                    }
                }
            )
        }

        TopBarWithBackButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
            onBackClick = onBackClick,
            title = "",
            showBack = true
        )
        // isLoading is passed as true unconditionally, so this screen never shows the logo with
        // that flag off.
        HeaderLogo(
            isLoading = true,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(top = 16.dp, bottom = 20.dp),
        )
        // showAll is true and the item click lambda is empty, so taps on benefits are ignored
        // here.
        BenefitList(
            benefits = data,
            showAll = true,
            onItemClick = { }
        )
    }
}
