/*
 * Builds the Compose screens for signing a fund refill. SignRoute observes the view model's
 * LiveData as Compose state and hands it to SignScreen, with viewModel::perform as the single
 * event sink. SignScreen wraps the document content in a scaffold that has a title, a back action
 * and a footer, and adds a progress overlay while loading. Every tap, link or button becomes a
 * FundSignEvent passed to onEvent. The only local state here is the remembered text layout each
 * link text needs to find the tapped link.
 */
package app.keys.y24

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import button.Button
import cell.Cell
import cell.cellStyle
import cellcontent.CellIcon
import cellcontent.CellLine
import app.ui.layout.TextValue as CellText
import com.bumptech.glide.d_2
import emptystate.EmptyView
import brinezo.R
import fundstate.FundSignState
import gartero.ui.util.ResultHolder
import app.core.viewevent.IxroLorViewModel
import linkclick.linkClickable
import linktext.linkText
import livedatastate.rememberLiveDataStateOf
import progress.CircularProgress
import progressstyle.CircularProgressColors
import progressstyle.CircularProgressSizes
import ru.telvoro.ixveren.presentation.viewmodel.sign.FundSignEvent
import screen.Scaffold
import theme.ColorTokens
import theme.LocalTypography
import designsystem.R as DesignR

/**
 * Fills the available space with a test-tagged box and centres a large circular progress indicator
 * in it.
 */
@Composable
fun LoadingView() {
    Box(
        d_2.y(Modifier.fillMaxSize())
            .testTag("sign_loading_view_tag")
    ) {
        CircularProgress(
            modifier = Modifier.align(Alignment.Center),
            size = CircularProgressSizes.Large,
            colors = CircularProgressColors(
                colorStyle = ColorTokens.paletteUpperA,
            )
        )
    }
}

/**
 * Reads state.value during composition, so the screen recomposes whenever the observed state
 * changes. The back arrow, the footer and the content all report actions through the same onEvent.
 */
@Composable
fun SignScreen(
    state: State<FundSignState>,
    onEvent: (FundSignEvent) -> Unit
) {
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .testTag("sign_root_tag"),
        title = AnnotatedString(stringResource(R.string.rcfundoperations_sign_title)),
        bottomBar = {
            SignFooterStub(onEvent)
        },
        onBackClick = {
            onEvent(FundSignEvent.Back)
        }
    ) {
        DocumentsContent(state, onEvent)
    }
    // Shown on top of the screen while the data is loading
    if (state.value.stateLce.isLoading()) {
        LoadingView()
    }
}

@Composable
fun SignRoute(
    viewModel : IxroLorViewModel
) {
    // The initial state wraps Result.success(null). Until the LiveData emits, the fund is null, so
    // the subtitle and the PDF title are empty and no document links appear.
    val state = rememberLiveDataStateOf(
        liveData = viewModel.state(),
        initial = FundSignState(ResultHolder(Result.success(null)))
    )
    // Passing perform as a method reference sends every event straight to the view model without
    // extra handling.
    SignScreen(state = state, onEvent = viewModel::perform)
}

