/*
 * Renders the qualification signing screen: QualificationSignScreen collects the view model's
 * state and passes it, the command queue and the event callback to QualificationSignLayout. The
 * layout builds a scaffold with top and bottom bars, shows the document list only for the Content
 * state, and passes each queued command to the notification interactor. Each document becomes
 * either a downloadable PDF cell or an inline text link, and both report taps as the same
 * OpenDocument event, so user actions reach the view model through perform.
 */
package app.qualification.sign

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import garrovo.AnswerColors
import garrovo.ViennaSimpleCell
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import ui.text.MaxLinesText
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import commands.ObserveCommands
import app.resources8.ViennaIconIds
import kotlinx.coroutines.launch
import text.ViennaText
import navigation.BackHandler
import app.command.DefaultNotificationColors
import richtext.rememberClickableText
import ru.telvoro.core.mvvm.command.CommandsQueue
import ru.telvoro.core.mvvm.command.CommandsSource
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.valratra.domain.entity.QualificationDocumentType
import ru.telvoro.valratra.presentation.model.sign.QualificationSignEvent
import ru.telvoro.valratra.presentation.model.sign.QualificationSignState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.cellTitle
import scaffold.ViennaScaffold
import stateflow.getState
import textlinks.clickableLinks
import theme.ColorTokens
import theme.LocalViennaTypography
import app.qualification.status.QualificationSignViewModel

/**
 * The state is read with Loading as its initial value, so the first frames render as Loading until
 * the view model's state emits; the notification interactor defaults to a remembered instance.
 */
@Composable
fun QualificationSignScreen(
    viewModel: QualificationSignViewModel,
    interactor: NotificationInteractor = remember { NotificationInteractor }
) {
    QualificationSignLayout(
        state = viewModel.state().getState(initial = QualificationSignState.Loading).value,
        commands = viewModel.commands,
        perform = viewModel::perform,
        interactor = interactor
    )
}

@Composable
fun QualificationSignLayout(
    state: QualificationSignState,
    interactor: NotificationInteractor,
    commands: CommandsQueue<*>,
    perform: (QualificationSignEvent) -> Unit
) {

    // Notifications are launched in this composition-bound scope, so pending ones are cancelled
    // when the layout leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Steady and active notification content share one color token, so a notification looks the
    // same in both states.
    val notificationColors = DefaultNotificationColors(
        steadyColor = ColorTokens.notificationContent(),
        activeColor = ColorTokens.notificationContent(),
        backgroundColor = ColorTokens.notificationBackground()
    )

    // System back is routed to the view model as a Back event instead of the default navigation
    // pop.
    BackHandler { perform(QualificationSignEvent.Back) }

    ViennaScaffold(
        modifier = j2_2.s(Modifier.fillMaxSize()),
        topBar = { QualificationSignTopBar(perform) },
        bottomBar = { QualificationSignBottomBar(state, perform) },
    ) { paddingValues ->
        if (state is QualificationSignState.Content) {
            QualificationSignContent(
                content = state,
                modifier = Modifier.padding(paddingValues),
                perform = perform
            )
        }
    }

    // Commands from the view model are shown as notifications
    ObserveCommands(CommandsSource(commands)) { command ->
        coroutineScope.launch { interactor.showNotification(command, notificationColors) }
    }

}

@Composable
fun QualificationSignContent(
    content: QualificationSignState.Content,
    modifier: Modifier,
    perform: (QualificationSignEvent) -> Unit
) {
    // The column scrolls, so a long document list below the title stays reachable on small
    // screens.
    Column(modifier.verticalScroll(rememberScrollState())) {
        // The title uses MaxLinesText's default line limit, while the subtitle is allowed
        // unlimited lines; a null subtitle is simply left out.
        cellTitle(
            title = TitleAndSubtitleContent(
                MaxLinesText(content.title),
                content.subtitle?.let { MaxLinesText(it, Int.MAX_VALUE) }
            ),
            null,
            size =
                CellTitleSizeDefaults.compactSize(
                    padding = PaddingValues(
                        start = 24.0.dp, top = 16.0.dp,
                        end = 24.0.dp, bottom = 32.0.dp
                    ),
                    titleStyle = LocalViennaTypography.current.headline
                )
        )

        // Documents appear in list order, and any type other than PDF or LINK is skipped without
        // rendering anything.
        content.documents.forEach { document ->
            when (document.type) {
                QualificationDocumentType.PDF -> pdfDocumentItem(document, perform)
                QualificationDocumentType.LINK -> linkDocumentItem(document, perform)
                else -> {}
            }
        }
    }
}

/**
 * The whole cell is the tap target, and it sends the same OpenDocument event as a link item, so
 * the view model must tell the two apart by the document's type.
 */
@Composable
fun pdfDocumentItem(
    document: QualificationSignState.Content.DocumentModel,
    perform: (QualificationSignEvent) -> Unit
) {
    ViennaSimpleCell(
        modifier = Modifier.clickable {
            perform(QualificationSignEvent.OpenDocument(document))
        },
        titleFirstContent = TitleFirstContent(TextValue(document.text), null),
        rightIconContent = IconContent(
            null,
            painterResource(ViennaIconIds.vienna_icon_download)
        ),
        answerColors = AnswerColors.colors(
            rightIcon = ColorTokens.downloadIcon()
        )
    )
}

@Composable
fun linkDocumentItem(
    document: QualificationSignState.Content.DocumentModel,
    perform: (QualificationSignEvent) -> Unit
) {
    // The click lambda is given to rememberClickableText, so the tap is tied to the text rather
    // than to the whole row.
    val clickableText = rememberClickableText(document.text) {
        perform(QualificationSignEvent.OpenDocument(document))
    }
    // The text layout is kept in remembered state because clickableLinks needs it to map tap
    // positions onto the link text; it stays null until the first layout pass fills it through
    // onTextLayout.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    ViennaText(
        text = clickableText.text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.0.dp, vertical = 16.0.dp)
            .clickableLinks(clickableText, layoutResult),
        color = ColorTokens.linkText(),
        style = LocalViennaTypography.current.paragraph,
        onTextLayout = { layoutResult.value = it },
    )
}
