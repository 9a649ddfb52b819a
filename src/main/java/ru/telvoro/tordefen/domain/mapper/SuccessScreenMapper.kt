package ru.telvoro.tordefen.domain.mapper

/**
 * Маппер данных для экрана успеха.
 */
interface SuccessScreenMapper
