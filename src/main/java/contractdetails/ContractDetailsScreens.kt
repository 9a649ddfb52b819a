/*
 * Draws the contract details screen in Compose: ContractDetailsRoute observes the view model's
 * state LiveData and passes it, with the view model's perform as the event sink, to
 * ContractDetailsScreen. The screen stacks a toolbar over one lazy list holding a row per account
 * property, a 12 dp gap and a cell per action. Clicks in both kinds of item become CopyClicked
 * events carrying the text to copy.
 */
package contractdetails

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.passport.ui.ContainerCard
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import contractdetails2.ContractDetailsState
import contractdetails2.ContractDetailsViewModel
import ru.telvoro.norlafen.presentation.viewmodel.contractdetails.ContractDetailsEvent
import garrovo.ViennaSimpleCell

internal object ContractDetailsScreens {

    @Composable
    fun ContractDetailsScreen(
        state: ContractDetailsState,
        onEvent: (ContractDetailsEvent) -> Unit
    ) {
        ContainerCard {
            Column(modifier = Modifier.fillMaxSize()) {
                Spacer(modifier = Modifier.height(24.dp))
                SimpleToolbar()
                val columnModifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp, start = 16.dp, end = 16.dp)
                LazyColumn(modifier = columnModifier) {
                    // Each account property becomes a clickable row; its description, not its
                    // title, is the text passed on to CopyClicked.
                    items(state.accountProperties) {
                        InfoRow(
                            iconRes = it.iconRes,
                            title = it.title,
                            description = it.description,
                            onClick = { copied -> onEvent(ContractDetailsEvent.CopyClicked(copied)) }
                        )
                    }
                    item {
                        Spacer(modifier = Modifier.height(12.dp))
                    }

                    items(state.actions) {
                        // The copy icon appears only when the list has exactly one action, so with
                        // two actions neither cell shows it and neither can emit an event; the
                        // copied text is the action's title.
                        ActionButton(
                            modifier = Modifier.padding(start = 2.dp, end = 2.dp),
                            description = it.description,
                            title = it.title,
                            enabled = state.actions.size == 1,
                            onClick = { copied -> onEvent(ContractDetailsEvent.CopyClicked(copied)) }
                        )
                    }
                }
            }
        }
    }


    @Composable
    fun ContractDetailsRoute(viewModel: ContractDetailsViewModel) {
        // Until the LiveData holds a value the screen renders this initial state with two empty
        // lists, so nothing but the toolbar and the gap is shown.
        val resultState = viewModel.state().observeAsState(
            ContractDetailsState(emptyList(), emptyList())
        )

        // remember keyed on viewModel keeps the same perform reference across recompositions, so
        // the screen gets a new callback only when the view model itself changes.
        ContractDetailsScreen(
            state = resultState.value,
            onEvent = remember(viewModel) { viewModel::perform }
        )
    }


    /**
     * Clicking a row with a null description does nothing; otherwise the description is sent. Only
     * the title is shown in the cell. The click lambda is remembered on onClick and description,
     * so it is rebuilt only when one of them changes.
     */
    @Composable
    private fun InfoRow(
        @DrawableRes iconRes: Int,
        title: String,
        description: String?,
        onClick: (String) -> Unit,
    ) {
        ViennaSquircleCell(
            modifier = Modifier.clickable(
                onClick = remember(onClick, description) {
                    { description?.let { onClick.invoke(it) } }
                }
            ),
            model = SquircleIconModel(
                icon = painterResource(iconRes),
                colors = DefaultViennaSquircleColors(
                    ColorTokens.squircleBackground(),
                    ColorTokens.squircleBackgroundDisabled(),
                    ColorTokens.squircleForeground(),
                    ColorTokens.squircleForegroundDisabled(),
                )
            ),
            content = TitleFirstContent(TextValue(title), null),
        )
    }

    /**
     * Shows the description above the title; when enabled a trailing copy icon sends the title
     * through onClick, and when disabled there is no right-side content at all.
     */
    @Composable
    private fun ActionButton(
        modifier: Modifier,
        description: String,
        title: String,
        enabled: Boolean,
        onClick: (String) -> Unit
    ) {
        ViennaSimpleCell(
            modifier = modifier,
            leftSideContent = DescriptionFirstContent(
                TextValue(description),
                TextValue(title)
            ),
            rightSideContent = if (enabled) IconContent(
                null,
                painterResource(ViennaIconIds.vienna_icon_copy),
                onClick = { onClick.invoke(title) }
            ) else null
        )
    }
}
