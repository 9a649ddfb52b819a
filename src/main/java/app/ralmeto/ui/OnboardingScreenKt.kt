/*
 * Renders an application-form flow in Compose, choosing a screen from the view model's current
 * ApplicationFormState. ApplicationFormScreen observes the state LiveData and passes it, along
 * with the perform callback and the command queue, to renderState. The Onboarding state loads a
 * header image and shows a collapsing image screen with a list of icon or text items only once
 * that image has loaded. The Status state shows a centred status item, with action buttons pinned
 * to the bottom whose measured height pads the scrollable content. Every user interaction goes
 * back to the view model as an ApplicationFormEvent through a single onEvent callback.
 */
package app.ralmeto.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.d0_2
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import appearance.ButtonAppearance
import torlevia.TorleViaDefaults
import button.ActionButton
import talvatra.TorleViaModel
import buttonstyle.ActionButtonDefaults
import cell.SquircleCellDefaults
import app.ui.layout.TextValue as CellText
import app.clickableicon.ViennaDefaultClickableIconModel
import coil3.compose.AsyncImagePainter
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.animation3.e1_2
import animation.v_2
import app.compose7.a5_2
import app.resources8.ViennaIconIds
import image.rememberIconPainter
import kotlinx.coroutines.delay
import app.livedata.QueuedLiveData
import app.livedata.RequestQueueHolder
import app.navbar.NavBarCollapsableText
import navbar.NavBarDefaults
import app.navbar.TitleFirstTextContainer
import observer.observeCommand
import resources.getDrawableIdByName
import ru.telvoro.jalnorix.domain.entity.ApplicationFormEntity
import ru.telvoro.jalnorix.presentation.event.ApplicationFormEvent
import ru.telvoro.jalnorix.presentation.model.OnboardingModel
import ru.telvoro.jalnorix.presentation.model.StatusModel
import ru.telvoro.jalnorix.presentation.state.ApplicationFormState
import screen.CollapsingImageScreen
import simplecell.SimpleCellStyle
import simplecell.ViennaSimpleCell
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import status.StatusIconModel
import status.StatusItemLayout
import theme.ColorTokens
import app.zenledex.form.ApplicationFormViewModel

@Composable
fun renderState(
    state: ApplicationFormState,
    onEvent: (ApplicationFormEvent) -> Unit,
    commands: RequestQueueHolder<Any?>
) {
    // Loading reuses CloseAccountScreen and sends Close on click; the other two states unwrap
    // their model and pass the same onEvent down.
    when (state) {
        ApplicationFormState.Loading -> CloseAccountScreen(onClick = { onEvent(ApplicationFormEvent.Close) })
        is ApplicationFormState.Onboarding -> OnboardingContent(state.model, onEvent, commands)
        is ApplicationFormState.Status -> StatusContent(state.model, onEvent)
    }
}

@Composable
fun ApplicationFormScreen(viewModel: ApplicationFormViewModel) {
    // The initial Loading value means the Loading branch renders until the LiveData first emits,
    // and the delegate recomposes this screen on each later emission.
    val state by viewModel.state().observeAsState(initial = ApplicationFormState.Loading)
    renderState(
        state = state,
        onEvent = viewModel::perform,
        commands = viewModel.commands
    )
}

@Composable
fun IconListItem(
    icon: String,
    title: OnboardingModel.TextModel,
    description: OnboardingModel.TextModel?,
    onEvent: (ApplicationFormEvent) -> Unit,
) {
    // The whole cell is clickable and sends Open with the same title and description it displays;
    // the icon drawable is looked up by its name through the current Context.
    ViennaSquircleCell(
        modifier = Modifier.clickable(onClick = { onEvent(ApplicationFormEvent.Open(title, description)) }),
        dimensions = SquircleCellDefaults.dimensions(),
        model = SquircleIconModel(
            icon = painterResource(id = getDrawableIdByName(LocalContext.current, icon)),
            colors = DefaultViennaSquircleColors(
                ColorTokens.backgroundHighlighted,
                ColorTokens.secondaryTextBackground,
                ColorTokens.secondaryIcon,
                ColorTokens.primaryIcon
            )
        ),
        content = TitleFirstContent(
            title = TextValue(title.buildAnnotatedText(), Int.MAX_VALUE),
            description = description?.let { TextValue(description.buildAnnotatedText(), Int.MAX_VALUE) }
        ),
    )
}

