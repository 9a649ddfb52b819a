/*
 * Builds the Compose pieces of a category screen: a title cell with an optional search-all button,
 * an info tag, a copy-requisites notification handler, a top nav bar, a shared modifier chain, and
 * squircle icon or image models per CategoryType. categoryColors is the one category-to-palette
 * mapping; CategoryArrowItem, categoryIconItem and the error branch of categorySquircleModel all
 * draw their colors from it. The two URL-backed model builders keep a remembered loading flag that
 * starts true and turns false once the image state holds a painter.
 */
package app.category.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.auth3.TaggedDelegate
import app.bundle.BundleFactory
import app.clickableicon.ViennaDefaultClickableIconModel
import app.command.NotificationComposables
import app.command.TimedRequests
import app.compose.support.ComposeSupportHelpers
import app.compose.ui3.ProductTags
import app.connection.StringUtils
import app.icons.IconImages
import app.insets.InsetsHelpers
import app.livedata.QueuedLiveData
import app.livedata.RequestQueueHolder
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarLayouts
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import app.search.SearchStrings
import app.squircle.compose.SquircleColorDefaults
import app.squircle.compose.DefaultViennaSquircleColors
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleImageModel
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import app.utils.StringResources
import coil3.compose.AsyncImagePainter
import kotlinx.coroutines.launch
import productcell.model.Accent
import productcell.model.StatusContainerModel
import productcell.model.StatusModel
import ru.telvoro.search.domain.entity.CategoryType
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents.ViennaSquircleModel
import app.vienna.TorleViaModel
import ui.cell.CellTitleSizeDefaults
import ui.cell.IconButtonContent
import ui.cell.TitleAndSubtitleContent
import ui.text.MaxLinesText

@Composable
fun TitleCell(title: String, showButton: Boolean = false, onClick: (() -> Unit)?) {
    // The button content exists only when showButton is true, so with the default false the
    // onClick passed in is never used.
    val iconButtonContent = if (showButton) {
        IconButtonContent(TorleViaModel(12, StringResources.string(SearchStrings.search_all), onClick, false))
    } else {
        null
    }
    // An Int.MAX_VALUE line limit lets a long title wrap onto as many lines as it needs instead of
    // being cut off; the subtitle slot is left null.
    val titleContent = TitleAndSubtitleContent(
            MaxLinesText(AnnotatedText(title), Int.MAX_VALUE),
            null,
    )
    // Uses the compact title size with 24dp start and end padding and 12dp top and bottom padding.
    CellTitleComposables.cellTitle(
            titleContent,
            iconButtonContent,
            size = CellTitleSizeDefaults.compactSize(PaddingValues(24.dp, 12.dp, 24.dp, 12.dp)),
    )
}

@Composable
fun InfoMessage(text: String?, modifier: Modifier = Modifier) {
    // Nothing is composed unless StringUtils.hasText accepts the text, so callers can pass null
    // freely.
    if (StringUtils.hasText(text)) {
        // The caller's modifier comes first, then 24dp start and end and 12dp top padding; no
        // bottom padding is added.
        ProductTags.showStatusTags(
                StatusContainerModel(StatusModel(ViennaIconIds.vienna_icon_info_filled, text ?: "", null), null, Accent),
                false,
                modifier.padding(start = 24.dp, top = 12.dp, end = 24.dp),
        )
    }
}

