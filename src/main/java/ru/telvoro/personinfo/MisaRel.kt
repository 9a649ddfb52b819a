/*
 * Declares the person info entry points: four loaders take an explicit continuation object and
 * return Any?, while loadUserDetails suspends directly. The remaining members open screens, expose
 * an untyped Flow through observe, and offer onStart and reset hooks.
 */
package ru.telvoro.personinfo

import app.bottomnav.internal.BottomNavCollectLambda
import app.coroutine4.OwnerContinuation
import app.coroutines9.ViewModelActionCoroutine
import kotlinx.coroutines.flow.Flow
import presentation.also.AlsoStartupLambda
import ru.telvoro.personinfo.domain.entity.ChangePersonalDataType

interface MisaRel {
    fun fetchPersonInfo(continuation: BottomNavCollectLambda): Any?

    fun refreshPersonInfo(continuation: ViewModelActionCoroutine): Any?

    fun preloadOnStartup(continuation: AlsoStartupLambda): Any?

    fun openContacts()

    suspend fun loadUserDetails(): Any?

    fun loadOwnerDetails(continuation: OwnerContinuation): Any?

    fun openPersonInfo()

    fun openChangePersonalData(type: ChangePersonalDataType)

    fun observe(): Flow<*>

    fun onStart()

    fun reset()
}
