/*
 * Keeps composable lambdas in top-level vals, so each caller gets the same function instance, and
 * each lambda forwards to one private or internal composable. The String-taking text slots draw
 * nothing. The two image slots ignore their argument and draw StubImage. The rest are previews
 * that render QuotedContentMessage and QuotedContentPanel with stub entries 5, 7 and 1. Entry 7 is
 * paired with an image slot, and entry 1 is copied with its owner switched to OPERATOR, so both
 * owner sides can be compared.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources8.ViennaIconIds
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubImage
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubMessageUser
import theme.ColorTokens

// Composable-лямбды, хранимые как синглтоны

internal val lambda_1_emptyTextSlotFirst: @Composable (String) -> Unit = {
    emptyTextSlotFirst(it)
}
internal val lambda_2_emptyTextSlotSecond: @Composable (String) -> Unit = {
    emptyTextSlotSecond(it)
}
internal val lambda_3_emptyTextSlotThird: @Composable (String) -> Unit = {
   emptyTextSlotThird(it)
}
internal val lambda_4_emptyTextSlotFourth: @Composable (String) -> Unit = {
   emptyTextSlotFourth(it)
}
/**
 * Takes no argument, unlike the slot lambdas above, because the icon it draws needs no input.
 */
internal val lambda_5_cancelCopyIcon: @Composable () -> Unit = {
    cancelCopyIcon()
}
internal val lambda_6_stubImageSlot: @Composable (String) -> Unit = {
    stubImageSlot(it)
}
internal val lambda_7_stubImageSlotAlt: @Composable (String) -> Unit = {
    stubImageSlotAlt(it)
}
internal val lambda_8_previewQuotedMessage: @Composable () -> Unit = {
    previewQuotedMessage()
}
internal val lambda_9_previewQuotedMessageWithSlot: @Composable () -> Unit = {
    previewQuotedMessageWithSlot()
}
internal val lambda_10_previewQuotedMessageCopy: @Composable () -> Unit = {
    previewQuotedMessageCopy()
}
internal val lambda_11_previewQuotedPanelIndex5: @Composable () -> Unit = {
    previewQuotedPanelIndex5()
}
internal val lambda_12_previewQuotedPanelWithImageSlot: @Composable () -> Unit = {
   previewQuotedPanelWithImageSlot()
}
internal val lambda_13_previewQuotedPanelCopy: @Composable () -> Unit = {
    previewQuotedPanelCopy()
}

/**
 * Empty body: the slot receives its String and renders nothing, which gives an empty text area;
 * the three functions below behave the same way.
 */
@Composable
private fun emptyTextSlotFirst(it: String) {
}

@Composable
private fun emptyTextSlotSecond(it: String) {
}

@Composable
private fun emptyTextSlotThird(it: String) {
}

@Composable
private fun emptyTextSlotFourth(it: String) {
}

@Composable
private fun cancelCopyIcon() {
    // Draws the 16-size clear icon with a localized description and the theme's icon tint, so it
    // follows the current color tokens.
    Icon(
        painter = painterResource(ViennaIconIds.vienna_icon_clear_16),
        contentDescription = stringResource(R.string.content_description_cancel_copy),
        tint = ColorTokens.iconTint()
    )
}

@Composable
internal fun stubImageSlot(it: String) {
    // The String argument is never read, so every call draws the same stub image whatever value
    // the slot receives.
    StubImage()
}

@Composable
private fun stubImageSlotAlt(it: String) {
    StubImage()
}

@Composable
internal fun previewQuotedMessage() {
    QuotedContentMessage(
        quotedMessage = StubMessageUser.data[5]
    )
}

@Composable
internal fun previewQuotedMessageWithSlot() {
    // Passes lambda_6 as the image slot, so this message preview shows the stub image next to
    // entry 7.
    QuotedContentMessage(
        quotedMessage = StubMessageUser.data[7],
        imageContent = lambda_6_stubImageSlot
    )
}

@Composable
internal fun previewQuotedMessageCopy() {
    // Copies entry 1 with contentOwner set to OPERATOR, so the same stub text renders as
    // operator-authored and leaves the shared stub unchanged.
    QuotedContentMessage(
        quotedMessage = StubMessageUser.data[1].copy(
            contentOwner = ContentOwner.OPERATOR,
        ),
    )
}

// @@ QuotedContentPanel

@Composable
private fun previewQuotedPanelIndex5() {
    // Panel counterpart of the entry-5 message preview; only quotedMessage is given, so any other
    // parameters keep their defaults.
    QuotedContentPanel(
        quotedMessage = StubMessageUser.data[5]
    )
}

@Composable
private fun previewQuotedPanelWithImageSlot() {
    // Uses lambda_7 rather than lambda_6; both draw the same StubImage.
    QuotedContentPanel(
        quotedMessage = StubMessageUser.data[7],
        imageContent = lambda_7_stubImageSlotAlt
    )
}

@Composable
private fun previewQuotedPanelCopy() {
    // Same OPERATOR copy of entry 1 as the message preview, rendered by the panel instead.
    QuotedContentPanel(
        quotedMessage = StubMessageUser.data[1].copy(
            contentOwner = ContentOwner.OPERATOR,
        ),
    )
}
