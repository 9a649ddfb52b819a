/*
 * Shows the card-activation screen, driven by the view model's observed state. ActivateCardRoute
 * reads that state and hands it to StateSwitch, which picks one of three layouts: the main
 * content, the empty-accounts screen or the activation-error screen. User actions go back as
 * ActivateCardEvent values through onAction, which the route binds to viewModel.perform. In the
 * content layout, view-model commands pass through a request queue into a dispatcher that runs on
 * the composition's coroutine scope, and a scaffold holds the top bar, bottom bar and body slots.
 * Smaller composables for the two inputs, the continue button, the top bar and the request host
 * sit alongside.
 */
package accountselection.ui

import androidx.camera.core.e_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import activatecard.viewmodel.ActivateCardViewModel
import app.button.TorleVia
import app.clickableicon.ViennaDefaultClickableIconModel
import app.command.TimedRequests
import app.command.TimedRequestsHost
import app.common.ui.ScreenHelpers
import app.common.util.CommonFactories
import app.components.CardActivationErrorContent
import textinput.ViennaTextInputField
import app.auth3.TaggedDelegate
import app.compose.screens4.CommandDispatcher
import app.errors.ErrorStateLambda
import app.flows.rememberFlowWrapper
import app.input.NoVisualTransformation
import app.inputchange.InputChangeLambda
import app.lambdas.ComposeLambda
import app.livedata.QueuedLiveData
import app.livedata.RequestQueueHolder
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarLayouts
import app.navbar.TitleFirstTextContainer
import app.navbar.TopBarNestedScrollConnection
import app.navbar.ViennaDefaults
import app.observer.observeCommands
import app.resources8.ViennaIconIds
import app.compose7.ScaffoldLayout
import graphics.paint.BasePainter
import app.normelix.resources.NormeLixIllustrationIds
import app.topbar.TopBarLambda
import app.ixtario.content.TypographyStyle
import app.ui.content.ContentSlotLambda
import valvinex.ui.ScreenEventAction
import accountselection.ui.ComposableLambdaCache
import app.ui.pin.InputState2
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import app.utils.StringResources
import textinput.ViennaDefaultTextInputDimens
import ru.telvoro.selfbindingforthecard.presentation.model.ActivateCardState
import ru.telvoro.selfbindingforthecard.presentation.model.ActivateCardEvent

/**
 * Основной экран активации карты
 */
@Composable
fun ActivateCardRoute(viewModel : ActivateCardViewModel) {

    // observeAsState yields null until the LiveData holds a value.
    val sideEffect by viewModel.state().observeAsState()
    // requireNotNull throws IllegalArgumentException on null, so the view model must publish a
    // state before this route is first composed.
    val requireState = requireNotNull(sideEffect)

    // Every event from the screen reaches the view model through this one callback, and the
    // command stream is handed down for the content layout.
    StateSwitch(state = requireState, onAction = viewModel::perform, commands = viewModel.getCommands())
}


@Composable
fun StateSwitch(
    state: ActivateCardState,
    onAction: (ActivateCardEvent) -> Unit,
    commands: QueuedLiveData,
) {
    // CardActivationError is compared by equality, so it is a single instance, while the other two
    // cases are matched by type and carry data into their layouts.
    when (state) {
        is ActivateCardState.Content -> ContentState(state, onAction, commands)
        is ActivateCardState.EmptyAccountsError -> EmptyAccountsState(state, onAction )
        ActivateCardState.CardActivationError -> {
            // Both handlers are remembered per onAction, so they are rebuilt only when the event
            // sink changes; they differ only in the integer bound with it.
            val onRetry = remember(onAction) { ScreenEventAction(12, onAction) }
            val onCancel = remember(onAction) { ScreenEventAction(13, onAction) }

            CardActivationErrorContent(onRetry = onRetry, onCancel = onCancel)
        }
    }
}

/**
 * Состояние для отображения контента
 */
