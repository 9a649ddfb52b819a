package ru.telvoro.talsara.domain.interactor

import app.auth.SubmitCredentialsContinuation

interface CheckUserExistenceInteractor {
    /**
     * Returns Any?, so callers must check the type and handle null themselves.
     */
    fun checkUserExists(request: SubmitCredentialsContinuation): Any?
}
