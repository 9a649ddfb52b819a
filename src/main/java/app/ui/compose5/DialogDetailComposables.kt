/*
 * Renders the dialog detail screen from a view model's state flow. DialogDetailScreen collects the
 * state and hands it, with viewModel::onAction, to the scaffold, which shows content, an error
 * stub or a loading skeleton depending on the state type. Content shows messages as bubbles in a
 * lazy list. Below the list it may show either sign and decline buttons bound to the last
 * message's id, or a message input. User input goes back to the view model only as
 * DialogDetailAction values through the one onAction callback. The only local state kept here is
 * the list scroll position and each bubble's expand toggle.
 */
package app.ui.compose5

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bubbles.BubbleTail
import button.ViennaButton
import torlevia.TorleViaDefaults
import cards.ViennaCard
import cards.ViennaCardDefaults
import theme.ViennaColors
import dates.formatDateTime
import dialogdetail.DialogDetailAction
import dialogdetail.DialogDetailViewModel
import iconcolors.StubIconColors
import inputs.ViennaTextField
import ru.telvoro.torsanix.domain.entity.dialog.AttachmentEntity
import ru.telvoro.torsanix.domain.entity.dialog.MessageDirection
import ru.telvoro.torsanix.domain.entity.dialog.MessageEntity
import ru.telvoro.torsanix.presentation.model.dialogdetail.DialogDetailViewState
import torririo.R
import stubs.StubIcon
import stubs.ViennaStub
import text.ViennaText
import theme.ViennaScreen
import typography.ViennaTypography
import java.time.LocalDateTime
import icons.R as IconsR

/**
 * Each text sent from the field is wrapped in DialogDetailAction.SendMessage. The attach icon has
 * no click handler. Because Row measures unweighted children in order, the 24dp icon is measured
 * first and the field's fillMaxWidth takes only the width left after it.
 */
@Composable
private fun MessageInput(onAction: (DialogDetailAction) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ViennaColors.backgroundPrimary)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // The end padding is applied inside the 24dp size, so the tinted image is drawn in the
        // remaining 16dp of width.
        Image(
            painter = painterResource(IconsR.drawable.vienna_icon_attach),
            contentDescription = "Attach icon",
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterVertically)
                .padding(end = 8.dp),
            colorFilter = ColorFilter.tint(ViennaColors.textPrimary)
        )
        ViennaTextField(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.signeverywherev2_message_label),
            onSend = { text -> onAction(DialogDetailAction.SendMessage(text)) }
        )
    }
}

/**
 * Shows one attachment row: a round file icon, the name and size, and an optional time. When time
 * is null, both the time label and its trailing spacer are left out. MessageBubble always passes
 * null.
 */
@Composable
private fun AttachmentItem(
    attachment: AttachmentEntity,
    time: String?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 30dp brand-colored circle with a 15dp document icon centered in it.
        Box(
            modifier = Modifier
                .size(30.dp)
                .background(ViennaColors.brandPrimary, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(IconsR.drawable.vienna_icon_document),
                contentDescription = "File icon",
                modifier = Modifier.size(15.dp),
                colorFilter = ColorFilter.tint(ViennaColors.iconOnBrand)
            )
        }
        Spacer(Modifier.width(8.dp))
        // weight(1f) gives this column all the width left over after the icon, the spacer and the
        // optional time. This keeps the time at the row's end while a long name is cut to one
        // line.
        Column(modifier = Modifier.weight(1f)) {
            ViennaText(
                text = attachment.name,
                style = ViennaTypography.B2_REGULAR,
                color = ViennaColors.textPrimary,
                maxLines = 1
            )
            Spacer(Modifier.height(2.dp))
            ViennaText(
                text = attachment.size,
                style = ViennaTypography.B3_REGULAR,
                color = ViennaColors.textSecondary
            )
        }
        if (time != null) {
            ViennaText(
                text = time,
                style = ViennaTypography.B3_REGULAR,
                modifier = Modifier.align(Alignment.Bottom),
                color = ViennaColors.textSecondary
            )
            Spacer(Modifier.width(8.dp))
        }
    }
}

/**
 * The caller's modifier comes first in the chain, so the alignment passed by MessageBubble applies
 * to the whole 40dp circle. The 24dp logo is centered inside it.
 */
@Composable
private fun BankLogo(
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .size(40.dp)
            .background(ViennaColors.backgroundAccent, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Image(
            modifier = Modifier
                .size(24.dp),
            painter = painterResource(IconsR.drawable.vienna_icon_logo),
            contentDescription = "Bank logo",
            colorFilter = ColorFilter.tint(ViennaColors.iconOnBrand)
        )
    }
}

/**
 * Text is collapsed to 20 lines until the toggle is tapped. expanded uses rememberSaveable, so it
 * survives recreation. hasOverflow uses plain remember and is re-derived from text layout.
 */
