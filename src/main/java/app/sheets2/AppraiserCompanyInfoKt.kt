/*
 * Compose UI for an appraiser company's details inside a container card. Each of name, website,
 * address and email becomes a row only when it is neither null nor empty. Address and email rows
 * report taps through onEvent and carry a copy icon, while the website row renders a link opened
 * through the platform URI handler. Separate composables draw an optional text above a fixed tip
 * and a full-width continue button.
 */
package app.sheets2

import actions.OnEventAction
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import button.ViennaButton
import torlevia.TorleViaDefaults
import callbacks.CopyTextAction
import app.ui.layout.TextValue as CellText
import cells.CellTrailingIcon
import cells.TwoLineCellContent
import extensions.isNotNullOrEmpty
import linkmodifier.linkClickable
import linktext.rememberLinkText
import sybeza.R
import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyInfoEntity
import garrovo.ViennaSimpleCell
import app.vienna.tips.ViennaTip
import tip.ViennaTipDefaults
import app.passport.ui.ContainerCard
import app.ui.text.Text
import theme.LocalViennaTypography
import viennatheme.ViennaColors
import vienna.R as ViennaR

@Composable
internal fun AppraiserCompanyInfoContent(
    company: AppraiserCompanyInfoEntity,
    onEvent: (Any) -> Unit,
) {
    ContainerCard {
        // The entity's four fields are passed through unchanged, and the checks on whether each
        // one is present happen in CompanyInfoFields.
        CompanyInfoFields(
            name = company.name,
            website = company.website,
            address = company.address,
            email = company.email,
            onEvent = onEvent,
        )
    }
}

@Composable
internal fun CompanyInfoFields(
    name: String?,
    website: String?,
    address: String?,
    email: String?,
    onEvent: (Any) -> Unit,
) {
    Column {
        // The isNotNullOrEmpty check guards each row, so toString afterwards only turns the
        // nullable type into a plain String for the row.
        if (name.isNotNullOrEmpty()) {
            // The name row is not copyable and gets no onClick, so it falls back to the empty
            // default click handler.
            CopyableInfoRow(
                text = name.toString(),
                title = R.string.sybeza_appraiser_company_info_term_description,
                copyable = false,
            )
        }
        if (website.isNotNullOrEmpty()) {
            // Unlike the other rows, the title is resolved to a String here, because WebsiteRow
            // takes text rather than a resource id.
            WebsiteRow(
                website = website.toString(),
                title = stringResource(R.string.sybeza_appraiser_company_info_website_description),
                onEvent = onEvent,
            )
        }
        if (address.isNotNullOrEmpty()) {
            CopyableInfoRow(
                text = address.toString(),
                title = R.string.sybeza_appraiser_company_info_address_description,
                copyable = true,
                onClick = remember(onEvent) { OnEventAction(12, onEvent) },
                onCopy = onEvent,
            )
        }
        if (email.isNotNullOrEmpty()) {
            CopyableInfoRow(
                text = email.toString(),
                title = R.string.sybeza_appraiser_company_info_email_description,
                copyable = true,
                onClick = remember(onEvent) { OnEventAction(13, onEvent) },
                onCopy = onEvent,
            )
        }
    }
}

@Composable
internal fun CompanyInfoTip(
    text: String?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
    ) {
        // The leading text is optional, but the tip below is always shown, even when text is null
        // or empty.
        if (text.isNotNullOrEmpty()) {
            Text(
                text = text.toString(),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.Start)
                    .padding(top = 12.dp, bottom = 16.dp),
                textAlign = TextAlign.Start,
                style = LocalViennaTypography.current.body,
            )
        }
        ViennaTip(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.sybeza_appraiser_company_info_tip),
            style = ViennaTipDefaults.style(),
        )
    }
}

@Composable
internal fun ContinueButton(
    onClick: () -> Unit,
) {
    ViennaButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 12.dp),
        text = stringResource(R.string.sybeza_appraiser_company_info_btn_continue_title),
        onClick = onClick,
        style = TorleViaDefaults.style(),
    )
}

@Composable
internal fun CopyableInfoRow(
    text: String,
    @StringRes title: Int,
    copyable: Boolean,
    onClick: () -> Unit = {},
    onCopy: (Any) -> Unit = {},
) {
    // Every row is clickable across its full width, including rows that are not copyable, where
    // onClick is the empty default.
    val modifier = Modifier
        .fillMaxWidth()
        .clickable(onClick = onClick)
    val value = CellText(text, Int.MAX_VALUE)
    val label = CellText(stringResource(title))
    val content = TwoLineCellContent(label, value)
    // The copy icon is shown only for copyable rows
    val trailingIcon = if (copyable) {
        CellTrailingIcon(
            null,
            painterResource(ViennaR.drawable.vienna_icon_copy),
            remember(onCopy, text) { CopyTextAction(onCopy, text, 9) },
        )
    } else {
        null
    }
    ViennaSimpleCell(content, trailingIcon, modifier)
}

@Composable
internal fun WebsiteRow(
    website: String,
    title: String,
    onEvent: (Any) -> Unit,
) {
    // The website has two tap paths: the link span opens the URI directly, while the pointerInput
    // handler on the whole column is given onEvent and the website.
    val uriHandler = LocalUriHandler.current
    val linkText = rememberLinkText(website) { uriHandler.openUri(website) }
    // This holds the latest layout reported by onTextLayout and stays null until the first layout
    // pass; the holder itself is passed to linkClickable.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 12.dp)
            .pointerInput(Unit, remember(website, onEvent) { WebsitePointerInputHandler(onEvent, website) }),
    ) {
        Text(
            text = title,
            modifier = Modifier,
            color = ViennaColors.textSecondary,
            style = LocalViennaTypography.current.caption,
        )
        Text(
            text = linkText.annotatedString,
            modifier = Modifier.linkClickable(linkText, layoutResult),
            color = ViennaColors.textLink,
            style = LocalViennaTypography.current.link,
            onTextLayout = { layoutResult.value = it },
        )
    }
}
