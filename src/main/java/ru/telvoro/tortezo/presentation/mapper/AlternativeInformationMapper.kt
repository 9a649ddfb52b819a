package ru.telvoro.tortezo.presentation.mapper

/**
 * Маппер для получения информации по фиче о НЕработающей карты
 */
interface AlternativeInformationMapper
