/*
 * Renders the application status screen from an ApplicationStatusState. ApplicationStatusContent
 * picks a branch: a loader, a retryable error stub, a no-applications stub, or StatusContent.
 * StatusContent then splits on the model type. An in-work application gets a pull-to-refresh
 * column with a header, an icon row, process stages, optional meeting details and action buttons.
 * A not-in-work application gets a stub screen. Each user action goes back to the caller as an
 * ApplicationStatusEvent through one onEvent callback, which StatusContent wraps into the plain
 * lambdas the inner composables take.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import button.ButtonModel
import buttongroup.ButtonGroup
import buttongroup.ButtonItem
import buttongroup.GroupButton
import buttonslayout.buttonsLayout
import buttonstyle.ButtonStyles
import cell.CellLeadingIcon
import cell.ListCell
import app.ui.layout.TitleFirstContent as CellContent
import cellcontent.CellHeadline
import cellcontent.CellIconAction
import app.ui.layout.TextValue as CellText
import cellpadding.CellPaddingDefaults
import cellstyle.ListCellDefaults
import header.Header
import header.HeaderContent
import header.HeaderDefaults
import header.HeaderTitle
import header.HeaderWithIllustration
import infocell.InfoCell
import infocell.InfoCellDefaults
import insets.headerInsets
import loader.Loader
import refresh.PullRefreshContainer
import ru.telvoro.talsara.R
import ru.telvoro.talsara.presentation.model.ApplicationStatusModel
import ru.telvoro.talsara.presentation.model.ApplicationStatusModel.ApplicationInWorkModel
import ru.telvoro.talsara.presentation.model.ApplicationStatusModel.ApplicationInWorkModel.DeliveryDetails
import ru.telvoro.talsara.presentation.model.ApplicationStatusModel.ApplicationInWorkModel.Type.ProcessStage
import ru.telvoro.talsara.presentation.model.ApplicationStatusModel.ApplicationNotInWorkModel
import ru.telvoro.talsara.presentation.model.event.ApplicationStatusEvent
import ru.telvoro.talsara.presentation.model.state.ApplicationStatusState
import ru.telvoro.talsara.presentation.model.state.ApplicationStatusState.Status.CalendarState
import collections.StableList
import statusicon.StatusIconColors
import statusicon.StatusIconDefaults
import stub.StubScreen
import stubstyle.StubScreenDefaults
import theme.ThemeColors
import typography.TextStyles
import vienna.R as ViennaR

/**
 * Builds the pull-to-refresh layout for an in-work application. The parameter names do not match
 * what they carry, so follow the wiring in StatusContent. onDateClick sends Refresh, onCancel
 * sends AddToCalendar, onClose sends StartApplicationBoost and onRetry sends OpenChat. isVisible
 * is the refreshing flag, isExpanded enables pulling, and calendarEnabled is the primary-button
 * loader flag.
 */
@Composable
private fun InWorkStatusContent(
  model: ApplicationInWorkModel,
  state: CalendarState,
  onOpen: () -> Unit,
  onCancel: () -> Unit,
  onRetry: () -> Unit,
  onDateClick: () -> Unit,
  onClose: () -> Unit,
  isVisible: Boolean,
  isExpanded: Boolean,
  calendarEnabled: Boolean,
  modifier: Modifier = Modifier,
) {
  val contentHeight = remember { mutableIntStateOf(0) }
  // The container shows its spinner while isVisible is true. A pull calls onDateClick, which ends
  // in a Refresh event, and pulling only works when isExpanded is true.
  PullRefreshContainer(
    isRefreshing = isVisible,
    onRefresh = onDateClick,
    isEnabled = isExpanded,
    content = {
      Column(
        modifier = Modifier
          .onSizeChanged { contentHeight.intValue = it.height },
      ) {
        // The column draws top to bottom: header, icon row, stage list, then meeting details only
        // when deliveryDetails is non-null, then the buttons.
        InWorkHeader(model = model)
        StatusIconRow(icons = model.type.icons)
        // The spread operator passes the stage array to the vararg parameter. An empty array draws
        // no stage rows.
        ProcessStages(*model.type.processStages)
        model.deliveryDetails?.let { details ->
          MeetingDetails(details = details, onClick = onOpen)
        }
        // The argument names are crossed on purpose and line up end to end. onCancel reaches the
        // add-to-calendar button as AddToCalendar, and onClose reaches the boost button as
        // StartApplicationBoost. onRetry reaches the chat button as OpenChat, and calendarEnabled
        // drives that button's loading state.
        StatusActions(
          isAddToCalendarVisible = state.isAvailable,
          service = calendarEnabled,
          onLoadReceipt = onRetry,
          onAddToCalendar = onClose,
          onBoostApplicationPriority = onCancel,
          modifier = Modifier.padding(16.dp),
        )
      }
    },
  )
}

