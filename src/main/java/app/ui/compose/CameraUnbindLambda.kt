/*
 * Carries one of two suspend actions, chosen by the secondary constructor that built it, and runs
 * that action when invoked with a coroutine scope. Mode 0 holds camera-binding objects and either
 * unbinds a single use case through the value in cameraProvider or binds it again through
 * bindUseCases. Mode 1 holds a request id and snackbar texts and launches DeletePolicyCoroutine in
 * the passed scope. Fields that a mode does not use are null, so invoke reads only the fields its
 * own mode set.
 */
package app.ui.compose

import android.os.Trace
import androidx.camera.core.l0_2
import androidx.camera.core.s0_2
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.protobuf.q1_2
import androidx.lifecycle.LifecycleOwner
import app.camera2.DirectExecutor
import app.common4.RuntimeUtils
import app.snackbar2.SnackBarHostState
import insurance.ui2.DeletePolicyCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Mode 0 unbinds the camera use case when [shouldUnbind] is true and binds it again when it is false.
 * Mode 1 launches [DeletePolicyCoroutine] when a request id is present.
 */
class CameraUnbindLambda private constructor(
    private val mode: Int,
    private val shouldUnbind: Boolean?,
    private val useCase: s0_2?,
    private val cameraProvider: MutableState<DirectExecutor?>?,
    private val lifecycleOwner: LifecycleOwner?,
    private val cameraCallback: l0_2?,
    private val isBackState: MutableState<*>?,
    private val requestId: Long?,
    private val snackBarHostState: SnackBarHostState?,
    private val snackBarText: String?,
    private val buttonString: String?,
    private val cancelDialog: ((Any?) -> Unit)?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Camera constructor: fixes mode 0 and leaves every deletion field null.
     */
    constructor(
        shouldUnbind: Boolean?,
        useCase: s0_2,
        cameraProvider: MutableState<DirectExecutor?>,
        lifecycleOwner: LifecycleOwner,
        cameraCallback: l0_2,
        isBackState: MutableState<*>,
    ) : this(
        0,
        shouldUnbind,
        useCase,
        cameraProvider,
        lifecycleOwner,
        cameraCallback,
        isBackState,
        null,
        null,
        null,
        null,
        null,
    )

    /**
     * Deletion constructor: fixes mode 1 and leaves every camera field null, so the camera branch
     * is never reached.
     */
    constructor(
        requestId: Long?,
        snackBarText: String?,
        buttonString: String?,
        cancelDialog: (Any?) -> Unit,
        snackBarHostState: SnackBarHostState?,
    ) : this(
        1,
        null,
        null,
        null,
        null,
        null,
        null,
        requestId,
        snackBarHostState,
        snackBarText,
        buttonString,
        cancelDialog,
    )

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // A null shouldUnbind makes mode 0 do nothing; true unbinds and false binds.
                val unbind = shouldUnbind
                if (unbind != null) {
                    if (unbind) {
                        // When the provider state holds no value yet, unbinding is skipped without
                        // an error.
                        val value = cameraProvider!!.value
                        if (value != null) {
                            // The trace section is closed in finally, so it stays balanced even
                            // when one of the checks below throws.
                            Trace.beginSection(RuntimeUtils.truncateTraceName("CX:unbind"))
                            try {
                                q1_2.A()
                                var cameraCompatMode = false
                                val provider2 = value.cameraX
                                if (provider2 != null) {
                                    val cameraXConfig2 = provider2.f
                                    if (cameraXConfig2 == null) throw IllegalStateException("CameraX not initialized yet.")
                                    // Operating mode 2 is the concurrent camera mode.
                                    cameraCompatMode = cameraXConfig2.d().e == 2
                                }
                                if (cameraCompatMode) {
                                    throw UnsupportedOperationException(
                                        "Unbind usecase is not supported in concurrent camera mode, call unbindAll() first."
                                    )
                                }
                                // Passes a one-element list, so only this use case is handed to
                                // unbind.
                                value.lifecycleCameras.unbind(listOf(useCase!!))
                            } finally {
                                Trace.endSection()
                            }
                        }
                    } else {
                        // Binding is delegated to bindUseCases with the same provider state,
                        // owner, use case, callback and isBackState.
                        bindUseCases(
                            cameraProvider!!,
                            lifecycleOwner!!,
                            useCase!!,
                            cameraCallback!!,
                            isBackState!!,
                        )
                    }
                }
            }
            else -> {
                // Without a request id no coroutine is launched, and the snackbar fields go
                // unused.
                val id = requestId
                if (id != null) {
                    // Launching in the caller's scope runs the deletion as a child of that scope
                    // rather than inside this invoke call.
                    scope.launch(
                        block = DeletePolicyCoroutine(
                            id,
                            snackBarText,
                            buttonString,
                            cancelDialog!!,
                            snackBarHostState,
                        )
                    )
                }
            }
        }
    }
}
