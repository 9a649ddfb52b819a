/*
 * Turns file picker outcomes, camera permission results and launch failures into dialogs,
 * notifications and navigation, and hands checked file lists back through callbacks supplied at
 * runtime. Each incoming FilePickerEvent is routed by handleEvent. Selected or photographed URIs
 * go through processSelectedFiles, which measures each file against the count and size limits in
 * FilePickerConfig and then either delivers the list and closes, or asks first through a dialog.
 * The callbacks and the pending photo URI are held as mutable state, so SetCallbacks has to arrive
 * before any selection for results to reach the caller, and SaveUri has to precede TakePicture.
 */
package filepicker

import android.net.Uri

import filepickerdesign.R as FilePickerV2DesignR

import app.notifications.core.showTopNotification

import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.filepickerv2.infrastructure.FilePickerManager
import ru.telvoro.filepickerv2.presentation.model.FilePickerCommand
import ru.telvoro.filepickerv2.presentation.model.FilePickerEvent
import ru.telvoro.filepickerv2.presentation.model.RequestCameraPermissionCommand
import ru.telvoro.filepickerv2.presentation.navigation.Router
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification

/**
 * View model with no view state (Unit). It sends commands to its screen, opens dialogs and
 * settings through the router, and reports results only through the stored callbacks.
 */
