/*
 * Memberless interface, visible only inside its own module.
 */
package ru.telvoro.privivo.infrastructure.analytics

internal interface PriviVoEventHandler
