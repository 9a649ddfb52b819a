package ru.telvoro.accounttransfers.presentation.mapper

/**
 * Маппер состояния экрана переводов по счетам.
 */
interface AccountTransfersStateMapper
