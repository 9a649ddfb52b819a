/*
 * Implements VelveLiaV2Api by resolving each collaborator on demand from a ReceiverPropertyRef and
 * casting it to the expected type. Each call invokes its ref afresh, so the object used is
 * whatever the ref returns at that moment. A ref that produces the wrong type fails with
 * ClassCastException at that call.
 */
package app.renvavan

import android.app.Application
import app.appupdate.wiring.ReceiverPropertyRef
import app.memory.AppMemoryStore
import kotlinx.coroutines.flow.Flow
import ru.telvoro.velveliaV2.VelveLiaV2Api
import ru.telvoro.velveliaV2.domain.interactor.VelveLiaInteractor
import ru.telvoro.velveliaV2.presentation.presenter.VelveLiaPresenter

class VelveLiaApiImpl(
    val presenter: ReceiverPropertyRef,
    val interactor: ReceiverPropertyRef,
    val storage: ReceiverPropertyRef,
    val activityCallbacks: ReceiverPropertyRef,
) : VelveLiaV2Api {
    override fun getStateFlow(): Flow<*> {
        return (interactor.invoke() as VelveLiaInteractor).observeBanner()
    }

    override suspend fun prefetchData() {
        val velveLiaPresenter = presenter.invoke() as VelveLiaPresenter
        return velveLiaPresenter.loadCurtain()
    }

    override fun getLifecycleCallbacks(): Application.ActivityLifecycleCallbacks {
        return activityCallbacks.invoke() as Application.ActivityLifecycleCallbacks
    }

    override fun isEnabled(): Boolean {
        val appMemoryStore = storage.invoke() as AppMemoryStore
        return appMemoryStore.loaded
    }
}
