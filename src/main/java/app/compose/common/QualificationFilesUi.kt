/*
 * Renders the qualification files screen from a state value and turns user actions into
 * QualificationFilesEvent values for the caller. The ViewModel wrapper collects the state flow and
 * routes events to the ViewModel's perform. The inner screen then shows a loading box, an error
 * placeholder with refresh, or the content layout, while observing the command queue for
 * notifications. The content is a LazyColumn whose single item holds a grid of file tiles, with a
 * send button pinned to the bottom. The button's measured height is fed back into the list's
 * bottom padding so the last tiles can scroll clear of it.
 */
package app.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import buttons.TextActionButtonContainer
import talvatra.TorleViaModel
import app.ui.layout.TextValue as CellText
import celltitle.CellTitleModel
import celltitle.cellTitleAppearance
import commandobserver.observeCommands
import containers.containerAppearance
import kotlinx.collections.immutable.ImmutableList
import notifications.ViennaNotificationColors
import app.ui.helpers3.AppHelpers
import placeholders.BoxContainer
import app.common.ui.RalreZa
import app.ui.dispatch3.BalanceSource
import ru.telvoro.core.mvvm.command.CommandsQueue
import app.livedata.RequestQueueHolder
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.valratra.R
import ru.telvoro.valratra.presentation.model.files.FileModel
import ru.telvoro.valratra.presentation.model.files.FileModel.FileState.Companion.asViennaFileState
import ru.telvoro.valratra.presentation.model.files.QualificationFilesEvent
import ru.telvoro.valratra.presentation.model.files.QualificationFilesState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFile
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileAppearanceDefaults
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFilePreview
import shadows.containerShadow
import theme.ColorTokens as ViennaTheme
import qualification.files.QualificationFilesViewModel

/**
 * Composable for the files content list.
 */
@Composable
fun FilesList(
    files: ImmutableList<FileModel>,
    modifier: Modifier,
    onEvent: (QualificationFilesEvent) -> Unit
) {
    // The grid scrolls vertically inside a LazyColumn item, and Compose rejects a nested vertical
    // lazy layout measured with unbounded height, so a finite max height is required here.
    // Adaptive columns fit as many 104dp-minimum cells as the width allows: a 360dp width minus
    // 48dp padding leaves 312dp, and (312 + 16) / (104 + 16) truncates to 2 columns.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 104.dp),
        // Caps the grid height at the window height.
        modifier = modifier
            .heightIn(max = LocalWindowInfo.current.containerSize.height.dp),
        contentPadding = PaddingValues(
            start = 24.dp,
            top = 16.dp,
            end = 24.dp,
            bottom = 16.dp
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Keying by uri lets animateItem track each tile and keeps per-tile remembered state
        // attached to its file; lazy grid keys must be unique, so two files with the same uri fail
        // at runtime.
        items(files, key = { it.uri }) { file ->
            FileItem(model = file, modifier = Modifier.animateItem(), onClick = onEvent)
        }
    }
}

/**
 * Title cell shown as an item of a lazy list.
 */
@Composable
fun LazyItemScope.TitleCell(
    title: String,
    subtitle: String? = null
) {
    // The subtitle cell is built only when a subtitle is given, with Int.MAX_VALUE as its second
    // argument, while the title uses the CellText defaults; padding is 24dp at the sides, 18dp on
    // top and 12dp below.
    CellTitle(
        CellTitleModel(
            CellText(title),
            if (subtitle != null) CellText(subtitle, Int.MAX_VALUE) else null
        ),
        modifier = Modifier.animateItem(),
        appearance = cellTitleAppearance(PaddingValues(24.dp, 18.dp, 24.dp, 12.dp))
    )
}

/**
 * Composable for the files content state.
 */
