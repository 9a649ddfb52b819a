/*
 * Declares an internal marker interface with no members, visible only within its module.
 */
package ru.telvoro.qualelix.infrastructure.analytics

internal interface QualeLixEventHandler
