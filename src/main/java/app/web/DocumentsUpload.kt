/*
 * Builds the document upload screen. DocumentsRoute observes the view model's state and passes it,
 * along with the view model's perform handler, to DocumentsScreen, which wraps
 * DocumentsScreenContent in a screen template with a back action. DocumentsContent fills a column
 * in this order: one cell per allowed extension, a limits caption, the grid of document previews,
 * a weighted spacer, the submit control and the agreement text with a tappable link.
 * DocumentPreviews puts an upload tile in front of the documents, and DocumentGrid sizes a
 * three-column grid to fit them all. Each tile sends its id back through the delete and click
 * callbacks.
 */
package app.web

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import app.activity.DocumentsScreenContent
import app.chat.screen.ScreenTemplate
import app.image.toBitmap
import app.resources8.ViennaIconIds
import app.transfer.documents.UploadDocumentViewModel
import app.transfer.resources2.TransferStringIds
import app.ui.compose12.TorleVia
import app.ixtario.content.ConstantButtonColors
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import app.ui.dimensions.SquircleCellDefaults
import app.ui.gesture.linkClickable
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.link.buildLinkText
import app.ui.padding.copy
import app.ui.squircle.SquircleIconColors
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources
import app.utils.ViennaAnnotatedText
import app.utils.ViennaText
import file.widget.ImagePreview
import file.widget.InitialState
import file.widget.TextPreview
import file.widget.ViennaFileItem
import kotlin.math.ceil
import ru.telvoro.solmelin.domain.entity.DocumentLimitsEntity
import ru.telvoro.solmelin.presentation.model.document.DocumentInfoModel
import ru.telvoro.solmelin.presentation.model.document.UploadDocumentEvent
import ru.telvoro.solmelin.presentation.model.document.UploadDocumentState

