package ru.telvoro.core.presentation.navigation

import androidx.fragment.app.Fragment
import ru.telvoro.core.view.BottomDialogParams

/**
 * Contract for bottom sheet navigation.
 */
@Deprecated("Use Nav3Activity with bottomSheet entries and BottomSheetSceneStrategy")
interface BottomFragmentsNavigationHandler {

    /** Shows a bottom sheet fragment with the given [params]. */
    fun showBottomSheet(fragment: Fragment, params: BottomDialogParams = BottomDialogParams.DEFAULT)

    /** The routers' name for [showBottomSheet]: shows [fragment] as a bottom sheet with [dialogParams]. */
    fun showBottomDialog(fragment: Fragment, dialogParams: BottomDialogParams = BottomDialogParams.DEFAULT) =
        showBottomSheet(fragment, dialogParams)

    /**
     * Unlike showBottomSheet, params has no default here, so every caller must pass them
     * explicitly.
     */
    fun hideBottomSheet(fragment: Fragment, params: BottomDialogParams)

    fun hideAllBottomSheets()

    fun closeBottomSheet()
}
