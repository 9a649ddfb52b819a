/*
 * Turns the details of a repo connection or disconnection into two lists of adapter items: a
 * header with an icon and title, and a body with spacing, the account row and the date-and-time
 * row. The suspending builder loads the message screen once per call and passes the same map to
 * the companion's title builder, so every label comes from one lookup. A missing message key gives
 * an empty string or a fallback value instead of failing.
 */
package app.zennelio.details

import app.holder.DateLabelFormatter
import app.holder.DateTimeLabelFormatter
import app.ixtario.content.ScreenComponents
import adapter.sticky.CellDetailItem
import adapter.sticky.IconItem
import adapter.sticky.TitleItem
import app.resources8.ViennaColorIds
import ru.telvoro.zennelio.MessagesActions
import ru.telvoro.zennelio.data.network.dto.OperationHistoryType
import ru.telvoro.zennelio.domain.entity.ZenneLioDetails.ZenroRixConnectionDetails
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsParams
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen.HistoryDetailsRepositConnection
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.uiext.Spacing
import ui.spacing.VerticalSpaceItem
import zennelio.bridge.StyleResources

class RepoConnectionMapper(
	private val dateTimeFormatter: DateTimeLabelFormatter,
	private val messagesActions: MessagesActions,
	private val dateFormatter: DateLabelFormatter,
) {

	/**
	 * Suspends while the message screen loads. Returns the header items first and the body items
	 * second, so the caller can place them separately.
	 */
	suspend fun buildRepoConnectionItems(
		params: HistoryDetailsParams,
		repoConnectionDetails: ZenroRixConnectionDetails,
	): Pair<List<ItemType>, List<ItemType>> {
		val messagesScreen = messagesActions.loadMessageScreen(messageScreen = HistoryDetailsRepositConnection)
		val titleItems = buildTitleItems(params, messagesScreen)
		val spaceFor40Size = VerticalSpaceItem(Spacing.S10)
		val spaceFor16Size = VerticalSpaceItem(Spacing.S4, ViennaColorIds.vienna_background_alt_primary)
		val accountHeader = messagesScreen["history.details.repo.connection.account.header"]?.template.orEmpty()
		// Falls back to the message text when the account type is unknown
		val accountValue = repoConnectionDetails.accountType
			?: messagesScreen["history.details.repo.connection.account.value"]?.template.orEmpty()
		val accountItem = CellDetailItem(
			header = accountHeader,
			header = accountValue,
			resId = StyleResources.ZennelioViennaTextViewHistoryDetailsDefaultValue,
		)
		// Only RepositDisable selects the disable header; every other operation type, including
		// RepositEnable, gets the enable header.
		val dateTimeMetaKey = if (repoConnectionDetails.operationType == OperationHistoryType.RepositDisable) {
			"history.details.repo.connection.datetime.header.disable"
		} else {
			"history.details.repo.connection.datetime.header.enable"
		}
		val dateTimeHeader = messagesScreen[dateTimeMetaKey]?.template.orEmpty()
		val dateTimeValue = dateTimeFormatter.format(repoConnectionDetails.dateTime)
		// None of these four items can be null, so listOfNotNull keeps them all. Their order fixes
		// the display: the two spacers, then the account row, then the date and time.
		val dataItems = listOfNotNull(
			spaceFor40Size,
			spaceFor16Size,
			accountItem,
			CellDetailItem(header = dateTimeHeader, header = dateTimeValue),
		)
		return titleItems to dataItems
	}

	private companion object {

		fun buildTitleItems(
			params: HistoryDetailsParams,
			messagesScreen: Map<String, BrokerMessage>,
		): List<ItemType> {
			val historyRecord = params.operationHistoryDto
			val icon = ScreenComponents.getOperationIcon(params.operationHistoryDto.operationType, historyRecord.status?.id)
			val iconItem = IconItem(status = historyRecord.status, iconId = icon)
			// Titles are chosen by the record's own operation type, not by the details passed to
			// the builder.
			val titleTemplate = when (historyRecord.operationType) {
				OperationHistoryType.RepositDisable -> {
					messagesScreen["history.details.repo.connection.disable.title"]?.template
				}

				OperationHistoryType.RepositEnable -> {
					messagesScreen["history.details.repo.connection.enable.title"]?.template
				}

				else -> null
			}
			// An operation type other than RepositDisable or RepositEnable, or a missing message,
			// falls back to the history record's own title.
			val titleItem = TitleItem(text = titleTemplate ?: historyRecord.title)
			return listOf(iconItem, titleItem)
		}
	}
}
