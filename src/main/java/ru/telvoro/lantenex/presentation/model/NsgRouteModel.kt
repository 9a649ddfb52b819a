/*
 * Route identifier that wraps a String, inlined as the raw String where possible.
 */
package ru.telvoro.lantenex.presentation.model

import kotlin.jvm.JvmInline

@JvmInline
value class NsgRouteModel(val value: String)
