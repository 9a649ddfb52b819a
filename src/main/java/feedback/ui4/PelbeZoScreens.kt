/*
 * Builds the Compose screens that show a manager's contact details. ChatScreenRoute collects the
 * view model's state and hands it to ChatScreen. ChatScreen lays out a top bar and content around
 * a scaffold. Three content variants (ManagerContent, BackupManagerContent and
 * DefaultNumberContent) differ in their header and in what a call click passes out, but each ends
 * with the same call, feedback and email cells. The photos show a loading placeholder, then either
 * the image or a logo fallback, by branching on the image painter's load state.
 */
package feedback.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cell.CellIcon
import cell.ViennaCell
import cellcontent.CellLabelValue
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import cellcontent.CellTrailingIcon
import coil3.compose.AsyncImagePainter
import com.bumptech.glide.SquircleIcon
import com.bumptech.glide.SquircleImage
import com.bumptech.glide.SquircleText
import image.rememberSizedImagePainter
import pelbezo.R
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.pelbezo.domain.entity.ManagerEntity
import ru.telvoro.pelbezo.presentation.model.ChatPelbeZoState
import ru.telvoro.pelbezo.presentation.model.PelbeZoEvent
import scaffold.ViennaScaffold
import shimmer.rememberShimmerColor
import squircle.SquircleColors
import squircle.SquircleDefaults
import text.ViennaText
import text.textResource
import theme.LocalViennaTypography
import theme.ViennaColors
import valuecell.ViennaValueCell
import app.coroutine.dispatch.PelbeZoViewModel
import icons.R as ViennaIconsR

// Sample manager data.
private val sampleManager = ManagerEntity(
    "Тестова",
    "Анна",
    null,
    PhoneNumber("+70000000000"),
    "manager@premium.example",
    null,
    null,
)

/**
 * A null photo goes straight to the placeholder and no image is requested. Otherwise a Loading
 * state shows a shimmer-coloured circle, Success shows the image cropped to fill the circle, and
 * any other state falls back to the placeholder.
 */
@Composable
fun ManagerPhoto(photo: String?) {
    val placeholderColor by rememberShimmerColor()
    val photoSize = 80.dp
    // All three branches share this modifier, so the shimmer box, image and placeholder occupy the
    // same 80dp circle and the layout does not jump as loading progresses.
    val modifier = Modifier.size(photoSize).clip(CircleShape)
    if (photo == null) {
        ManagerPhotoPlaceholder(modifier)
    } else {
        // The painter's state is collected as Compose state, so each change (for example Loading
        // to Success) recomposes this function and selects the matching branch.
        when (val painterState = rememberSizedImagePainter(photo, photoSize, photoSize).state.collectAsState().value) {
            is AsyncImagePainter.State.Loading -> Box(modifier.background(placeholderColor))
            is AsyncImagePainter.State.Success -> Image(
                painter = painterState.painter,
                contentDescription = null,
                modifier = modifier,
                contentScale = ContentScale.Crop,
            )
            else -> ManagerPhotoPlaceholder(modifier)
        }
    }
}

/**
 * Takes its size and shape entirely from the caller's modifier and fills that area with the brand
 * background.
 */
@Composable
fun ManagerPhotoPlaceholder(modifier: Modifier) {
    Box(
        modifier = modifier.background(ViennaColors.brandBackground),
        contentAlignment = Alignment.Center,
    ) {
        // Padding is applied before fillMaxSize, so the logo fills what remains after a 6dp inset
        // inside the caller's bounds.
        Image(
            painter = painterResource(ViennaIconsR.drawable.vienna_icon_logo),
            contentDescription = null,
            modifier = Modifier.padding(6.dp).fillMaxSize(),
        )
    }
}

/**
 * Emits its children with no container of its own, so the caller's layout scope arranges them.
 * Each click lambda captures manager, so the callbacks receive the backup manager's entity, not
 * the main manager's.
 */
