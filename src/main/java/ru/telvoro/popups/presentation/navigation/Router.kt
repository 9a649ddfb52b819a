/*
 * Shows a fragment as a bottom dialog using BottomDialogParams and PopupShowOn, returning a
 * Boolean, and opens string links, which canOpen can test first.
 */
package ru.telvoro.popups.presentation.navigation

import androidx.fragment.app.Fragment
import popups.PopupShowOn
import ru.telvoro.core.view.BottomDialogParams

public interface Router {
    public fun showBottomDialog(
        fragment: Fragment,
        params: BottomDialogParams,
        showOn: PopupShowOn,
    ): Boolean

    public fun navigateTo(link: String)

    public fun canOpen(link: String): Boolean
}
