/*
 * Builds the settings screen from presenter state, and each user action goes back to the presenter
 * as a SettingsEvent. SettingsScreen collects the presenter's state and hands it, along with the
 * presenter's handler, to SettingsContent. SettingsContent stacks a navigation bar with a back
 * action above a scrollable SettingsList. The list draws a header and then one SettingsItem per
 * setting. Each setting's squircle becomes a painter and a tint, and SettingsItem uses that tint
 * to choose between an image squircle and a tinted icon squircle.
 */
package app.compose.lambdas3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.ui.vienna.ViennaUiUtils
import cell.ViennaCell
import cell.ViennaSquircleIcon
import cell.ViennaSquircleImage
import cellcontent.CellIndicatorContent
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTexts
import cellstyle.ViennaCellDefaults
import drawables.requireDrawable
import indicator.ArrowIndicator
import indicator.IndicatorDefaults
import app.ui.compose4.IndicatorModel
import navbar.NavBarDefaults
import app.navbar.ViennaNavBar
import navbaraction.NavBarAction
import profile.R
import profile.viewmodel.SettingsPresenter
import ru.telvoro.profile.presentation.model.ProfileSettingItem
import ru.telvoro.profile.presentation.model.ProfileViewEvent.SettingsEvent
import ru.telvoro.profile.presentation.model.SettingsViewState
import ru.telvoro.uiext.dpToPxInt
import ru.telvoro.uiext.toCenteredBitmap
import ru.telvoro.alrazo.compose.widget.cell.title.v1.ViennaTitleCell
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents.ViennaSquircleModel
import app.squircle.compose.DefaultViennaSquircleColors
import squircle.SquircleDefaults
import titlecell.TitleCellDefaults
import titlecell.TitleCellModel
import titletext.TitleCellText
import app.ixtario.content.TypographyStyle
import viennatext.ViennaText
import viennatheme.LocalViennaColorScheme
import viennatheme.ViennaColors

@Composable
fun SettingsScreen(viewModel: SettingsPresenter) {
  // Initial is shown until the state flow emits, and each later emission recomposes the screen
  // with the new state.
  val viewState by viewModel.state().collectAsState(initial = SettingsViewState.Initial())

  ViennaUiUtils.viennaSurface {
    SettingsContent(
      viewState = viewState,
      onEvent = viewModel::handleSettingsEvent
    )
  }
}

@Composable
fun SettingsContent(
  viewState: SettingsViewState,
  onEvent: (SettingsEvent) -> Unit
) {
  Column( Modifier.background( ViennaColors.backgroundPrimary ) ) {
    val backIcon = painterResource(alrazo.R.drawable.vienna_icon_back)
    // Pressing the back icon emits SettingsEvent.BackClick.
    val backAction = NavBarAction(null, null, { onEvent(SettingsEvent.BackClick) }, backIcon)
    ViennaNavBar(
      modifier = Modifier.statusBarsPadding().testTag("settings_nav_bar_tag"),
      title = null,
      navigationIcon = backAction,
      colors = NavBarDefaults.colors()
    )
    // Padding comes before verticalScroll, so the 8 dp gap stays fixed above the scrolling area.
    // The navigation-bar inset comes after it, so that space scrolls with the content and the last
    // item can scroll clear of the system bar. Passing isLast = true selects the H1 header.
    SettingsList(
      settings = viewState.items,
      onEvent = onEvent,
      modifier = Modifier
        .padding(top = 8.dp)
        .verticalScroll(rememberScrollState())
        .windowInsetsPadding(WindowInsets.navigationBars),
      isLast = true
    )
  }
}


