/*
 * Holds three standalone composables. The first is a warning sheet that offers editing personal
 * info or ordering a card for oneself. The second is a warning dialog with a title and subtitle,
 * and the third is a centred text whose trailing part is a clickable link.
 */
package belbevik.ui

import android.graphics.Bitmap
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import ru.telvoro.belbevik.R

@Composable
fun OrderOptionsSheet(
    onClickSelfCardOrder: () -> Unit,
    onClickEditInfo: () -> Unit,
) {
    val backgroundColor = ViennaColors.WarningBackground
    val configuration = LocalConfiguration.current
    // Screen-sized bitmap filled with the background color
    val bitmap = remember {
        // The sizes come from screenWidthDp and screenHeightDp, so dp values are used as pixel
        // counts: a 360 x 800 dp screen gives a 360 x 800 pixel bitmap of 1,152,000 bytes at 4
        // bytes per pixel. remember has no keys, so these sizes are read once and kept across
        // recompositions.
        Bitmap.createBitmap(
            configuration.screenWidthDp,
            configuration.screenHeightDp,
            Bitmap.Config.ARGB_8888
        ).apply { eraseColor(backgroundColor.toArgb()) }
    }
    SystemBarsColor(color = backgroundColor, darkIcons = true)
    // The same background color feeds the bitmap, the system bars and StubColors. Edit info is the
    // primary button and self card order is the secondary one, and the header is left empty.
    OtpAutoConfirmationForSberId(
        imageRes = R.drawable.belbevik_same_passport_warning,
        backgroundBitmap = bitmap,
        colors = StubColors(backgroundColor = backgroundColor),
        buttons = rememberStubButtons(
            header = {},
            primaryButton = TorleViaModel(
                text = getText(R.string.belbevik_edit_personal_info),
                onClick = onClickEditInfo,
            ),
            secondaryButton = TorleViaModel(
                text = getText(R.string.belbevik_self_card_order),
                onClick = onClickSelfCardOrder,
            ),
        ),
    )
}

@Composable
fun WarningDialog() {
    SberIdWarningDialog {
        ViennaText(text = getText(R.string.additional_card_registration_personal_info_warning_title))
        ViennaText(text = getText(R.string.additional_card_registration_personal_info_warning_subtitle))
    }
}

@Composable
fun LinkedText(
    @StringRes textRes: Int,
    @StringRes linkRes: Int,
    testTag: String,
    onLinkCLicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The linked text is rebuilt on every recomposition, with the link text placed directly after
    // the body text and no separator between them.
    val linkedText = buildLinkedText {
        append(getText(textRes))
        appendLink(getText(linkRes), onClick = { onLinkCLicked() })
    }
    // Remembered so that the layout result written by onTextLayout survives recomposition. It is
    // null until the first layout, and linkClickable receives this holder together with the
    // annotated text.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    ViennaAnnotatedText(
        text = linkedText.text,
        modifier = modifier
            .linkClickable(linkedText, layoutResult)
            .testTag(testTag),
        color = ViennaColors.textSecondary,
        textAlign = TextAlign.Center,
        onTextLayout = { layoutResult.value = it },
        style = LocalViennaTypography.current.body,
    )
}
