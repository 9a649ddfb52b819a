package ru.telvoro.privilege.presentation.mapper

/**
 * Маппер опций опросов.
 */
interface DisconnectSurveyOptionMapper
