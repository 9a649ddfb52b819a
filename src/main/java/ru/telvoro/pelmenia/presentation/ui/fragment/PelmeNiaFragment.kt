/*
 * Main call-screen fragment. It obtains its view model through ViewModelProvider, renders
 * PelmeNiaScreen in Compose, and forwards everything else to the view model as events; renderState
 * does nothing. On attach it starts proximity and headset observation tied to its lifecycle and
 * reports a microphone permission that is already granted. It then requests whatever is missing:
 * the microphone, and on Android 12 and later Bluetooth connect. The launcher callback turns each
 * result into microphone or Bluetooth events, choosing between hiding the rationale, showing it,
 * or sending the user to settings.
 */
package ru.telvoro.pelmenia.presentation.ui.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.b1_2
import androidx.lifecycle.ViewModelProvider
import norbetix.PelmeNiaViewModel
import composeview.composeView
import app.braritix.PelmeNiaComponentHolder
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.pelmenia.infrastructure.bluetooth.BluetoothHeadsetManager
import ru.telvoro.pelmenia.infrastructure.proximity.sensor.ProximitySensorManager
import ru.telvoro.pelmenia.presentation.model.PelmeNiaEvent
import ru.telvoro.pelmenia.presentation.model.PelmeNiaState

class PelmeNiaFragment : CoreMvvmFragment<PelmeNiaState, PelmeNiaEvent, PelmeNiaViewModel>() {
    /**
     * NONE mode skips locking; the view model is read only from lifecycle callbacks and the
     * launcher callback, all on the main thread.
     */
    private val viewModelLazy: PelmeNiaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[PelmeNiaViewModel::class.java]
    }

    lateinit var proximitySensorManager: ProximitySensorManager
    lateinit var bluetoothHeadsetManager: BluetoothHeadsetManager

    override val viewModel: PelmeNiaViewModel get() = viewModelLazy

    /**
     * onAttach reads both managers right after super.onAttach, so they must be set by then or the
     * lateinit access throws.
     */
    override fun onAttachInit() {
        proximitySensorManager = PelmeNiaComponentHolder.INSTANCE.getPelmeNiaComponent().proximitySensorManager()
        bluetoothHeadsetManager = PelmeNiaComponentHolder.INSTANCE.getPelmeNiaComponent().bluetoothHeadsetManager()
    }

    override fun renderState(state: PelmeNiaState) = Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)

        proximitySensorManager.observeProximity(lifecycle)
        bluetoothHeadsetManager.observeHeadset(lifecycle) { event -> viewModel.handleEvent(event) }

        val permissionsToRequest = mutableListOf<String>()

        // A granted microphone is reported at once; only a missing one goes into the request list
        // and is reported later by the launcher callback.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionsToRequest.add(Manifest.permission.RECORD_AUDIO)
        } else {
            viewModel.handleEvent(PelmeNiaEvent.OnMicrophonePermission(true))
        }

        // BLUETOOTH_CONNECT is a runtime permission only from API 31 (S); below that it is never
        // requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionsToRequest.add(Manifest.permission.BLUETOOTH_CONNECT)
        }

        // The launch runs even when the list is empty, for example when both permissions are
        // already granted.
        permissionLauncher.launch(permissionsToRequest.toTypedArray())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeView {
            PelmeNiaScreen(viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // On every resume the rationale dialog is shown again while the system still says a
        // rationale is due, which is the case after a single denial.
        viewModel.handleEvent(PelmeNiaEvent.ResumeScreen)

        if (shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_CONNECT)) {
            viewModel.handleEvent(PelmeNiaEvent.ShowBluetoothRationaleDialog)
        }
    }

    /**
     * Registered in a field initializer so it exists before the fragment is created, as the
     * activity result API requires; results arrive as a permission-to-granted map.
     */
    private val permissionLauncher = registerForActivityResult(
        b1_2(1)
    ) { isGranted ->
        isGranted.forEach { (permission, isPermissionGranted) ->
            when (permission) {
                Manifest.permission.RECORD_AUDIO -> {
                    viewModel.handleEvent(PelmeNiaEvent.OnMicrophonePermission(isPermissionGranted))
                }

                Manifest.permission.BLUETOOTH_CONNECT -> {
                    // Read after the system dialog closes: true means the user denied but can
                    // still be asked; false means granted, or denied with no further prompts.
                    val shouldShowRationale =
                        shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_CONNECT)

                    // Example: denied once gives the rationale dialog; denied again with no more
                    // prompts hides the rationale and shows the settings dialog, since only
                    // settings can grant it then.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        when {
                            isPermissionGranted -> {
                                viewModel.handleEvent(PelmeNiaEvent.HideBluetoothRationaleDialog)
                                viewModel.handleEvent(PelmeNiaEvent.OnBluetoothPermission(true))
                            }

                            shouldShowRationale -> {
                                viewModel.handleEvent(PelmeNiaEvent.ShowBluetoothRationaleDialog)
                            }

                            else -> {
                                viewModel.handleEvent(PelmeNiaEvent.HideBluetoothRationaleDialog)
                                viewModel.handleEvent(PelmeNiaEvent.ShowBluetoothSettingsDialog)
                            }
                        }
                    }
                }
            }
        }
    }
}
