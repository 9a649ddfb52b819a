/*
 * Renders a document-signing screen from a view model's state. SignViewModelScreen reads the state
 * and hands the view model's perform to SignScreen as the event handler. SignScreen unwraps the
 * state and places SignDocuments as the content and SignFooter as the bottom bar inside
 * TopAppBarLayout. All three read one SignScreenEntity, and every tap becomes a StrategySignEvent
 * sent through that single onAction callback, so these composables keep no state of their own.
 */
package app.events

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brokerage.tag
import app.layout.SignDocumentItem
import app.screen2.TopAppBarLayout
import app.shared.ui.rememberState
import app.ui.compose11.AnnotatedText
import app.ui.compose3.TorleVia
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.ui.text.Text
import com.bumptech.glide.d_2
import documentlink.SignDocumentLink
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyDocumentEntity.DocumentType
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.SignScreenEntity
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.sign.StrategySignEvent
import app.document.events.StrategySignState
import app.document.events.StrategySignViewModel
import ui.components2.TextWidgetList

@Composable
fun SignDocuments(entity: SignScreenEntity, onAction: (StrategySignEvent) -> Unit) {
    // Description
    Text(
        text = entity.description,
        modifier = d_2.G(Modifier).tag("sign_description_tag"),
        style = LocalViennaTypography.current.h1
    )

    Spacer(Modifier.height(16.dp))

    // Documents list
    entity.documents.forEach { document ->
        when (document.type) {
            // TEXT, FILE and CONTAINER documents share one row type, and tapping any of them sends
            // StrategyDocSignClicked carrying that exact document.
            DocumentType.TEXT, DocumentType.FILE, DocumentType.CONTAINER -> SignDocumentItem(document) {
                onAction(StrategySignEvent.StrategyDocSignClicked(document = document))
            }
            // LINK documents are drawn as a link row and send StrategyDocOpenClicked instead of a
            // sign event.
            DocumentType.LINK -> SignDocumentLink(document) {
                onAction(StrategySignEvent.StrategyDocOpenClicked(document))
            }
            // PREVIEW documents produce no UI at all, so they never appear in the list.
            DocumentType.PREVIEW -> {}
        }
    }
}

@Composable
fun SignFooter(entity: SignScreenEntity, onAction: (StrategySignEvent) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Every tappable span in the bottom text sends the same StrategyDocInfoClicked event, so
        // the handler cannot tell which span was tapped.
        TextWidgetList(
            models = entity.bottomText,
            modifier = Modifier.tag("sign_footer_text_tag"),
            color = ColorTokens.secondaryText,
            onTapSpan = {
                onAction(StrategySignEvent.StrategyDocInfoClicked)
            }
        )

        Spacer(Modifier.height(24.dp))

        // The accept button spans the full width minus 16dp on each side and sends
        // StrategyDocAcceptClicked. Its tag, like the other tags here, gives tests a stable
        // handle.
        TorleVia(
            text = entity.buttonText,
            onClick = {
                onAction(StrategySignEvent.StrategyDocAcceptClicked)
            },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).tag("sign_footer_button_tag")
        )
    }
}

@Composable
fun SignScreen(
    state: State<StrategySignState?>,
    onAction: (StrategySignEvent) -> Unit
) {
    // Returns before drawing anything while the state is still null, so no empty or partial screen
    // is shown.
    val screenState = state.value ?: return
    // The title, the document list and the footer all come from openInfo, so they always describe
    // the same entity.
    val entity = screenState.openInfo

    TopAppBarLayout(
        modifier = Modifier.fillMaxSize().tag("sign_root_tag"),
        title = AnnotatedText(entity.title),
        content = {
            SignDocuments(
                entity = entity,
                onAction = onAction
            )
        },
        onBackClick = {
            onAction(StrategySignEvent.StrategyBackClicked)
        },
        bottomBar = {
            SignFooter(
                entity = entity,
                onAction = onAction
            )
        },
    )
}

@Composable
fun SignViewModelScreen(viewModel: StrategySignViewModel) {
    // The view model's state is passed down as a State rather than a plain value, and SignScreen
    // reads its value itself.
    val state = viewModel.state().rememberState()
    SignScreen(
        state = state,
        onAction = viewModel::perform
    )
}
