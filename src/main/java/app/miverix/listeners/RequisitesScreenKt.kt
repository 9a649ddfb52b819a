/*
 * Renders an account requisites screen with Jetpack Compose from a single state value and reports
 * every user tap through one callback. RequisitesRoute collects the view model's state, starting
 * from Loading, and hands it to RequisitesScreen together with the view model's handleEvent.
 * RequisitesScreen puts a top bar and RequisitesBody into a scaffold. RequisitesBody always draws
 * a title, then a loader or SuccessContent depending on the state. SuccessContent lays out a
 * scrolling column of value cells, a copyable account number, add-or-edit contact cells and
 * chevron rows, each of which turns a tap into a RequisiteContactEditAction.
 */
package app.miverix.listeners

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.compose6.BackgroundModifiers
import app.compose6.ClickableModifier

import app.compose7.ScaffoldLayout

import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TitleFirstContent
import app.ui.layout.TextValue

import garrovo.CellWithError
import garrovo.ViennaSimpleCellDimensionsFactory

import ui.cell.TitleAndSubtitleContent
import ui.cell.CellTitleSizeDefaults

import ui.title.TitleText

import app.utils.StringResources

import app.evbevex.BraviTroRequisitesStringIds

import app.bundle.BundleFactory

import app.resources8.ViennaIconIds

import bravitro.ui3.BraviTroAccountScreens

import app.ixrania.RequisitesViewModel

import app.common.util.CommonFactories

import theme.ColorTokens

import app.ui.shapes.Shapes

import ru.telvoro.digitalrublerequisites.domain.entity.BraviTroRequisitesEntity

import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroRequisitesState

import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables

/**
 * Holds no state of its own: the caller supplies the state, and the same onEvent goes to both the
 * top bar and the body, so one handler receives every action on the screen.
 */
@Composable
fun RequisitesScreen(
    state: BraviTroRequisitesState,
    onEvent: (RequisiteContactEditAction) -> Unit
) {
    ScaffoldLayout(
        modifier = j2_2.t(
            BackgroundModifiers.background(
                Modifier.fillMaxSize(), ColorTokens.backgroundColor(), Shapes.rectangle
            )
        ),
        topBar = {
            RequisitesTopBar(onEvent)
        },
        content = {
            RequisitesBody(state, onEvent, Modifier)
        }
    )
}

/**
 * Draws a clickable cell with a title from a string resource and a chevron icon, and runs onClick
 * for a tap anywhere on the cell; it passes no value with the click.
 */
@Composable
fun ChevronRow(
    onClick: () -> Unit,
    titleRes: Int
) {
    CellWithError(
        contentStyle = TitleFirstContent(
            TextValue(
                StringResources.string(titleRes),
                1
            ),
            null
        ),
        accessoryStyle = IconContent(
            null,
            icon = BundleFactory.painter(ViennaIconIds.vienna_icon_chevron)
        ),
        modifier = ClickableModifier.clickable(
            Modifier,
            onClick = onClick
        ),
        dimensions = ViennaSimpleCellDimensionsFactory.create()
    )
}

@Composable
fun CopyableAccountNumber(
    number: String?,
    onEvent: (RequisiteContactEditAction) -> Unit
) {
    // A null number shows as an empty description instead of failing, and the copy action carries
    // no value, so what gets copied is left to the event handler rather than this cell.
    val safeNumber = number.orEmpty()
    CellWithError(
        contentStyle = DescriptionFirstContent(
            title = TextValue(StringResources.string(BraviTroRequisitesStringIds.digital_ruble_requisites_account_name)),
            description = TextValue(safeNumber, maxLines = Int.MAX_VALUE)
        ),
        accessoryStyle = IconContent(
            null,
            icon = BundleFactory.painter(ViennaIconIds.vienna_icon_copy)
        ),
        modifier = ClickableModifier.clickable(
            Modifier,
            onClick = { onEvent(RequisiteContactEditAction.CopyAccountNumber) }
        )
    )
}

