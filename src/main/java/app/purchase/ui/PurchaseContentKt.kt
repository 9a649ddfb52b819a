/*
 * Lays out the purchase body inside a BoxScope: a full-size column with the start-date and account
 * cells, and a bottom-aligned column with the purchase button and agreement text. The bottom
 * column writes its measured height into shared int state, which the top column turns into bottom
 * padding so its cells stay clear of the panel. Each user action goes to the caller as an
 * MbbPurchaseEvent through onEvent. The private helpers only assemble cell content, icons, theme
 * colors and test tags.
 */
package app.purchase.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import apptext.AppText
import button.ButtonModel
import button.PrimaryButton
import buttoncontainer.ButtonContainerDefaults
import cellbackground.backgroundStyle
import cellcontent.CellIcon
import app.ui.layout.TextValue as CellText
import cellcontent.OneLineContent
import cellcontent.TwoLineContent
import app.squircle.compose.DefaultViennaSquircleColors
import linkbuilder.appendLink
import linkclick.linkClickable
import listcell.LeadingIcon
import listcell.ListCell
import modifiers.thenIf
import ru.telvoro.lorbevo.presentation.model.purchase.MbbPurchaseEvent
import ru.telvoro.lorbevo.presentation.model.purchase.MbbPurchaseViewState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import selectcell.SelectCell
import strings.hasContent
import theme.ColorTokens as AppTheme
import theme.LocalAppTypography
import titlecontent.TitleCellContent
import titlecontent.TitleCellDefaults
import titletext.TitleText

@Composable
fun BoxScope.PurchaseContent(
    content: MbbPurchaseViewState.Content,
    onEvent: (MbbPurchaseEvent) -> Unit
) {
    // Height of the bottom panel, so the content above leaves room for it
    val status = remember { mutableIntStateOf(0) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.backgroundColor, RectangleShape)
            .padding(bottom = with(LocalDensity.current) { status.intValue.toDp() })
    ) {
        StartDateTitle(
            title = content.startDateTitle,
            subtitle = content.startDateSubtitle
        )
        StartDateField(
            endIconRes = content.startDateEndIconRes,
            startDate = content.startDate,
            onClick = { onEvent(MbbPurchaseEvent.StartDateClicked) }
        )
        AccountsTitle(title = content.accountsTitle)
        AccountCell(
            title = content.account.title,
            subtitle = content.account.subtitle,
            iconRes = content.accountsIconRes,
            endIconRes = content.accountsEndIconRes,
            onClick = { onEvent(MbbPurchaseEvent.AccountClicked) }
        )
    }
    // Declared after the first column and placed with align, so it draws on top of it at the
    // bottom of the box.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onSizeChanged { status.intValue = it.height }
            .navigationBarsPadding()
            .align(Alignment.BottomCenter)
    ) {
        PurchaseButton(
            text = content.buttonText,
            onClick = { onEvent(MbbPurchaseEvent.PurchaseClicked) }
        )
        AgreementText(
            message = content.purchaseStatementMessage,
            link = content.purchaseStatementLink,
            url = content.purchaseStatementUrl,
            onClick = { onEvent(MbbPurchaseEvent.AgreementClicked) }
        )
    }
}

@Composable
private fun StartDateTitle(title: String, subtitle: String?) {
    val titleText = TitleText(title)
    // Built even for a null subtitle, as an empty string with Int.MAX_VALUE as its second
    // argument. It is attached only when hasContent accepts the original subtitle, otherwise the
    // cell gets null.
    val subtitleText = TitleText(subtitle ?: "", Int.MAX_VALUE)
    val cellContent = TitleCellContent(titleText, if (hasContent(subtitle)) subtitleText else null)
    val colors = TitleCellDefaults.colors(background = backgroundStyle(AppTheme.backgroundColor))
    TitleCell(
        cellContent,
        null,
        Modifier.padding(start = 8.dp).testTag("start_date_title_tag"),
        colors = colors
    )
}

