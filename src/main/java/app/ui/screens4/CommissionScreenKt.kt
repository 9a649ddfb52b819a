/*
 * Draws a commission screen whose bottom sheet shows, for each month, a balance card and a
 * spending card with progress bars, and which turns user actions into CommissionEvent values.
 * CommissionRoute collects the view model's state and passes it to CommissionScreen, together with
 * perform as the event sink. CommissionScreen picks the sheet content from the state: month
 * navigation with a pager for Content, a retry panel for Error, and skeleton placeholders for
 * Loading. The month index in the state and the pager's page are kept in step both ways by two
 * effects in Navigation. Each progress bar animates to its value at most once per saved state.
 */
package app.ui.screens4

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.premiumcommon.R as PremiumCommonR
import privilege.commission.CommissionViewModel
import app.privilege.R
import app.ui.background.ButtonBackground
import app.ui.buttons.ButtonAppearance
import app.ui.components.ErrorStatus
import app.ui.components.SkeletonBox
import app.ui.navbar.LocalNavBarConfiguration
import app.ui.navbar.TitleBar
import app.ui.navigationparams.navigationTitleParams
import app.ui.navigationparams.rememberNavigationButtonParams
import app.ui.navigationsteps.NavigationSteps
import app.ui.navigationsteps.NavigationStepsButton
import app.ui.navigationsteps.rememberViennaNavigationStepsStyle
import app.ui.progress.progressSizes
import app.ui.progress.rememberProgressColors
import app.ui.progressbar.LinearProgress
import app.ui.systembars.SystemBars
import systembar.ui.rememberSystemBarStyle
import app.ui.text.AppText
import theme.ColorTokens
import app.ui.typography.AppTextStyle
import app.ui.ucard.rememberUcardColors
import app.ui.ucard.rememberUcardParams
import app.ui.ucard.rememberUcardStyle
import app.ui.ucard.ucardContainer
import app.ui.ucard.ucardTypography
import kotlinx.coroutines.launch
import ru.telvoro.privilege.presentation.model.commission.CommissionEvent
import ru.telvoro.privilege.presentation.model.commission.CommissionState
import ru.telvoro.privilege.presentation.model.commission.MonthModel
import ru.telvoro.uiext.pxToDp

/**
 * Title colour of a faded condition card, at half the alpha of the normal primary text.
 */
val fadedPrimary: Color = ColorTokens.textPrimary.copy(alpha = 0.5f)

/**
 * Subtitle colour of a faded condition card, at 30% alpha.
 */
val fadedSecondary: Color = ColorTokens.textSecondary.copy(alpha = 0.3f)

/**
 * Very faint track drawn behind the progress bar of a card whose condition is DONE.
 */
val trackColor: Color = ColorTokens.surfaceSecondary.copy(alpha = 0.06f)

/**
 * Colour of the progress indicator and caption on a faded card.
 */
val fadedSurface: Color = ColorTokens.textOnSurface.copy(alpha = 0.5f)

