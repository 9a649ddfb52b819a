/*
 * Resolves TextWrapper values to strings inside Compose, and turns nulls, resource ids and strings
 * into wrappers.
 */
@file:JvmName("TextWrapperKt")

package ru.telvoro.valnovia.presentation.model.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun TextWrapper.getString(): String {
  return when (this) {
    is TextWrapper.FromString -> message
    is TextWrapper.FromResId -> stringResource(resId, *formatArgs.toTypedArray())
  }
}

fun TextWrapper?.orEmpty(): TextWrapper {
  return this ?: TextWrapper.Empty
}

fun Int.asTextWrapper(): TextWrapper {
  // The receiver is treated as a string resource id, with no format arguments attached.
  return TextWrapper.FromResId(resId = this)
}

fun String.asTextWrapper(): TextWrapper {
  return TextWrapper.FromString(message = this)
}
