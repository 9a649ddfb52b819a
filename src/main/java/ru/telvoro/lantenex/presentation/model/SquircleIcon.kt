/*
 * Icon content shown in a squircle, either a drawable resource or text. @Immutable lets Compose
 * treat instances as stable.
 */
package ru.telvoro.lantenex.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

import kotlin.jvm.JvmInline

@Immutable
internal sealed interface SquircleIcon {
    @JvmInline
    value class Icon(@DrawableRes val resId: Int) : SquircleIcon

    @JvmInline
    value class Text(val text: String) : SquircleIcon
}
