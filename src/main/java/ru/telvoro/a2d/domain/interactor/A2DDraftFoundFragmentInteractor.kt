/*
 * Exposes two b2_2 streams plus suspending load and delete calls; loadDraft accepts a null
 * draftId.
 */
package ru.telvoro.a2d.domain.interactor

import app.flow.b2_2

interface A2DDraftFoundFragmentInteractor {
    fun observeDraft(): b2_2<*>
    fun observeLoading(): b2_2<*>
    suspend fun loadDraft(draftId: String?)
    suspend fun deleteDraft()
}
