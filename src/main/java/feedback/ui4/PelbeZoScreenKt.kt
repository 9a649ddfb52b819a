/*
 * Renders a Compose screen about the user's manager from a PelbeZoState held by a view model.
 * PelbeZoRoute collects the state, starting from LoadingState, and passes it together with the
 * view model's perform to PelbeZoContent. PelbeZoContent picks one content composable for each
 * ScreenState variant. Taps become PelbeZoEvent values sent back through onEvent. The manager and
 * no-manager variants all reuse contactButtons for the write and call actions. Photos come from
 * loadBannerBitmap and fall back to a drawable or an icon while no bitmap is available, and
 * sectionWithActions lays out stacked rounded cards for the preview.
 */
package feedback.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.activity.ErrorScreenTemplateStyle
import app.authsettings.ui.ProgressBarComposable
import app.coroutine.dispatch.PelbeZoViewModel2
import app.image.ImageSource2
import app.navbar.NavBarIcons
import app.navbar.items.listOfItem
import app.premium.PelbeZoDrawables
import app.premium.PelbeZoStrings
import app.premium.manager.CropBitmapTransformation
import app.premium.manager.PremiumBannerComponents
import app.resources8.ViennaIconIds
import app.screen2.BackTitleBar
import app.screen2.ErrorScreenContent
import app.squircle.compose.DefaultViennaSquircleColors
import app.squircle.compose.createColors
import app.squircle.compose.createImageColors
import app.switchui.defaultTooltipColors
import systembar.ui.NavigationBarScrimEffect
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleImageModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import premium.ui.ScreenTopBar
import premium.ui.ScreenTopBarWithPhoto
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import ui.cell.GarroVoDefaults
import ui.text.MaxLinesText
import vienna.skeleton.IconType2
import vienna.skeleton.LoadingSkeleton
import vienna.skeleton.LocalIconType
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import ru.telvoro.pelbezo.presentation.model.PelbeZoEvent
import ru.telvoro.pelbezo.presentation.model.PelbeZoState
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents.ViennaSquircleModel

/**
 * Shows the backup manager with a photo banner and the backup-manager subtitle. The add-person nav
 * icon sends AddPersonClicked carrying this whole state, so whoever handles the event receives the
 * backup variant.
 */
@Composable
fun BackupManagerContent(state: PelbeZoState.ScreenState.BackupManagerContentState, onEvent: (PelbeZoEvent) -> kotlin.Unit): Unit {
    // Reads the loader's current value. While it is null, avatarPainter substitutes the
    // illustration, so the banner never lacks a painter.
    val managerPhoto = PremiumBannerComponents.loadBannerBitmap(state.backupManagerPhotoUrl, CropBitmapTransformation()).value
    ScreenTopBarWithPhoto(
        modifier = Modifier.testTag("no_manager_content_tag"),
        title = state.title,
        subtitle = stringResource(PelbeZoStrings.pelbezo_your_backup_manager),
        onBackClick = { onEvent(PelbeZoEvent.BackClicked) },
        bannerPainter = avatarPainter(managerPhoto),
        navBarIcons = NavBarIcons(listOfItem(null, null, { onEvent(PelbeZoEvent.AddPersonClicked(state)) }, painterResource(ViennaIconIds.vienna_icon_add_person))),
        content = {
            contactButtons(
                onWrite = { onEvent(PelbeZoEvent.WriteClicked) },
                onCall = { onEvent(PelbeZoEvent.CallClicked) }
            )
        }
    )
}

/**
 * Emits a section title and then the write and call cells straight into the caller's layout
 * without a container of its own, so vertical stacking depends on the parent content slot or
 * Column. The callbacks are invoked only from the cells' clickable modifiers.
 */
