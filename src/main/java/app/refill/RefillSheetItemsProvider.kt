/*
 * Builds the item list for a bottom sheet in one of two layouts, chosen by the variant given at
 * construction. One layout is a notice that no account exists in the required currency, with back
 * and open buttons. The other is a choice between refilling from an account or from the broker.
 * All texts are read from the resource manager each time the list is built, and each action passes
 * onResult to ResultAction together with its own integer code.
 */
package app.refill

import bottomsheet2.ButtonVariant
import bottomsheet2.UbsSquircleIconCellItem
import bottomsheet2.UbsTextButtonItem
import bottomsheet2.UbsTextItem
import bottomsheet2.UbsTitle
import bottomsheet2.VariantedItemsProvider
import bottomsheet2.VerticalSpaceItem
import app.ui.layout.TitleFirstContent
import app.ui.layout.TextValue
import result.ResultCallback
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetItem
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import brinezo.res.StringIds as FundStringIds
import cylalia.resources.StringIds

/**
 * The variant is fixed for the provider's whole life, and any value other than
 * VARIANT_PRE_CHECK_NO_ACCOUNTS gives the choose-method layout.
 */
class RefillSheetItemsProvider(
  val variant: Int,
  val resourceManager: ResourceManager,
) : VariantedItemsProvider() {

  /** Построить список наполнения шторки. */
  override fun buildItems(onResult: ResultCallback): List<UniBottomSheetItem> {
    // The result codes are 0 and 1 for the no-accounts buttons and 2 and 3 for the two refill
    // cells, so no code repeats across the two variants.
    return when (variant) {
      // A primary back button comes before a ghost open button. The spacers of 24, 36, 8 and 16
      // set the gaps after the title, after the message, between the buttons and below the last
      // button.
      VARIANT_PRE_CHECK_NO_ACCOUNTS -> listOf(
        UbsTitle(
          titleStyle = 6,
          titleStyleColor = null,
          title = resourceManager.getString(FundStringIds.rcfundoperations_no_account_in_required_currency_title),
        ),
        VerticalSpaceItem(size = 24),
        UbsTextItem(
          text = resourceManager.getString(FundStringIds.rcfundoperations_no_account_in_required_currency_message),
        ),
        VerticalSpaceItem(size = 36),
        UbsTextButtonItem(
          text = resourceManager.getString(FundStringIds.rcfundoperations_no_account_in_required_currency_action_back),
          buttonVariant = ButtonVariant.PRIMARY,
          onAction = ResultAction(onResult, 0),
        ),
        VerticalSpaceItem(size = 8),
        UbsTextButtonItem(
          text = resourceManager.getString(FundStringIds.rcfundoperations_no_account_in_required_currency_action_open),
          buttonVariant = ButtonVariant.GHOST,
          onAction = ResultAction(onResult, 1),
        ),
        VerticalSpaceItem(size = 16),
      )
      // VARIANT_CHOOSE_METHOD
      else -> listOf(
        UbsTitle(
          titleStyle = 6,
          titleStyleColor = null,
          title = resourceManager.getString(StringIds.rcstrategyoperations_strategy_tm_select_refill_type_title),
        ),
        VerticalSpaceItem(size = 20),
        UbsSquircleIconCellItem(
          iconRes = ViennaIconIds.vienna_icon_rouble_currency,
          titleFirstContent = TitleFirstContent(
            title = TextValue(resourceManager.getString(StringIds.rcstrategyoperations_strategy_tm_refill_from_account)),
            subtitle = null,
          ),
          iconShapeStyle = ViennaColorIds.vienna_background_alt_tertiary,
          iconColorStyle = ViennaColorIds.vienna_text_and_icons_primary,
          onAction = ResultAction(onResult, 2),
        ),
        UbsSquircleIconCellItem(
          iconRes = ViennaIconIds.vienna_icon_broker,
          titleFirstContent = TitleFirstContent(
            title = TextValue(resourceManager.getString(StringIds.rcstrategyoperations_strategy_tm_refill_from_broker)),
            subtitle = null,
          ),
          iconShapeStyle = ViennaColorIds.vienna_background_alt_tertiary,
          iconColorStyle = ViennaColorIds.vienna_text_and_icons_primary,
          onAction = ResultAction(onResult, 3),
        ),
        VerticalSpaceItem(size = 16),
      )
    }
  }

  /**
   * 0 selects the no-accounts notice and 1 the method choice, but buildItems tests only for 0.
   */
  companion object {
    const val VARIANT_CHOOSE_METHOD = 1
    const val VARIANT_PRE_CHECK_NO_ACCOUNTS = 0
  }
}