@Composable
fun BackupManagerContent(
    manager: ManagerEntity,
    mainManagerPhoto: String?,
    mainManagerName: String?,
    onCallClick: (ManagerEntity) -> Unit,
    onEmailClick: (ManagerEntity) -> Unit,
    onCopyEmailClick: (ManagerEntity) -> Unit,
    onFeedbackClick: () -> Unit,
) {
    ManagerPhoto(manager.photo)
    Spacer(Modifier.height(16.dp))
    ViennaText(manager.displayName, style = LocalViennaTypography.current.heading)
    Spacer(Modifier.height(4.dp))
    ViennaText(
        textResource(R.string.pelbezo_your_backup_manager),
        color = ViennaColors.textSecondary,
        style = LocalViennaTypography.current.body,
    )
    Spacer(Modifier.height(16.dp))
    // When the main manager's name is unknown, the card and its 16dp gap become a single 8dp gap.
    // A null mainManagerPhoto with a known name still shows the card, as text only.
    if (mainManagerName != null) {
        ManagerCard(mainManagerPhoto, mainManagerName)
        Spacer(Modifier.height(16.dp))
    } else {
        Spacer(Modifier.height(8.dp))
    }
    CallCell(onClick = { onCallClick(manager) })
    FeedbackCell(onFeedbackClick)
    ManagerEmailCell(
        manager.email,
        onClick = { onEmailClick(manager) },
        onCopyClick = { onCopyEmailClick(manager) },
    )
}

/**
 * The top bar and the content send events to the same onEvent. The scaffold's padding is passed to
 * the content so it is laid out clear of the top bar.
 */
@Composable
fun ChatScreen(
    state: ChatPelbeZoState,
    onEvent: (PelbeZoEvent) -> Unit,
) {
    ViennaScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { ChatPelbeZoTopBar(onEvent = onEvent) },
        backgroundColor = ViennaColors.screenBackground,
    ) { padding ->
        ChatPelbeZoContent(
            state = state,
            onEvent = onEvent,
            modifier = Modifier.padding(padding),
        )
    }
}

/**
 * State is collected with lifecycle awareness. While it is null the route renders nothing, and
 * once it is non-null every event is forwarded to viewModel.perform.
 */
@Composable
fun ChatScreenRoute(viewModel: PelbeZoViewModel) {
    val state = viewModel.state().collectAsStateWithLifecycle().value
    if (state != null) {
        ChatScreen(state, viewModel::perform)
    }
}

/**
 * Has two click targets: tapping the cell calls onClick, while the trailing copy icon has its own
 * handler, onCopyClick.
 */
@Composable
fun ManagerEmailCell(email: String, onClick: () -> Unit, onCopyClick: () -> Unit) {
    ViennaValueCell(
        CellLabelValue(CellText(textResource(R.string.pelbezo_email)), CellText(email)),
        CellTrailingIcon(null, painterResource(ViennaIconsR.drawable.vienna_icon_copy), onCopyClick),
        Modifier.clickable(onClick = onClick),
    )
}

/**
 * The trailing chevron has no handler of its own, so a tap anywhere in the cell goes to onClick.
 */
@Composable
fun FeedbackCell(onClick: () -> Unit) {
    ViennaCell(
        CellIcon(
            painterResource(ViennaIconsR.drawable.vienna_icon_fav_empty_star_),
            SquircleColors(
                backgroundColor = ViennaColors.iconBackground,
                contentColor = ViennaColors.textPrimary,
                disabledBackgroundColor = ViennaColors.iconBackgroundDisabled,
                disabledContentColor = ViennaColors.iconContentDisabled,
            ),
        ),
        CellTitle(CellText(textResource(R.string.pelbezo_feedback)), null),
        CellTrailingIcon(null, painterResource(ViennaIconsR.drawable.vienna_icon_chevron)),
        Modifier.clickable(onClick = onClick),
    )
}

/**
 * Has the same header and cells as BackupManagerContent but no main-manager card. A flat 24dp gap
 * replaces the card block.
 */
@Composable
fun ManagerContent(
    manager: ManagerEntity,
    onCallClick: (ManagerEntity) -> Unit,
    onEmailClick: (ManagerEntity) -> Unit,
    onCopyEmailClick: (ManagerEntity) -> Unit,
    onFeedbackClick: () -> Unit,
) {
    ManagerPhoto(manager.photo)
    Spacer(Modifier.height(16.dp))
    ViennaText(manager.displayName, style = LocalViennaTypography.current.heading)
    Spacer(Modifier.height(4.dp))
    ViennaText(
        textResource(R.string.pelbezo_your_manager),
        color = ViennaColors.textSecondary,
        style = LocalViennaTypography.current.body,
    )
    Spacer(Modifier.height(24.dp))
    CallCell(onClick = { onCallClick(manager) })
    FeedbackCell(onFeedbackClick)
    ManagerEmailCell(
        manager.email,
        onClick = { onEmailClick(manager) },
        onCopyClick = { onCopyEmailClick(manager) },
    )
}