@Composable
fun contactButtons(onWrite: () -> kotlin.Unit, onCall: () -> kotlin.Unit): Unit {
    // Compact title size with 24dp start, top and end padding and 20dp bottom padding, primary and
    // secondary text colours for title and subtitle.
    CellTitleComposables.cellTitle(TitleAndSubtitleContent(MaxLinesText(stringResource(PelbeZoStrings.pelbezo_message_title)), MaxLinesText(stringResource(PelbeZoStrings.pelbezo_message_subtitle))), null, size = CellTitleSizeDefaults.compactSize(PaddingValues(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 20.dp)), style = GarroVoDefaults.createDefaultStyle(ColorTokens.textPrimary, ColorTokens.textSecondary))
    // The write cell passes null as the second TitleFirstContent value, so unlike the call cell
    // below it shows only its label.
    ViennaSquircleCell(title = TitleFirstContent(TextValue(stringResource(PelbeZoStrings.pelbezo_write_v2)), null), subtitle = null, image = SquircleIconModel(painterResource(ViennaIconIds.vienna_icon_chat_2), createColors(ColorTokens.iconBackground, ColorTokens.iconTint)), modifier = Modifier.clickable { onWrite() }.testTag("write_chat_bottom_button_tag"), tooltipColors = defaultTooltipColors(ColorTokens.textPrimary, subtitleColor = ColorTokens.textSecondary))
    ViennaSquircleCell(title = TitleFirstContent(TextValue(stringResource(PelbeZoStrings.pelbezo_call)), TextValue(stringResource(PelbeZoStrings.pelbezo_call_everywhere))), subtitle = null, image = SquircleIconModel(painterResource(ViennaIconIds.vienna_icon_phone), createColors(ColorTokens.iconBackground, ColorTokens.iconTint)), modifier = Modifier.clickable { onCall() }.testTag("call_button_tag"), tooltipColors = defaultTooltipColors(ColorTokens.textPrimary, subtitleColor = ColorTokens.textSecondary))
    // Leaves 24dp below the call cell so the last action does not touch whatever follows in the
    // parent.
    Spacer(Modifier.height(24.dp))
}

@Composable
fun errorContent(onRefresh: () -> kotlin.Unit, onBack: () -> kotlin.Unit): Unit {
    // The refresh and back callbacks are passed positionally after the message and the button
    // label.
    ErrorScreenContent.errorScreen(stringResource(PelbeZoStrings.pelbezo_error_message), stringResource(PelbeZoStrings.pelbezo_error_refresh), onRefresh, onBack, style = ErrorScreenTemplateStyle(0))
}

@Composable
fun loadingContent(onBack: () -> kotlin.Unit): Unit {
    // The Premium icon type is provided only to the skeleton and its descendants, not to the rest
    // of the screen.
    CompositionLocalProvider(LocalIconType provides IconType2.Premium) {
        LoadingSkeleton(onBack)
    }
}

/**
 * Same layout as BackupManagerContent, but it reads photoUrl, uses the your-manager subtitle and
 * has its own test tag. Add-person again forwards the state it was given.
 */
@Composable
fun managerContent(state: PelbeZoState.ScreenState.ManagerContentState, onEvent: (PelbeZoEvent) -> kotlin.Unit): Unit {
    val managerPhoto = PremiumBannerComponents.loadBannerBitmap(state.photoUrl, CropBitmapTransformation()).value
    ScreenTopBarWithPhoto(
        modifier = Modifier.testTag("current_manager_content_tag"),
        title = state.title,
        subtitle = stringResource(PelbeZoStrings.pelbezo_your_manager),
        onBackClick = { onEvent(PelbeZoEvent.BackClicked) },
        bannerPainter = avatarPainter(managerPhoto),
        navBarIcons = NavBarIcons(listOfItem(null, null, { onEvent(PelbeZoEvent.AddPersonClicked(state)) }, painterResource(ViennaIconIds.vienna_icon_add_person))),
        content = {
            contactButtons(
                onWrite = { onEvent(PelbeZoEvent.WriteClicked) },
                onCall = { onEvent(PelbeZoEvent.CallClicked) }
            )
        }
    )
}

