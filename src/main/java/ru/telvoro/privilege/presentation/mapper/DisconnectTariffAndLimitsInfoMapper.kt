package ru.telvoro.privilege.presentation.mapper

/**
 * Маппер для данных тарифты и лимиты опроса.
 */
interface DisconnectTariffAndLimitsInfoMapper
