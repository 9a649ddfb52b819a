/*
 * Draws a details screen from view-model state and turns taps into DetailsEvent values sent back
 * through the view model's perform. DetailsScreen observes the state LiveData and draws nothing
 * until it has a value, then DetailsContent picks a layout: one element is drawn as a flat list of
 * blocks, while any other count draws each element as a rounded card under a header with rounded
 * bottom corners. Both layouts share RenderHeader, which shows the title, an optional payment
 * widget and an optional tips button. Separately, every command from the queued commands stream
 * shows a fixed copy-success snackbar over the screen.
 */
package callatro

import privivo.onboarding2.DetailsViewModel
import privivo.ui.PaymentWidget
import peldeno.PriviVoStrings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.command.NotificationComposables
import app.command.NotifierContainer
import app.command.NotifierState
import app.events.CollectEvents
import app.livedata.QueuedLiveData
import app.livedata.QueuedLiveDataFlow
import app.resources8.ViennaIconIds
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import theme.ColorTokens
import app.utils.notifierStyle
import app.utils.resString
import app.vienna.tips.ViennaTipWithDefaults
import kotlinx.coroutines.launch
import ru.telvoro.privivo.presentation.model.details.DetailsEvent
import ru.telvoro.privivo.presentation.model.details.DetailsModel
import ru.telvoro.privivo.presentation.model.details.DetailsState
import ru.telvoro.privivo.presentation.model.paymentwidget.PaymentWidgetModel
import ru.telvoro.privivo.presentation.model.paymentwidget.PaymentWidgetState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import ui.text.MaxLinesText
import garrovo.GarroVoDefaults
import garrovo.ViennaSimpleCell

/**
 * Five fixed BlockModel entries; the trailing Boolean is false for the first three and true for
 * the last two.
 */
private val defaultBlocks = listOf(
    DetailsModel.BlockModel(
        "\u0422\u0435\u043a\u0443\u0449\u0438\u0439 \u0441\u0447\u0435\u0442 *1212",
        "\u041d\u0430 \u0441\u0447\u0435\u0442\u0435",
        false
    ),
    DetailsModel.BlockModel(
        "19 \u0438\u044e\u043d\u044f 2024",
        "\u0414\u0430\u0442\u0430 \u0430\u0440\u0435\u0441\u0442\u0430",
        false
    ),
    DetailsModel.BlockModel(
        "\u0414\u043e\u043b\u0433 \u043f\u043e\u00a0\u043d\u0430\u043b\u043e\u0433\u0430\u043c",
        "\u041f\u0440\u0438\u0447\u0438\u043d\u0430",
        false
    ),
    DetailsModel.BlockModel(
        "\u0418\u0424\u041d\u0421 \u21167746",
        "\u041e\u0442 \u043a\u043e\u0433\u043e",
        true
    ),
    DetailsModel.BlockModel(
        "\u211618207722230065889195",
        "\u0418\u0441\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u043f\u0440\u043e\u0438\u0437\u0432\u043e\u0434\u0441\u0442\u0432\u043e",
        true
    ),
)

@Composable
fun DetailsScreen(viewModel: DetailsViewModel) {
    // observeAsState yields null until the LiveData first emits, so the screen stays empty until
    // then.
    val state = viewModel.state().observeAsState().value
    if (state != null) {
        DetailsContent(
            state = state,
            handle = viewModel::perform,
            commands = viewModel.commands
        )
    }
}

@Composable
private fun DetailsContent(
    state: DetailsState,
    handle: (DetailsEvent) -> Unit,
    commands: QueuedLiveData,
) {
    // Back and tips taps are turned into events here, so the lower composables only receive plain
    // callbacks or the shared handle.
    DetailsScaffold(
        onBackClick = { handle(DetailsEvent.BackClick) },
        commands = commands,
        content = { paddingValues ->
            val model = state.model
            if (model.elements.size == 1) {
                // elements[0] exists here because the size check just passed.
                RenderSingleElementDetails(model, handle, { handle(DetailsEvent.TipsClick) }, paddingValues)
            } else {
                RenderElementsDetails(model, handle, { handle(DetailsEvent.TipsClick) }, paddingValues)
            }
        }
    )
}