@Composable
private fun ContentLayout(
    state: QualificationFilesState.Content,
    arrangement: Dp,
    onEvent: (QualificationFilesEvent) -> Unit
) {
    // Bottom padding adds the navigation bar inset, 24dp and the button height, so the last row
    // can scroll above the pinned button; for example, a 48dp inset and a 72dp button give 144dp.
    LazyColumn(
        modifier = Modifier,
        contentPadding = AppHelpers.sumPaddingValues(
            WindowInsets.navigationBars.asPaddingValues(),
            PaddingValues(bottom = 24.dp + arrangement)
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The whole grid is one item, so the LazyColumn only provides the outer scrolling and
        // padding.
        item {
            FilesList(
                files = state.uploadedFiles,
                modifier = Modifier,
                onEvent = onEvent
            )
        }
    }
}

/**
 * Composable for a single file item.
 */
@Composable
private fun FileItem(
    model: FileModel,
    modifier: Modifier,
    onClick: (QualificationFilesEvent) -> Unit
) {
    // The file's own state is mapped to the widget's state, with the localized "add more" text
    // passed in for the mapping to use.
    val viennaFileState =
        model.state.asViennaFileState(stringResource(R.string.valratra_docs_add_more))

    // Created as true and remembered per tile; its value is passed as the handle visibility flag.
    val isRemoveVisible = remember { mutableStateOf(true) }

    // Delegated state, so the tile recomposes when the preview bitmap becomes available for this
    // uri.
    val imageBitmap by BalanceSource.loadPreview(model.uri)

    // Until a bitmap exists, or if none loads, the tile falls back to a text preview showing the
    // file name.
    val imagePreview = imageBitmap?.let { ViennaFilePreview.ImagePreview(BitmapPainter(it)) }
        ?: ViennaFilePreview.TextPreview(AnnotatedString(model.fileName))

    // The callbacks are remembered against model and onClick, so new lambdas are made only when
    // those change; the retry callback is also keyed on the mapped widget state.
    ViennaFile(
        modifier = modifier,
        state = viennaFileState,
        preview = imagePreview,
        areHandleVisible = isRemoveVisible.value,
        appearance = ViennaFileAppearanceDefaults.default(),
        onRemove = remember(model, onClick) { { onClick(QualificationFilesEvent.Remove(model)) } },
        onOpen = remember(model, onClick) {
            { onClick(QualificationFilesEvent.Open(model)) }
        },
        onRetry = remember(viennaFileState, onClick, model) { { onClick(QualificationFilesEvent.Retry(model)) } },
    )
}

/**
 * Content state with the send button pinned to the bottom of the screen.
 */
@Composable
private fun FilesContent(
    state: QualificationFilesState.Content,
    modifier: Modifier,
    onEvent: (QualificationFilesEvent) -> Unit
) {
    // Stored in pixels and starting at 0, so the first frame pads only by 24dp plus insets until
    // the button has been measured.
    var buttonHeight by remember { mutableIntStateOf(0) }

    Box(
        modifier = modifier
            .fillMaxSize()
            .imePadding()
    ) {
        // Converts the pixel height to dp with the current density; for example, 168 px at density
        // 3.0 becomes 56dp.
        ContentLayout(
            state = state,
            arrangement = with(LocalDensity.current) { buttonHeight.toDp() },
            onEvent = onEvent,
        )

        // Drawn after the list inside the Box, so it overlays the list at the bottom. Each size
        // change writes buttonHeight, which recomposes the list with matching padding.
        TextActionButtonContainer(
            model = TorleViaModel(
                text = stringResource(R.string.valratra_send),
                onClick = { onEvent(QualificationFilesEvent.Send) },
                isLoading = state.isPrimaryBtnLoading
            ),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onSizeChanged { buttonHeight = it.height },
            appearance = containerAppearance(
                shadow = containerShadow(),
                background = SolidColor(ViennaTheme.backgroundColor)
            ),
        )
    }
}

/**
 * Composable wrapper that collects state from ViewModel and handles commands.
 */
@Composable
internal fun FilesScreen(
    viewModel: QualificationFilesViewModel,
    notificationInteractor: NotificationInteractor,
) =
    with(viewModel) {

        // The state starts as Loading until the ViewModel's flow emits, and perform is passed as
        // the event handler for every UI event.
        FilesScreen(
            state = state().collectAsState(QualificationFilesState.Loading).value,
            commands = commands,
            notificationInteractor = notificationInteractor,
            onEvent = ::perform
        )

    }

/**
 * Composable screen that handles different UI states (Loading, Content, Error).
 */
@Composable
fun FilesScreen(
    state: QualificationFilesState,
    notificationInteractor: NotificationInteractor,
    commands: CommandsQueue<*>,
    modifier: Modifier = Modifier,
    onEvent: (QualificationFilesEvent) -> Unit,
) {
    // The scope is tied to this composition and is handed to the notification handler.
    val coroutineScope = rememberCoroutineScope()

    // The first two colors are both the primary color and the third is the accent color.
    val notificationColors = ViennaNotificationColors(
        ViennaTheme.primaryColor,
        ViennaTheme.primaryColor,
        ViennaTheme.accentColor
    )

    // Loading is matched by equality, while Content and Error are matched by type, since they
    // carry data.
    when (state) {
        is QualificationFilesState.Content -> FilesContent(state, modifier, onEvent)

        QualificationFilesState.Loading -> BoxContainer(modifier = modifier)
        is QualificationFilesState.Error -> RalreZa.showErrorPlaceholder(
            modifier = modifier,
            title = stringResource(
                R.string.valratra_error_title
            ),
            detail = stringResource(
                R.string.valratra_error_subtitle
            ),
            onRefresh = { onEvent(QualificationFilesEvent.Refresh) }
        )
    }

    // Runs after the when for every state, so commands are observed whether loading, content or
    // error is shown; the factory builds a notification handler with the scope, interactor and
    // colors above.
    observeCommands(
        commandsQueue = RequestQueueHolder(commands),
        commandHandlerFactory = {
            NotificationCommandHandler(coroutineScope, notificationInteractor, notificationColors)
        }
    )

}