@Composable
fun DocumentsContent(
    state: State<FundSignState>,
    onEvent: (FundSignEvent) -> Unit
) {
    // data() can be null, and every read below uses safe calls. A null fund renders empty strings
    // instead of failing.
    val fund = state.value.stateLce.data()
    val subTitle = fund?.subTitle.orEmpty()
    Text(
        text = subTitle,
        modifier = d_2.G(Modifier).testTag("sign_subtitle_tag"),
        style = LocalTypography.current.body
    )
    Spacer(Modifier.height(18.dp))
    // Emits one link per document. A null refillOperation or a null documents list skips the loop,
    // and an empty list shows no links.
    fund?.refillOperation?.documents?.forEach { document ->
        val title = document.title
        // The link text is one link spanning the whole title. Tapping it sends OpenDocument
        // carrying this document object.
        val documentLink = linkText {
            appendLink(title) {
                onEvent(FundSignEvent.OpenDocument(document))
            }
        }
        // Layout of the text, used to find the tapped link
        val link = remember { mutableStateOf<TextLayoutResult?>(null) }
        Text(
            text = documentLink.annotatedString,
            modifier = d_2.G(Modifier)
                .padding(vertical = 8.dp)
                .linkClickable(documentLink, link)
                .testTag("sign_document_link_tag"),
            color = ColorTokens.textLink,
            onTextLayout = { link.value = it },
            style = LocalTypography.current.bodyLink
        )
    }
    // Title lines are uncapped (Int.MAX_VALUE), so a long account document title wraps fully
    // instead of being cut off.
    Cell(
        title = CellText(
            title = CellLine(text = fund?.accountDocTitle.orEmpty(), maxLines = Int.MAX_VALUE),
            subtitle = null
        ),
        trailing = CellIcon(
            contentDescription = null,
            painter = painterResource(DesignR.drawable.vienna_icon_download),
            onClick = {
                onEvent(FundSignEvent.OpenPdf)
            }
        ),
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The whole row sends OpenPdf too, so tapping the row or the download icon has the
                // same effect.
                onEvent(FundSignEvent.OpenPdf)
            }
            .testTag("sign_document_pdf_tag"),
        isDividerVisible = false,
        style = cellStyle(contentPadding = PaddingValues(16.dp), trailingSize = 24.dp)
    )
}

/**
 * Centres an empty-state view in the full space. Its button sends Retry, leaving it to the view
 * model to reload.
 */
@Composable
fun SignErrorView(onEvent: (FundSignEvent) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("sign_error_view_tag"),
        contentAlignment = Alignment.Center
    ) {
        EmptyView(
            modifier = Modifier.padding(vertical = 16.dp),
            title = stringResource(R.string.rcfundoperations_sign_empty_view_title),
            subtitle = stringResource(R.string.rcfundoperations_sign_empty_view_subtitle),
            buttonText = stringResource(R.string.rcfundoperations_sign_empty_view_button_text),
            onButtonClick = {
                onEvent(FundSignEvent.Retry)
            }
        )
    }
}

/**
 * Stacks the support text above a full-width Next button, with 32 dp between them.
 */
@Composable
fun SignFooterStub(
    onEvent: (FundSignEvent) -> Unit
) {
    Column {
        // The order of the append calls sets the reading order: helper text, call link, write
        // text, chat link, then the return-later text. Only the two appendLink parts are tappable,
        // sending CallSupport and OpenChat.
        val footerText = linkText {
            append(stringResource(R.string.rcfundoperations_sign_wrong_data_helper))
            appendLink(stringResource(R.string.rcfundoperations_sign_wrong_data_call)) {
                onEvent(FundSignEvent.CallSupport)
            }
            append(stringResource(R.string.rcfundoperations_sign_wrong_data_write))
            appendLink(stringResource(R.string.rcfundoperations_sign_wrong_data_chat)) {
                onEvent(FundSignEvent.OpenChat)
            }
            append(stringResource(R.string.rcfundoperations_sign_wrong_data_return_later))
        }
        // Layout of the text, used to find the tapped link
        val link = remember { mutableStateOf<TextLayoutResult?>(null) }
        Text(
            text = footerText.annotatedString,
            modifier = d_2.G(Modifier)
                .linkClickable(footerText, link)
                .testTag("sign_footer_text_tag"),
            color = ColorTokens.textSecondary,
            onTextLayout = { link.value = it },
            style = LocalTypography.current.body
        )
        Spacer(Modifier.height(32.dp))
        // Next is sent with no payload, so the view model must use the state it already holds to
        // continue.
        Button(
            text = stringResource(R.string.rcfundoperations_sign_button_next),
            onClick = {
                onEvent(FundSignEvent.Next)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .testTag("sign_footer_button_tag"),
        )
    }
}