/**
 * Lays out one status icon per pair in a horizontal row, with a divider spacer between neighbours.
 * In each pair, the Int is a drawable resource and the nullable Boolean selects the styling.
 */
@Composable
private fun StatusIconRow(
  modifier: Modifier = Modifier,
  icons: List<Pair<Int, Boolean?>>,
) {
  Row(
    modifier = modifier
      .padding(horizontal = 24.dp)
      .fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // A null status always passes isEnabled true with a two-colour neutral/disabled set. A true or
    // false status is passed through as isEnabled with a four-colour set. For example, (icon,
    // null) and (icon, true) both go in as enabled but with different colour sets.
    icons.forEachIndexed { index, (iconRes, status) ->
      if (status == null) {
        com.bumptech.glide.c_2.r(
          painter = painterResource(iconRes),
          size = StatusIconDefaults.size(),
          contentDescription = null,
          isEnabled = true,
          colors = StatusIconDefaults.colors(ThemeColors.Neutral, ThemeColors.iconDisabled),
        )
      } else {
        com.bumptech.glide.c_2.r(
          painter = painterResource(iconRes),
          size = StatusIconDefaults.size(),
          contentDescription = null,
          isEnabled = status,
          colors = StatusIconDefaults.colors(
            ThemeColors.iconPrimary,
            ThemeColors.OnAccent,
            ThemeColors.Neutral,
            ThemeColors.textSecondary,
          ),
        )
      }
      // Connector line between neighbouring icons, skipped after the last one
      if (index + 1 != icons.size) {
        // Each spacer takes an equal share of the leftover row width through weight(1f), capped by
        // widthIn(max = 40.dp). So with three icons there are two spacers splitting the gap, each
        // at most 40 dp wide.
        Spacer(
          modifier = Modifier
            .widthIn(max = 40.dp)
            .padding(horizontal = 16.dp)
            .weight(1f)
            .clip(RectangleShape)
            .background(ThemeColors.divider, RectangleShape),
        )
      }
    }
  }
}

/**
 * Uses the illustrated header only when the type supplies an illustration resource, and only then
 * applies the type's background colour. Both branches build the same title from titleRes.
 */
@Composable
private fun InWorkHeader(model: ApplicationInWorkModel) {
  if (model.type.illustrationRes != null) {
    HeaderWithIllustration(
      illustration = painterResource(model.type.illustrationRes),
      content = HeaderContent(
        HeaderTitle(
          AnnotatedString(stringResource(model.type.titleRes)),
          AnnotatedString(stringResource(model.type.titleRes)),
        ),
        null,
        null,
      ),
      insets = headerInsets(),
      colors = HeaderDefaults.colors(
        backgroundColor = colorResource(model.type.backgroundRes),
      ),
    )
  } else {
    Header(
      content = HeaderContent(
        HeaderTitle(
          AnnotatedString(stringResource(model.type.titleRes)),
          AnnotatedString(stringResource(model.type.titleRes)),
        ),
        null,
        null,
      ),
      insets = headerInsets(),
    )
  }
}

/**
 * Shows a stub screen for an application that is not in work. When hasSecondaryBtn is true, the
 * primary button sends Exit and a secondary button sends SetNewMeeting. When it is false, the
 * primary button alone sends SetNewMeeting and no secondary button is passed.
 */
@Composable
private fun NotInWorkStatus(
  modifier: Modifier = Modifier,
  model: ApplicationNotInWorkModel,
  onClick: (ApplicationStatusEvent) -> Unit,
) {
  // The primary label follows the same hasSecondaryBtn check as the primary click event below, so
  // the text and the event always agree.
  val primaryText = if (model.type.hasSecondaryBtn) {
    stringResource(R.string.talsara_application_status_exit)
  } else {
    stringResource(R.string.talsara_application_status_set_new_meeting_btn)
  }
  StubScreen(
    title = model.type.titleRes,
    subtitle = model.subtitleRes,
    illustration = model.type.illustrationRes,
    primaryButton = ButtonModel(
      text = primaryText,
      onClick = {
        onClick(
          if (model.type.hasSecondaryBtn) {
            ApplicationStatusEvent.Exit
          } else {
            ApplicationStatusEvent.SetNewMeeting
          },
        )
      },
    ),
    modifier = modifier,
    secondaryButton = when {
      model.type.hasSecondaryBtn -> ButtonModel(
        text = stringResource(R.string.talsara_application_status_set_new_meeting_btn),
        onClick = {
          onClick(ApplicationStatusEvent.SetNewMeeting)
        },
      )
      else -> null
    },
    subtitleArguments = model.subtitleArguments,
    buttonsLayout = buttonsLayout(),
  )
}