@Composable
@Suppress("MagicNumber")
private fun DetailsScaffold(
    onBackClick: () -> Unit,
    commands: QueuedLiveData,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Box layers the notifier over the Scaffold, since later Box children are drawn on top.
    Box {
        // Keeps the copy notification above the navigation bar
        val notifierPadding = WindowInsets.navigationBars
            .add(WindowInsets(bottom = 16.dp))
            .asPaddingValues()
        // The Scaffold pads itself for the status and navigation bars, and the paddingValues it
        // hands to content keep the page clear of the top bar.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .background(ColorTokens.surfaceColor()),
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = onBackClick) {
                            // A null contentDescription leaves the back button without an
                            // accessibility label.
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            }
        ) { paddingValues ->
            content(paddingValues)
        }
        // The modifier carries the navigation-bar inset plus 16dp, so with a 48dp navigation bar
        // the snackbar host gets 64dp of bottom padding.
        RenderCopyInformation(
            commands = commands,
            modifier = Modifier.padding(notifierPadding)
        )
    }
}

@Composable
private fun RenderSingleElementDetails(
    model: DetailsModel,
    handle: (DetailsEvent) -> Unit,
    onTipsClick: () -> Unit,
    paddingValues: PaddingValues,
) {
    // Padding sits before verticalScroll, so the inset stays fixed while only the inner content
    // scrolls.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .background(ColorTokens.surfaceColor())
            .verticalScroll(rememberScrollState())
    ) {
        // No modifier is passed, so the header has no shape of its own; the whole column already
        // paints the surface color.
        RenderHeader(
            title = model.title,
            model = model.accountTips,
            paymentWidgetModel = model.paymentWidgetModel,
            onClick = onTipsClick
        )
        // Only the blocks of the single element are drawn; that element's own title is not shown
        // in this layout.
        RenderElementBlocks(
            model = model.elements[0],
            handle = handle
        )
    }
}

@Composable
@Suppress("MagicNumber")
private fun RenderElementsDetails(
    model: DetailsModel,
    handle: (DetailsEvent) -> Unit,
    onTipsClick: () -> Unit,
    paddingValues: PaddingValues,
) {
    // This column paints the background color, and the header and each card paint the surface
    // color over it.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .background(ColorTokens.backgroundColor())
            .verticalScroll(rememberScrollState())
    ) {
        // Only the header's bottom corners are rounded, at 24dp, so it reads as a sheet above the
        // cards.
        RenderHeader(
            title = model.title,
            model = model.accountTips,
            paymentWidgetModel = model.paymentWidgetModel,
            onClick = onTipsClick,
            modifier = Modifier.background(
                color = ColorTokens.surfaceColor(),
                shape = RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp)
            )
        )
        // isLast is true only for the final index; with three elements, indices 0, 1 and 2 give
        // false, false, true.
        model.elements.forEachIndexed { index, element ->
            RenderElementCard(
                model = element,
                isLast = index + 1 == model.elements.size,
                handle = handle
            )
        }
    }
}

