/*
 * Builds the email verification screens and a few shared pieces of Compose UI.
 * EmailVerificationRoute reads the view model's LiveData state and passes it to
 * EmailVerificationScreen, which picks one card composable for each state subtype. Every user
 * event travels back through the onEvent lambda to viewModel.event. ContactsRoute does the same
 * for the success-contacts view model. The remaining composables are a bottom-sheet wrapper and
 * placeholder pieces (progress, skeleton, icon) that the cards can reuse.
 */
package app.personinfo.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import androidx.compose.ui.j_2
import app.compose6.BackgroundModifiers
import app.passport.ui.ContainerCard
import app.bottomsheet4.SwitchFunction
import composition.LambdaMemo
import app.ui.compose14.ScreenLambda
import subscriptions.ui.DispatchingComposeLambda
import obretix.DrawBehindFunction
import graphics.modifiers.AlphaModifiers
import helpers.AppHelpers
import app.ui.state.rememberLiveDataState
import placeholder.Placeholders
import progress.CircularProgressDefaults
import app.bundle.BundleFactory
import ru.telvoro.personinfo.presentation.model.SuccessContactsModel
import ru.telvoro.personinfo.presentation.state.EmailVerificationState
import scaffold.ScreenScaffold
import screens.RootContentLambda
import shape.PaddingFactory
import app.compose7.AnimatedSpecModifier
import app.compose7.AnimationScopeHolder
import sheets.ModalSheets
import app.cache.key.ScreenDispatchLambda
import vienna.skeleton.SkeletonStyles
import app.personinfo.state.AddEmailForVerificationState
import app.personinfo.state.AddEmailFromDigitalProfileState
import app.personinfo.state.EmailVerificationViewState
import app.personinfo.state.ExpiredEmailVerificationState
import app.personinfo.state.LoadingEmailVerificationState
import theme.ColorTokens
import app.cache.state.l_2
import personinfo.viewmodel.EmailVerificationViewModel
import personinfo.viewmodel.SuccessContactsViewModel
import wrappers.ScreenContentLambda

// Shared card content of EmptyContent.
val contentLambda: l_2 = l_2(ScreenDispatchLambda(9), false, 1493504325)
/**
 * Shown for AddEmailFromDigitalProfileState. The card body is a ScreenLambda holding both the
 * state and onEvent, so its actions report through the same event path as the other cards.
 */
@Composable public fun ErrorDialogContent(state: AddEmailFromDigitalProfileState, onEvent: (Any) -> Unit) { ContainerCard(contentPadding = j2_2.a(24f, 0.0f, 2), content = LambdaMemo.rememberContent(-1342539902, ScreenLambda(18, state, onEvent), currentComposer)) }
/**
 * The body depends only on model, and the footer depends only on onClick. Each is passed through
 * LambdaMemo.rememberContent under its own key, so the two slots are built independently.
 */
@Composable public fun SuccessContent(onClick: () -> Unit, model: SuccessContactsModel) { ScreenScaffold(modifier = j2_2.t(b3_2.c), content = LambdaMemo.rememberContent(-625059292, DispatchingComposeLambda(model, 12), currentComposer), footer = LambdaMemo.rememberContent(-1509795099, ScreenContentLambda(onClick, 8), currentComposer)) }
/**
 * Composes the email verification content for the given state.
 *
 * @param state Current state of the email verification screen.
 * @param onEvent Callback which is invoked on a user event.
 */
@Composable
public fun EmailVerificationScreen(
    state: EmailVerificationState,
    onEvent: (Any) -> Unit,
): Unit = when (state) {
    is AddEmailForVerificationState -> LoadingContent(onEvent)
    is EmailVerificationViewState -> ConfirmContent(
        viewState = state,
        onEvent = onEvent
    )
    is ExpiredEmailVerificationState -> ErrorContent(
        viewState = state,
        onEvent = onEvent
    )
    is AddEmailFromDigitalProfileState -> ErrorDialogContent(state, onEvent)
    is LoadingEmailVerificationState -> EmptyContent()
}
/**
 * Uses the same ContainerCard and padding arguments as the other cards. Only the RootContentLambda
 * variant differs from LoadingContent.
 */
@Composable public fun EventsContent(onEvent: (Any) -> Unit) { ContainerCard(contentPadding = j2_2.a(24f, 0.0f, 2), content = LambdaMemo.rememberContent(1849725917, RootContentLambda(28, onEvent), currentComposer)) }
/**
 * EmailVerificationScreen maps AddEmailForVerificationState to this card, not
 * LoadingEmailVerificationState, so the name does not match the state it serves.
 */
@Composable public fun LoadingContent(onEvent: (Any) -> Unit) { ContainerCard(contentPadding = j2_2.a(24f, 0.0f, 2), content = LambdaMemo.rememberContent(-4488077, RootContentLambda(29, onEvent), currentComposer)) }
/**
 * Shown for EmailVerificationViewState. The whole view state goes into the body lambda, so the
 * card can read any of its fields.
 */
@Composable public fun ConfirmContent(viewState: EmailVerificationViewState, onEvent: (Any) -> Unit) { ContainerCard(contentPadding = j2_2.a(24f, 0.0f, 2), content = LambdaMemo.rememberContent(-48158570, ScreenLambda(17, viewState, onEvent), currentComposer)) }
/**
 * Composes the email verification screen from the view model's state. Nothing is shown while the state is null.
 *
 * @param viewModel The view model providing the state and receiving the events.
 */
