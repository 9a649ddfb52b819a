package ru.telvoro.brararel

/**
 * Actions for getting market applicationId
 */
interface MarketApplicationIdActions
