package ru.telvoro.a2d.domain.interactor

import app.flow.b2_2

interface A2DDraftFoundFragmentInteractor {
    fun observeDraft(): b2_2<*>
    fun observeLoading(): b2_2<*>
    suspend fun loadDraft()
    /**
     * draftId is nullable, so implementations must accept a null id.
     */
    suspend fun deleteDraft(draftId: String?)
}
