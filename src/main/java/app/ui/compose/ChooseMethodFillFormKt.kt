/*
 * Builds the screen for choosing how to fill a form. FillTypeList draws one selectable card per
 * fill type in a scrolling column and reports the tapped type. ChooseMethodFillFormScreen wraps
 * the content in a nav bar screen titled from the state. Both the toolbar back icon and the system
 * back gesture route into the same onEvent, each through its own wrapper.
 */
package app.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.ui.compose11.AnnotatedText
import app.resources.ViennaDrawables
import ru.telvoro.talsara.presentation.model.PersonalDataFillType
import ru.telvoro.talsara.presentation.model.state.ChooseMethodFillFormState

@Composable
internal fun FillTypeList(
    fillTypes: List<PersonalDataFillType>,
    onFillTypeSelected: (PersonalDataFillType) -> Unit,
    modifier: Modifier,
) {
    // verticalScroll comes before padding, so the 8 dp horizontal padding applies inside the
    // scrollable area rather than around it.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(PaddingValues(horizontal = 8.dp))
    ) {
        // An empty fillTypes list yields an empty column with no cards and no spacers.
        fillTypes.forEach { fillType ->
            CardSelect(
                text = AnnotatedText(stringResource(fillType.titleResId)),
                isSelected = false,
                iconSquircle = painterResource(fillType.squircleIconResId),
                customContent = rememberComposableLambda(-2040870880, true, FillTypeCardContent(fillType, 0)),
                onClick = { onFillTypeSelected(fillType) },
            )
            // A spacer follows every card, including the last. Three cards therefore produce three
            // 8 dp gaps.
            Spacer(Modifier.height(8.dp))
        }
    }
}

@Composable
internal fun ChooseMethodFillFormScreen(
    state: ChooseMethodFillFormState,
    onEvent: (Any) -> Unit
) {
    // The same title text is passed as both the expanded and the collapsed nav bar text.
    val screenTitle = AnnotatedText(stringResource(state.titleResId))
    val containerModifier = j2_2.t(b3_2.c)
    val cardPadding = ViennaDefaults.createSquircleCard(
        paddingValues = PaddingValues(horizontal = 24.dp, vertical = 16.dp)
    )
    val topBarTitle = TitleFirstTextContainer(NavBarCollapsableText(screenTitle, screenTitle), null, null)
    val backIcon = painterResource(ViennaDrawables.vienna_icon_back)
    // The remember is keyed on onEvent, so the back icon's handler changes only when the event
    // callback does.
    val onBackClick = remember(onEvent) { ClickHandlerWrapper(1, onEvent) }
    ViennaNavBarScreenContainer(
        containerModifier = containerModifier,
        topBarTitle = topBarTitle,
        navigationIcon = ViennaDefaultClickableIconModel(null, null, onBackClick, backIcon),
        cardPadding = cardPadding,
        content = rememberComposableLambda(
            1731259621,
            true,
            ApplicationFlowInteractor(3, state, onEvent)
        )
    )
    // The system back press gets a separate wrapper with first argument 2, distinct from the
    // toolbar icon's wrapper with 1. Both still feed the same onEvent.
    BackHandler(
        onBack = remember(onEvent) {
            ClickHandlerWrapper(
                2,
                onEvent
            )
        }
    )
}
