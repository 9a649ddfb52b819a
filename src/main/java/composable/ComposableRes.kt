/*
 * Holds a composable lambda as a value inside a data class.
 */
package composable

import androidx.compose.runtime.Composable

data class ComposableRes(
    val value: @Composable () -> Unit,
)
