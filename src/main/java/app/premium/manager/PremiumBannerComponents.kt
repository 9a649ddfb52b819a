/*
 * Compose components for the manager banner. BannerForItemType observes the view model's LiveData
 * state and passes it to BannerByType, which picks one of three feature-card layouts by item view
 * type, and every card forwards taps to the supplied callback. rememberSharedBitmap loads a
 * cropped image through Glide into Compose state by way of BitmapLoadTarget. The file also holds
 * the light and dark colour choice for the screen and a pair of call-option cells.
 */
package app.premium.manager

import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.common.bundle.ImageSource
import app.premium.PelbeZoStrings
import app.premium.cards.ImageFeatureCard
import app.premium.cards.PremiumFeatureCard
import app.premium.cards.SquircleFeatureCard
import app.coroutine.dispatch.PelbeZoBannerViewModel
import app.resources.ViennaIcons
import app.ui.cell.CellDefaults
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.squircle.colors.SquircleDefaults
import app.ui.text.TextLabel
import app.ui.theme.ViennaColors
import com.bumptech.glide.Glide
import ru.telvoro.premiumcommon.presentation.model.PrivilegeItemViewType
import ru.telvoro.pelbezo.presentation.model.PelbeZoBannerState
import ru.telvoro.pelbezo.presentation.ui.compose.ManagerColors

/**
 * Jetpack Compose UI components for rendering the premium manager banner.
 */

// --- SIZE / LAYOUT CONFIGURATION ---

internal const val BannerTargetSize = 800

/**
 * Colour scheme of the manager screen.
 */
@Composable
fun managerColors(isDark: Boolean): ManagerColors =
    if (isDark) DarkManagerColors() else LightManagerColors()

// --- BANNER COMPOSABLES ---
@Composable
fun BigBanner(
    state: PelbeZoBannerState,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The big card reads only hasCounter from the state; its header is fixed, it has no title, and
    // bigBannerLambda supplies its content.
    PremiumFeatureCard(
        backgroundBrush = ViennaColors.accent,
        headerText = TextLabel(stringResource(PelbeZoStrings.pelbezo_your_manager)),
        titleText = null,
        hasCounter = state.hasCounter,
        contentLambda = bigBannerLambda,
        onClick = onClick,
        modifier = modifier
    )
}
// --- CALL BUTTONS ---
@Composable
fun CallButtons(
    onInAppCallClicked: () -> Unit,
    onMobileCallClicked: () -> Unit
) {
    // This is the first of two stacked cells, and a tap anywhere on it calls onInAppCallClicked.
    // Both cells share the same icon and text colours and differ only in icon, strings and
    // callback.
    ViennaSquircleCell(
        model = SquircleIconModel(
            painterResource(ViennaIcons.vienna_icon_mobile_send_money),
            SquircleDefaults.colors(
                ViennaColors.accent,
                ViennaColors.onAccent
            )
        ),
        content = TitleFirstContent(
            TextValue(stringResource(PelbeZoStrings.pelbezo_call_in_app_title)),
            TextValue(stringResource(PelbeZoStrings.pelbezo_call_in_app_subtitle))
        ),
        rightSideContent = null,
        modifier = Modifier.clickable { onInAppCallClicked() },
        colors = CellDefaults.colors(
            titleColor = ViennaColors.textPrimary,
            subtitleColor = ViennaColors.textSecondary
        )
    )

    // The second cell sends taps to onMobileCallClicked.
    ViennaSquircleCell(
        model = SquircleIconModel(
            painterResource(ViennaIcons.vienna_icon_phone),
            SquircleDefaults.colors(
                ViennaColors.accent,
                ViennaColors.onAccent
            )
        ),
        content = TitleFirstContent(
            TextValue(stringResource(PelbeZoStrings.pelbezo_call_mobile_title)),
            TextValue(stringResource(PelbeZoStrings.pelbezo_call_mobile_subtitle))
        ),
        rightSideContent = null,
        modifier = Modifier.clickable { onMobileCallClicked() },
        colors = CellDefaults.colors(
            titleColor = ViennaColors.textPrimary,
            subtitleColor = ViennaColors.textSecondary
        )
    )
}
// --- BANNER COMPONENTS ---
/**
 * Shows the manager banner for the given item view type.
 */