@Composable
fun Navigation(
  content: CommissionState.Content,
  onPreviousClick: () -> Unit,
  onNextClick: () -> Unit,
  onConditionClick: (Int, Boolean) -> Unit,
  onMonthSelected: (Int) -> Unit
) {
  // With no current month the steps title is an empty string.
  val currentCommissionMonth = content.currentMonth?.name ?: ""
  // CENTER is always present, and the arrows depend on the position in the list. For example, with
  // 3 months, index 0 gives CENTER and RIGHT, index 1 gives all three, and index 2 gives CENTER
  // and LEFT.
  val buttons = buildList {
    add(NavigationStepsButton.CENTER)
    if (content.currentMonthIndex != 0) {
      add(NavigationStepsButton.LEFT)
    }
    if (content.currentMonthIndex != content.months.lastIndex) {
      add(NavigationStepsButton.RIGHT)
    }
  }
  val background = Brush.verticalGradient(0f to Color.Transparent, 0.1f to Color.Transparent)
  val contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 20.dp)
  val buttonColors = ButtonDefaults.buttonColors(
    containerColor = Color.Transparent,
    contentColor = ColorTokens.textPrimary,
    disabledContainerColor = Color.Transparent,
    disabledContentColor = ColorTokens.textDisabled(),
  )
  val buttonAppearance = ButtonAppearance(
    ButtonBackground(ColorTokens.buttonBackground()),
    buttonColors,
    ColorTokens.buttonIndicator(),
  )
  val style = rememberViennaNavigationStepsStyle(
    contentPadding = contentPadding,
    titleParams = navigationTitleParams(),
    buttonAppearance = buttonAppearance,
    buttonParams = rememberNavigationButtonParams(
      ButtonDefaults.buttonColors(
        containerColor = Color.Transparent,
        contentColor = ColorTokens.textPrimary,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = ColorTokens.textDisabled(),
      )
    ),
    background = background,
  )

  NavigationSteps(
    buttons = buttons,
    title = currentCommissionMonth,
    style = style,
    onButtonClick = { button ->
      when (button) {
        // Arrow clicks only raise events; the shown month changes once new state comes back with a
        // new currentMonthIndex.
        NavigationStepsButton.LEFT -> onPreviousClick()
        NavigationStepsButton.RIGHT -> onNextClick()
        else -> Unit
      }
    },
  )

  // initialPage is read only when the state is first created, so later index changes reach the
  // pager through the effect below. The page count lambda reads months.size again on each use.
  val pagerState = rememberPagerState(initialPage = content.currentMonthIndex) { content.months.size }
  val scope = rememberCoroutineScope()
  val currentOnMonthSelected by rememberUpdatedState(onMonthSelected)

  // Keeps the pager in sync with the month chosen outside of it
  LaunchedEffect(content.currentMonthIndex) {
    // The effect restarts on each index change, and the scroll is launched in the composition's
    // scope, so it is not tied to the effect's own job.
    scope.launch { pagerState.animateScrollToPage(content.currentMonthIndex) }
  }
  // Reports the month the user swiped to
  LaunchedEffect(pagerState) {
    snapshotFlow { pagerState.currentPage }.collect { currentOnMonthSelected(it) }
  }

  HorizontalPager(state = pagerState) { page ->
    val month = content.months[page]
    ConditionsRow(
      balanceCondition = month.balanceCondition,
      spendingCondition = month.spendingCondition,
      isSelected = page == content.currentMonthIndex,
      onClick = { isBalance -> onConditionClick(page, isBalance) },
    )
  }
}

@Composable
fun CommissionScreen(
  state: CommissionState,
  onEvent: (CommissionEvent) -> Unit
) {
  // The window height, converted with pxToDp, below 800dp counts as compact. Compact height turns
  // on vertical scrolling and gives the illustration a fixed height.
  val isCompactHeight = LocalWindowInfo.current.containerSize.height.pxToDp() < 800.dp

  val modifier = Modifier
    .fillMaxSize()
    .background(color = ColorTokens.backgroundPrimary, shape = RectangleShape)
    .statusBarsPadding()
    .then(
      if (isCompactHeight) Modifier.verticalScroll(rememberScrollState()) else Modifier
    )

  Column(
    modifier = modifier.testTag("commission_screen_tag"),
  ) {
    // Title and subtitle exist only in Content, so the nav bar gets nulls while loading or on
    // error.
    val title = (state as? CommissionState.Content)?.title
    val subtitle = (state as? CommissionState.Content)?.subtitle
    val isLoading = state is CommissionState.Loading
    CommissionNavBar(
      title = title,
      subtitle = subtitle,
      isLoading = isLoading,
      modifier = Modifier.testTag("commission_navbar_tag"),
      onBackClick = { onEvent(CommissionEvent.BackClick) },
    )
    // A scrolling column measures with unbounded height, so in compact mode the image takes a
    // fixed 260dp instead of a weighted share of the leftover space. The offset moves only the
    // drawing 20dp down without changing layout, so the image runs under the sheet drawn after it.
    Image(
      painter = painterResource(R.drawable.privilege_commission_illustration),
      contentDescription = null,
      modifier = (if (isCompactHeight) Modifier.height(260.dp) else Modifier.weight(1f))
        .fillMaxWidth()
        .offset { IntOffset(x = 0, y = 20.dp.roundToPx()) },
      contentScale = ContentScale.Crop,
    )
    // The sheet is capped at 400dp and has rounded top corners only. Navigation bar padding keeps
    // its content above the system bar.
    Column(
      modifier = Modifier
        .heightIn(max = 400.dp)
        .fillMaxWidth()
        .background(
          color = ColorTokens.backgroundSheet,
          shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        )
        .navigationBarsPadding(),
    ) {
      when (state) {
        is CommissionState.Content -> Navigation(
          content = state,
          onPreviousClick = { onEvent(CommissionEvent.PreviousMonthClick) },
          onNextClick = { onEvent(CommissionEvent.NextMonthClick) },
          onConditionClick = { monthIndex, isBalance ->
            onEvent(CommissionEvent.ConditionClick(monthIndex, isBalance))
          },
          onMonthSelected = { onEvent(CommissionEvent.MonthSelected(it)) },
        )

        // Error is matched by equality rather than by type, so it is a single value with no data.
        CommissionState.Error -> ErrorStatus(
          message = stringResource(R.string.privilege_commission_error_message),
          buttonText = stringResource(PremiumCommonR.string.premiumcommon_retry_again),
          onRetryClick = { onEvent(CommissionEvent.RetryClick) },
        )

        is CommissionState.Loading -> CommissionSheetState(
          currentMonthName = state.currentMonthName,
        )
      }
    }
  }
}

