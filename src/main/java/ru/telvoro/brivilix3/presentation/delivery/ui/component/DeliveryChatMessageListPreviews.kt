/*
 * Declares two composable lambdas, one taking a ChatMediaUrl and one a String, whose bodies render
 * nothing.
 */
package ru.telvoro.brivilix3.presentation.delivery.ui.component

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl

internal val mediaUrlContent: @Composable (ChatMediaUrl) -> Unit = {}

internal val stringContent: @Composable (String) -> Unit = {}