@Composable
fun BannerForItemType(
    viewModel: PelbeZoBannerViewModel,
    itemViewType: PrivilegeItemViewType,
    modifier: Modifier
) {
    // The empty PelbeZoBannerState is shown until the LiveData delivers its first value.
    val state by viewModel.state().observeAsState(PelbeZoBannerState())
    // Every tap calls viewModel.onBannerClicked, whichever layout BannerByType picks.
    BannerByType(
        state = state,
        type = itemViewType,
        onClick = { viewModel.onBannerClicked() },
        modifier = modifier
    )
}

/**
 * Returns state that starts as a placeholder bitmap in the surface colour. It changes to Glide's
 * cropped image when loading succeeds, or to null when loading fails or the request is cleared.
 */
@Composable

fun rememberSharedBitmap(
    source: ImageSource,
    transform: CropBitmapTransformation
): State<ImageBitmap?> {
    // The context is read during composition, and the Glide request below is made with it.
    val context = LocalContext.current

    // Placeholder shown until the image is loaded.
    val safeBitmap = Bitmap.createBitmap(BannerTargetSize, BannerTargetSize, Bitmap.Config.ARGB_8888).apply {
        // Fills the square placeholder of BannerTargetSize with the theme's surface colour instead
        // of leaving its pixels transparent.
        eraseColor(ViennaColors.surface.toArgb())
    }
    // It is wrapped as an ImageBitmap so the initial value has the same type that BitmapLoadTarget
    // later publishes.
    val fallbackHolder = safeBitmap.asImageBitmap()

    // The state is keyed on source only: a new source reruns the block and starts a new Glide
    // load, while a different transform on its own does not.
    return produceState<ImageBitmap?>(fallbackHolder, source) {
        // The block only starts the load and returns at once; results arrive later through the
        // BitmapLoadTarget callbacks, which set this scope's value.
        Glide.with(context)
            .asBitmap()
            .load(source)
            .transform(transform)
            .into(BitmapLoadTarget(this))
    }
}

@Composable
fun BannerByType(
    state: PelbeZoBannerState,
    type: PrivilegeItemViewType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Covers all three view types; WIDE is the only case that gets no state, so it never receives
    // the hasCounter flag.
    when (type) {
        PrivilegeItemViewType.WIDE -> WideBanner(onClick, modifier)
        PrivilegeItemViewType.BIG -> BigBanner(state, onClick, modifier)
        PrivilegeItemViewType.SMALL -> SmallBanner(state, onClick, modifier)
    }
}

@Composable
fun SmallBanner(
    state: PelbeZoBannerState,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The small card shows a squircle icon with surface, dynamic and onAccent colours; as in
    // BigBanner, only hasCounter comes from the state.
    SquircleFeatureCard(
        modifier = modifier,
        backgroundBrush = ViennaColors.accent,
        headerText = TextLabel(stringResource(PelbeZoStrings.pelbezo_your_manager)),
        titleText = null,
        componentIconId = ViennaIcons.vienna_icon_man_person_,
        colors = DefaultViennaSquircleColors(
            ViennaColors.surface,
            ViennaColors.dynamicPrimary,
            ViennaColors.onAccent,
            ViennaColors.dynamicSecondary
        ),
        onClick = onClick,
        hasCounter = state.hasCounter
    )
}

@Composable
fun WideBanner(
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The wide card passes wideBannerLambda as its collector component and takes no banner state.
    ImageFeatureCard(
        backgroundBrush = ViennaColors.accent,
        headerText = TextLabel(stringResource(PelbeZoStrings.pelbezo_your_manager)),
        titleText = null,
        collectorComponent = wideBannerLambda,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * Both content lambdas emit nothing.
 */
private val bigBannerLambda: @Composable () -> Unit = {
}
private val wideBannerLambda: @Composable () -> Unit = {
}
