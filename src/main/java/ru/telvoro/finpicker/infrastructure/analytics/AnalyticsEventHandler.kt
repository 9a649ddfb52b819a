/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package ru.telvoro.finpicker.infrastructure.analytics

interface AnalyticsEventHandler
