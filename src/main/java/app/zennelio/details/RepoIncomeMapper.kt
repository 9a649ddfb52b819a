/*
 * Builds the header and body item lists for a repo income record in operation history. The
 * suspending builder loads the income message screen once and hands it to buildIncomeItemList,
 * which produces the icon, title, optional subtitle and amount. The builder then assembles body
 * rows for the amount, rate, commissions and income date, dropping rows whose value is absent. All
 * money values go through the shared MoneyFormatter with the currency symbol of the details.
 */
package app.zennelio.details

import app.resources8.ViennaColorIds
import dates.formatDateLong
import app.holder.DateLabelFormatter
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import app.ixtario.content.ScreenComponents
import adapter.sticky.AmountItem2
import adapter.sticky.CellDetailItem
import adapter.sticky.IconItem
import adapter.sticky.SubtitleItem
import adapter.sticky.TitleItem
import ru.telvoro.zennelio.MessagesActions
import ru.telvoro.zennelio.data.network.dto.OperationHistoryDto
import ru.telvoro.zennelio.data.network.dto.OperationHistoryStatusId
import ru.telvoro.zennelio.data.network.dto.OperationHistoryType
import ru.telvoro.zennelio.domain.entity.ZenneLioDetails.ZenroRixIncomeDetails
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsParams
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen.HistoryDetailsRepositIncome
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.uiext.Spacing
import ui.spacing.VerticalSpaceItem
import zennelio.bridge.StyleResources

