/*
 * String resource ids for a text and an optional link, null by default.
 */
package ru.telvoro.sybeza.presentation.model.loadfile

import androidx.annotation.StringRes

data class LoadFileDescriptionModel(
    @StringRes val textResId: Int,
    @StringRes val linkResId: Int? = null
)
