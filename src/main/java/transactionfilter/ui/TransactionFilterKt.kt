/*
 * Renders a transaction filter screen in Jetpack Compose from a state object supplied by a view
 * model, and turns each tap handled here into a TransactionFilterEvent sent back through one
 * onEvent callback. TransactionFilterScreen collects the view model's state and hands it to
 * FilterContent. FilterContent lays out, top to bottom, a navigation bar, the operation type
 * chips, the period chips, additional filter chips, the amount row and the products block in a
 * scrolling column, and pins a two-button bar over its bottom edge. Chip selection, badge counts
 * and labels come from the passed state or the current date on every recomposition. A changed
 * filter therefore shows only after the view model emits a new state.
 */
package transactionfilter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import torlevia.TorleViaDefaults
import button.ViennaButton
import buttons.ViennaStackedButtons
import buttonstyle.ViennaStackedButtonsDefaults
import celltitle.ViennaCellTitleDefaults
import celltitle.ViennaCellTitleText
import chipscolors.ViennaChipsItemColors
import chipsitem.ViennaChipsItem
import chipsitem.ViennaChipsItemCounter
import chipsitem.ViennaChipsItemDefaults
import chipsitem.ViennaChipsItemSelectableState
import chipsitem.ViennaChipsItemTitle
import datetime.ru
import java.time.LocalDate
import kotlin.collections.listOf
import navbar.VSNavigationBar
import navicon.NavigationIconButton
import ru.telvoro.dorlevan.R
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterEvent
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState.AdditionalFilterState
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState.ProductsState
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState.AmountChipState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitle
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleRightSideContent
import ru.telvoro.alrazo.compose.widget.chips.item.ViennaChipsItemDimensions
import text.PlainText
import theme.LocalViennaTypography
import theme.ViennaColor
import app.coroutines5.TransactionFilterViewModel
import text.ViennaText

@Composable
public fun TransactionFilterScreen(viewModel: TransactionFilterViewModel) {

  // collectAsState recomposes on every new value, and that value may be null; until a non-null
  // state arrives, the let below renders nothing, not even the navigation bar or the back button.
  val state by viewModel.state().collectAsState()
  state?.let { filterState ->
    FilterContent(
      state = filterState,
      onEvent = viewModel::perform
    )
  }
}

/**
 * Stateless body of the screen. Every user action becomes an event passed to onEvent, including
 * Back, Reset and Show.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
public fun FilterContent(state: TransactionFilterState, onEvent: (TransactionFilterEvent) -> Unit) {
  // A Box stacks its children, so the button bar declared after the Column is drawn over it,
  // aligned to the bottom, rather than placed below it.
  Box(
    Modifier
      .fillMaxSize()
      .background(ViennaColor.background)
      .systemBarsPadding()
  ) {
    Column(Modifier.verticalScroll(rememberScrollState())) {
      VSNavigationBar(
        title = AnnotatedString(stringResource(R.string.transactionfilter_title)),
        icon = NavigationIconButton(
          null,
          null,
          { onEvent(TransactionFilterEvent.Back) },
          painterResource(R.drawable.vienna_icon_back)
        )
      )
      // Operation type chips read both the selected operation type and the additional filter
      // state, because the latter feeds the badge on the "all filters" chip.
      OperationTypeChips(operationTypes = state.operationTypeFilter, additionalFilters = state.additionalFilterState, onEvent = onEvent)
      GarroVoTitle(
        titleText = ViennaCellTitleText(PlainText(stringResource(R.string.transactionfilter_period_block_title))),
        rightSideContent = null,
        dimensions = ViennaCellTitleDefaults.dimensions(
          padding = PaddingValues(
            start = 24.dp,
            top = 32.dp,
            end = 24.dp,
            bottom = 12.dp
          )
        )
      )

      // The two period chips take their selected flags from periodFilterState, while their titles
      // come from the device clock.
      Row(
        modifier = Modifier
          .padding(start = 24.dp, top = 8.dp, end = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
      ) {
        // LocalDate.now() uses the system default time zone and is read again on each
        // recomposition, so the title changes with the date even if the state does not.
        val today = LocalDate.now()
        ChipItem(
          selected = state.periodFilterState.isCurrentMonthSelect(),
          title = today.ru(),
          onClick = { onEvent(TransactionFilterEvent.CurrentMonth) }
        )

        // minusMonths clamps to the last valid day: on the 31st of a month, it returns the last
        // day of the shorter previous month instead of failing.
        val prevMonth = LocalDate.now().minusMonths(1)
        ChipItem(
          selected = state.periodFilterState.isPreviousMonthSelect(),
          title = prevMonth.ru(),
          onClick = { onEvent(TransactionFilterEvent.PreviousMonth) }
        )
      }
      // The whole state goes to AdditionalFilterChips, so the FlowRow only sets padding and
      // wrapping for whatever chips it emits.
      FlowRow(Modifier.padding(horizontal = 24.dp)) {
        AdditionalFilterChips(state = state, onEvent = onEvent)
      }
      AmountChip(state = state.amountFilterState, onClick = { onEvent(TransactionFilterEvent.AmountClicked) })
      ProductsBlock(state = state.productsState, onEvent = onEvent)

      // The 80 dp spacer lets the end of the column scroll clear of the button bar that overlaps
      // the column's bottom.
      Spacer(Modifier.height(80.dp))
    }

    // Reset and Show only send events; the screen neither clears nor applies anything itself.
    ViennaStackedButtons(
      orientation = Orientation.Horizontal,
      buttons = listOf(
        ViennaButton(stringResource(R.string.transactionfilter_reset_button), onClick = { onEvent(TransactionFilterEvent.Reset) }),
        ViennaButton(stringResource(R.string.transactionfilter_show_button), onClick = { onEvent(TransactionFilterEvent.Show) })
      ),
      modifier = Modifier.align(Alignment.BottomCenter),
      colors = ViennaStackedButtonsDefaults.colors(
        secondaryColors = TorleViaDefaults.secondaryColors(),
        primaryColors = TorleViaDefaults.primaryColors()
      )
    )
  }
}

/**
 * When state.isSelected() is true, the row shows state.title as text on the right; otherwise it
 * shows a chevron icon. The whole row is clickable, and because indication is null, a tap gives no
 * ripple.
 */