// Виды настроек
@Composable
fun SettingsList(
  settings: List<ProfileSettingItem>,
  onEvent: (SettingsEvent) -> Unit,
  modifier: Modifier,
  isLast: Boolean = false
) {
  val context = LocalContext.current

  Column(
    modifier = modifier.fillMaxWidth()
  ) {
    // The header is drawn before any item, and it is still drawn when the settings list is empty.
    SettingsHeader(isLast)

      settings.forEach { setting ->
        val (icon, iconTint) = when (val squircle = setting.squircle) {
          is ProfileSettingItem.Squircle.Icon ->
            painterResource(squircle.iconResId) to ViennaColors.contentPrimary

          is ProfileSettingItem.Squircle.Image -> {
            // Картинка рисуется в битмап один раз и запоминается
            val bitmap = remember {
              val drawable = context.requireDrawable(squircle.imageResId)
              // The drawable is centred in a bitmap sized at 48 dp converted to pixels, with the
              // tertiary background colour passed as the fill argument.
              BitmapPainter(
                drawable.toCenteredBitmap(
                  48.dpToPxInt(),
                  ContextCompat.getColor(context, alrazo.R.color.vienna_background_tertiary)
                ).asImageBitmap()
              )
            }
            bitmap to Color.Unspecified
          }
        }

        // The subtitle is null when subtitleResId is null. A click sends a Click event carrying
        // the whole setting item.
        SettingsItem(
          title = stringResource( setting.titleResId ),
          icon = icon,
          modifier = Modifier.testTag("settings_item_tag"),
          iconTint = iconTint,
          isIndicatorVisible = setting.isIndicatorVisible,
          subtitle = setting.subtitleResId?.let { resId -> stringResource(resId)  },
          onClick = { onEvent(SettingsEvent.Click(setting)) }
        )
      }

  }
}

@Composable
fun SettingsItem(
  title: String,
  icon: Painter,
  modifier: Modifier,
  iconTint: Color,
  isIndicatorVisible: Boolean,
  subtitle: String?,
  onClick: () -> Unit
) {

  // Без цвета иконки показывается картинка, иначе иконка в цветном сквиркле
  val model: ViennaSquircleModel = if (iconTint == Color.Unspecified) {
    ViennaSquircleImage(icon, SquircleDefaults.shape(7))
  } else {
    // The colours are passed in the order container, outline, the item's tint, then the inactive
    // icon colour.
    ViennaSquircleIcon(
      icon,
      DefaultViennaSquircleColors(
        ViennaColors.squircleContainer,
        ViennaColors.squircleOutline,
        iconTint,
        ViennaColors.squircleIconInactive
      )
    )
  }

  // clickable is chained onto the caller's modifier, so the test tag passed in by SettingsList is
  // kept.
  val clickableModifier = modifier.clickable { onClick() }
  val style = ViennaCellDefaults.style()
  // A null subtitle leaves the cell with only its title. A present subtitle is given Int.MAX_VALUE
  // as its second argument, while the title keeps CellText's default.
  val texts = CellTexts(
    CellText(title),
    subtitle?.let { CellText(it, Int.MAX_VALUE) }
  )
  // The same visibility flag fills both boolean slots, so the arrow is either fully on or fully
  // off.
  val indicator = IndicatorModel(isIndicatorVisible, ArrowIndicator, isIndicatorVisible)
  // Only the border is overridden here, as a 2 dp solid stroke in the indicator border colour.
  val indicatorColors = IndicatorDefaults.colors(
    border = BorderStroke(2.dp, SolidColor(ViennaColors.indicatorBorder))
  )

  ViennaCell(
    model,
    texts,
    CellIndicatorContent(indicator, indicatorColors),
    clickableModifier,
    style = style
  )
}


@Composable
fun SettingsHeader(
  isLast: Boolean
) {
  // When true, the title is a single H1 text padded 24, 16, 24 and 24 dp. When false, it is a
  // title cell padded 24, 24, 24 and 12 dp on the theme surface colour. SettingsContent passes
  // true, while the default is false.
  if (isLast) {
    ViennaText(
      stringResource(R.string.profile_settings_title),
      TypographyStyle.H1,
      Modifier.padding(24.dp, 16.dp, 24.dp, 24.dp).testTag("settings_title_tag"),
      ViennaColors.contentPrimary,
      1
    )
  }
  else {
    val model = TitleCellModel(TitleCellText(stringResource(R.string.profile_settings_title)), null)
    ViennaTitleCell(
      model,
      null,
      style = TitleCellDefaults.style(
        PaddingValues(24.dp, 24.dp, 24.dp, 12.dp),
        LocalViennaColorScheme.current.surface
      )
    )
  }
}