@Composable
fun CommissionRoute(
  viewModel: CommissionViewModel
) {
  // The collected value is nullable, and nothing but the system bars is drawn until the first
  // non-null state arrives.
  val state by viewModel.state().collectAsState()
  // Both bar styles use a transparent colour, so the screen background shows behind the system
  // bars.
  SystemBars(
    rememberSystemBarStyle(Color.Transparent, true),
    rememberSystemBarStyle(Color.Transparent, false),
  )
  state?.let { value ->
    CommissionScreen(
      state = value,
      onEvent = viewModel::perform,
    )
  }
}

@Composable
fun ConditionCard(
  model: MonthModel.ConditionModel,
  isSelected: Boolean,
  modifier: Modifier,
  onClick: () -> Unit
) {
  // A DONE condition gets the success surface and a highlighted progress bar; every other status
  // uses the secondary surface.
  val backgroundColor = if (model.status == MonthModel.ConditionModel.ConditionStatus.DONE) {
    ColorTokens.surfaceSuccess
  } else {
    ColorTokens.surfaceSecondary
  }
  // The faded flag swaps the title, subtitle, indicator and caption colours for the alpha-reduced
  // versions defined at the top.
  val textColor = if (model.faded) {
    fadedSurface
  } else {
    ColorTokens.textOnSurface
  }
  val style = rememberUcardStyle(
    backgroundColor = backgroundColor,
    textColors = rememberUcardColors(
      if (model.faded) fadedPrimary else ColorTokens.textPrimary,
      if (model.faded) fadedSecondary else ColorTokens.textSecondary,
    ),
  )

  ucardContainer(
    modifier = modifier.height(176.dp),
    params = rememberUcardParams(
      typography = ucardTypography(titleStyle = AppTextStyle.H3, subtitleStyle = AppTextStyle.B3_REGULAR),
    ),
    tags = emptyList(),
    style = style,
    onClick = onClick,
  ) {
    // isSelected is passed as animate, so cards on pages that are not the current month snap
    // straight to their value.
    StatusParams(
      progress = model.progress,
      text = model.text,
      isHighlighted = model.status == MonthModel.ConditionModel.ConditionStatus.DONE,
      color = textColor,
      animate = isSelected,
    )
  }
}

