/*
 * Builds the top bar for the option packs details state. The bar's back icon reports
 * OptionPackEvent.BackClicked through onEvent, and OptionPacksDetailsContent fills its bottom
 * slot. The text container is built from two empty AnnotatedText values.
 */
package app.compose.actions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.resources8.ViennaIconIds
import app.screen2.navBarWithPadding
import app.ui.compose11.AnnotatedText
import app.ixtario.content.TypographyStyle
import ru.telvoro.privinia.presentation.model.OptionPacksDetailsState

/**
 * state and onEvent pass unchanged to the bottom content, and this function keeps no state of its
 * own.
 */
@Composable
fun OptionPacksTopBar(
    state: OptionPacksDetailsState,
    onEvent: (OptionPackEvent) -> Unit,
) {
    // Only the start action is set. The same onEvent receives both the back click and every event
    // raised by the details content.
    navBarWithPadding(
        modifier = j2_2.r(b3_2.c),
        textContainer = TitleFirstTextContainer(NavBarCollapsableText(AnnotatedText(""), AnnotatedText("")), null, null),
        textContainerStyle = ViennaDefaults.createSquircleCard(typographyStyle = TypographyStyle.B3_REGULAR, smallGap = PaddingValues(0.dp)),
        startActionIconModel = ViennaDefaultClickableIconModel(onClick = { onEvent(OptionPackEvent.BackClicked) }, painter = painterResource(ViennaIconIds.vienna_icon_back)),
        bottomContent = {
            OptionPacksDetailsContent(state = state, onEvent = onEvent)
        },
    )
}
