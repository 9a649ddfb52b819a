package ru.telvoro.alrelio.domain.interactor

import app.flow.IndexedFlow

/**
 * Позволяет ждать клик по виджету с определенным ID
 * */
interface BottomSheetClicksInteractor {
    suspend fun awaitClick(widgetId: String)

    /**
     * Carries widget IDs as plain Strings, not as SeWidgetId.
     */
    val clicks: IndexedFlow
}
