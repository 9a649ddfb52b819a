/*
 * Keeps the suspended state of the owner's loadDigitalProfile call. On resume it stores the value,
 * marks the state as resumed and calls loadDigitalProfile again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.personinfo.repo

import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.telvoro.personinfo.data.datastorage.UserDetailsDataStorage

class UserDetailsContinuation(
    private val owner: UserDetailsRepositoryImpl,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    var result: Any? = null
    var state: Int = 0
    /**
     * These are slots the owner can use to keep values across a suspension; nothing in this class
     * reads them.
     */
    var userDetailsStorage: UserDetailsDataStorage? = null
    var savedValue: Any? = null

    override fun invokeSuspend(value: Any?): Any? {
        this.result = value
        // The sign bit tells the owner that this continuation is being resumed
        state = state or Int.MIN_VALUE
        return owner.loadDigitalProfile(this)
    }
}