/**
 * Shows only a progress bar under a back title bar, so back is the only event this state can emit.
 */
@Composable
fun needManagerLoadingContent(onEvent: (PelbeZoEvent) -> kotlin.Unit): Unit {
    BackTitleBar(
        onBack = { onEvent(PelbeZoEvent.BackClicked) },
        backgroundColor = ColorTokens.backgroundPrimary,
        contentColor = ColorTokens.textPrimary,
        content = { ProgressBarComposable() }
    )
}

/**
 * Uses a plain top bar with no banner and a fixed title. The manager's photo and name appear
 * instead in managerHeader, placed above the contact buttons.
 */
@Composable
fun noBackupManagerContent(state: PelbeZoState.ScreenState.NoBackupManagerContentState, onEvent: (PelbeZoEvent) -> kotlin.Unit): Unit {
    ScreenTopBar(
        modifier = Modifier.testTag("no_backup_content_tag"),
        title = stringResource(PelbeZoStrings.pelbezo_your_manager),
        onBackClick = { onEvent(PelbeZoEvent.BackClicked) },
        content = {
            managerHeader(state.photoUrl, state.title)
            contactButtons(
                onWrite = { onEvent(PelbeZoEvent.WriteClicked) },
                onCall = { onEvent(PelbeZoEvent.CallClicked) }
            )
        }
    )
}

/**
 * Always uses the bundled illustration as the banner and passes no nav bar icons, so this variant
 * offers no add-person action.
 */
@Composable
fun noManagerContent(state: PelbeZoState.ScreenState.NoManagerContentState, onEvent: (PelbeZoEvent) -> kotlin.Unit): Unit {
    ScreenTopBarWithPhoto(
        modifier = Modifier.testTag("no_manager_content_tag"),
        title = stringResource(PelbeZoStrings.pelbezo_your_manager),
        onBackClick = { onEvent(PelbeZoEvent.BackClicked) },
        bannerPainter = painterResource(PelbeZoDrawables.pelbezo_illustration),
        content = {
            contactButtons(
                onWrite = { onEvent(PelbeZoEvent.WriteClicked) },
                onCall = { onEvent(PelbeZoEvent.CallClicked) }
            )
        }
    )
}

@Composable
fun PelbeZoContent(state: PelbeZoState, onEvent: (PelbeZoEvent) -> kotlin.Unit): Unit {
    // Copied into a local val so that each is branch smart-casts it to the subtype expected by the
    // matching content function.
    val screenState = state.screenState
    Box {
        when (screenState) {
            // Error and loading are singleton states matched by equality. They receive dedicated
            // lambdas rather than onEvent itself.
            PelbeZoState.ScreenState.ErrorState -> errorContent({ onEvent(PelbeZoEvent.RefreshClicked) }, { onEvent(PelbeZoEvent.BackClicked) })
            PelbeZoState.ScreenState.LoadingState -> loadingContent({ onEvent(PelbeZoEvent.BackClicked) })
            is PelbeZoState.ScreenState.ManagerContentState -> managerContent(screenState, onEvent)
            is PelbeZoState.ScreenState.BackupManagerContentState -> BackupManagerContent(screenState, onEvent)
            is PelbeZoState.ScreenState.NoBackupManagerContentState -> noBackupManagerContent(screenState, onEvent)
            is PelbeZoState.ScreenState.NoManagerContentState -> noManagerContent(screenState, onEvent)
            PelbeZoState.ScreenState.NeedManagerLoadingState -> needManagerLoadingContent(onEvent)
        }
    }
}

/**
 * Stacks up to three full-width cards on the secondary background with 8dp gaps. These are a
 * header card rounded at the bottom, an optional actions card rounded on all corners, and a footer
 * card rounded at the top that takes the remaining height. The padding value is applied
 * horizontally inside each card; for example, 24dp insets every card's content by 24dp on both
 * sides.
 */
