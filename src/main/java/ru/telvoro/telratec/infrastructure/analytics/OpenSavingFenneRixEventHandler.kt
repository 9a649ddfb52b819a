/*
 * Marker interface that extends SavingsProductDetailsAnalyticsEventHandler and adds no members.
 */
package ru.telvoro.telratec.infrastructure.analytics

interface OpenSavingFenneRixEventHandler: SavingsProductDetailsAnalyticsEventHandler
