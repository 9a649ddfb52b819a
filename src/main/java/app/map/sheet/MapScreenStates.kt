/*
 * Groups the drawer, bottom-sheet and snackbar states that the map screen scaffold reads.
 */
package app.map.sheet

import androidx.compose.material.DrawerState
import androidx.compose.material.SnackbarHostState

class MapScreenStates(
    drawerState: DrawerState,
    val mapBottomSheetState: AnimatedSpec,
    val snackbarHostState: SnackbarHostState
)