@Composable
private fun StartDateField(endIconRes: Int, startDate: String, onClick: () -> Unit) {
    // onClick reaches this cell only through the modifier built here. SelectCell receives no
    // separate click callback.
    val modifier = com.bumptech.glide.d_2.z(false, Modifier, onClick).testTag("start_date_tag")
    SelectCell(
        OneLineContent(CellText(startDate), null),
        CellIcon(null, painterResource(endIconRes)),
        modifier
    )
}

@Composable
private fun AccountsTitle(title: String) {
    val colors = TitleCellDefaults.colors(background = backgroundStyle(AppTheme.backgroundColor))
    TitleCell(
        TitleCellContent(TitleText(title)),
        null,
        Modifier.padding(start = 8.dp).testTag("accounts_title_tag"),
        colors = colors
    )
}

@Composable
private fun AccountCell(
    title: String,
    subtitle: String?,
    iconRes: Int,
    endIconRes: Int?,
    onClick: () -> Unit
) {
    // The cell is clickable only when it shows an end icon
    val hasEndIcon = endIconRes != null
    val modifier = Modifier
        .thenIf(hasEndIcon, com.bumptech.glide.d_2.z(false, Modifier, onClick))
        .testTag("account_cell_tag")
    val icon = painterResource(iconRes)
    val secondaryTextColor = AppTheme.secondaryTextColor
    val accentColor = AppTheme.accentColor
    val accentBackgroundColor = AppTheme.accentBackgroundColor
    val borderColor = AppTheme.borderColor
    val leadingIcon = LeadingIcon(
        icon,
        DefaultViennaSquircleColors(accentColor, accentBackgroundColor, secondaryTextColor, borderColor)
    )
    // subtitle is passed to CellText as it is, including null.
    val cellContent = TwoLineContent(CellText(title), CellText(subtitle))
    // This is the same null check as hasEndIcon, so the end icon and the click modifier appear
    // together or not at all.
    val endIcon = if (endIconRes == null) {
        null
    } else {
        CellIcon(null, painterResource(endIconRes))
    }
    ListCell(leadingIcon, cellContent, endIcon, modifier)
}

@Composable
private fun PurchaseButton(text: String, onClick: () -> Unit) {
    // The 16 dp bottom padding separates the button from the agreement text placed under it in the
    // same column.
    val modifier = Modifier.padding(bottom = 16.dp).testTag("purchase_button_container_tag")
    val model = ButtonModel(text, onClick)
    PrimaryButton(
        model,
        modifier,
        colors = ButtonContainerDefaults.colors(backgroundColor = AppTheme.backgroundColor)
    )
}

@Composable
private fun AgreementText(message: String, link: String, url: String?, onClick: (String?) -> Unit) {
    // Holds the latest layout of the agreement text. AppText fills it through onTextLayout and
    // linkClickable reads it to map a tap to the link, so it is null until the first layout.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // The argument only sets the builder's starting capacity. The builder grows as the message, a
    // space and the link are appended.
    val builder = AnnotatedString.Builder(9)
    builder.append(message)
    builder.append(" ")
    // Keyed on onClick and url, so the same lambda is kept across recompositions until either
    // changes. A tap on the link always reports url, which may be null.
    val onLinkClick = remember(onClick, url) { { onClick(url) } }
    // The value returned here supplies both the displayed text and the link data that
    // linkClickable uses.
    val linkText = builder.appendLink(link, onLinkClick)
    // Both paddings come before linkClickable, so tap positions are measured inside the padded
    // area, where the text layout is placed.
    val modifier = Modifier
        .padding(bottom = 8.dp)
        .padding(horizontal = 32.dp)
        .linkClickable(linkText, layoutResult)
        .testTag("purchase_agreement_text_tag")
    val textColor = AppTheme.secondaryTextColor
    val textStyle = LocalAppTypography.current.caption
    AppText(
        linkText.text,
        modifier,
        textColor,
        TextAlign.Center,
        onTextLayout = { layoutResult.value = it },
        style = textStyle
    )
}