class RepoIncomeMapper(
	private val messagesActions: MessagesActions,
	private val dateFormatter: DateLabelFormatter,
	private val priceFormatter: MoneyFormatter,
) {

	/**
	 * Returns the header list first and the body list second. A Done status decides which amount
	 * row appears here, and also the plus sign and colour of the header amount.
	 */
	suspend fun buildRepoIncomeItems(
		params: HistoryDetailsParams,
		repoIncomeDetails: ZenroRixIncomeDetails,
	): Pair<List<ItemType>, List<ItemType>> {
		val messagesScreen = messagesActions.loadMessageScreen(messageScreen = HistoryDetailsRepositIncome)
		val titleItems = buildIncomeItemList(params, repoIncomeDetails, messagesScreen)
		val spaceFor40Size = VerticalSpaceItem(Spacing.S10)
		val spaceFor16Size = VerticalSpaceItem(Spacing.S4, ViennaColorIds.vienna_background_alt_primary)
		// A null status compares unequal to Done, so an operation without a status is treated as
		// not completed.
		val isDone = params.operationHistoryDto.status?.id == OperationHistoryStatusId.Done
		// A completed operation shows the invested amount, otherwise the expected income
		val investmentAccumulatedOrIncomeItem = if (isDone) {
			val header = messagesScreen["history.details.repo.investAmount"]?.template.orEmpty()
			val investValue = repoIncomeDetails.investAmount
			val title = priceFormatter.format(decimal = investValue, config = FormatConfig(currency = repoIncomeDetails.currency.symbol))
			CellDetailItem(header = header, header = title)
		} else {
			val header = messagesScreen["history.details.repo.income"]?.template.orEmpty()
			val investValue = repoIncomeDetails.income
			// Unlike the invested amount, the expected income is formatted with withPlusSign set.
			val title = priceFormatter.format(
				decimal = investValue,
				config = FormatConfig(currency = repoIncomeDetails.currency.symbol, withPlusSign = true),
			)
			CellDetailItem(header = header, header = title)
		}

		val rateHeader = messagesScreen["history.details.repo.rate"]?.template.orEmpty()
		// The rate goes through the money formatter with "%" given as the currency symbol, so it
		// is laid out like an amount with a percent sign.
		val rateItem = CellDetailItem(
			header = rateHeader,
			header = priceFormatter.format(decimal = repoIncomeDetails.rate, config = FormatConfig(currency = "%")),
		)

		val brokerHeader = messagesScreen["history.details.repo.brokerCommission"]?.template.orEmpty()
		val brokerCommissionValue = repoIncomeDetails.brokerCommission
		// A null broker commission produces no row at all rather than an empty one; listOfNotNull
		// below drops it.
		val brokerItem = if (brokerCommissionValue != null) {
			val title = priceFormatter.format(decimal = brokerCommissionValue, config = FormatConfig(currency = repoIncomeDetails.currency.symbol))
			CellDetailItem(header = brokerHeader, header = title)
		} else {
			null
		}

		val exchangeHeader = messagesScreen["history.details.repo.exchangeCommission"]?.template.orEmpty()
		val exchangeValue = repoIncomeDetails.exchangeCommission
		val exchangeItem = if (exchangeValue != null) {
			val title = priceFormatter.format(decimal = exchangeValue, config = FormatConfig(currency = repoIncomeDetails.currency.symbol))
			CellDetailItem(header = exchangeHeader, header = title)
		} else {
			null
		}

		val dateHeader = messagesScreen["history.details.repo.date"]?.template.orEmpty()
		// formatDateLong runs only when incomeDate is set; a missing date removes the date row.
		val dateValue = repoIncomeDetails.incomeDate?.formatDateLong()
		val dateItem = if (dateValue != null) {
			CellDetailItem(
				header = dateHeader,
				header = dateValue,
				resId = StyleResources.ZennelioViennaTextViewHistoryDetailsDefaultValue,
			)
		} else {
			null
		}
		// The order here is the display order. Only the commission and date rows are optional; the
		// spacers, the amount row and the rate row are always present.
		return titleItems to listOfNotNull(
			spaceFor40Size,
			spaceFor16Size,
			investmentAccumulatedOrIncomeItem,
			rateItem,
			brokerItem,
			exchangeItem,
			dateItem,
		)
	}

	/**
	 * Accepts nullable details. With null details the subtitle condition fails, so the header is
	 * just icon, title and amount.
	 */
	fun buildIncomeItemList(
		params: HistoryDetailsParams,
		incomeDetails: ZenroRixIncomeDetails?,
		messagesScreen: Map<String, BrokerMessage>,
	): List<ItemType> {
		val historyRecord = params.operationHistoryDto
		// The subtitle is shown only for a completed income with both commissions known
		val isShowSubtitle = historyRecord.operationType == OperationHistoryType.RepositIncome &&
			historyRecord.status?.id == OperationHistoryStatusId.Done &&
			incomeDetails?.brokerCommission != null &&
			incomeDetails.exchangeCommission != null
		val icon = ScreenComponents.getOperationIcon(params.operationHistoryDto.operationType, historyRecord.status?.id)
		val iconItem = IconItem(status = historyRecord.status, iconId = icon)
		val titleItem = TitleItem(text = historyRecord.title)
		// The subtitle item is built even when it stays hidden; only isShowSubtitle decides
		// whether it enters the list.
		val titleTemplate = messagesScreen["history.details.repo.subtitle"]?.template.orEmpty()
		val subtitleItem = SubtitleItem(text = titleTemplate)
		return listOfNotNull(
			iconItem,
			titleItem,
			if (isShowSubtitle) subtitleItem else null,
			AmountItem2(
				amount = formatAmount(dto = historyRecord),
				currency = historyRecord.currency,
				amountStyleId = when (historyRecord.status?.id) {
					// A Done amount uses the success colour; every other status, including a null
					// status, uses the primary colour.
					OperationHistoryStatusId.Done -> ViennaColorIds.vienna_text_and_icons_success
					else -> ViennaColorIds.vienna_text_and_icons_primary
				},
			),
		)
	}

	/**
	 * The plus sign follows the same Done check as the amount colour, so only a completed
	 * operation is formatted with withPlusSign set. A null currency passes a null symbol to the
	 * formatter.
	 */
	private fun formatAmount(dto: OperationHistoryDto): String {
		return priceFormatter.format(
			dto.amount,
			FormatConfig(
				currency = dto.currency?.symbol,
				withPlusSign = dto.status?.id == OperationHistoryStatusId.Done,
			),
		)
	}
}
