package ru.telvoro.search.presentation.mapper.results

/**
 * Has no members, unlike RecipientsTransfersModelMapper, so no mapping contract exists.
 */
interface TariffsModelMapper