@Composable
fun SuccessContent(
    success: BraviTroRequisitesEntity.Success,
    onEvent: (RequisiteContactEditAction) -> Unit,
    modifier: Modifier
) {
    // The caller's modifier gets fillMaxSize and then a vertical scroll whose state is remembered,
    // so the scroll position survives recomposition.
    Column(
        modifier = BackgroundModifiers.verticalScroll(
            modifier.fillMaxSize(),
            BackgroundModifiers.rememberScrollState()
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CopyableAccountNumber(
            number = success.cbAccountNumber,
            onEvent = onEvent
        )

        // walletStatus is passed as it is, while the next three values fall back to an empty
        // string when null.
        RequisiteValueCell(
            success.walletStatus,
            BraviTroRequisitesStringIds.digital_ruble_requisites_account_status
        )

        RequisiteValueCell(
            success.contractNumber.orEmpty(),
            BraviTroRequisitesStringIds.digital_ruble_requisites_account_contract
        )

        RequisiteValueCell(
            success.contractDate.orEmpty(),
            BraviTroRequisitesStringIds.digital_ruble_requisites_open_date
        )

        RequisiteValueCell(
            success.cbAccountOwner.orEmpty(),
            BraviTroRequisitesStringIds.digital_ruble_requisites_account_owner
        )

        // The action carries the current phone, which may be null, so the handler receives the
        // same value this cell shows.
        EditableField(
            addText = BraviTroRequisitesStringIds.digital_ruble_requisites_account_add_phone,
            titleRes = BraviTroRequisitesStringIds.digital_ruble_requisites_account_phone,
            text = success.phone,
            onClick = { onEvent(RequisiteContactEditAction.EditPhone(success.phone)) }
        )
        EditableField(
            addText = BraviTroRequisitesStringIds.digital_ruble_requisites_account_add_email,
            titleRes = BraviTroRequisitesStringIds.digital_ruble_requisites_account_email,
            text = success.email,
            onClick = { onEvent(RequisiteContactEditAction.EditEmail(success.email)) }
        )

        // The address and passport rows send actions without data and look the same whatever the
        // entity holds.
        ChevronRow(
            onClick = { onEvent(RequisiteContactEditAction.EditAddress) },
            titleRes = BraviTroRequisitesStringIds.digital_ruble_requisites_account_address
        )

        ChevronRow(
            onClick = { onEvent(RequisiteContactEditAction.EditPassport) },
            titleRes = BraviTroRequisitesStringIds.digital_ruble_requisites_account_passport
        )
    }
}

@Composable
fun RequisitesBody(
    state: BraviTroRequisitesState,
    onEvent: (RequisiteContactEditAction) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is drawn before the state is checked, so it is visible while loading too,
        // padded 24dp horizontally and 20dp vertically.
        CellTitleComposables.CellTitle(
            content = TitleAndSubtitleContent(
                title = TitleText(StringResources.string(BraviTroRequisitesStringIds.digital_ruble_requisites_nav_bar_title)),
                null
            ),
            null,
            size = CellTitleSizeDefaults.style(
                padding = PaddingValues(
                    horizontal = 24.dp,
                    vertical = 20.dp
                )
            )
        )

        // The when has no else branch, so a state that is neither Loading nor Content leaves only
        // the title on screen.
        when {
            state is BraviTroRequisitesState.Loading -> {
                BraviTroAccountScreens.Loader(modifier = Modifier.fillMaxSize())
            }
            state is BraviTroRequisitesState.Content -> {
                // Content must hold a Success entity; any other entity makes this cast throw
                // ClassCastException. weight(1f) gives the content the height left below the
                // title, so the scrolling happens inside that area.
                SuccessContent(
                    state.content as BraviTroRequisitesEntity.Success,
                    onEvent,
                    Modifier.fillMaxSize().weight(1f)
                )
            }
        }
    }
}

@Composable
fun EditableField(
    addText: Int,
    titleRes: Int,
    text: String?,
    onClick: () -> Unit,
) {
    if (text.isNullOrEmpty()) {
        CellWithError(
            contentStyle = TitleFirstContent(
                TextValue(StringResources.string(addText), 1),
                null
            ),
            accessoryStyle = IconContent(
                null,
                icon = BundleFactory.painter(ViennaIconIds.vienna_icon_add)
            ),
            modifier = ClickableModifier.clickable(Modifier, onClick = onClick),
            dimensions = ViennaSimpleCellDimensionsFactory.create()
        )
    } else {
        CellWithError(
            contentStyle = DescriptionFirstContent(
                title = TextValue(StringResources.string(titleRes)),
                description = TextValue(text, maxLines = Int.MAX_VALUE)
            ),
            accessoryStyle = IconContent(
                null,
                icon = BundleFactory.painter(ViennaIconIds.vienna_icon_edit)
            ),
            modifier = ClickableModifier.clickable(Modifier, onClick = onClick)
        )
    }
}

@Composable
fun RequisitesRoute(
    viewModel: RequisitesViewModel
) {
    // Loading is the value used until the view model's state emits, which is why the screen starts
    // with the loader.
    val uiState by CommonFactories.collectAsState(
        viewModel.state(),
        BraviTroRequisitesState.Loading
    )

    // The method reference routes each action from every cell straight to the view model's
    // handleEvent.
    RequisitesScreen(
        state = uiState,
        onEvent = viewModel::handleEvent
    )
}