@Composable
fun sectionWithActions(header: @Composable () -> kotlin.Unit, actions: (@Composable () -> kotlin.Unit)? = null, footer: @Composable () -> kotlin.Unit, padding: Dp = 0.dp): Unit {
    Column(Modifier.fillMaxSize().background(ColorTokens.backgroundSecondary)) {
        // Top card: rounded only at the bottom
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp)).background(ColorTokens.backgroundPrimary).padding(horizontal = padding)) {
            // Gives the header 8dp of breathing room from the top edge of its card.
            Spacer(Modifier.height(8.dp))
            header()
        }
        // When actions is null both the card and its leading gap are skipped, so header and footer
        // are separated by a single 8dp gap.
        if (actions != null) {
            Spacer(Modifier.height(8.dp))
            Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(20.dp)).background(ColorTokens.backgroundPrimary).padding(horizontal = padding)) {
                actions()
            }
        }
        Spacer(Modifier.height(8.dp))
        // Bottom card: rounded only at the top, fills the remaining space
        Column(Modifier.fillMaxSize().clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)).background(ColorTokens.backgroundPrimary).padding(horizontal = padding)) {
            footer()
        }
    }
}

/**
 * Fills both header and footer with contactButtons using no-op callbacks and 24dp padding. No
 * actions card is shown.
 */
@Composable
fun PelbeZoPreview(): Unit {
    sectionWithActions(
        header = { contactButtons(onWrite = {}, onCall = {}) },
        footer = { contactButtons(onWrite = {}, onCall = {}) },
        padding = 24.dp
    )
}

@Composable
fun PelbeZoRoute(viewModel: PelbeZoViewModel2): Unit {
    // The initial value is used until the flow's first emission, so the screen opens on the
    // loading skeleton. Collection follows the lifecycle and pauses while the owner is below
    // STARTED.
    val state = viewModel.state().collectAsStateWithLifecycle(PelbeZoState(PelbeZoState.ScreenState.LoadingState))
    NavigationBarScrimEffect(false)
    // The view model's perform is passed as the event sink, so every PelbeZoEvent raised anywhere
    // below goes straight to it.
    PelbeZoContent(state.value, viewModel::perform)
}

@Composable
fun managerHeader(photo: ImageSource2, name: String): Unit {
    // Loads with its own crop transformation, separate from the banner loads above.
    val managerPhoto = PremiumBannerComponents.loadBannerBitmap(photo, CropBitmapTransformation(800)).value
    // A loaded bitmap becomes an image squircle. Otherwise a person icon is shown with default
    // colours that include disabled background and content tokens.
    val image: ViennaSquircleModel = if (managerPhoto != null) {
        SquircleImageModel(BitmapPainter(managerPhoto), createImageColors(7))
    } else {
        SquircleIconModel(painterResource(ViennaIconIds.vienna_icon_man_person_), DefaultViennaSquircleColors(ColorTokens.iconBackground, ColorTokens.disabledBackground, ColorTokens.iconTint, ColorTokens.disabledContent), null)
    }
    // The your-manager label comes first as a description, followed by the name passed in.
    ViennaSquircleCell(title = DescriptionFirstContent(TextValue(stringResource(PelbeZoStrings.pelbezo_your_manager)), TextValue(name)), subtitle = null, image = image, tooltipColors = defaultTooltipColors(ColorTokens.textPrimary, subtitleColor = ColorTokens.textSecondary))
    Spacer(Modifier.height(12.dp))
}

// Shows the loaded photo, or the illustration while there is none.
@Composable
fun avatarPainter(managerPhoto: ImageBitmap?): Painter {
    // painterResource is called only in the null branch, so no drawable is resolved once a photo
    // exists. Both managerContent and BackupManagerContent rely on this fallback.
    return (if (managerPhoto != null) BitmapPainter(managerPhoto) else painterResource(PelbeZoDrawables.pelbezo_illustration))
}
