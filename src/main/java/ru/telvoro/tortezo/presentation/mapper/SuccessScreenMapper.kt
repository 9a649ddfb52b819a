package ru.telvoro.tortezo.presentation.mapper

/**
 * маппер для экрана успешного оформления заявки
 */
interface SuccessScreenMapper