@Composable
fun ContentState(
    state: ActivateCardState.Content,
    onAction: (ActivateCardEvent) -> Unit,
    commands: QueuedLiveData,
) {
    // The wrapper is shared by the top bar lambda and the body's nested-scroll modifier, which
    // ties scrolling of the content to the top bar.
    val fs = rememberFlowWrapper()

    // Remembered without keys, so the same TimedRequests instance lasts across recompositions and
    // is shared by the dispatcher and the top bar.
    val vmCommands = remember { TimedRequests() }

    val scp = rememberCoroutineScope()

    // The dispatcher is rebuilt only if the coroutine scope changes, so commands keep running on
    // the scope of this composition.
    val dispatcher = remember(scp) { CommandDispatcher(scp, vmCommands, 4) }

    // The holder is not remembered, so a new one is made on every recomposition around the same
    // commands object.
    val queue = RequestQueueHolder(commands)

    // Feeds queued view-model commands into the dispatcher.
    observeCommands(queue = queue, dispatcher = dispatcher)

    val first = Modifier.fillMaxSize()
    // The cast throws ClassCastException if the wrapper's secondary is not a
    // TopBarNestedScrollConnection.
    val second = Modifier.nestedScroll(fs.secondary as TopBarNestedScrollConnection)

    // Each slot is cached under its own fixed integer key, so the three keys must stay stable and
    // distinct.
    val topBar = ComposableLambdaCache.composableLambda(1261093447, TopBarLambda(fs, onAction, vmCommands))
    val bottomBar = ComposableLambdaCache.composableLambda(557230472, ContentSlotLambda(5, state, onAction))
    val content = ComposableLambdaCache.composableLambda(-1901427840, ScreenBodyLambda(0, state, onAction))
    val containerColor = ColorTokens.backgroundColor()
    // The modifier fills the screen first and then attaches the scroll connection; the trailing
    // then(Modifier) adds nothing.
    ScaffoldLayout(
        modifier = first.then(second).then(Modifier),
        topBar = topBar,
        bottomBar = bottomBar,
        layoutMode = 1,
        containerColor = containerColor,
        content = content,
    )
}

/**
 * Экран, когда нет доступных счетов
 */
@Composable
fun EmptyAccountsState(
    state: ActivateCardState.EmptyAccountsError,
    onAction: (ActivateCardEvent) -> Unit,
) {
    // The retry handler is remembered per onAction and is handed, with false, to e_2.e before the
    // layout is built.
    val onRetry = remember(onAction) { ScreenEventAction(14, onAction) }

    e_2.e(onRetry, false)

    val modifier = j2_2.k(j2_2.t(Modifier.fillMaxSize()))

    val button =  ComposableLambdaCache.composableLambda(599258519, ComposeLambda(29, onAction))

    val error =  ComposableLambdaCache.composableLambda(-84971786, ErrorStateLambda(state, 21))
    val empty =  ComposableLambdaCache.composableLambda(-769202091, ComposeSlotLambda(0, onAction))

    // ScreenCard receives the prepared modifier and the error, button and empty slots; the state
    // reaches only the error slot.
    ScreenHelpers.ScreenCard(modifier = modifier, error = error, button = button, empty = empty)
}

/**
 * Кнопка продолжить
 */
@Composable
fun ContinueButton(isEnabled: Boolean, onClick: () -> Unit) {
    // Padding is applied after j2_2.j on the full-width modifier: 24.dp on the sides and 16.dp
    // above and below.
    val modifier = j2_2.j(Modifier.fillMaxWidth()).padding(start = 24.dp, end = 24.dp, top = 16.dp, bottom = 16.dp)

    TorleVia(text = StringResources.getStringResource(NormeLixIllustrationIds.selfbindingforthecard_continue_button_text), onClick = onClick, modifier = modifier, isEnabled = isEnabled)

}

/**
 * Поле ввода цифр номера карты
 */
