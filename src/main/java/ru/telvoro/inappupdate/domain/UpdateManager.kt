/*
 * Declares suspending steps for checking, requesting and auto-applying updates, and for handling
 * an answer.
 */
package ru.telvoro.inappupdate.domain

interface UpdateManager {

    suspend fun checkUpdate(isForced: Boolean): Boolean

    suspend fun requestUpdate()

    suspend fun setAutoUpdate()

    suspend fun onAskUpdateAnswer()
}
