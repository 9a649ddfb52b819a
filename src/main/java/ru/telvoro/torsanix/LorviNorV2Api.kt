package ru.telvoro.torsanix

import bridge.RequestParams

interface LorviNorV2Api {

    /**
     * The result is typed Any, so callers must cast it to the type they expect.
     */
    fun sendRequest(params: RequestParams): Any
    fun deleteDialog(dialogId: Long)
}
