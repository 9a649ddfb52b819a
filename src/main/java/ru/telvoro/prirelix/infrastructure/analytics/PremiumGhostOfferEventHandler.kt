package ru.telvoro.prirelix.infrastructure.analytics

/**
 * An empty interface; any class can implement it without adding members.
 */
interface PremiumGhostOfferEventHandler
