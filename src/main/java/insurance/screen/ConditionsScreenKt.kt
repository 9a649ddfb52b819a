/*
 * Shows a full-screen list of insurance conditions under a navigation bar with the given title,
 * and a close button pinned to the bottom edge. The back icon and the close button both call
 * onBackClick, so the caller handles both exits the same way. The conditions are passed unchanged
 * to ConditionsList, which renders them inside the bar's squircle card.
 */
package insurance.screen

import app.clickableicon.ViennaDefaultClickableIconModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import app.navbar.TitleFirstTextContainer
import app.navbar.NavBarCollapsableText
import app.navbar.ViennaDefaults

import app.screen2.spacedContent as SpacedContentTemplate
import app.navbar.ViennaNavBar

import app.resources8.ViennaIconIds

import ru.telvoro.sybeza.presentation.model.insurance.InsuranceConditionModel

import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel

@Composable
internal fun ConditionsScreen(
    title: String,
    conditions: List<InsuranceConditionModel>,
    onBackClick: () -> Unit
) {
    // Box children stack in declaration order, so the close button, declared second, is drawn over
    // the bottom of the nav bar content rather than placed below it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // statusBarsPadding keeps the bar and its content out from under the system status bar.
        ViennaNavBar(
            modifier = Modifier.statusBarsPadding(),
            title = TitleFirstTextContainer(NavBarCollapsableText(AnnotatedString(title), null), null, null),
            navigationIcon = ViennaDefaultClickableIconModel(
                onClick = onBackClick,
                painter = painterResource(id = ViennaIconIds.vienna_icon_back),
            ),
            style = ViennaDefaults.createSquircleCard(
                padding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
            ),
            content = { ConditionsList(conditions) },
        )
        // navigationBarsPadding lifts the button above the system navigation bar, and the 24 dp
        // top padding separates it from whatever it overlaps.
        SpacedContentTemplate(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding(),
            contentPadding = PaddingValues(top = 24.dp),
        ) {
            ConditionsCloseButton(onClick = onBackClick)
        }
    }
}