@Composable
fun CopyRequisitesHandler(
        commands: QueuedLiveData,
) {
    // Remembered so the same notification state survives recomposition; a fresh one each time
    // would drop notifications that are already queued.
    val notificationState = remember { TimedRequests() }
    // The scope belongs to this composition, so coroutines launched from it are cancelled when the
    // handler leaves the screen.
    val coroutineScope = rememberCoroutineScope()

    val successStyle = StringResources.successNotificationStyle()
    val errorStyle = StringResources.errorNotificationStyle()
    val successText = StringResources.string(SearchStrings.search_copy_requisites_notification_success)
    val errorText = StringResources.string(SearchStrings.search_copy_requisites_notification_error)

    // The wrapper is built again on every recomposition because it is not remembered.
    val commandsSource = RequestQueueHolder(commands)
    // Keyed on the scope and both text and style pairs, so the callback is rebuilt only when one
    // of them changes and otherwise keeps the same instance.
    val onCopyResult: (Boolean) -> Unit =
            remember(coroutineScope, successText, successStyle, errorText, errorStyle) {
                { isSuccess ->
                    coroutineScope.launch {
                        // true shows the success text with the success style; false shows the
                        // error text with the error style.
                        if (isSuccess) {
                            notificationState.show(successText, successStyle)
                        } else {
                            notificationState.show(errorText, errorStyle)
                        }
                    }
                }
            }
    // Connects the wrapped command queue to onCopyResult, which is the only place the Boolean
    // result gets turned into a notification.
    ComposeSupportHelpers.observeCommands(commandsSource, onCopyResult)
    // The host renders whatever notificationState currently holds, drawing each item with the
    // standard Notification composable.
    NotificationComposables.showNotificationHost(
            notificationState,
            content = { notification -> NotificationComposables.Notification(notification) },
    )
}

