/*
 * Bundles the map bottom sheet state and snackbar host state that the scaffold functions share.
 */
package app.bottomsheet4

import androidx.compose.material.DrawerState
import androidx.compose.material.SnackbarHostState
import app.screens.BottomSheetState2

class ScaffoldState(
    drawerState: DrawerState,
    val mapBottomSheetState: BottomSheetState2,
    val snackbarHostState: SnackbarHostState,
)
