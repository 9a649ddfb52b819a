/*
 * Carries one attempt limit, made Parcelable by @Parcelize for passing between screens.
 */
package ru.telvoro.garronia.presentation.model.codeword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CodeWordArgumentModel(
    val maxAttempts: Int
) : Parcelable