@Composable
public fun EmailVerificationRoute(viewModel: EmailVerificationViewModel) {
    // Reading .value here makes this composable observe the current emission, so each new state
    // recomposes and goes through the dispatch again.
    val state = viewModel.state().rememberLiveDataState().value

    if (state != null) {
        // The lambda forwards each event to the view model unchanged, and the screen never filters
        // events itself.
        EmailVerificationScreen(
            state = state,
            onEvent = { viewModel.event(it) }
        )
    }
}
/**
 * Shown for ExpiredEmailVerificationState, which gets its own ScreenLambda variant separate from
 * the confirm card.
 */
@Composable public fun ErrorContent(viewState: ExpiredEmailVerificationState, onEvent: (Any) -> Unit) { ContainerCard(contentPadding = j2_2.a(24f, 0.0f, 2), content = LambdaMemo.rememberContent(-230126782, ScreenLambda(16, viewState, onEvent), currentComposer)) }
/**
 * A standalone progress indicator styled with CircularProgressDefaults.style. It takes no
 * parameters, so callers cannot change its layout.
 */
@Composable public fun PlaceholderContent() { Box(modifier = b3_2.c) { AppHelpers.progress(modifier = w_2.a.g(j_2.b, b.e), style = CircularProgressDefaults.style) } }
/**
 * Bottom sheet screen.
 *
 * @param closeBottomSheetSingle When changed to true, the sheet will be closed.
 * @param onDismissDialog Callback which is executed when the sheet is dismissed.
 * @param bottomSheetContent The content of the bottom sheet.
 * @param screenContent The content of the screen.
 */
@Composable
public fun BottomSheetScreen(
    closeBottomSheetSingle: Boolean,
    onDismissDialog: () -> Unit,
    bottomSheetContent: @Composable () -> Unit,
    screenContent: @Composable () -> Unit
) {
    // The sheet starts Hidden, so it opens only if something changes this state later.
    val sheetState: AnimatedSpecModifier = ModalSheets.rememberState(AnimationScopeHolder.Hidden)
    val sheetShape = PaddingFactory.corners(20f, 20f)

    ModalSheets.layout(
        sheetContent = { bottomSheetContent() },
        sheetState = sheetState,
        sheetShape = sheetShape,
        content = { screenContent() }
    )

    val sheetValue = sheetState.currentValue()

    // Keyed on the sheet value, so the block reruns whenever that value changes. The check below
    // reports dismissal only when the new value is Hidden.
    LaunchedEffect(sheetValue) {
        if (sheetState.currentValue() == AnimationScopeHolder.Hidden) {
            onDismissDialog()
        }
    }

    // Keyed on the flag, so it reruns only when the flag changes. A change back to false does
    // nothing.
    LaunchedEffect(closeBottomSheetSingle) {
        if (closeBottomSheetSingle) {
            // hide() runs in the effect's coroutine, so onDismissDialog is called only after it
            // returns.
            sheetState.hide()
            onDismissDialog()
        }
    }
}
@Composable public fun ProgressBar(modifier: Modifier) { Placeholders.bar(b3_2.d(j2_2.o(modifier, 16f, 0.0f, 2), 1.0f), 1300.0f, 16f) }
/**
 * Shown for LoadingEmailVerificationState. It reuses the top-level contentLambda instance instead
 * of building a new lambda on each call.
 */
@Composable public fun EmptyContent() { ContainerCard(contentPadding = j2_2.a(24f, 0.0f, 2), content = contentLambda) }
/**
 * BundleFactory.painter resolves the icon id into a painter. The image gets null as its second
 * argument, and the fixed background colour and PaddingFactory.all(12f) wrap it.
 */
@Composable public fun LabeledIcon(icon: Int) { val modifier = BackgroundModifiers.background(b3_2.m(j2_2.n(j_2.b, 16f, 16f), 48f), ColorTokens.paletteUpperF0, PaddingFactory.all(12f)); Box(modifier = modifier) { BackgroundModifiers.image(BundleFactory.painter(icon), null, w_2.a.g(j_2.b, b.e)) } }
/**
 * As in EmailVerificationRoute, nothing is drawn while the state is null. remember(viewModel)
 * keeps one SwitchFunction instance across recompositions until the view model changes.
 */
@Composable public fun ContactsRoute(viewModel: SuccessContactsViewModel) { val state = viewModel.state().rememberLiveDataState().value; if (state != null) { SuccessContent(onClick = remember(viewModel) { SwitchFunction(viewModel, 20) }, model = state.model) } }
/**
 * The skeleton transition is remembered first. The draw lambda is then remembered with the
 * transition as its key, so it is recreated only when the transition instance changes.
 */
@Composable public fun InputField() { val transition = SkeletonStyles.rememberSkeletonTransition(); val modifier = AlphaModifiers.clip(b3_2.e(b3_2.r(j2_2.o(j_2.b, 0.0f, 22f, 1), 144f), 20f), PaddingFactory.all(4f)); j2_2.c(currentComposer, AlphaModifiers.drawBehind(modifier, remember(transition) { DrawBehindFunction(transition, 19) })) }
