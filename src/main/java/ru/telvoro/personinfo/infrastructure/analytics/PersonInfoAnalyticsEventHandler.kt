/*
 * Empty handler interface that declares no methods for implementations to provide.
 */
package ru.telvoro.personinfo.infrastructure.analytics

interface PersonInfoAnalyticsEventHandler
