package app.chart.state

import ru.telvoro.businessmodel.broker.BrokerMessageScreen

/**
 * Действие для получения отображаемых сообщений на экране сделки.
 *
 * @param viewModel ссылка на модель с которой оперирует действие
 */
class FetchTradeMessagesAction(private val viewModel: OtcTradeInfoViewModel) {

    suspend operator fun invoke() {
        // Loads the messages for the Trade screen and replaces the messages in the state with the
        // result.
        val messages = viewModel.messagesActions.fetchMessage(BrokerMessageScreen.Trade)

        viewModel.updateState {
            copy(messages = messages)
        }
    }
}
