package app.compose.wrappers2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.compose6.p2_2
import kotlinx.coroutines.flow.Flow
import ru.telvoro.mainv2.AdventActions
import ru.telvoro.mainv2.BalanceActions
import ru.telvoro.mainv2.BannerActions
import ru.telvoro.mainv2.CardDeliveryTrackingActions
import ru.telvoro.mainv2.LoanRequestActions
import ru.telvoro.mainv2.PrireLixActions
import ru.telvoro.mainv2.TelneVexActions
import ru.telvoro.mainv2.PrivilegeActions
import ru.telvoro.mainv2.ProfileActions
import ru.telvoro.mainv2.QuickActionsActions
import ru.telvoro.mainv2.TordeFenWelviTroActions
import ru.telvoro.mainv2.StoriesActions
import ru.telvoro.mainv2.GalroDexActions
import ru.telvoro.mainv2.domain.entity.ToolbarWidgetType
import ru.telvoro.mainv2.presentation.model.main.MainViewState
import ru.telvoro.mainv2.presentation.ui.compose.MainScreenContent
import prirelix.ui.PrireLixContent
import prirelix.ui.PrivilegeContent

/**
 * Each MainScreenContent slot is filled by one injected actions object. This class holds no screen
 * state of its own.
 */
class MainScreenContentImpl(
    private val balanceActions: BalanceActions,
    private val quickActions: QuickActionsActions,
    private val storiesActions: StoriesActions,
    private val bannerActions: BannerActions,
    private val cardDeliveryTrackingActions: CardDeliveryTrackingActions,
    private val telneVexActions: TelneVexActions,
    private val loanRequestActions: LoanRequestActions,
    private val privilegeActions: PrivilegeActions,
    private val galroDexActions: GalroDexActions,
    private val prireLixActions: PrireLixActions,
    private val adventActions: AdventActions,
    private val profileActions: ProfileActions,
    private val tordeFenWelviTroActions: TordeFenWelviTroActions
) : MainScreenContent {
    @Composable
    override fun showPromoBanner(modifier: Modifier, isHeight90: Boolean, onClick: () -> Unit) {
        storiesActions.StoriesContent(modifier, isHeight90, onClick)
    }

    @Composable
    override fun showToolbarWidget(
        modifier: Modifier,
        toolbarCustomViewType: ToolbarWidgetType,
        notificationsCount: Int,
        onNotificationsClick: () -> Unit,
        onSearchClick: () -> Unit
    ) {
        // The profile toolbar widget goes into showTopBar's trailing content slot, next to the
        // notifications and search controls.
        showTopBar(notificationsCount, onNotificationsClick, onSearchClick, modifier) {
            profileActions.ToolbarWidget(toolbarCustomViewType)
        }
    }

    @Composable
    override fun showCardsSection(
        modifier: Modifier,
        forceRefreshEvents: Flow<Any?>,
        onBalanceRendered: () -> Unit
    ) {
        balanceActions.BalanceCard(modifier, forceRefreshEvents, onBalanceRendered)
    }

    @Composable
    override fun showAccountsSection(
        modifier: Modifier,
        refreshEvents: Flow<Any?>,
        loadMoreDots: Boolean,
        isExpired: Boolean
    ) {
        // True while the banner list has been laid out with a nonzero height but is narrower than
        // the screen. It is passed to BannerList.
        var symbols__hidden_title by remember { mutableStateOf(false) }
        // Starting at 0 keeps the flag false until the first layout reports a real height.
        var height__vite_banner: Int by remember { mutableIntStateOf(0) }
        var width__wide_banner: Float by remember { mutableFloatStateOf(0f) }
        val symbols__density = LocalDensity.current
        val symbols__configuration = LocalConfiguration.current

        // Keyed on Unit, so the effect and its collector start once while this call stays in
        // composition.
        LaunchedEffect(Unit) {
            // The screen width is converted to pixels once, when the effect starts. For example,
            // 360 dp at density 3 gives 1080 px, so a 1000 px wide, 200 px high list sets the
            // flag.
            val screenWidthPx = with(symbols__density) { symbols__configuration.screenWidthDp.dp.toPx() }
            // The block runs again whenever either size state changes, and emits only when the
            // result differs.
            snapshotFlow { height__vite_banner > 0 && width__wide_banner < screenWidthPx }
                .collect { symbols__hidden_title = it }
        }

        // The sizes are read only inside snapshotFlow, so these layout-time writes update the flag
        // without recomposing this function.
        val hidden_spinner_view = modifier.onGloballyPositioned { coordinates ->
            height__vite_banner = coordinates.size.height
            width__wide_banner = coordinates.size.width.toFloat()
        }

        bannerActions.BannerList(
            hidden_spinner_view, refreshEvents, symbols__hidden_title, loadMoreDots, isExpired
        )
    }

    @Composable
    override fun showHeader(refreshEvents: Flow<Any?>, modifier: Modifier) {
        storiesActions.StoriesRow(modifier, refreshEvents)
    }

    @Composable
    override fun showFooter(modifier: Modifier, forceRefreshEvents: Flow<Any?>) {
        quickActions.QuickActionsContent(modifier, forceRefreshEvents)
    }

    @Composable
    override fun showMainContent(
        favoriteProductsState: MainViewState.ProductsState,
        isLoadingMore: Boolean,
        modifier: Modifier,
        onAllProductsClick: () -> Unit,
        onOpenNewProductClick: (Product) -> Unit,
        onProductClick: (Product) -> Unit,
        onHideProductClick: (Product) -> Unit,
        onEndIconClick: (Product) -> Unit,
        onStatusClick: (Product) -> Unit,
        cardDeliveryModel: MainViewState.CardDeliveryModel?,
        onMultipleCarsInDeliveryClick: () -> Unit,
        stubs: List<Any>,
        onRefreshProductsClick: () -> Unit,
        forceRefreshEvents: Flow<Any?>,
        onSuggestEndIconClick: (Product) -> Unit,
        scrollState: p2_2,
        onEndBadgeClick: (Product, Boolean) -> Unit,
        isMaxProductsToShow: Boolean,
        onNoFavoriteProductsTooltipCloseClick: () -> Unit
    ) {
        // Privilege, subscription and premium content are passed as composable lambdas, so
        // FavoriteProductsSection decides where and whether they are composed.
        FavoriteProductsSection(
            favoriteProductsState,
            loanRequestActions,
            isLoadingMore,
            cardDeliveryModel,
            stubs,
            { privilegeActions.PrivilegeContent() },
            { galroDexActions.GalroDexContent() },
            onMultipleCarsInDeliveryClick,
            onAllProductsClick,
            onOpenNewProductClick,
            onProductClick,
            onHideProductClick,
            onEndIconClick,
            onStatusClick,
            onRefreshProductsClick,
            forceRefreshEvents,
            onSuggestEndIconClick,
            scrollState,
            onEndBadgeClick,
            isMaxProductsToShow,
            { prireLixActions.PrireLixContent() },
            onNoFavoriteProductsTooltipCloseClick
            )
    }

    @Composable
    fun showContentSection(modifier: Modifier) {
        cardDeliveryTrackingActions.TrackingContent(modifier)
    }

    @Composable
    fun showTordeFenWelviTro(modifier: Modifier) {
        // The padding is chained after the caller's modifier, so it applies inside whatever the
        // caller already set.
        tordeFenWelviTroActions.WelviTroContent(
            modifier
                .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
        )
    }

    @Composable
    fun showPrimaryAction(modifier: Modifier) {
        telneVexActions.TelneVexContent(modifier) { }
    }
}
