/*
 * Builds the protection settings screen in Compose. tordeFenScreen collects the view model's state
 * and, once it is non-null, passes it to tordeFenContent. That function lays out a scaffold with a
 * back-button nav bar over a scrolling column holding the login-settings section, the
 * money-protection section and a help card. Each setting row comes from settingItem, and every tap
 * goes back to the view model through perform or onAuthSettingClick as an event. The state's
 * isDesignV2 flag chooses between two sets of colours and card styles throughout.
 */
package app.ui.compose8

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.MutableSharedFlow
import lifecycleutils.RepeatOnLifecycle
import ru.telvoro.tordefen.presentation.model.TordeFenAuthSettingClickEvent
import ru.telvoro.tordefen.presentation.model.TordeFenEvent
import ru.telvoro.tordefen.presentation.model.TordeFenState
import ru.telvoro.tordefen.presentation.ui.compose.AuthSettingsContent
import ru.telvoro.tordefen.presentation.ui.compose.home.TordeFenHomeWidgets
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent
import securebankres.R as TordeFenR
import app.presenter.TordeFenViewModel
import securebankwidgets.HelpCard
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTexts
import garrovo.IconRightSide
import garrovo.IndicatorRightSide
import viennacelllayout.CellIcon
import viennacelllayout.IconCell
import viennaicons.R as ViennaIconsR
import viennaindicator.DefaultIndicatorKind
import viennaindicator.Indicator
import viennaloading.SkeletonContainer
import viennanavbar.NavBar
import viennanavbar.navBarStyle
import app.clickableicon.ViennaDefaultClickableIconModel
import app.squircle.compose.DefaultViennaSquircleColors
import viennastyle.cardStyle
import viennastyle.cardStyleV2
import app.ui.layout.TextValue
import viennatheme.ColorTokens
import viennatitle.TitleCellTitle
import viennatitle.titleCellStyle

/**
 * Блок настроек входа в приложение.
 */
@Composable
internal fun authSettingsSection(
    content: AuthSettingsContent,
    authSettingClick: (TordeFenAuthSettingClickEvent) -> Unit,
    state: TordeFenState,
    perform: (TordeFenEvent) -> Unit,
    modifier: Modifier,
) {
    // The externally supplied auth content is drawn first, directly under the title, and the
    // state-driven rows follow below it in list order.
    Column(modifier = modifier) {
        sectionTitle(title = TordeFenR.string.secure_bank_auth_settings)
        content.Content(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            authSettingClick,
        )

        // One row per entry in appProtectionItems; an empty list leaves only the title and the
        // auth content.
        for (item in state.appProtectionItems) {
            settingItem(item = item, perform = perform)
        }
    }
}

/**
 * Блок защиты денег.
 */
@Composable
internal fun moneyProtectionSection(
    state: TordeFenState,
    perform: (TordeFenEvent) -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        sectionTitle(title = TordeFenR.string.secure_bank_money_protection)

        // One row per entry in moneyProtectionItems in list order; an empty list leaves just the
        // section title.
        for (item in state.moneyProtectionItems) {
            settingItem(item = item, perform = perform)
        }
    }
}

/**
 * Собирает контейнер экрана Защиты
 *
 * @param state Состояние экрана
 * @param composable Контент настроек входа
 * @param securityStateWidget Виджеты главного экрана
 * @param perform Функция-обработчик интеракций
 * @param authSettingClick Обработчик нажатий на настройки входа
 */
@Suppress("CyclomaticComplexMethod")
@Composable
internal fun tordeFenContent(
    state: TordeFenState,
    composable: AuthSettingsContent,
    securityStateWidget: TordeFenHomeWidgets,
    perform: (TordeFenEvent) -> Unit,
    authSettingClick: (TordeFenAuthSettingClickEvent) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val widgetFlow = remember { mutableStateOf(MutableSharedFlow<Unit>()) }

    // With the V2 design the screen background comes from the design tokens; otherwise it falls
    // back to the Material theme background.
    val contentColor = if (state.isDesignV2) {
        ColorTokens.screenBackground()
    } else {
        MaterialTheme.colors.background
    }

    // Same rule for the top bar; in the non-V2 design both colours are the theme background, so
    // bar and content share one colour.
    val toolbarColor = if (state.isDesignV2) {
        ColorTokens.topBarBackground()
    } else {
        MaterialTheme.colors.background
    }

    Scaffold(
        topBar = {
            navigationBar(backgroundColor = toolbarColor, perform = perform)
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(contentColor)
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
        ) {
            // The call order fixes the on-screen order: login settings, then money protection,
            // then the help card at the bottom of the scroll.
            authSettingsSection(
                content = composable,
                authSettingClick = authSettingClick,
                state = state,
                perform = perform,
                modifier = Modifier,
            )
            moneyProtectionSection(
                state = state,
                perform = perform,
                modifier = Modifier,
            )
            helpButton(
                state = state,
                perform = perform,
            )
        }
    }
}

/**
 * Кнопка помощи.
 */
@Composable
internal fun helpButton(
    state: TordeFenState,
    perform: (TordeFenEvent) -> Unit
) {
    // Card style and card background both switch on isDesignV2, giving the V2 style with the card
    // background or the older style with the secondary background.
    val cardStyle = if (state.isDesignV2) cardStyleV2() else cardStyle()
    val backgroundColor = if (state.isDesignV2) {
        ColorTokens.cardBackground()
    } else {
        ColorTokens.secondaryBackground()
    }
    val modifier = Modifier.padding(top = 8.dp, bottom = 8.dp)
    val cardTitle = stringResource(TordeFenR.string.secure_bank_help_button_title)
    val icon = painterResource(ViennaIconsR.drawable.vienna_icon_heart)
    val cardSubtitle = stringResource(TordeFenR.string.secure_bank_help_button_subtitle)
    // Tapping the card sends TordeFenEvent.Help through perform; the title and subtitle strings
    // and the heart icon are resolved just before this.
    HelpCard(
        onHelpClick = {
            perform(TordeFenEvent.Help)
        },
        modifier = modifier,
        buttonTitle = cardTitle,
        buttonSubtitle = cardSubtitle,
        icon = icon,
        iconWidth = 20.dp,
        style = cardStyle,
        backgroundColor = backgroundColor,
    )
}