/**
 * Public entry point that maps each state to its screen. Loading and NoApplications are matched by
 * equality as single instances. UnableLoadStatus and Status are matched by type so their fields
 * can be read.
 */
@Composable
fun ApplicationStatusContent(
  state: ApplicationStatusState,
  onEvent: (ApplicationStatusEvent) -> Unit,
) {
  when (state) {
    ApplicationStatusState.Loading -> {
      LoadingStatus()
    }
    is ApplicationStatusState.UnableLoadStatus -> {
      UnableLoadStatus(
        isBtnLoaderVisible = state.isBtnLoaderVisible,
        onClick = onEvent,
      )
    }
    ApplicationStatusState.NoApplications -> {
      NoApplicationsStatus(onClick = onEvent)
    }
    is ApplicationStatusState.Status -> {
      // Passes the calendar state and three flags through unchanged. StatusContent decides which
      // of them matter for the model type.
      StatusContent(
        model = state.model,
        state = state.calendarState,
        onEvent = onEvent,
        isRefreshing = state.isRefreshing,
        isRefreshingEnabled = state.isRefreshingEnabled,
        isPrimaryButtonLoaderActive = state.isPrimaryButtonLoaderActive,
      )
    }
  }
}

/**
 * Shows the meeting as an info cell. Its title and subtitle depend on whether both the date and
 * the time are present, and it has an edit action only when isEditorIconVisible is true.
 */
@Composable
private fun MeetingDetails(details: DeliveryDetails, onClick: () -> Unit) {
  // With a date and a time, the date/time placeholder is filled first. Its inputs are the weekday
  // name from the weekday array, the day number, the month name from the month array, and the time
  // range. That text then goes into the address placeholder together with the address.
  // weekDayIndex and monthIndex must be valid indices for those arrays, or the lookup throws. If
  // either the date or the time is missing, the subtitle is just the address.
  val supportingText = when {
    details.date != null && details.time != null -> {
      stringResource(
        R.string.talsara_application_status_address_placeholder,
        stringResource(
          R.string.talsara_application_status_date_time_placeholder,
          stringArrayResource(R.array.talsara_days_of_week_full_name_array)[details.date.weekDayIndex],
          details.date.day,
          stringArrayResource(R.array.talsara_month_array)[details.date.monthIndex],
          details.time.timeFrom,
          details.time.timeTo,
        ),
        details.address,
      )
    }
    else -> details.address
  }
  InfoCell(
    content = CellContent(
      CellText(
        stringResource(
          when {
            // This uses the same both-present test as supportingText, so the "with date" title
            // only appears when the subtitle includes the date.
            details.date != null && details.time != null -> {
              R.string.talsara_application_status_meeting_details_title
            }
            else -> R.string.talsara_application_status_meeting_details_title_without_date
          },
        ),
      ),
      CellText(supportingText),
    ),
    trailing = if (details.isEditorIconVisible) {
      // The edit icon's click calls onClick, which InWorkStatusContent wires to the OpenAddressMap
      // event.
      CellIconAction(
        null,
        painterResource(ViennaR.drawable.vienna_icon_edit),
        onClick,
      )
    } else {
      null
    },
    paddings = CellPaddingDefaults.padding(vertical = 8.dp),
    colors = InfoCellDefaults.colors(subtitleColor = ThemeColors.textSecondary),
  )
}

/**
 * Full-screen background with a loader centred in it, shown while the state is Loading.
 */
@Composable
private fun LoadingStatus(modifier: Modifier = Modifier) {
  Box(
    modifier = modifier
      .fillMaxSize()
      .background(ThemeColors.background, RectangleShape),
  ) {
    Loader(null, Modifier.align(Alignment.Center))
  }
}

/**
 * Stub for a user with no applications. Its single button sends OpenChat.
 */
@Composable
private fun NoApplicationsStatus(
  modifier: Modifier = Modifier,
  onClick: (ApplicationStatusEvent) -> Unit,
) {
  StubScreen(
    title = R.string.talsara_application_status_no_apps_title,
    subtitle = R.string.talsara_application_status_no_apps_subtitle,
    illustration = R.drawable.ntb_status_no_applications_illustration,
    primaryButton = ButtonModel(
      text = stringResource(R.string.talsara_application_status_stub_open_chat_button_title),
      onClick = { onClick(ApplicationStatusEvent.OpenChat) },
    ),
    modifier = modifier,
    style = StubScreenDefaults.style(textStyle = TextStyles.body()),
  )
}

/**
 * Draws one list cell per stage in the order given, each with the stage's icon and title and the
 * same accent colours.
 */