@Composable
fun CardNumbersInput(isEnabled: Boolean, error: String?, text: String, onCardNumbersInput: (String) -> Unit) {
    val label = StringResources.getStringResource(NormeLixIllustrationIds.selfbindingforthecard_input_card_numbers_label)
    val placeholder = StringResources.getStringResource(NormeLixIllustrationIds.selfbindingforthecard_input_card_numbers_placeholder)
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
    val dimens = ViennaDefaultTextInputDimens.create(24.dp)

    // The callback is wrapped once per onCardNumbersInput instance, so recompositions keep the
    // same change handler.
    val onValueChange = remember(onCardNumbersInput) { InputChangeLambda(20, onCardNumbersInput) }

    // The field is marked as an error only when error is non-null, and NoVisualTransformation
    // shows the digits exactly as typed.
    ViennaTextInputField(visualTransformation = NoVisualTransformation, text = text, label = label, placeholder = placeholder, onValueChange = onValueChange, enabled = isEnabled,
            keyboardOptions = keyboardOptions, isSingleLine = true, isError = error != null, error = error, dimens = dimens)
}

/**
 * Поле ввода ID карты
 */
@Composable
fun CardIdInput(isEnabled: Boolean, error: String?, text: String, onCardIdInput: (String) -> Unit) {
    // Unlike the card-number field, this field shows its text through a remembered InputState2
    // used as the visual transformation, and that object lasts across recompositions.
    val state = remember { InputState2() }

    val label = StringResources.getStringResource(NormeLixIllustrationIds.selfbindingforthecard_input_card_id_label)
    val placeholder = StringResources.getStringResource(NormeLixIllustrationIds.selfbindingforthecard_input_card_id_placeholder)
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
    val dimens = ViennaDefaultTextInputDimens.create(24.dp)

    val onValueChange = remember(onCardIdInput) { InputChangeLambda(21, onCardIdInput) }

    ViennaTextInputField(visualTransformation = state, text = text, label = label, placeholder = placeholder, onValueChange = onValueChange, enabled = isEnabled,
            keyboardOptions = keyboardOptions, isSingleLine = true, isError = error != null, error = error, dimens = dimens)
}

/**
 * Топбар
 */
@Composable
fun ActivateCardTopBar(
    fs: TaggedDelegate,
    onAction: () -> Unit,
) {
    val image = CommonFactories.createBitmapPainter(BasePainter.selfbindingforthecard_illustration_plastic_card)

    val titleLabel = StringResources.getStringResource(NormeLixIllustrationIds.selfbindingforthecard_activate_card_title)

    // The same title is wrapped twice so that each of the container's two text slots gets its own
    // AnnotatedText.
    val first = AnnotatedText(titleLabel)
    val second = AnnotatedText(titleLabel)

    val text = NavBarCollapsableText(TitleFirstTextContainer(first, second), null, null)

    val animation = ViennaDefaults.animation(300)

    val contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp)

    val containerStyle = ViennaDefaults.containerStyle(ColorTokens.backgroundColor(), contentPadding, TypographyStyle.H1)

    val icon = ViennaIconIds.vienna_icon_back

    val painter = CommonFactories.createBitmapPainter(icon)

    // onAction becomes the click handler of the back icon, so this top bar never sends an
    // ActivateCardEvent itself.
    val expansion = ViennaDefaultClickableIconModel(null, null, onAction, painter)

    val colors = ViennaDefaults.colors(
        containerColor = ColorTokens.backgroundColor(),
        accentColor = ColorTokens.accentColor,
        contentColor = ColorTokens.contentColor(),
    )

    // fs is the same delegate whose scroll connection the body uses, letting the photo bar react
    // to content scrolling.
    NavBarLayouts.PhotoNavBar(image = image, title = text, flows = fs, expansion = expansion, animation = animation, colors = colors, containerStyle = containerStyle)
}

@Composable
fun ActivateCardRequestsHost(requests: TimedRequests) {
    // Renders the pending timed requests through the shared requestContent slot.
    TimedRequestsHost(state = requests, content = ActivateCardSlots.requestContent)
}
