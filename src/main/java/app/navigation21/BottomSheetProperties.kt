/*
 * Configures a sheet scene; by default, sheet gestures are enabled and the sheet opens fully
 * expanded, skipping the partially expanded state.
 */
package app.navigation21

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetProperties

@OptIn(ExperimentalMaterial3Api::class)
data class BottomSheetProperties(
    val systemProperties: ModalBottomSheetProperties = ModalBottomSheetProperties(),
    val sheetGesturesEnabled: Boolean = true,
    val skipPartiallyExpanded: Boolean = true,
)