class FilePickerViewModel(
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val filePickerManager: FilePickerManager,
    private val notificationInteractor: NotificationInteractor,
) : BaseViewModel<Unit, CoreViewEvent>() {

    /**
     * Receives the final accepted URIs; while it is null, accepted files are silently dropped but
     * the screen still closes.
     */
    private var uriListCallback: ((List<Uri>) -> Unit)? = null
    /**
     * Called from onCleared when the picker goes away without delivering files.
     */
    private var cancelCallback: (() -> Unit)? = null
    /**
     * Target URI for a camera capture, stored by SaveUri and read by TakePicture; it is not reset
     * after use, so a later TakePicture reuses it.
     */
    private var pendingPhotoUri: Uri? = null

    // Cleared once files have been handed over, so the cancel callback is not fired
    var cancelOnCleared = true

    /**
     * The cast throws ClassCastException for any CoreViewEvent that is not a FilePickerEvent.
     */
    override fun perform(viewEvent: CoreViewEvent) {
        handleEvent(viewEvent as FilePickerEvent)
    }

    fun handleEvent(viewEvent: FilePickerEvent) {
        when (viewEvent) {
            is FilePickerEvent.SetCallbacks -> {
                // Replaces any callbacks set before; only the latest pair is ever invoked.
                uriListCallback = viewEvent.uriListCallback
                cancelCallback = viewEvent.cancelBottomSheetCallback
            }

            // Explains why the camera is needed; only the positive button sends a command back to
            // the screen, asking it to request the permission again.
            FilePickerEvent.ShowRationalPermissionDialog -> {
                router.showDialog {
                    setTitleRes(FilePickerV2DesignR.string.filepicker_v2_permission_rational_title)
                    setMessageRes(FilePickerV2DesignR.string.filepicker_v2_permission_rational_message)
                    setPositiveButtonText(FilePickerV2DesignR.string.filepicker_v2_permission_rational_allow)
                    setNegativeButtonText(FilePickerV2DesignR.string.filepicker_v2_permission_rational_dismiss)
                    setPositiveClickListener {
                        commands.send(RequestCameraPermissionCommand)
                    }
                }
            }

            FilePickerEvent.PermissionDenied -> {
                router.showDialog {
                    setTitleRes(FilePickerV2DesignR.string.filepicker_v2_permission_denied_title)
                    setMessageRes(FilePickerV2DesignR.string.filepicker_v2_permission_denied_message)
                    setPositiveButtonText(FilePickerV2DesignR.string.filepicker_v2_permission_denied_settings)
                    // The denied dialog has only a settings action, because the app can no longer
                    // prompt for the permission itself.
                    setPositiveClickListener {
                        router.openAppSettings()
                    }
                }
            }

            FilePickerEvent.CloseFilePickerScreen -> {
                router.close()
            }

            is FilePickerEvent.SelectedFiles -> {
                processSelectedFiles(viewEvent.uriList, viewEvent.config)
            }

            // Both failures share one generic "app missing" message and then close the picker,
            // which lets onCleared fire the cancel callback.
            FilePickerEvent.OnFailedToFilePicker, FilePickerEvent.OnFailedToOpenGallery -> {
                notificationInteractor.showTopNotification(
                    message = resourceManager.getString(FilePickerV2DesignR.string.filepicker_v2_app_missing_error),
                    colors = TopNotification.Colors.Negative,
                )
                router.close()
            }

            is FilePickerEvent.SaveUri -> {
                pendingPhotoUri = viewEvent.uri
            }

            is FilePickerEvent.TakePicture -> {
                // Without a previously saved URI the capture result is ignored and nothing
                // happens.
                pendingPhotoUri?.let { uri ->
                    processSelectedFiles(listOf(uri), viewEvent.config)
                }
            }
        }
    }

    /**
     * Chooses one of five outcomes from the file count and the number of oversized files. Cases
     * are tested in order, so a single oversized file always lands in case 2 and never in case 4.
     */
    private fun processSelectedFiles(uriList: List<Uri>, config: FilePickerConfig) {
        // An empty selection does nothing: no dialog, no close, and the cancel callback stays
        // armed.
        if (uriList.isEmpty()) return

        // maxFileSize must be set; requireNotNull throws IllegalArgumentException otherwise. It is
        // compared in bytes against filePickerManager.getFileSize.
        val maxBytes = requireNotNull(config.maxFileSize).toLong()
        // Each file's size is queried here and then queried again later by filterFilesWithinSize,
        // so getFileSize runs more than once per URI.
        val overSizeFiles = uriList.filter { filePickerManager.getFileSize(it) > maxBytes }
        val count = overSizeFiles.size

        when {
            // Case 1 - more files than max allowed And no file has more than max allowed size
            uriList.size > config.maxFilesCount && count == 0 -> {
                // Example: five valid files with maxFilesCount 3 keep the first three in selection
                // order, and those are delivered only if the user confirms.
                val trimmedList = uriList.take(config.maxFilesCount)
                router.showDialog {
                    setTitle(resourceManager.getString(FilePickerV2DesignR.string.filepicker_v2_case_1_title))
                    message = context.getString(
                        FilePickerV2DesignR.string.filepicker_v2_case_1_message,
                        resourceManager.getQuantityString2(
                            FilePickerV2DesignR.plurals.filepicker_v2_file,
                            config.maxFilesCount
                        )
                    )
                    setPositiveButtonText(FilePickerV2DesignR.string.filepicker_v2_ok)
                    setNegativeButtonText(FilePickerV2DesignR.string.filepicker_v2_permission_rational_dismiss)
                    // Only confirming delivers the trimmed list and disarms the cancel callback
                    // before closing.
                    setPositiveClickListener {
                        uriListCallback?.invoke(trimmedList)
                        cancelOnCleared = false
                        router.close()
                    }
                }
            }
            // Case 2 - One file With more than max allowed size
            uriList.size == 1 && filePickerManager.getFileSize(uriList[0]) > requireNotNull(config.maxFileSize).toLong() -> {
                router.showDialog {
                    setTitle(
                        resourceManager.getFormattedString(
                            FilePickerV2DesignR.string.filepicker_v2_case_2_title,
                            config.maxSizeMB.toString()
                        )
                    )
                    setMessageRes(FilePickerV2DesignR.string.filepicker_v2_case_2_message)
                    setNegativeButtonVisible(false)
                }
            }
            // Case 3 - All good, no checking rules are triggered
            uriList.size <= config.maxFilesCount && count == 0 -> {
                uriListCallback?.invoke(uriList)
                cancelOnCleared = false
                router.close()
            }
            // Case 4 - Less files, but at least one of them is above max allowed size
            uriList.size <= config.maxFilesCount && count > 0 -> {
                // Example: sizes 5, 15 and 8 with a limit of 10 and maxFilesCount 5 give count 1
                // and goodFiles [5, 8], and the title is formatted with 1 and 5.
                val goodFiles = filterFilesWithinSize(requireNotNull(config.maxFileSize).toLong(), uriList)

                if (goodFiles.isNotEmpty()) {
                    router.showDialog {
                        setTitle(
                            resourceManager.getFormattedString(
                                FilePickerV2DesignR.string.filepicker_v2_case_3_title,
                                count,
                                config.maxFilesCount,
                                config.maxSizeMB.toString(),
                            )
                        )
                        message = context.getString(
                            FilePickerV2DesignR.string.filepicker_v2_case_3_message,
                            *emptyArray<Any>()
                        )
                        setPositiveButtonText(FilePickerV2DesignR.string.filepicker_v2_ok)
                        setNegativeButtonText(FilePickerV2DesignR.string.filepicker_v2_permission_rational_dismiss)
                        setPositiveClickListener {
                            uriListCallback?.invoke(goodFiles)
                            cancelOnCleared = false
                            router.close()
                        }
                    }
                } else {
                    router.showDialog {
                        setTitle(
                            resourceManager.getFormattedString(
                                FilePickerV2DesignR.string.filepicker_v2_case_4_title,
                                config.maxSizeMB.toString()
                            )
                        )
                        message = resourceManager.getFormattedString(
                            FilePickerV2DesignR.string.filepicker_v2_case_4_message,
                            config.maxSizeMB.toString()
                        )
                        setNegativeButtonVisible(false)
                    }
                }
            }
            // Case 5 - More files, and at least one of them is above max allowed size
            uriList.size > config.maxFilesCount && count > 0 -> {
                val maxBytesLimit = requireNotNull(config.maxFileSize).toLong()
                val maxCount = config.maxFilesCount
                val goodFiles = filterFilesWithinSize(maxBytesLimit, uriList)

                // Example: six files with maxFilesCount 3, two of them oversized, leave four good
                // files, which are cut to the first three.
                val validatedFiles = if (goodFiles.size > maxCount) goodFiles.take(maxCount) else goodFiles

                if (validatedFiles.isNotEmpty()) {
                    router.showDialog {
                        setTitle(resourceManager.getString(FilePickerV2DesignR.string.filepicker_v2_case_5_title))
                        message = context.getString(
                            FilePickerV2DesignR.string.filepicker_v2_case_3_message,
                            *emptyArray<Any>()
                        )
                        setPositiveButtonText(FilePickerV2DesignR.string.filepicker_v2_ok)
                        setNegativeButtonText(FilePickerV2DesignR.string.filepicker_v2_permission_rational_dismiss)
                        setPositiveClickListener {
                            uriListCallback?.invoke(validatedFiles)
                            cancelOnCleared = false
                            router.close()
                        }
                    }
                    uriListCallback?.invoke(validatedFiles)
                    cancelOnCleared = false
                    router.close()
                } else {
                    // Nothing fits the size limit, so the same inform-only dialog as in case 4 is
                    // shown.
                    router.showDialog {
                        setTitle(
                            resourceManager.getFormattedString(
                                FilePickerV2DesignR.string.filepicker_v2_case_4_title,
                                config.maxSizeMB.toString()
                            )
                        )
                        message = resourceManager.getFormattedString(
                            FilePickerV2DesignR.string.filepicker_v2_case_4_message,
                            config.maxSizeMB.toString()
                        )
                        setNegativeButtonVisible(false)
                    }
                }
            }
        }
    }

    /**
     * Keeps the original order; a file exactly at maxBytes counts as within the limit.
     */
    private fun filterFilesWithinSize(maxBytes: Long, uriList: List<Uri>): MutableList<Uri> {
        val result = mutableListOf<Uri>()
        for (uri in uriList) {
            val size = filePickerManager.getFileSize(uri)
            if (size <= maxBytes) {
                result.add(uri)
            }
        }
        return result
    }

    /**
     * cancelOnCleared is false only after a delivery path has run, so closing for any other reason
     * reports a cancel.
     */
    override fun onCleared() {
        if (cancelOnCleared) {
            cancelCallback?.invoke()
        }
        super.onCleared()
    }
}