@Composable
public fun AmountChip(state: AmountChipState, onClick: () -> Unit) {
  val rightSideContent = if (state.isSelected()) {
    GarroVoTitleRightSideContent.Text(
      text = AnnotatedString(state.title)
    )
  } else {
    GarroVoTitleRightSideContent.Icon(
      null,
      null,
      null,
      painterResource(id = R.drawable.vienna_icon_chevron)
    )
  }
  GarroVoTitle(
    titleText = ViennaCellTitleText(PlainText(stringResource(R.string.transactionhistory_v3_filter_widget_amount))),
    rightSideContent = rightSideContent,
    modifier = Modifier
      .clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
      ),
    dimensions = ViennaCellTitleDefaults.dimensions(
      padding = PaddingValues(
        start = 24.dp,
        top = 32.dp,
        end = 24.dp,
        bottom = 12.dp
      )
    )
  )
}

/**
 * Lays out six chips that wrap onto new lines with 8 dp gaps in both directions.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
public fun OperationTypeChips(operationTypes: OperationTypeFilterEntity,
                              additionalFilters: AdditionalFilterState,
                              onEvent: (TransactionFilterEvent) -> Unit
) {
  FlowRow(
    modifier = Modifier
      .padding(start = 24.dp,
        top = 24.dp,
        end = 24.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp)
  ) {
    // The first three chips compare against a single operationTypes value, so at most one of them
    // appears selected at a time.
    ChipItem(selected = operationTypes == OperationTypeFilterEntity.Transfers,
      title = stringResource(R.string.transactionfilter_allfilters_transfers_filter),
      onClick = { onEvent(TransactionFilterEvent.SelectTransfers) }
    )

    ChipItem(selected = operationTypes == OperationTypeFilterEntity.Business,
      title = stringResource(R.string.transactionfilter_allfilters_business_filter),
      onClick = { onEvent(TransactionFilterEvent.SelectBusiness) }
    )

    ChipItem(selected = operationTypes == OperationTypeFilterEntity.ExceptFor,
      title = stringResource(R.string.transactionfilter_allfilters_except_filter),
      onClick = { onEvent(TransactionFilterEvent.SelectExceptFor) }
    )

    // The delivery and regular chips are always drawn unselected, whatever the state holds;
    // tapping them still sends their events.
    ChipItem(selected = false,
      title = stringResource(R.string.transactionfilter_allfilters_delivery_filter),
      onClick = { onEvent(TransactionFilterEvent.SelectDelivery) }
    )

    ChipItem(selected = false,
      title = stringResource(R.string.transactionfilter_allfilters_regular_filter),
      onClick = { onEvent(TransactionFilterEvent.SelectRegular) }
    )

    // Checked notes and checked statements each add one, while checked payments add at most one in
    // total. For example, 2 checked notes, 1 checked statement and 3 checked payments give 2 + 1 +
    // 1 = 4.
    val badgeCount = additionalFilters.filtersNote.filter { it.checked }.size +
        additionalFilters.filtersStatement.filter { it.checked }.size +
        if (additionalFilters.filtersPayments.filter { it.checked }.size == 0) 0 else 1

    // The badge is always a non-null Int here, even 0, so a counter is always built. No
    // onBadgeClick is passed, so the whole chip responds to onClick.
    ChipItem(selected = false,
      title = stringResource(R.string.transactionfilter_allfilters_all_filters_filter),
      badge = badgeCount,
      onClick = { onEvent(TransactionFilterEvent.SelectAllFilters) }
    )
  }
}

/**
 * Maps the boolean selection to ViennaChipsItemSelectableState and applies color only to the
 * title. A null badge means no counter is shown.
 */