@Composable
fun StatusParams(
  progress: Float,
  text: String,
  isHighlighted: Boolean,
  color: Color,
  animate: Boolean
) {
  val animatedProgress = remember { Animatable(0f) }
  // rememberSaveable keeps the flag across configuration changes and saved-state restores, so a
  // restored card does not replay its animation.
  var isAnimated by rememberSaveable { mutableStateOf(false) }

  // Animates the progress once, later compositions jump straight to the value
  LaunchedEffect(isAnimated) {
    if (animate && !isAnimated) {
      // animateTo suspends until the animation ends, and the flag is set only afterwards. If the
      // card leaves composition mid-animation, the flag stays false and the next composition
      // animates again.
      animatedProgress.animateTo(progress)
      isAnimated = true
    } else {
      animatedProgress.snapTo(progress)
    }
  }

  LinearProgress(
    progress = animatedProgress.value,
    colors = rememberProgressColors(if (isHighlighted) trackColor else ColorTokens.surfaceSecondary, color),
    sizes = progressSizes(),
  )

  Spacer(modifier = Modifier.height(8.dp))

  AppText(
    text = text,
    style = AppTextStyle.B3_REGULAR,
    color = color,
  )
}

/**
 * [onClick] receives true for the balance condition and false for the spending condition.
 */
@Composable
fun ConditionsRow(
  balanceCondition: MonthModel.ConditionModel,
  spendingCondition: MonthModel.ConditionModel,
  isSelected: Boolean,
  onClick: (Boolean) -> Unit
) {
  Row(
    modifier = Modifier.padding(horizontal = 8.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    // Both cards take weight 1f, so they split the row evenly around the 8dp gap, and each click
    // tells the caller which card was tapped.
    ConditionCard(
      model = balanceCondition,
      isSelected = isSelected,
      modifier = Modifier
        .weight(1f)
        .testTag("commission_balance_condition_tag"),
      onClick = { onClick(true) },
    )
    ConditionCard(
      model = spendingCondition,
      isSelected = isSelected,
      modifier = Modifier
        .weight(1f)
        .testTag("commission_spending_condition_tag"),
      onClick = { onClick(false) },
    )
  }
}

@Composable
fun CommissionSheetState(
  currentMonthName: String
) {
  Column(
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    AppText(
      text = currentMonthName,
      style = AppTextStyle.B1_MEDIUM,
      modifier = Modifier.padding(top = 28.dp, bottom = 34.dp),
      color = ColorTokens.textPrimary,
    )

    Row(
      modifier = Modifier.padding(horizontal = 8.dp),
      horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      // Two placeholder cards match the 176dp height and 8dp spacing of the real condition cards,
      // so the sheet does not jump when content arrives.
      repeat(2) {
        Column(
          modifier = Modifier
            .height(176.dp)
            .background(ColorTokens.backgroundSkeleton, RoundedCornerShape(20.dp))
            .padding(16.dp)
            .fillMaxWidth()
            .weight(1f),
        ) {
          SkeletonBox(Modifier.height(18.dp).fillMaxWidth(), cornerRadius = 5.dp)
          Spacer(modifier = Modifier.height(10.dp))
          SkeletonBox(Modifier.height(12.dp).fillMaxWidth(0.71f))
          // The weighted spacer pushes the progress bar and caption placeholders to the bottom of
          // each card, as in the real card layout.
          Spacer(modifier = Modifier.weight(1f))
          SkeletonBox(Modifier.height(6.dp).fillMaxWidth(), cornerRadius = 16.dp)
          Spacer(modifier = Modifier.height(10.dp))
          SkeletonBox(Modifier.height(12.dp).fillMaxWidth(0.71f))
        }
      }
    }

    Spacer(modifier = Modifier.height(26.dp))

    // These two short bars, at 80% and 35% width, hold space below the cards while loading.
    SkeletonBox(Modifier.height(12.dp).fillMaxWidth(0.8f))

    Spacer(modifier = Modifier.height(4.dp))

    SkeletonBox(Modifier.height(12.dp).fillMaxWidth(0.35f))

    Spacer(modifier = Modifier.height(28.dp))
  }
}

@Composable
fun CommissionNavBar(
  title: String?,
  subtitle: String?,
  isLoading: Boolean,
  modifier: Modifier,
  onBackClick: () -> Unit
) {
  // The provided configuration applies only to the TitleBar inside this block, and isLoading is
  // passed through to it.
  CompositionLocalProvider(LocalNavBarConfiguration provides CommissionNavBarConfiguration()) {
    TitleBar(
      title = title,
      subtitle = subtitle,
      onBackClick = onBackClick,
      modifier = modifier,
      isLoading = isLoading,
    )
  }
}