/**
 * Modifier order matters here. The first horizontal padding is a margin outside the clipped
 * background, and the last padding(16.dp) is inner spacing inside it. The Int argument to
 * RoundedCornerShape is a percentage, so the corners are 20% rounded.
 */
@Composable
fun ManagerCard(photo: String?, name: String) {
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(20))
            .background(ViennaColors.cardBackground)
            .padding(16.dp),
    ) {
        // The photo and its spacer are skipped together, so without a photo the text starts at the
        // card's inner edge.
        if (photo != null) {
            ManagerCardPhoto(photo)
            Spacer(Modifier.width(16.dp))
        }
        Column {
            ViennaText(
                textResource(R.string.pelbezo_your_manager),
                color = ViennaColors.textSecondary,
                style = LocalViennaTypography.current.caption,
            )
            Spacer(Modifier.height(4.dp))
            ViennaText(
                name,
                color = ViennaColors.textPrimary,
                style = LocalViennaTypography.current.label,
            )
        }
    }
}

/**
 * Shows no large photo or heading. The manager card appears only when managerName is non-null.
 */
@Composable
fun DefaultNumberContent(
    manager: ManagerEntity,
    managerName: String?,
    onCallClick: (String) -> Unit,
    onEmailClick: (ManagerEntity) -> Unit,
    onCopyEmailClick: (ManagerEntity) -> Unit,
    onFeedbackClick: () -> Unit,
) {
    // The string is resolved during composition, so the call lambda captures its value. A call
    // click passes this default number instead of the manager, while the email cell still uses the
    // manager's email.
    val defaultNumber = textResource(R.string.pelbezo_default_number)
    if (managerName != null) {
        ManagerCard(manager.photo, managerName)
        Spacer(Modifier.height(16.dp))
    }
    CallCell(onClick = { onCallClick(defaultNumber) })
    FeedbackCell(onFeedbackClick)
    ManagerEmailCell(
        manager.email,
        onClick = { onEmailClick(manager) },
        onCopyClick = { onCopyEmailClick(manager) },
    )
}

/**
 * Unlike FeedbackCell, its title carries a second line of text below the main label.
 */
@Composable
fun CallCell(onClick: () -> Unit) {
    ViennaCell(
        CellIcon(
            painterResource(ViennaIconsR.drawable.vienna_icon_phone),
            SquircleColors(
                backgroundColor = ViennaColors.iconBackground,
                contentColor = ViennaColors.textPrimary,
                disabledBackgroundColor = ViennaColors.iconBackgroundDisabled,
                disabledContentColor = ViennaColors.iconContentDisabled,
            ),
        ),
        CellTitle(
            CellText(textResource(R.string.pelbezo_call)),
            CellText(textResource(R.string.pelbezo_call_everywhere)),
        ),
        CellTrailingIcon(null, painterResource(ViennaIconsR.drawable.vienna_icon_chevron)),
        Modifier.clickable(onClick = onClick),
    )
}

/**
 * Uses the same three-way branch on painter state as ManagerPhoto, but draws squircles sized by
 * SquircleDefaults.dimensions(). Here photoSize only sets the requested image size. Loading shows
 * an empty squircle in its loading mode, and any state other than Loading or Success shows the
 * logo in brand colours.
 */
@Composable
fun ManagerCardPhoto(photo: String) {
    val photoSize = 40.dp
    when (val painterState = rememberSizedImagePainter(photo, photoSize, photoSize).state.collectAsState().value) {
        is AsyncImagePainter.State.Loading -> SquircleText("", SquircleDefaults.dimensions(), isLoading = true)
        is AsyncImagePainter.State.Success -> SquircleImage(painterState.painter, SquircleDefaults.dimensions())
        else -> SquircleIcon(
            painterResource(ViennaIconsR.drawable.vienna_icon_logo),
            SquircleDefaults.dimensions(),
            colors = SquircleDefaults.colors(ViennaColors.brandBackground, ViennaColors.onBrandContent),
        )
    }
}