@Composable
public fun ChipItem(
  selected: Boolean,
  title: String,
  modifier: Modifier = Modifier,
  color: Color = ViennaColor.chipDefault,
  badge: Int? = null,
  dimensions: ViennaChipsItemDimensions = ViennaChipsItemDefaults.dimensions(),
  onBadgeClick: (() -> Unit)? = null,
  onClick: (() -> Unit)? = null
) {
  // CenterEnd alignment places the optional overlay Box at the right edge of the chip.
  Box(modifier, contentAlignment = Alignment.CenterEnd) {
    val selectableState = if (selected) ViennaChipsItemSelectableState.Selected else ViennaChipsItemSelectableState.Default
    ViennaChipsItem(
      null,
      ViennaChipsItemTitle(AnnotatedString(title), null),
      badge?.let { ViennaChipsItemCounter(it) },
      selectableState = selectableState,
      dimensions = dimensions,
      colors = ViennaChipsItemColors.colors(titleColor = color),
      onClick = onClick
    )
    // Separate tap target laid over the badge at the end of the chip
    if (badge != null && onBadgeClick != null) {
      // Because this box is declared after the chip, it sits on top and takes taps in its 44 dp
      // strip. Those taps go to onBadgeClick, and the rest of the chip still uses onClick.
      Box(modifier = Modifier
        .size(width = 44.dp, height = dimensions.height)
        .clickable(onClick = onBadgeClick)
      )
    }
  }
}

/**
 * Always draws the section title, then one of three bodies depending on how far product loading
 * has got.
 */
@Composable
public fun ProductsBlock(
  state: ProductsState,
  onEvent: (TransactionFilterEvent) -> Unit
) {
  GarroVoTitle(
    titleText = ViennaCellTitleText(PlainText(stringResource(R.string.transactionfilter_products_block_title))),
    rightSideContent = null,
    dimensions = ViennaCellTitleDefaults.dimensions(
      padding = PaddingValues(
        start = 24.dp,
        top = 32.dp,
        end = 24.dp,
        bottom = 12.dp
      )
    )
  )
  // For loaded content, onClear and onSelect both send the same ProductsClicked event, so the
  // receiver cannot tell which action the user took.
  when (state) {
    ProductsState.Error -> ProductsError(onEvent = onEvent)
    ProductsState.Loading -> Loading(
      2,
      modifier = Modifier.padding(top = 8.dp)
    )
    is ProductsState.Content -> ProductList(
      state = state,
      color = ViennaColor.productList,
      onClear = { onEvent(TransactionFilterEvent.ProductsClicked) },
      onSelect = { onEvent(TransactionFilterEvent.ProductsClicked) }
    )
  }
}

/**
 * Shows the products load error message as centred text above a clickable retry label.
 */
@Composable
public fun ProductsError(onEvent: (TransactionFilterEvent) -> Unit) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 24.dp, vertical = 31.dp),
    verticalArrangement = Arrangement.spacedBy(6.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    ViennaText(
      text = stringResource(R.string.transactionfilter_load_products_error_title),
      style = LocalViennaTypography.current.bodyBoldText,
      color = ViennaColor.neutral80
    )
    // Only this second text is clickable; tapping it sends ProductsRetry, while the error title
    // above it ignores taps.
    ViennaText(
      modifier = Modifier.clickable(
        onClick = { onEvent(TransactionFilterEvent.ProductsRetry) }
      ),
      text = stringResource(R.string.transactionfilter_load_products_error_button),
      style = LocalViennaTypography.current.footnoteAccSemibold,
      color = ViennaColor.brand40
    )
  }
}