@Composable
private fun ExpandableText(
    text: String,
    color: Color
) {
    // Kept as saveable state so an expanded message stays expanded after the state is restored.
    var expanded by rememberSaveable { mutableStateOf(false) }
    var hasOverflow by remember { mutableStateOf(false) }

    Column {
        // Overflow is only recorded while collapsed. Once expanded, maxLines is Int.MAX_VALUE and
        // the layout reports no overflow, which would hide the "hide" toggle and leave no way to
        // collapse. For example, a 25-line text is cut at 20 lines and reports overflow, so the
        // toggle shows "show more". After the tap the callback is ignored, hasOverflow stays true,
        // and the toggle reads "hide".
        ViennaText(
            text = text,
            style = ViennaTypography.B2_REGULAR,
            color = color,
            maxLines = if (expanded) Int.MAX_VALUE else 20,
            onTextLayout = { result ->
                if (!expanded) hasOverflow = result.hasVisualOverflow
            }
        )

        // The toggle is shown only when the collapsed text does not fit.
        if (hasOverflow) {
            ViennaText(
                text = if (expanded) {
                    stringResource(R.string.signeverywherev2_hide_label)
                } else {
                    stringResource(R.string.signeverywherev2_show_more_label)
                },
                style = ViennaTypography.B2_REGULAR,
                modifier = Modifier
                    .clickable { expanded = !expanded },
                color = ViennaColors.textLink
            )
        }
    }
}

/**
 * Draws nothing when time is null. Otherwise it shows the formatted date centered across the full
 * width with 16dp of vertical spacing.
 */
@Composable
private fun DateHeader(time: LocalDateTime?) {
    if (time == null) return

    ViennaText(
        text = formatDateTime(time),
        style = ViennaTypography.B3_REGULAR,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        color = ViennaColors.textSecondary,
        textAlign = TextAlign.Center
    )
}

/**
 * Background is applied before the inset paddings, so it fills the area behind the system bars and
 * keyboard while the content is inset. The inset modifiers consume the insets they apply, so
 * imePadding only adds the part of the keyboard height not already covered by the system bar
 * padding.
 */
@Composable
private fun DialogDetailScaffold(
    state: DialogDetailViewState,
    onAction: (DialogDetailAction) -> Unit
) {
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(ViennaColors.backgroundPrimary)
            .systemBarsPadding()
            .imePadding(),
        topBar = { DialogDetailTopBar(state, onAction) }
    ) { paddingValues ->
        when (state) {
            is DialogDetailViewState.Content -> DialogContent(state, onAction, Modifier.padding(paddingValues))
            is DialogDetailViewState.Error -> ErrorContent(state, onAction, Modifier.padding(paddingValues))
            else -> LoadingSkeleton()
        }
    }
}

/**
 * The two equal-weight spacers split the free height evenly, so the stub sits vertically centered
 * and the button is pushed to the bottom. The click sends the whole Error state inside
 * ErrorButtonClick, so the handler can tell which error the button belongs to.
 */
@Composable
private fun ErrorContent(
    error: DialogDetailViewState.Error,
    onAction: (DialogDetailAction) -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier.fillMaxSize()) {
        Spacer(Modifier.weight(1f))
        ViennaStub(
            modifier = Modifier.fillMaxWidth(),
            icon = StubIcon(
                painter = painterResource(IconsR.drawable.vienna_icon_heart_broken),
                colors = StubIconColors(
                    backgroundColor = ViennaColors.backgroundSecondary,
                    iconColor = ViennaColors.textPrimary,
                    borderColor = ViennaColors.backgroundTertiary,
                    badgeColor = ViennaColors.iconSecondary
                )
            ),
            title = error.title,
            subtitle = error.subTitle
        )
        Spacer(Modifier.weight(1f))
        ViennaButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            colors = TorleViaDefaults.secondaryColors(),
            text = error.buttonText,
            onClick = { onAction(DialogDetailAction.ErrorButtonClick(error)) }
        )
    }
}

/**
 * Lays out the message list above an optional action area. When actionLayoutVisible is false,
 * neither the sign buttons nor the input is shown.
 */
@Composable
private fun DialogContent(
    content: DialogDetailViewState.Content,
    onAction: (DialogDetailAction) -> Unit,
    modifier: Modifier
) {
    val dialog = content.dialog
    val listState = rememberLazyListState()

    // Keyed on dialog.id, so the list jumps to the first item on first display and whenever a
    // different dialog is shown. A new message list for the same dialog does not restart the
    // effect.
    LaunchedEffect(dialog.id) {
        listState.scrollToItem(0)
    }

    Column(modifier = modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 24.dp),
            state = listState,
            verticalArrangement = Arrangement.Bottom
        ) {
            items(dialog.messages) { message ->
                MessageBubble(message)
            }
        }

        if (content.actionLayoutVisible) {
            // Sign and decline refer to the last message of the dialog.
            val lastMessageId = dialog.messages.lastOrNull()?.id ?: 0L
            if (content.signRequired) {
                SignActions(lastMessageId, content.attachmentsHashCalculating, onAction)
            } else {
                MessageInput(onAction)
            }
        }
    }
}

