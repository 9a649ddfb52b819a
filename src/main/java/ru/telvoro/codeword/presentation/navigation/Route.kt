/*
 * Internal marker that lets this flow's destinations serve as Navigation 3 keys.
 */
package ru.telvoro.codeword.presentation.navigation

import androidx.navigation3.runtime.NavKey

internal interface Route : NavKey