@Composable
fun TopAppBar(
        scrollBehavior: TaggedDelegate,
        titleAllScreen: String,
        onBackClick: () -> Unit,
) {
    // The same title is given as both the expanded and the collapsed text, so the bar shows the
    // same words whether or not it has collapsed.
    val titleFirstTextContainer = TitleFirstTextContainer(
            NavBarCollapsableText(AnnotatedText(titleAllScreen), AnnotatedText(titleAllScreen)),
            null,
            null,
    )
    // Only the top and horizontal system-bar insets are applied, so the bar clears the status bar
    // and side cutouts but gets no bottom inset.
    val windowInsets = InsetsHelpers.only(WindowInsets.systemBars, WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
    // The back icon's click is wired straight to onBackClick; the two leading slots are left null.
    val clickableIconModel = ViennaDefaultClickableIconModel(
            null,
            null,
            onBackClick,
            BundleFactory.painter(ViennaIconIds.vienna_icon_back),
    )
    // scrollBehavior is passed through to the bar; the null and false arguments leave those
    // optional slots empty.
    NavBarLayouts.NavBar(
            titleFirstTextContainer,
            scrollBehavior,
            null,
            windowInsets,
            null,
            clickableIconModel,
            null,
            false,
            null,
            ViennaDefaults.createSquircleCard(padding = PaddingValues(24.dp, 16.dp, 24.dp, 12.dp)),
    )
}

/**
 * Order matters: the width is filled first, then the shape is clipped so the rectangular
 * background gets rounded corners, and padding comes last so it sits inside the background and the
 * click area.
 */
@Composable
fun Modifier.commonAttributes(
        padding: PaddingValues = PaddingValues(top = 8.dp, bottom = 12.dp),
        backgroundColor: Color = ColorTokens.defaultBackground(),
        isClickable: Boolean = false,
        onClick: () -> Unit = remember { {} },
): Modifier =
        fillMaxWidth()
                .clip(RoundedCornerShape(CategoryDimensions.cornerRadius))
                .background(backgroundColor, RectangleShape)
                .clickable(enabled = isClickable, onClick = remember(onClick) { { onClick() } })
                .padding(padding)

/**
 * Returns an icon model for a local drawable, the forward arrow by default, colored by the
 * category palette from categoryColors.
 */
@Composable
fun CategoryArrowItem(
        categoryType: CategoryType,
        drawable: Int = ViennaIconIds.vienna_icon_forwardarrowright,
): SquircleIconModel {
    val painter = BundleFactory.painter(drawable)
    val squircleColors = categoryType.categoryColors()
    val squircleIconModel = SquircleIconModel(painter, squircleColors, null)
    return squircleIconModel
}

/**
 * Every branch pairs a category surface and content color with the shared squircle secondary and
 * accent colors. Because the when is an expression with no else, any new CategoryType needs its
 * own branch before the code compiles. Grouped types share a palette; the service group uses
 * serviceSurface with neutralContent.
 */
@Composable
fun CategoryType.categoryColors(): ViennaSquircleColors {
    return when (this) {
        CategoryType.NEW_PRODUCT -> {
            DefaultViennaSquircleColors(
                    ColorTokens.newProductSurface(),
                    ColorTokens.squircleSecondaryColor(),
                    ColorTokens.newProductContent(),
                    ColorTokens.squircleAccentColor(),
            )
        }

        CategoryType.WIKI, CategoryType.FAQ -> {
            DefaultViennaSquircleColors(
                    ColorTokens.wikiSurface(),
                    ColorTokens.squircleSecondaryColor(),
                    ColorTokens.wikiContent(),
                    ColorTokens.squircleAccentColor(),
            )
        }

        CategoryType.CONTACTS -> {
            DefaultViennaSquircleColors(
                    ColorTokens.contactsSurface(),
                    ColorTokens.squircleSecondaryColor(),
                    ColorTokens.contactsContent(),
                    ColorTokens.squircleAccentColor(),
            )
        }

        CategoryType.HISTORY -> {
            DefaultViennaSquircleColors(
                    ColorTokens.historySurface(),
                    ColorTokens.squircleSecondaryColor(),
                    ColorTokens.historyContent(),
                    ColorTokens.squircleAccentColor(),
            )
        }

        CategoryType.PAYMENTS -> {
            DefaultViennaSquircleColors(
                    ColorTokens.paymentsSurface(),
                    ColorTokens.squircleSecondaryColor(),
                    ColorTokens.paymentsContent(),
                    ColorTokens.squircleAccentColor(),
            )
        }

        CategoryType.MORE -> {
            DefaultViennaSquircleColors(
                    ColorTokens.moreSurface(),
                    ColorTokens.squircleSecondaryColor(),
                    ColorTokens.moreContent(),
                    ColorTokens.squircleAccentColor(),
            )
        }

        CategoryType.TRANSFERS -> {
            DefaultViennaSquircleColors(
                    ColorTokens.transfersSurface(),
                    ColorTokens.squircleSecondaryColor(),
                    ColorTokens.transfersContent(),
                    ColorTokens.squircleAccentColor(),
            )
        }

        CategoryType.PROFILE -> {
            DefaultViennaSquircleColors(
                    ColorTokens.profileSurface(),
                    ColorTokens.squircleSecondaryColor(),
                    ColorTokens.profileContent(),
                    ColorTokens.squircleAccentColor(),
            )
        }

        CategoryType.MAIN -> {
            DefaultViennaSquircleColors(
                    ColorTokens.mainSurface(),
                    ColorTokens.squircleSecondaryColor(),
                    ColorTokens.mainContent(),
                    ColorTokens.squircleAccentColor(),
            )
        }

        CategoryType.PREMIUM, CategoryType.PRIVATE -> {
            DefaultViennaSquircleColors(
                    ColorTokens.premiumSurface,
                    ColorTokens.squircleSecondaryColor(),
                    ColorTokens.premiumContent,
                    ColorTokens.squircleAccentColor(),
            )
        }

        CategoryType.NOTIFICATIONS, CategoryType.UNKNOWN -> {
            DefaultViennaSquircleColors(
                    ColorTokens.neutralSurface(),
                    ColorTokens.squircleSecondaryColor(),
                    ColorTokens.neutralContent(),
                    ColorTokens.squircleAccentColor(),
            )
        }

        CategoryType.ACCOUNT_CASHBACK, CategoryType.PAYMENT_PROVIDERS, CategoryType.ACCOUNT_DETAILS,
        CategoryType.CARD_DETAILS, CategoryType.CARD_ACTION, CategoryType.SMART_ANSWER, CategoryType.TARIFFS -> {
            DefaultViennaSquircleColors(
                    ColorTokens.serviceSurface(),
                    ColorTokens.squircleSecondaryColor(),
                    ColorTokens.neutralContent(),
                    ColorTokens.squircleAccentColor(),
            )
        }
    }
}

@Composable
fun categorySquircleModel(
        iconUrl: String,
        categoryType: CategoryType,
        withImageCache: Boolean,
        drawable: Int = ViennaIconIds.vienna_icon_forwardarrowright,
): ViennaSquircleModel {
    // Picks the placeholder color shown while the remote image loads; the groups match the ones in
    // categoryColors.
    val colorId = when (categoryType) {
        CategoryType.NEW_PRODUCT -> ViennaColorIds.vienna_pastel_surface_oslo1
        CategoryType.WIKI, CategoryType.FAQ -> ViennaColorIds.vienna_pastel_surface_porto1
        CategoryType.CONTACTS -> ViennaColorIds.vienna_pastel_surface_havana1
        CategoryType.HISTORY -> ViennaColorIds.vienna_pastel_surface_miami1
        CategoryType.PAYMENTS -> ViennaColorIds.vienna_pastel_surface_seoul1
        CategoryType.MORE -> ViennaColorIds.vienna_pastel_surface_tokyo1
        CategoryType.TRANSFERS -> ViennaColorIds.vienna_pastel_surface_manila1
        CategoryType.PROFILE -> ViennaColorIds.vienna_pastel_surface_dublin1
        CategoryType.MAIN -> ViennaColorIds.vienna_pastel_surface_paris1
        CategoryType.PREMIUM, CategoryType.PRIVATE -> ViennaColorIds.vienna_pastel_accent_premium2
        CategoryType.NOTIFICATIONS, CategoryType.UNKNOWN -> ViennaColorIds.vienna_background_alt_tertiary
        CategoryType.ACCOUNT_CASHBACK, CategoryType.PAYMENT_PROVIDERS, CategoryType.ACCOUNT_DETAILS,
        CategoryType.CARD_DETAILS, CategoryType.CARD_ACTION, CategoryType.SMART_ANSWER,
        CategoryType.TARIFFS -> ViennaColorIds.vienna_background_tertiary
    }
    // The painter loads iconUrl and falls back to drawable; imageState reports how far the load
    // has got.
    val (painter, imageState) =
            IconImages.rememberIconPainter(
                    iconUrl,
                    fallbackIcon = drawable,
                    withImageCache = withImageCache,
                    placeholderColor = colorId,
            )
    // Stays true until the image state provides a painter
    val isLoading = remember { mutableStateOf(true) }
    // This runs during composition. Once a painter appears the flag becomes false, and nothing
    // here sets it back to true.
    if (imageState.painter != null) {
        isLoading.value = false
    }
    // A failed load gives an icon model in the category palette, drawn with the painter from
    // rememberIconPainter. Any other state, loading or loaded, gives an image model with grayscale
    // colors. For example, a broken URL reaches Error and shows a colored icon, while a working
    // URL shows the image.
    return if (imageState is AsyncImagePainter.State.Error) {
        SquircleIconModel(painter, categoryType.categoryColors(), null, isLoading.value)
    } else {
        SquircleImageModel(
                painter,
                SquircleColorDefaults.createGrayscaleImageColors(),
                isLoading.value,
                null,
        )
    }
}

/**
 * Builds an icon model with a 24 by 24 dp async painter for iconUrl, falling back to drawableId
 * and using the category palette.
 */
@Composable
fun categoryIconItem(
        iconUrl: String,
        categoryType: CategoryType,
        drawableId: Int = ViennaIconIds.vienna_icon_forwardarrowright,
): SquircleIconModel {
    val painter = IconImages.rememberAsyncIconPainter(
            iconUrl, 24.dp, 24.dp, drawableId, null, true, null)

    val isLoading = remember { mutableStateOf(true) }
    // collectAsState subscribes to the painter's state, so the function recomposes on each load
    // step; the first state that holds a painter clears the loading flag for good.
    if (painter.state.collectAsState().value.painter != null) {
        isLoading.value = false
    }
    val squircleIconModel = SquircleIconModel(
            painter, categoryType.categoryColors(), null, isLoading.value)
    return squircleIconModel
}
