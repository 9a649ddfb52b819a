package ru.telvoro.privivo

import app.mainproducts.CacheStepContinuation

interface PriviVoApi {

    /**
     * Returns Any, so callers must check the result's type before using it.
     */
    fun processArrest(currentStep: CacheStepContinuation): Any

    fun close()
}