@Composable
private fun ProcessStages(vararg stages: ProcessStage) {
  for (stage in stages) {
    val paddings = CellPaddingDefaults.padding()
    ListCell(
      leading = CellLeadingIcon(
        painterResource(stage.iconRes),
        StatusIconColors(
          containerColor = ThemeColors.accentSurface,
          iconColor = ThemeColors.textSecondary,
          contentColor = ThemeColors.accentSurface,
          borderColor = ThemeColors.accentIcon,
        ),
        null,
      ),
      content = CellHeadline(CellText(stringResource(stage.titleRes)), null),
      paddings = paddings,
      colors = ListCellDefaults.colors(),
    )
  }
}

/**
 * Shows two or more items as a vertical button group, and anything fewer as a single button built
 * from the first item. The list must not be empty, because first() throws on an empty list.
 */
@Composable
private fun ActionButtons(
  items: StableList<ButtonItem>,
  modifier: Modifier,
) {
  if (items.list.size > 1) {
    ButtonGroup(
      Orientation.Vertical,
      items,
      modifier,
      style = ButtonStyles.groupStyle(
        textStyle = TextStyles.body(),
        buttonTextStyle = TextStyles.button(),
      ),
    )
  } else {
    GroupButton(
      items.first(),
      modifier,
      style = ButtonStyles.singleStyle(buttonTextStyle = TextStyles.button()),
    )
  }
}

/**
 * Always builds exactly two buttons, so ActionButtons here always takes the group branch. The
 * first button is either add-to-calendar or boost, and the second is open chat.
 */
@Composable
private fun StatusActions(
  isAddToCalendarVisible: Boolean,
  service: Boolean,
  onLoadReceipt: () -> Unit,
  onAddToCalendar: () -> Unit,
  onBoostApplicationPriority: () -> Unit,
  modifier: Modifier,
) {
  val buttons = buildList {
    // The add-to-calendar button replaces the boost button when the calendar state reports it as
    // available. The two are never shown together.
    if (isAddToCalendarVisible) {
      add(
        ButtonItem(
          text = stringResource(R.string.talsara_application_status_stub_add_to_calendar_button_title),
          onClick = onBoostApplicationPriority,
        ),
      )
    } else {
      add(
        ButtonItem(
          text = stringResource(R.string.talsara_application_status_boost_button_title),
          onClick = onAddToCalendar,
        ),
      )
    }
    // Only the chat button takes a loading flag, which is the primary-button loader flag routed
    // here as service.
    add(
      ButtonItem(
        text = stringResource(R.string.talsara_application_status_stub_open_chat_button_title),
        onClick = onLoadReceipt,
        isLoading = service,
      ),
    )
  }
  ActionButtons(
    items = StableList(buttons),
    modifier = modifier,
  )
}

/**
 * Turns onEvent into the per-action lambdas InWorkStatusContent expects, or passes it straight to
 * NotInWorkStatus. The calendar state and the refresh and loader flags only affect the in-work
 * branch.
 */
@Composable
private fun StatusContent(
  model: ApplicationStatusModel,
  state: CalendarState,
  onEvent: (ApplicationStatusEvent) -> Unit,
  isRefreshing: Boolean,
  isRefreshingEnabled: Boolean,
  isPrimaryButtonLoaderActive: Boolean,
) {
  when (model) {
    is ApplicationInWorkModel -> InWorkStatusContent(
      model = model,
      state = state,
      onOpen = { onEvent(ApplicationStatusEvent.OpenAddressMap) },
      onCancel = { onEvent(ApplicationStatusEvent.AddToCalendar) },
      onRetry = { onEvent(ApplicationStatusEvent.OpenChat) },
      onDateClick = { onEvent(ApplicationStatusEvent.Refresh) },
      onClose = { onEvent(ApplicationStatusEvent.StartApplicationBoost) },
      isVisible = isRefreshing,
      isExpanded = isRefreshingEnabled,
      calendarEnabled = isPrimaryButtonLoaderActive,
    )
    is ApplicationNotInWorkModel -> NotInWorkStatus(
      model = model,
      onClick = onEvent,
    )
  }
}

/**
 * Error stub whose retry button sends ReloadData and shows a loader while isBtnLoaderVisible is
 * true.
 */
@Composable
private fun UnableLoadStatus(
  modifier: Modifier = Modifier,
  isBtnLoaderVisible: Boolean,
  onClick: (ApplicationStatusEvent) -> Unit,
) {
  StubScreen(
    title = R.string.talsara_application_status_unable_load_status_title,
    subtitle = R.string.talsara_application_status_unable_load_status_subtitle,
    illustration = R.drawable.ntb_status_unable_load_data_illustration,
    primaryButton = ButtonModel(
      text = stringResource(R.string.talsara_try_again_btn),
      onClick = { onClick(ApplicationStatusEvent.ReloadData) },
      isLoading = isBtnLoaderVisible,
    ),
    modifier = modifier,
  )
}
