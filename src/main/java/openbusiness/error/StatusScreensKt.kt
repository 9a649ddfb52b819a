/*
 * Holds the status screens of the flow: checking, technical error, error with retry, loading and
 * need-update. Each one only composes shared layouts such as ScreenScaffold, StatusLayout, Loader
 * or InfoScreen, and sends user actions to the onEvent callback it receives.
 */
package openbusiness.error

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.j_2
import app.vienna.TorleViaModel
import androidx.compose.foundation.background
import graphics.AccrualCategoryItem
import infoscreen.BannerDefaults
import infoscreen.ViennaInfoScreens
import loader.Loader
import loader.loaderState
import app.lanroria.DrawableResources
import app.lanroria.LanroRiaStrings
import androidx.compose.ui.res.painterResource
import ru.telvoro.lanroria.presentation.model.status.CheckingScreenModel
import ru.telvoro.lanroria.presentation.model.status.ErrorScreenModel
import scaffold.ScreenScaffold
import statuslayout.StatusLayout
import androidx.compose.ui.res.stringResource
import app.ui.compose11.AnnotatedText
import theme.ColorTokens

/**
 * The model feeds only the top bar; the content takes no parameters, and the bottom bar sends
 * events.
 */
@Composable
fun CheckingScreen(screenModel: CheckingScreenModel, onEvent: (Any) -> Unit) {
    ScreenScaffold(
        modifier = j2_2.t(j_2.b),
        topBar = { CheckingTopBar(screenModel) },
        bottomBar = { CheckingBottomBar(onEvent) },
        content = { CheckingContent() }
    )
}

/**
 * Unlike ErrorScreenWithRetry, this takes no model, so its content does not depend on error data.
 */
@Composable
fun ErrorDialog(
    onEvent: (Any) -> Unit
) {
    StatusLayout(
        topBar = { ErrorTopBar(onEvent) },
        content = { TechnicalErrorContent() },
        bottomBar = { RetryButtons(onEvent) }
    )
}

@Composable
fun ErrorScreenWithRetry(
    screenModel: ErrorScreenModel,
    onEvent: (Any) -> Unit
) {
    StatusLayout(
        topBar = { ErrorTopBar(onEvent) },
        content = { RetryErrorContent(screenModel) },
        bottomBar = { RetryButtons(onEvent) }
    )
}

/**
 * loaderState(true) keeps the loader active, and the cancel button inside it is the only way this
 * screen sends events.
 */
@Composable
fun LoadingScreen(onEvent: (Any) -> Unit) {
    Loader(loaderState(true)) {
        LoadingCancelButton(onEvent)
    }
}

/**
 * The model's title and subtitle override the default need-update strings when they are non-null.
 * While updateInProgress is true, the button is disabled and shows its in-process state.
 */
@Composable
fun NeedUpdateScreen(
    screenModel: ErrorScreenModel,
    onEvent: (Any) -> Unit
) {
    val backgroundColor = ColorTokens.screenBackground
    val modifier = j2_2.k(j2_2.s(b3_2.c.background(backgroundColor, AccrualCategoryItem.defaultShape)))
    val title = AnnotatedText(
        screenModel.title ?: stringResource(LanroRiaStrings.lanroria_error_need_update_title)
    )
    val description = AnnotatedText(
        screenModel.subtitle ?: stringResource(LanroRiaStrings.lanroria_error_need_update_subtitle)
    )
    val icon = painterResource(DrawableResources.lanroria_need_update_illustration)
    val buttonText = stringResource(LanroRiaStrings.lanroria_error_need_update_button)
    // Both dispatchers are remembered with onEvent as the key, so they are created again only when
    // the callback changes, and the update and close actions send different codes.
    val onUpdateClick = remember(onEvent) { ClickEventDispatch(1, onEvent) }
    val dataModel = TorleViaModel(
        text = buttonText,
        onClick = onUpdateClick,
        enabled = !screenModel.updateInProgress,
        inProcess = screenModel.updateInProgress
    )
    val contentColor = ColorTokens.contentPrimary
    val style = BannerDefaults.create(backgroundColor, contentColor, contentColor, null, 0.0f, contentColor)
    val onCloseClick = remember(onEvent) { ClickEventDispatch(2, onEvent) }
    ViennaInfoScreens.InfoScreen(
        modifier = modifier,
        title = title,
        description = description,
        icon = icon,
        dataModel = dataModel,
        closeDelegate = onCloseClick,
        showCloseButton = true,
        style = style
    )
}
