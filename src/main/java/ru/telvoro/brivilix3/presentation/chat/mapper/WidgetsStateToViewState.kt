/*
 * Copies widgets store state into the bottom sheet view state field by field, with no derivation
 * or filtering.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.chat.store.WidgetsStore
import ru.telvoro.brivilix3.presentation.chat.viewstate.WidgetsViewState

@ScreenScope
class WidgetsStateToViewState @Inject constructor() :
    (
    WidgetsStore.State
) -> WidgetsViewState {
    /**
     * The store's contentType and content become bottomSheetType and bottomSheetContent.
     */
    override fun invoke(
        state: WidgetsStore.State
    ) = WidgetsViewState(
        bottomSheetVisible = state.bottomSheetVisible,
        bottomSheetType = state.contentType,
        bottomSheetContent = state.content
    )
}
