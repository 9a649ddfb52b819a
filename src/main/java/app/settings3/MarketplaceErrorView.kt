/*
 * Turns a marketplace error type into an error screen model and shows it in a full-screen error
 * layout padded clear of the system bars. Internal and Decline take their texts from string
 * resources. Duplicate and EmptyToken carry their own title and detail, plus a deeplink for
 * EmptyToken. Every button leads to OnBackPressed, except a banner click whose deeplink is not
 * null.
 */
package app.settings3

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.fullscreen.ErrorScreenLayout
import app.marketplace.MarketplaceStringIds
import app.utils.StringResources
import ru.telvoro.plmarketplace.presentation.model.MarketplaceErrorScreenModel
import ru.telvoro.plmarketplace.presentation.model.MarketplaceErrorType
import ru.telvoro.plmarketplace.presentation.model.MarketplaceEvent

// region Error
@Composable
fun renderError(
    state: MarketplaceErrorType,
    onEvent: (MarketplaceEvent) -> Unit,
) {
    // Used as an expression, this when must cover every MarketplaceErrorType, so a new type needs
    // its own branch here.
    val model = when (state) {
        MarketplaceErrorType.Internal -> {
            MarketplaceErrorScreenModel.getInternalErrorModel(
                title = StringResources.string(resId = MarketplaceStringIds.plmarketplace_internal_error_title),
                subtitle = StringResources.string(resId = MarketplaceStringIds.plmarketplace_internal_error_subtitle),
            )
        }

        MarketplaceErrorType.Decline -> {
            MarketplaceErrorScreenModel.getDeclinedErrorModel(
                errorText = StringResources.string(resId = MarketplaceStringIds.plmarketplace_partner_declined_error_title),
            )
        }

        is MarketplaceErrorType.Duplicate -> {
            MarketplaceErrorScreenModel.getDuplicateErrorModel(
                title = state.title,
                detail = state.detail,
            )
        }

        is MarketplaceErrorType.EmptyToken -> {
            MarketplaceErrorScreenModel.getEmptyTokenErrorModel(
                title = state.title,
                detail = state.detail,
                deeplink = state.deeplink,
            )
        }
    }

    // The three slot lambdas are passed by position, so the order top bar, illustration, content
    // must match the layout's parameters.
    ErrorScreenLayout(
        Modifier.padding(
            top = WindowInsets.systemBars.asPaddingValues().calculateTopPadding(),
            bottom = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding(),
        ),
        {
            ErrorTopBar(onBackClick = { onEvent(MarketplaceEvent.OnBackPressed) })
        },
        {
            ErrorIllustration(model = model)
        },
        {
            // onActionClick always goes back, whatever the model holds.
            FullscreenErrorContent(
                model = model,
                onErrorClick = { deeplink ->
                    deeplink?.let {
                        // onEvent returns Unit, not null, so after this send the elvis branch does
                        // not also fire. A null deeplink skips the let and goes back instead.
                        onEvent(MarketplaceEvent.OnErrorBannerClick(deeplink))
                    } ?: onEvent(MarketplaceEvent.OnBackPressed)
                },
                onActionClick = {
                    onEvent(MarketplaceEvent.OnBackPressed)
                }
            )
        },
    )
}
// endregion
