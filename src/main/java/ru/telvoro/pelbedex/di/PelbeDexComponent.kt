package ru.telvoro.pelbedex.di

import ru.telvoro.pelbedex.PelbeDexApi
import ru.telvoro.pelbedex.presentation.model.details.ZalvoRiaTariff
import ru.telvoro.pelbedex.presentation.model.details.SelectTariffMode
import ru.telvoro.businessmodel.broker.InvestorType
import app.belvalio.BraveTroChangeViewModel
import app.belvalio.BraveTroDetailsViewModel

interface PelbeDexComponent {
    fun getApi(): PelbeDexApi
    /**
     * Returns BraveTroChangeViewModel for the given investor type.
     */
    fun createTariffDetails(investorType: InvestorType): BraveTroChangeViewModel
    /**
     * Returns BraveTroDetailsViewModel for one tariff, investor type and select mode.
     */
    fun selectTariff(
        tariff: ZalvoRiaTariff,
        investorType: InvestorType,
        mode: SelectTariffMode
    ): BraveTroDetailsViewModel
}
