package ru.telvoro.cashorder

import cashorder.interactor.SubmitWithLocationContinuation

interface LocationActions {
    /**
     * Returns Any?, so callers must check the result's type themselves.
     */
    fun requestLocation(request: SubmitWithLocationContinuation): Any?
}
