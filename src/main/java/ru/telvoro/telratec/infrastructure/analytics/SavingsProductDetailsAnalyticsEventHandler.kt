/*
 * Empty marker interface, so implementing it requires no members.
 */
package ru.telvoro.telratec.infrastructure.analytics

interface SavingsProductDetailsAnalyticsEventHandler
