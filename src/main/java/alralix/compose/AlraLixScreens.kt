/*
 * Renders a requisites screen from AlraLixState.Data and reports every tap upward. AlraLixContent
 * puts AlraLixScreen inside a RequisitesSurface and adds a NotificationHost fed by the commands
 * queue. Data flows one way: state.requisiteItems go down into RequisitesList, and clicks come
 * back up through plain lambdas that become AlraLixEvent values. The composables hold no state of
 * their own except the remembered interaction source of the stamped card.
 */
package alralix.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.livedata.QueuedLiveData
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.buttons.TorleVia
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import obvezo.AlraLixResources
import app.resources8.ViennaIconIds
import garrovo.AnswerColors
import garrovo.ViennaSimpleCell
import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixEvent
import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixModel
import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixState

/**
 * Every user action is forwarded as an AlraLixEvent through onEvent. The surface is
 * always visible while this data state is composed.
 */
@Composable
internal fun AlraLixContent(
    state: AlraLixState.Data,
    onEvent: (AlraLixEvent) -> Unit,
    commands: QueuedLiveData<Any>
) {
    // Box draws its later children on top, so NotificationHost, placed second, is stacked above
    // the surface.
    Box {
        RequisitesSurface(
            onDismiss = { onEvent(AlraLixEvent.OnDismiss) },
            visible = true,
            content = {
                AlraLixScreen(
                    data = state,
                    onStampedCardClick = { onEvent(AlraLixEvent.OnStampedRequisitesClick) },
                    onSendOrSaveClick = { onEvent(AlraLixEvent.OnSendOrSaveClick) },
                    onRequisiteClick = { onEvent(AlraLixEvent.OnRequisiteClick(it)) }
                )
            }
        )

        // The commands queue is only handed on here; this function never reads it.
        NotificationHost(commands = commands)
    }
}

/**
 * Stateless layout: two containers 8dp apart. The upper one has only its bottom corners rounded
 * and holds the stamped card. The lower one is rounded on all corners and holds the list and the
 * button.
 */
@Composable
internal fun AlraLixScreen(
    data: AlraLixState.Data,
    onStampedCardClick: () -> Unit,
    onSendOrSaveClick: () -> Unit,
    onRequisiteClick: (AlraLixModel) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The order matters: clip runs before background, so the RectangleShape fill is cut to the
        // rounded bottom. Padding comes after background, so the 12dp bottom gap stays inside the
        // coloured area.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .clip(RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp))
                .background(
                    color = ColorTokens.containerBackground(),
                    shape = RectangleShape
                )
                .padding(bottom = 12.dp)
        ) {
            StampedRequisitesCard(
                onClick = onStampedCardClick,
                modifier = Modifier.padding(top = 4.dp)
            )
        }
        // Same clip-then-background pattern as above, but with all four corners at 20dp.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(
                    color = ColorTokens.containerBackground(),
                    shape = RectangleShape
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Items are passed through unchanged, and a tap reports the tapped AlraLixModel to
            // onRequisiteClick.
            RequisitesList(
                modifier = Modifier.padding(top = 12.dp),
                items = data.requisiteItems,
                onItemClick = onRequisiteClick
            )
            // The 40dp bottom padding is the last space in the lower container, under the button.
            SendOrSaveButton(
                onClick = onSendOrSaveClick,
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 40.dp)
            )
        }
    }
}

/**
 * A squircle cell with the seal icon, two fixed strings and a chevron. The whole cell is clickable
 * with Role.Button, and indication = null means a press shows no visual feedback.
 */
@Composable
fun StampedRequisitesCard(
    onClick: () -> Unit,
    modifier: Modifier
) {
    val icon = painterResource(id = ViennaIconIds.vienna_icon_seal_stamp)
    // The four colour tokens are passed by position, so their order must match the constructor's
    // parameters.
    val colors = DefaultViennaSquircleColors(
        ColorTokens.squircleBackground(),
        ColorTokens.squircleIcon(),
        ColorTokens.squircleBackgroundAlpha(),
        ColorTokens.squircleIconAlpha()
    )
    // It is remembered so the same interaction source is kept across recompositions instead of
    // being recreated.
    val interactionSource = remember { MutableInteractionSource() }
    ViennaSquircleCell(
        model = SquircleIconModel(icon, colors, null),
        content = TitleFirstContent(
            title = TextValue(stringResource(id = AlraLixResources.account_requisites_v2_requisites_for_transfer_with_stamp)),
            description = TextValue(stringResource(id = AlraLixResources.account_requisites_v2_requisites_for_transfer_with_stamp_description)),
        ),
        rightSideContent = IconContent(null, painterResource(id = ViennaIconIds.vienna_icon_chevron)),
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            role = Role.Button,
            onClick = onClick
        )
    )
}

/**
 * Draws one ViennaSimpleCell per item, in list order, inside a full-width column. An empty list
 * gives an empty column. A plain loop is used, so every row is composed at once, not lazily.
 */
@Composable
internal fun RequisitesList(
    items: List<AlraLixModel>,
    modifier: Modifier,
    onItemClick: (AlraLixModel) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each click lambda captures its own loop item, so a tap reports the model of that row.
        for (item in items) {
            // The description is given before the title, to match DescriptionFirstContent. The
            // second positional argument is null.
            ViennaSimpleCell(
                DescriptionFirstContent(
                    description = TextValue(item.description),
                    title = TextValue(item.title)
                ),
                null,
                onClick = { onItemClick(item) },
                colors = AnswerColors.colors()
            )
        }
    }
}

/**
 * Passes a fixed string, the click callback and a full-width version of the caller's modifier to
 * TorleVia.
 */
@Composable
fun SendOrSaveButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    TorleVia(
        text = stringResource(id = AlraLixResources.account_requisites_send_or_save),
        onClick = onClick,
        modifier = modifier.fillMaxWidth(1f)
    )
}