/**
 * Draws four placeholder boxes 12dp apart. Even indices 0 and 2 are 75% wide and start-aligned;
 * odd indices 1 and 3 are 60% wide and end-aligned, so they alternate sides as bank and client
 * bubbles do.
 */
@Composable
private fun LoadingSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        repeat(4) { index ->
            val isEven = index % 2 == 0
            Box(
                modifier = Modifier
                    .fillMaxWidth(if (isEven) 0.75f else 0.6f)
                    .height(56.dp)
                    .align(if (isEven) Alignment.Start else Alignment.End)
                    .background(ViennaColors.backgroundSecondary, RoundedCornerShape(12.dp))
            )
        }
    }
}

/**
 * collectAsState recomposes the scaffold on each new state from the view model. The bound method
 * reference routes every action back to viewModel.onAction.
 */
@Composable
fun DialogDetailScreen(viewModel: DialogDetailViewModel) {
    ViennaScreen {
        val state by viewModel.state.collectAsState()
        DialogDetailScaffold(state = state, onAction = viewModel::onAction)
    }
}

/**
 * Only CLIENT_TO_BANK messages count as client messages. They get the accent container and
 * iconOnBrand text and are pushed to the end. Every other direction gets the secondary container,
 * primary text and the bank logo at the start. Both cards are capped at 279dp wide and share one
 * style and color set.
 */
@Composable
private fun MessageBubble(message: MessageEntity) {
    val isClientMessage = message.messageDirection == MessageDirection.CLIENT_TO_BANK
    val containerColor = if (isClientMessage) {
        ViennaColors.backgroundAccent
    } else {
        ViennaColors.backgroundSecondary
    }
    val cardColors = ViennaCardDefaults.colors(containerColor = containerColor)
    val cardStyle = ViennaCardDefaults.style(
        contentPadding = PaddingValues(12.dp),
        cornerRadius = 20.dp,
        smallCornerRadius = 16.dp,
        spacing = 8.dp
    )

    // Client messages are aligned to the end, bank messages start with the bank logo.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = if (isClientMessage) Arrangement.End else Arrangement.Start
    ) {
        if (!isClientMessage) {
            // Bottom alignment keeps the logo level with the last card in the column, which is the
            // attachments card when there is one.
            BankLogo(Modifier.align(Alignment.Bottom))
            Spacer(Modifier.width(8.dp))
        }

        Column {
            // Only the text card receives the tails list; the attachments card below it is built
            // without one.
            ViennaCard(
                modifier = Modifier.widthIn(max = 279.dp),
                style = cardStyle,
                tails = listOf(BubbleTail(0)),
                colors = cardColors
            ) {
                ExpandableText(
                    text = message.text,
                    color = if (isClientMessage) ViennaColors.iconOnBrand else ViennaColors.textPrimary
                )
            }

            // Attachments get their own card 8dp below the text, with one AttachmentItem per
            // attachment and no time label.
            if (message.attachments.isNotEmpty()) {
                ViennaCard(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .widthIn(max = 279.dp),
                    style = cardStyle,
                    colors = cardColors
                ) {
                    message.attachments.forEach { attachment ->
                        AttachmentItem(attachment, null)
                    }
                }
            }
        }
    }
}

/**
 * Sends Decline or Sign carrying the given messageId. Both buttons use the same enabled flag, so
 * neither can be pressed while isHashCalculating is true.
 */
@Composable
private fun SignActions(
    messageId: Long,
    isHashCalculating: Boolean,
    onAction: (DialogDetailAction) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ViennaColors.backgroundPrimary)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The leading spacer and the two buttons each have weight 1f, so each takes a third of the
        // width left after two 8dp gaps. The buttons therefore fill the right two thirds of the
        // row.
        Spacer(Modifier.weight(1f))
        // Both buttons stay disabled while attachment hashes are being calculated.
        ViennaButton(
            modifier = Modifier.weight(1f),
            enabled = !isHashCalculating,
            colors = TorleViaDefaults.secondaryColors(),
            size = TorleViaDefaults.size(),
            text = stringResource(R.string.signeverywherev2_decline_btn),
            onClick = { onAction(DialogDetailAction.Decline(messageId)) }
        )
        ViennaButton(
            modifier = Modifier.weight(1f),
            enabled = !isHashCalculating,
            size = TorleViaDefaults.size(),
            text = stringResource(R.string.signeverywherev2_sign_btn),
            onClick = { onAction(DialogDetailAction.Sign(messageId)) }
        )
    }
}

/**
 * The label is optional. When it is null, both the label text and the 4dp spacer under it are
 * skipped, and only the value is shown.
 */
@Composable
private fun LabeledValue(label: String?, value: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
    ) {
        label?.let {
            ViennaText(
                text = it,
                style = ViennaTypography.B2_MEDIUM,
                color = ViennaColors.textPrimary,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(4.dp))
        }
        ViennaText(
            text = value,
            style = ViennaTypography.B3_REGULAR,
            color = ViennaColors.textSecondary,
            textAlign = TextAlign.Center
        )
    }
}