@Composable
fun TextListItem(
    title: OnboardingModel.TextModel,
    description: OnboardingModel.TextModel?,
    onEvent: (ApplicationFormEvent) -> Unit,
) {
    // The text-only counterpart of IconListItem sends the same Open event; a null description
    // leaves the cell without description text.
    ViennaSimpleCell(
        modifier = Modifier.clickable(onClick = { onEvent(ApplicationFormEvent.Open(title, description)) }),
        title = CellText(title.buildAnnotatedText()),
        description = description?.let { CellText(description.buildAnnotatedText()) },
        style = SimpleCellStyle.Default
    )
}

@Composable
fun StepContent(
    buttons: List<OnboardingModel.ButtonModel>,
    modifier: Modifier,
    onEvent: (ApplicationFormEvent) -> Unit
) {
    // An empty list renders nothing, which also keeps first() below from throwing.
    if (buttons.isEmpty()) return

    // Only the first button drives the ActionButton's text, loading flag and click, while the
    // whole list, including that button, is also handed to ButtonListContent as the button's
    // trailing content.
    val button = buttons.first()
    val torleVia = TorleViaModel(
        text = button.text,
        onClick = remember(button, onEvent) {
            fun() {
                onEvent(ApplicationFormEvent.Button(button))
            }
        },
        isLoading = button.isLoading
    )

    ActionButton(
        model = torleVia,
        modifier = modifier,
        appearance = ActionButtonDefaults.appearance(
            contentPadding = PaddingValues(24.dp, 16.dp),
            buttonStyle = button.buttonStyle()
        )
    ) { ButtonListContent(buttons, onEvent) }
}

@Composable
fun ItemList(
    items: List<OnboardingModel.ItemModel>,
    onEvent: (ApplicationFormEvent) -> Unit,
) {
    // Items with an icon name go to the squircle icon cell and the rest to the plain text cell, in
    // list order.
    items.forEach { item ->
        if (item.icon != null) {
            IconListItem(
                icon = item.icon,
                title = item.title,
                description = item.description,
                onEvent = onEvent
            )
        } else {
            TextListItem(
                title = item.title,
                description = item.description,
                onEvent = onEvent
            )
        }
    }
}

@Composable
fun AnimatedPanel(title: String) {
    val show = remember { mutableStateOf(value = true) }
    // The effect is keyed on show.value, so each flip restarts it, and the title blinks endlessly:
    // about 1300 ms visible, then 1300 ms hidden, plus the animation time.
    LaunchedEffect(show.value) {
        delay(1300)
        show.value = !show.value
    }
    AnimatedVisibility(
        visible = show.value,
        enter = e1_2.o(tween(easing = v_2.c), { it }),
        exit = e1_2.s(tween(easing = v_2.c), { it })
    ) {
        BasicText(text = title)
    }
}

@Composable
fun ImageHeader(hostState: a5_2, model: OnboardingModel, imagePainter: Painter, onEvent: (ApplicationFormEvent) -> Unit) {
    // The same model title serves as both the collapsed and the expanded text, and the subtitle
    // slot gets a text only when model.subtitle is non-null.
    val title = TitleFirstTextContainer(
        NavBarCollapsableText(AnnotatedString(model.title), AnnotatedString(model.title)),
        null,
        if (model.subtitle != null) {
            NavBarCollapsableText(AnnotatedString(model.subtitle), AnnotatedString(model.subtitle))
        } else {
            null
        }
    )
    val backIcon = painterResource(id = ViennaIconIds.vienna_icon_back)
    // The back icon sends Back, and the 290 gradient value matches the 290 image height requested
    // in OnboardingContent. The snackbar host receives hostState, and the body is the item list.
    CollapsingImageScreen(
        title = title,
        navigationIcon = ViennaDefaultClickableIconModel(null, null, { onEvent(ApplicationFormEvent.Back) }, backIcon),
        background = NavBarDefaults.gradient(290, listOf(ColorTokens.headerGradient, ColorTokens.headerGradient)),
        barStyle = NavBarDefaults.barStyle(contentPadding = PaddingValues(24.dp, 16.dp)),
        colors = NavBarDefaults.colors(
            titleColor = ColorTokens.barTitle,
            subtitleColor = ColorTokens.secondaryTextBackground
        ),
        snackbarHost = { NotificationHost(hostState) },
        image = imagePainter,
    ) { ItemList(items = model.items, onEvent = onEvent) }
}

