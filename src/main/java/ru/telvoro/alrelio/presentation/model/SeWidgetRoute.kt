/*
 * Inline wrapper that keeps a route string apart from other strings by type.
 */
package ru.telvoro.alrelio.presentation.model

@JvmInline
value class SeWidgetRoute(val route: String = "")