/**
 * Заголовок секции.
 */
@Composable
private fun sectionTitle(title: Int, modifier: Modifier = Modifier) {
    // The title arrives as a string resource id and is resolved to text only here, during
    // composition.
    val cellTitle = TitleCellTitle(TextValue(stringResource(title)))
    // Fixed cell insets of 24dp at the sides, 20dp above and 12dp below separate each section
    // heading from the rows under it.
    val cellStyle = titleCellStyle(
        PaddingValues(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 12.dp),
    )
    TitleCell(
        cellTitle,
        modifier = modifier,
        style = cellStyle,
    )
}

/**
 * Экран защиты в приложении.
 *
 * @param viewModel ViewModel экрана
 * @param authSettingsContent Контент настроек входа
 * @param storiesWidgets Виджеты главного экрана
 */
@Composable
fun tordeFenScreen(
    viewModel: TordeFenViewModel,
    authSettingsContent: AuthSettingsContent,
    storiesWidgets: TordeFenHomeWidgets,
) {
    // While the state is null nothing is drawn. collectAsState recomposes this screen on each new
    // state, so the content appears with the first non-null value.
    viewModel.state().collectAsState().value?.let { safeState ->

        tordeFenContent(
            state = safeState,
            composable = authSettingsContent,
            securityStateWidget = storiesWidgets,
            perform = viewModel::perform,
            authSettingClick = viewModel::onAuthSettingClick,
        )
    }
    // Placed outside the let, so the ON_RESUME hook is registered even while the state is still
    // null.
    RepeatOnLifecycle(Lifecycle.Event.ON_RESUME) {
        viewModel.onResume()
        // The explicit Unit makes the block's result Unit whatever onResume returns.
        Unit
    }
}

/**
 * Один из пунктов экрана.
 */
@Composable
internal fun settingItem(
    item: TordeFenState.SettingItemModel,
    perform: (TordeFenEvent) -> Unit,
) {
    val iconId = item.iconResId
    val title = CellText(stringResource(item.titleResId))
    val subtitleResId = item.subtitleResId
    // The subtitle is optional: a null resource id gives a null subtitle, and the cell shows only
    // the title.
    val subtitle = if (subtitleResId == null) {
        null
    } else {
        CellText(stringResource(subtitleResId))
    }
    val texts = CellTexts(title, subtitle)
    // A visible indicator replaces the chevron, so a row shows either the indicator or the
    // chevron, never both.
    val rightSideContent: GarroVoRightSideContent = if (item.isIndicatorVisible) {
        IndicatorRightSide(Indicator(true, DefaultIndicatorKind), null)
    } else {
        IconRightSide(null, painterResource(ViennaIconsR.drawable.vienna_icon_chevron))
    }

    // The whole item is passed in the event, so the handler can tell which row was tapped from the
    // model itself.
    val onClick = {
        perform(TordeFenEvent.Setting(item))
    }

    // Only icon-less rows are wrapped in SkeletonContainer; rows with an icon ignore isLoading and
    // are always drawn in full.
    if (iconId == null) {
        SkeletonContainer(isLoading = item.isLoading) {
            IconCell(null, texts, rightSideContent, Modifier, onClick = onClick)
        }
    } else {
        val icon = painterResource(iconId)
        val iconBackground = ColorTokens.iconBackground()
        val iconContent = ColorTokens.iconContent()
        val secondaryBackground = ColorTokens.secondaryBackground()
        val secondaryIconContent = ColorTokens.secondaryIconContent()
        // The colours are passed positionally as icon background, secondary background, icon
        // content and secondary icon content, so reordering these arguments swaps the palette.
        val iconColors = DefaultViennaSquircleColors(iconBackground, secondaryBackground, iconContent, secondaryIconContent)
        IconCell(
            CellIcon(icon, iconColors),
            texts,
            rightSideContent,
            Modifier,
            onClick = onClick,
        )
    }
}

/**
 * Панель навигации экрана с кнопкой «Назад».
 */
@Composable
internal fun navigationBar(
    backgroundColor: Color,
    perform: (TordeFenEvent) -> Unit,
) {
    // background comes before statusBarsPadding, so the bar colour extends under the status bar
    // while the bar content sits below it. The test tag lets UI tests find the bar.
    val modifier = Modifier
        .background(backgroundColor)
        .statusBarsPadding()
        .testTag("secure_bank_nav_bar_tag")
    val backIcon = painterResource(ViennaIconsR.drawable.vienna_icon_back)
    val onBackClick = {
        perform(TordeFenEvent.Back)
    }
    // The back icon's click sends TordeFenEvent.Back; the two leading constructor arguments are
    // left null.
    val navigationIcon = ViennaDefaultClickableIconModel(null, null, onBackClick, backIcon)
    // navBarStyle receives the same colour as the modifier background, so the bar's own style
    // matches the colour painted behind it.
    NavBar(
        modifier,
        title = stringResource(TordeFenR.string.secure_bank_title),
        navigationIcon = navigationIcon,
        style = navBarStyle(backgroundColor),
    )
}
