/*
 * Shows a tappable cell with the most recently copied phone number, driven by `ClipboardViewModel`
 * state. `ClipboardRoute` gets the view model from the current store owner and hands it to
 * `ClipboardContent`. `ClipboardContent` observes the state, renders `CopyPhoneButton` only while
 * a phone number is present, and calls the view model's `onResume` with the host view on every
 * `ON_RESUME`. Taps pass the number up through `onClick`.
 */
package app.contactbook.clipboard

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import garrovo.AnswerColors
import garrovo.ViennaSimpleCell
import app.contactbook.list.ClipboardViewModel
import certificatecreate.ui.StateUpdaterFunction
import contactbookresources.R as ContactBookR
import drawing.clipTo
import lifecycleeffects.OnLifecycleEvent
import modifiers.backgroundWith
import modifiers.clickableWith
import outlines.defaultShape
import painters.painterOf
import platformlocals.LocalHostView
import ru.telvoro.contactbook.presentation.model.clipboard.ClipboardState
import shapes.roundedCorners
import stateadapters.observeAsComposeState
import strings.localizedString
import theme.ViennaColors
import viennaicons.R as ViennaIconsR
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewmodel.CreationExtras
import viewmodelowner.currentViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun CopyPhoneButton(
    phoneNumber: String,
    modifier: Modifier,
    onClickListener: () -> Unit,
) {
    val title = localizedString(ContactBookR.string.contact_book_copied_recently)
    val primaryContentData = TitleFirstContent(
        titleValue = TextValue(title),
        bodyValue = TextValue(phoneNumber),
    )
    val secondaryContent = IconContent(null, painterOf(ViennaIconsR.drawable.vienna_icon_copy))
    val colors = AnswerColors.colors(iconColor = ViennaColors.iconColor)

    // Padding comes before clipping and background, so the 24/8/24/16 dp margin lies outside the
    // rounded 20 dp surface and outside the clickable area.
    val clickModifier = modifier
        .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 16.dp)
        .clipTo(roundedCorners(20.dp))
        .backgroundWith(ViennaColors.surfaceColor, defaultShape)
        .clickableWith { onClickListener() }

    ViennaSimpleCell.CellWithError(
        primaryContent = primaryContentData,
        secondaryContent = secondaryContent,
        modifier = clickModifier,
        colors = colors,
    )
}

@Composable
fun ClipboardRoute(
    onClick: (String?) -> Unit,
) {
    // `remember` keeps one creator across recompositions, so the initializer below always calls
    // the same instance.
    val viewModelCreator = remember { StateUpdaterFunction(23) }
    val owner = checkNotNull(currentViewModelStoreOwner()) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // The initializer runs only when the owner's store has no `ClipboardViewModel` yet; otherwise
    // the stored instance is returned. Default creation extras are passed only when the owner
    // supplies them, else `CreationExtras.Empty`.
    val viewModel: ClipboardViewModel = viewModel(
        ClipboardViewModel::class,
        owner,
        null,
        viewModelFactory { addInitializer(ClipboardViewModel::class) { (viewModelCreator as (CreationExtras) -> Any?)(this) as ClipboardViewModel } },
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
    )

    ClipboardContent(
        viewModel = viewModel,
        onClick = onClick,
    )
}

@Composable
fun ClipboardContent(
    viewModel: ClipboardViewModel,
    onClick: (String?) -> Unit,
) {
    // Until the view model's state first emits, the default `ClipboardState()` decides whether the
    // button is shown.
    val clipboardState by viewModel.state().observeAsComposeState(ClipboardState())
    val view = LocalHostView.current

    // A null phone number renders nothing, and `onClick` always receives the non-null number even
    // though its parameter type allows null.
    clipboardState.phoneNumber?.let { phone ->
        CopyPhoneButton(
            phoneNumber = phone,
            modifier = Modifier,
            onClickListener = { onClick(phone) },
        )
    }

    // The host view is captured at composition, and the view model is notified on each resume, not
    // only on first composition.
    OnLifecycleEvent(
        event = Lifecycle.Event.ON_RESUME,
        onEvent = { viewModel.onResume(view) },
    )
}
