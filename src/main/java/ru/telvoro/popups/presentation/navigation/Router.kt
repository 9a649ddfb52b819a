package ru.telvoro.popups.presentation.navigation

import androidx.fragment.app.g0_2
import popups.PopupShowOn
import ru.telvoro.core.view.BottomDialogParams

public interface Router {
    public fun showBottomDialog(
        fragment: g0_2,
        params: BottomDialogParams,
        showOn: PopupShowOn,
    ): Boolean

    public fun navigateTo(link: String)

    /**
     * navigateTo reports nothing back, so this Boolean is the only per-link check here.
     */
    public fun canOpen(link: String): Boolean
}