@Composable
internal fun ColumnScope.DocumentsContent(
    limits: DocumentLimitsEntity,
    documents: List<DocumentInfoModel>,
    isSubmitAvailable: Boolean,
    allowedFileExtensions: List<String>?,
    onDeleteButtonClick: (String) -> Unit,
    onDocumentClick: (String) -> Unit,
    onTransferClick: () -> Unit,
    onUserAgreementClick: () -> Unit,
) {
    // One icon cell is drawn per entry of allowedFileExtensions; a null list gives zero
    // iterations, so no cells are drawn.
    for (i in 0 until (allowedFileExtensions?.size ?: 0)) {
        val model = SquircleIconModel(
            icon = painterResource(id = ViennaIconIds.vienna_icon_document),
            colors = SquircleIconColors(
                ColorTokens.surfaceColor(),
                ColorTokens.surfaceColor(),
                ColorTokens.contentColor(),
                ColorTokens.accentColor(),
            ),
        )
        // The list is non-null whenever the loop runs and i stays below its size, so the element
        // is read directly. Each extension becomes the cell title with no line limit.
        val title = requireNotNull(allowedFileExtensions?.get(i))
        val content = TitleFirstContent(
            title = TextValue(title, Int.MAX_VALUE),
            null,
        )
        // Default cell dimensions with 16dp horizontal content padding
        val defaultDimensions = SquircleCellDefaults.dimensions()
        // The cell reuses the default dimensions and overrides only the start and end content
        // padding.
        SquircleCell(
            model,
            content,
            null,
            dimensions = SquircleCellDefaults.dimensions(
                contentPadding = defaultDimensions.contentPadding.copy(start = 16.dp, end = 16.dp),
            ),
        )
    }

    // The caption takes the batch count, size and extensions from limits, not from
    // allowedFileExtensions; joinToString uses its default comma-and-space separator.
    val allowedExtensions = limits.allowedExtensions.joinToString()
    // The byte limit becomes megabytes by integer division, which truncates: 10485760 bytes gives
    // 10, and 5500000 bytes gives 5.
    val bodyText = StringResources.format(
        id = TransferStringIds.solmelin_documents_limit_text,
        limits.maxFileCountInBatch,
        limits.maxFileSizeBytes/1024/1024,
        allowedExtensions
    )
    ViennaText(
        text = bodyText,
        modifier = Modifier.padding(16.dp),
        color = ColorTokens.secondaryTextColor(),
        style = LocalViennaTypography.current.caption,
    )
    DocumentPreviews(documents, onDeleteButtonClick, onDocumentClick)

    // The weight takes the column's leftover height, so the submit control and agreement text sit
    // at the bottom when the content above is short.
    Spacer(Modifier.weight(1f))
    // Submission is enabled only while isSubmitAvailable is true, and a click just forwards to
    // onTransferClick.
    TorleVia(
        text = StringResources.text(id = TransferStringIds.solmelin_transfer_button),
        onClick = { onTransferClick() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .testTag("upload_document_confirm_btn_tag"),
        enabled = isSubmitAvailable,
    )

    // The agreement sentence is plain text followed by a link segment whose click runs
    // onUserAgreementClick.
    val agreementText = buildLinkText {
        append(StringResources.text(id = TransferStringIds.solmelin_documents_agreement_text))
        appendLink(
            StringResources.text(id = TransferStringIds.solmelin_documents_agreement_link_text),
            onUserAgreementClick,
        )
    }
    // Holds the latest text layout, which onTextLayout fills, so linkClickable can map a tap
    // position to the link. It is null until the first layout and survives recomposition through
    // remember.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val color = ColorTokens.secondaryTextColor()
    val textColor = LocalViennaTypography.current.largeTitle
    ViennaAnnotatedText(
        agreementText.text,
        Modifier
            .padding(16.dp)
            .linkClickable(agreementText, textLayoutResult)
            .testTag("agreement_link_tag"),
        color,
        3,
        onTextLayout = { textLayoutResult.value = it },
        style = textColor,
    )
}

@Composable
private fun DocumentPreviews(
    data: List<DocumentInfoModel>,
    onDeleteButtonClick: (String) -> Unit,
    onDocumentClick: (String) -> Unit
) {
    // The first item uses id "0" and an initial state labelled with the upload text. Its clicks
    // reach the same callbacks as the documents, with "0" as the id.
    val files = ArrayList<ViennaFileItem>().apply {
        add(
            0,
            ViennaFileItem(
                id = "0",
                state = InitialState(
                    text = StringResources.text(id = TransferStringIds.solmelin_upload_button),
                    additionalText = null
                ),
                preview = ImagePreview(painter = painterResource(id = ViennaIconIds.vienna_icon_add_ring))
            )
        )
        // Each document keeps its fileId and state. Its preview is an image when the uri yields a
        // bitmap; otherwise it falls back to the file name as text.
        addAll(data.map { document ->
            ViennaFileItem(
                id = document.fileId,
                state = document.state,
                preview = document.uri.toBitmap().value
                    ?.let { ImagePreview(BitmapPainter(it)) }
                    ?: run {
                        TextPreview(AnnotatedString(document.fileName))
                    }
            )
        })
    }

    DocumentGrid(
        files = files,
        onDeleteButtonClick = onDeleteButtonClick,
        onDocumentClick = onDocumentClick,
    )
}

@Composable
private fun DocumentGrid(
    files: ArrayList<ViennaFileItem>,
    onDocumentClick: (String) -> Unit,
    onDeleteButtonClick: (String) -> Unit,
) {
    // Items are square, each one third of the full screen width in dp.
    val columns = 3
    val padding = 8.dp
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    val itemWidth = screenWidth / columns
    val itemHeight = itemWidth
    // Grid height fits all rows of square items
    val heightInDp = itemHeight * ceil(files.size.toDouble() / columns).toFloat()

    // The grid gets an explicit height of rows times item height. For example, a 360dp screen
    // gives 120dp items; the upload tile plus 4 documents make 5 items, ceil(5/3) = 2 rows, so
    // 240dp. This gives the lazy grid a bounded height inside the column.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier
            .padding(16.dp)
            .height(heightInDp.dp),
        horizontalArrangement = Arrangement.spacedBy(padding),
        verticalArrangement = Arrangement.spacedBy(padding),
    ) {
        // Each tile reports its own id to the delete and click callbacks.
        items(files) { file ->
            ru.telvoro.alrazo.compose.widget.files.v2.SquircleCellContent(
                model = file,
                onRemove = { onDeleteButtonClick.invoke(file.id) },
                onClick = { onDocumentClick.invoke(file.id) }
            )
        }
    }
}

@Composable
fun DocumentsScreen(
    viewState: UploadDocumentState,
    onViewEvent: (UploadDocumentEvent) -> Unit,
) {
    Box(modifier = j2_2.r(Modifier.fillMaxSize())) {
        // Back presses are sent as UploadDocumentEvent.Back. The body is delegated to
        // DocumentsScreenContent with the same state and event sink.
        ScreenTemplate(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorTokens.backgroundColor()),
            title = StringResources.text(TransferStringIds.solmelin_documents_title),
            subtitle = StringResources.text(TransferStringIds.solmelin_documents_subtitle),
            icon = ViennaIconIds.vienna_icon_back,
            onBackClick = { onViewEvent.invoke(UploadDocumentEvent.Back) },
            style = ConstantButtonColors(ColorTokens.backgroundColor(), ColorTokens.primaryTextColor(), ColorTokens.contentColor()),
            content = { DocumentsScreenContent(viewState, onViewEvent) }
        )
    }
}

@Composable
fun DocumentsRoute(
    viewModel: UploadDocumentViewModel
) {
    // Until the LiveData emits, the screen renders with LoadingState. Later emissions recompose
    // it, and every view event goes to the view model's perform.
    val state by viewModel.state().observeAsState(UploadDocumentState.LoadingState)
    DocumentsScreen(
        viewState = state,
        onViewEvent = viewModel::perform,
    )
}
