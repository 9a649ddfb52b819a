package ru.telvoro.belvitor.presentation.navigation

import ru.telvoro.belvitor.domain.entity.WebDocumentTypeEntity
import ru.telvoro.belvitor.presentation.BelviTorActivity

interface Router {
    /**
     * This receives the hosting activity each time it becomes visible, from
     * BelviTorActivity.onVisible.
     */
    fun attach(instance: BelviTorActivity)
    fun openHome()
    fun openWebDocument(type: WebDocumentTypeEntity, closeAfterOpen: Boolean)
}
