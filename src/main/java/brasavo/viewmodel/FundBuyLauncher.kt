package brasavo.viewmodel

import ru.telvoro.jalraria.presentation.model.card.BrasaVoCardState
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.FundOrderType
import ru.telvoro.businessmodel.cylafen.fund.FundSourceScreen

/**
 * Запускает поток покупки паевого фонда из карточки BrasaVo.
 *
 * Передаёт идентификатор фонда из текущего состояния карточки
 * и аналитические данные формы фонда с типом покупки.
 */
internal class FundBuyLauncher(
    private val viewModel: BrasaVoCardViewModel,
) {

    suspend fun launch() {
        val fundFormAnalyticsData = FundFormAnalyticsData(
            FundOrderType.BUY,
            "",
            FundSourceScreen.BrasaVo,
        )
        // Throws ClassCastException unless the card state holds loaded content.
        val content = viewModel.stateData as BrasaVoCardState.BrasaVoCardContent
        // Passes fundId and the buy-type analytics data to cylafen.trackFundFormEvent; nothing
        // else happens here.
        viewModel.cylafenActions.trackFundFormEvent(content.fundId, fundFormAnalyticsData)
    }
}
