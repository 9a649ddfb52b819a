/*
 * Empty interface for handling analytics events that declares no members.
 */
package ru.telvoro.torririo.infrastructure.analytics

interface AnalyticsEventHandler