@Composable
fun OnboardingContent(
    model: OnboardingModel,
    onEvent: (ApplicationFormEvent) -> Unit,
    commands: RequestQueueHolder<Any?>,
) {
    // This single remembered instance is passed both to showNotification for queued commands and
    // to ImageHeader as its hostState.
    val scrollState = remember { a5_2() }
    val coroutineScope = rememberCoroutineScope()

    // The command queue is wrapped in QueuedLiveData and observed, and each command is forwarded
    // to showNotification. The handler is remembered per coroutine scope so it is not rebuilt on
    // every recomposition.
    observeCommand(
        QueuedLiveData(commands),
        remember(coroutineScope) { { command -> showNotification(coroutineScope, scrollState, command) } }
    )

    // The image is requested for the current screen width in dp and a height of 290, and both the
    // painter and its load state are returned.
    val (imagePainter, state) = rememberIconPainter(
        url = model.imageUrl,
        screenWidth = LocalConfiguration.current.screenWidthDp,
        imageHeight = 290,
    )
    // Only a successful load shows the header. On Error, the Unit-keyed effect sends Retry once
    // each time the Error branch enters composition, not on every recomposition. Any other load
    // state shows CloseAccountScreen, whose click also sends Retry.
    when (state) {
        is AsyncImagePainter.State.Success -> ImageHeader(hostState = scrollState, model = model, imagePainter = imagePainter, onEvent = onEvent)
        is AsyncImagePainter.State.Error -> LaunchedEffect(key1 = Unit) { onEvent(ApplicationFormEvent.Retry) }
        else -> CloseAccountScreen(onClick = { onEvent(ApplicationFormEvent.Retry) })
    }
}

@Composable
fun StatusContent(model: StatusModel, onEvent: (ApplicationFormEvent) -> Unit) {
    // Measured height of the bottom buttons; keeps the scrolled content above them
    val buttonsHeight = remember { mutableIntStateOf(0) }
    // The measured pixel height is converted with the current density. For example, 168 px at
    // density 2.0 gives 84 dp, so the content gets 92 dp of bottom padding. Before the first
    // measurement the value is 0, leaving only the 8 dp.
    val buttonsHeightDp = with(LocalDensity.current) { buttonsHeight.intValue.toDp() }

    Box(
        modifier = j2_2.s(Modifier)
            .fillMaxSize()
            .background(ColorTokens.backgroundColor)
    ) {
        // The status content is centred and vertically scrollable, and its bottom padding grows
        // once the buttons report their height.
        StatusItemLayout(
            modifier = Modifier
                .align(Alignment.Center)
                .verticalScroll(rememberScrollState())
                .padding(bottom = buttonsHeightDp + 8.dp),
            squircleIconModel = StatusIconModel(
                painter = painterResource(id = getDrawableIdByName(LocalContext.current, model.icon.orEmpty())),
                colors = DefaultViennaSquircleColors(
                    ColorTokens.backgroundHighlighted,
                    ColorTokens.secondaryTextBackground,
                    ColorTokens.secondaryIcon,
                    ColorTokens.primaryIcon
                )
            ),
            title = model.title,
            description = model.description
        )
        // The buttons sit at the bottom centre across the full width, and the callback stores
        // it.height into buttonsHeight, which recomposes the padding above.
        StepContent(
            buttons = model.buttons,
            modifier = d0_2.h(j2_2.k(Modifier.fillMaxWidth().align(Alignment.BottomCenter))) {
                buttonsHeight.intValue = it.height
            },
            onEvent = onEvent
        )
    }
}

/**
 * Builds the plain text followed, when a link is present, by a space and the link text in the link
 * colour. For example, text "Read terms" with link text "here" yields "Read terms here", with "
 * here" styled, because the space is inside the styled range.
 */
internal fun OnboardingModel.TextModel.buildAnnotatedText(): AnnotatedString = AnnotatedString.Builder().apply {
    append(text)

    link?.let {
        val index = pushStyle(SpanStyle(color = ColorTokens.linkText))
        // The finally block pops the style even if an append throws, so the builder's style stack
        // stays balanced.
        try {
            append(" ")
            append(it.text)
        } finally {
            pop(index)
        }
    }
}.toAnnotatedString()

@Composable
fun OnboardingModel.ButtonModel.buttonStyle(): ButtonAppearance {
    // As a return expression without an else branch, this when must cover every StyleButtonType,
    // so a new enum value fails to compile until it is mapped here.
    return when (styleType) {
        ApplicationFormEntity.StyleButtonType.PRIMARY -> TorleViaDefaults.primaryAppearance()
        ApplicationFormEntity.StyleButtonType.SECONDARY -> TorleViaDefaults.secondaryAppearance()
    }
}
