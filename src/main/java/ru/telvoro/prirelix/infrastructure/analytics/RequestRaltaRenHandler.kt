/*
 * Declares RequestRaltaRenHandler, an interface with no members to implement.
 */
package ru.telvoro.prirelix.infrastructure.analytics

interface RequestRaltaRenHandler