@Composable
@Suppress("MagicNumber")
private fun RenderElementBlocks(
    model: DetailsModel.ElementModel,
    handle: (DetailsEvent) -> Unit,
) {
    Column {
        // A 6dp gap above the first block and an 8dp gap below the last frame the list.
        Spacer(modifier = Modifier.height(6.dp))
        model.blocks.forEach { block ->
            RenderBlock(
                model = block,
                handle = handle
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
private fun RenderCopyInformation(
    commands: QueuedLiveData,
    modifier: Modifier,
) {
    // remember keeps one NotifierState across recompositions; a fresh one each time would drop any
    // notification being shown.
    val notifications = remember { NotifierState() }
    val scope = rememberCoroutineScope()
    val style = notifierStyle()

    // The message is resolved once per composition and captured by the collector, and the command
    // payload is ignored, so every command shows this same text.
    val successMessage = resString(PriviVoStrings.privivo_details_arrest_copy_information)

    CollectEvents(QueuedLiveDataFlow(commands)) { _ ->
        scope.launch {
            notifications.show(successMessage, style)
        }
    }

    // The container hands the current notification to the snackbar host, which applies the padding
    // modifier from the scaffold.
    NotifierContainer(
        notifier = notifications,
    ) { notification ->
        NotificationComposables.ViennaNeutralBaseSnackbarHost(
            hostState = notification,
            modifier = modifier
        )
    }
}

@Composable
@Suppress("MagicNumber")
private fun RenderElementCard(
    model: DetailsModel.ElementModel,
    isLast: Boolean,
    handle: (DetailsEvent) -> Unit,
) {
    // The spacer comes before every card, the first included, so there is an 8dp gap after the
    // header and between cards.
    Spacer(modifier = Modifier.height(8.dp))
    Column(
        modifier = Modifier
            .background(
                color = ColorTokens.surfaceColor(),
                // The last card keeps its bottom corners square
                shape = if (isLast) {
                    // Only the top corners are rounded, at 20dp; every other card rounds all four
                    // corners at 20dp.
                    RoundedCornerShape(
                        topStart = 20.dp,
                        topEnd = 20.dp
                    )
                } else {
                    RoundedCornerShape(20.dp)
                }
            ),
    ) {
        // The card title uses 24dp on three sides and 12dp below, so the blocks sit closer to it.
        CellTitle(
            TitleAndSubtitleContent(MaxLinesText(model.title), null),
            null,
            sizes = CellTitleSizeDefaults.compactSize(
                titlePaddingValues = PaddingValues(
                    start = 24.dp,
                    end = 24.dp,
                    top = 24.dp,
                    bottom = 12.dp
                )
            )
        )

        // Blocks take the card's surface background, and each cell paints its own cell color.
        model.blocks.forEach { block ->
            RenderBlock(
                model = block,
                handle = handle
            )
        }
        // The 8dp bottom spacer keeps the last block off the card edge, which matters most for the
        // square-bottomed last card.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
private fun RenderBlock(
    model: DetailsModel.BlockModel,
    handle: (DetailsEvent) -> Unit,
) {
    // Description and title are wrapped in TextValue and passed in that order.
    val content = DescriptionFirstContent(TextValue(model.description), TextValue(model.title))
    // The copy icon is built for every block but attached only when isCopyButtonVisible is true;
    // its tap sends the block's description, not its title, in CopyBlockInformation.
    val copyIcon = IconContent(
        null,
        painterResource(id = ViennaIconIds.vienna_icon_copy),
        { handle(DetailsEvent.CopyBlockInformation(model.description)) }
    )
    // A null trailing icon leaves the cell with text only.
    ViennaSimpleCell(
        content,
        if (model.isCopyButtonVisible) copyIcon else null,
        colors = GarroVoDefaults.colors(
            backgroundColor = ColorTokens.cellColor()
        )
    )
}

@Suppress("MagicNumber")
@Composable
private fun RenderHeader(
    title: String,
    model: DetailsModel.AccountTips,
    paymentWidgetModel: PaymentWidgetModel?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        // The header title has 20dp top and bottom padding, tighter at the top than a card title.
        CellTitle(
            TitleAndSubtitleContent(MaxLinesText(title), null),
            null,
            sizes = CellTitleSizeDefaults.compactSize(
                titlePaddingValues = PaddingValues(
                    start = 24.dp,
                    end = 24.dp,
                    top = 20.dp,
                    bottom = 20.dp
                )
            )
        )
        // The section is drawn when either part is present; with tips hidden and no widget, the
        // header is just the title.
        if (model.isVisible || paymentWidgetModel != null) {
            RenderTipsAndWidget(
                model = model,
                paymentWidgetModel = paymentWidgetModel,
                onClick = onClick
            )
        }
    }
}

@Suppress("MagicNumber")
@Composable
private fun RenderTipsAndWidget(
    model: DetailsModel.AccountTips,
    paymentWidgetModel: PaymentWidgetModel?,
    onClick: () -> Unit,
) {
    // The sides and bottom get 8dp of padding and the top gets none, so the widget sits right
    // under the title.
    Column(
        modifier = Modifier
            .padding(
                PaddingValues(
                    start = 8.dp,
                    top = 0.dp,
                    end = 8.dp,
                    bottom = 8.dp
                )
            )
    ) {
        // The widget is drawn before the tips button, and only when a widget model exists.
        paymentWidgetModel?.let {
            PaymentWidget(
                null,
                PaymentWidgetState(paymentWidgetModel)
            )
        }

        // The gap appears only when both parts are shown; a widget alone or tips alone get no 12dp
        // spacer.
        if (paymentWidgetModel != null && model.isVisible) {
            Spacer(modifier = Modifier.height(12.dp))
        }

        if (model.isVisible) {
            // The tips subtitle becomes the tip's title, and onClick sends TipsClick through the
            // callback built in DetailsContent.
            ShowTipsButton(model.subtitle, onClick = onClick)
        }
    }
}

@Composable
private fun ShowTipsButton(title: String, onClick: () -> Unit) {
    // The button label comes from a fixed string resource, and only the title varies with the
    // model.
    ViennaTipWithDefaults(
        title = title,
        primaryButtonText = resString(PriviVoStrings.privivo_details_tips_button),
        onClick = onClick
    )
}
