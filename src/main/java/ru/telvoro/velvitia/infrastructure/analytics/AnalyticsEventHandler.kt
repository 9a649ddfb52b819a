/*
 * Declares a marker type with no members for implementers to provide.
 */
package ru.telvoro.velvitia.infrastructure.analytics

interface AnalyticsEventHandler
