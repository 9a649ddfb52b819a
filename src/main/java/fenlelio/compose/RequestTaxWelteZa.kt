/*
 * Renders the tax certificate request screen. RequestTaxWelteZa observes the view model's state
 * and passes it, with viewModel::perform as the event sink, to the stateless
 * RequestTaxCertificateContent. User actions go back up as RequestTaxCertificateEvent values,
 * never as direct navigation or data calls. The content is a scaffold with a title and subtitle
 * header, a back icon, and a ComposableSwitch that picks what to show from the current state.
 */
package fenlelio.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.testTag
import app.clickableicon.ViennaDefaultClickableIconModel
import app.fenlelio.viewmodel.RequestTaxCertificateViewModel
import app.ui.state.rememberLiveDataStateOf
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.resources8.ViennaIconIds
import app.scaffold.ViennaNavScaffolding
import app.screen2.navBarWithPadding
import app.ui.compose.ComposableSwitch
import app.ui.compose11.AnnotatedText
import androidx.compose.ui.res.stringResource
import graphics.paint.paintResource
import fenlelio.di.FenleLioStrings
import ru.telvoro.fenlelio.presentation.model.RequestTaxCertificateEvent
import ru.telvoro.fenlelio.presentation.model.RequestTaxCertificateState

@Composable
fun RequestTaxWelteZa(viewModel: RequestTaxCertificateViewModel) {
    // RequestTaxCertificateState.init is shown until the LiveData first emits, so the first frame
    // always has a non-null state.
    val state by viewModel.state().rememberLiveDataStateOf(RequestTaxCertificateState.init)

    // Because only state and an event callback cross this boundary, the content composable can be
    // driven without a view model.
    RequestTaxCertificateContent(
        state = state,
        onEvent = viewModel::perform
    )
}

@Composable
fun RequestTaxCertificateContent(
    state: RequestTaxCertificateState,
    onEvent: (RequestTaxCertificateEvent) -> Unit
) {
    // The strings are resolved once here and reused for both variants of each header text below.
    val title = stringResource(FenleLioStrings.fenlelio_request_certificate_title)
    val subtitle = stringResource(FenleLioStrings.fenlelio_request_certificate_subtitle)
    ViennaNavScaffolding(
        modifier = Modifier.testTag("request_tax_certificate_screen_header_tag"),
        topBar = TitleFirstTextContainer(
            title = NavBarCollapsableText(
                AnnotatedText(text = title),
                AnnotatedText(text = title)
            ),
            null,
            subtitle = NavBarCollapsableText(
                AnnotatedText(text = subtitle),
                AnnotatedText(text = subtitle)
            )
        ),
        style = ViennaDefaults.textContainerStyle(
            padding = PaddingValues(24.dp, 16.dp, 24.dp, 24.dp)
        ),
        rightIcon = ViennaDefaultClickableIconModel(
            painter = paintResource(ViennaIconIds.vienna_icon_back),
            onClick = { onEvent(RequestTaxCertificateEvent.OnBackPressed) }
        ),
        windowInsets = WindowInsets.navigationBars.navBarWithPadding(16.dp),
        content = {
            ComposableSwitch(
                model = state,
                errorContent = {
                    ErrorScreen(onRetry = { onEvent(RequestTaxCertificateEvent.OnRetryClick) })
                }
            ) {

            }
        },
        bottomContent = { }
    )
}
