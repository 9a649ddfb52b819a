/*
 * Renders the authorized-devices screen from the view model's LiveData state and sends every user
 * action back as an AuthorizedDevicesViewEvent through one onAction callback. The top-level
 * composable picks either the error layout or the content. The content wraps the device list in a
 * title bar and overlays a snackbar at the bottom. A delete tap only sends DeleteDevice; the
 * snackbar effect then reacts to state.pendingDevice, and its outcome sends either
 * RestoreDeviceClick or RemoveDevice. The view model is also told about each ON_START and about
 * the screen leaving composition.
 */
package app.authsettings.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.lifecycle.Lifecycle
import authsettings.AuthSettingsStrings
import cell.CellIconButtonModel
import cell.CellTextModel
import app.ui.layout.TextValue
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors
import app.resources8.ViennaIconIds
import insets.cellInsets
import kotlinx.coroutines.launch
import lifecycle.observer.LifecycleComposable
import livedata.rememberLiveDataState
import res.getString
import ru.telvoro.authsettings.domain.entity.PlatformType
import ru.telvoro.authsettings.presentation.event.AuthorizedDevicesViewEvent
import ru.telvoro.authsettings.presentation.model.AuthorizedDeviceModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import skeleton.ViennaSquircleCellSkeleton
import snackbar.SnackBarHost
import snackbar.SnackBarHostState
import snackbar.ViennaSnackBar
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.auth.state.AuthorizedDevicesViewState
import theme.ViennaColors
import toolbar.TitleBar
import app.authsettings.flow.AuthorizedDevicesViewModel

@Composable
public fun AuthorizedDevicesScreen(
    viewModel: AuthorizedDevicesViewModel,
    disableNetworkNotificationEffectProvider: @Composable () -> Unit,
) {
    // Nothing is drawn until the LiveData holds a value, but the lifecycle and dispose effects
    // below are still registered.
    viewModel.state().rememberLiveDataState().value?.let { state ->
        when {
            state.isError -> AuthorizedDevicesTopBar(viewModel::perform)
            else -> AuthorizedDevicesContent(state, viewModel::perform)
        }
    }

    // Runs on every ON_START, so coming back from the background calls onStart again, not only the
    // first display.
    LifecycleComposable(
        onEvent = Lifecycle.Event.ON_START,
        action = {
            viewModel.onStart()
        },
    )

    // Keyed on Unit, so onScreenClosed fires once, when this composable leaves composition, and
    // never on recomposition.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.onScreenClosed()
        }
    }

    // Called inside this composable so any effect it emits shares the screen's lifetime.
    disableNetworkNotificationEffectProvider()
}

@Composable
private fun AuthorizedDevicesContent(
    state: AuthorizedDevicesViewState,
    onAction: (AuthorizedDevicesViewEvent) -> Unit,
) {
    Box(
        modifier = Modifier,
    ) {
        TitleBar(
            title = getString(AuthSettingsStrings.authsettings_authorized_devices_title),
            onBackClick = { onAction(AuthorizedDevicesViewEvent.BackClick) },
            content = { contentPadding ->
                AuthorizedDevicesList(
                    state = state,
                    contentPadding = contentPadding,
                    onAction = onAction,
                )
            },
        )

        // Placed in the Box after TitleBar so the snackbar host, aligned to BottomCenter, draws
        // above the list.
        RemoveDeviceSnackbarEffect(
            state = state,
            onAction = onAction,
        )
    }
}

@Composable
private fun AuthorizedDeviceItem(
    model: AuthorizedDeviceModel,
    isCurrent: Boolean,
    onDelete: () -> Unit,
) {
    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = painterResource(
                id = when (model.platform) {
                    PlatformType.ANDROID -> ViennaIconIds.vienna_icon_android
                    PlatformType.IOS -> ViennaIconIds.vienna_icon_ios
                    PlatformType.WEB -> ViennaIconIds.vienna_icon_web_site
                    PlatformType.UNKNOWN -> ViennaIconIds.vienna_icon_logo
                }
            ),
            squircleColors =
                ViennaSquircleColors(
                    upper = ViennaColors.dynamicColorLowerA0,
                    middle = ViennaColors.dynamicColorLowerB,
                    bottom = ViennaColors.dynamicColorUpperM0,
                    icon = ViennaColors.dynamicColorLowerX0,
                ),
        ),
        content = CellTextModel(
            title = TextValue(model.name, maxLines = 1),
            description = TextValue(
                text =
                    if (isCurrent)
                        AnnotatedString(
                            getString(AuthSettingsStrings.authsettings_authorized_devices_current_device_description),
                            SpanStyle(color = ViennaColors.dynamicColorAccent),
                        )
                    else
                        AnnotatedString(model.lastLoggedIn),
                maxLines = Int.MAX_VALUE,
            ),
        ),
        // The current device cannot be removed, so it gets no delete button
        end = if (isCurrent)
            null
        else
            CellIconButtonModel(
                contentDescription = null,
                icon = painterResource(ViennaIconIds.vienna_icon_trash_delete),
                onClick = onDelete,
            ),
    )
}

@Composable
private fun AuthorizedDevicesList(
    state: AuthorizedDevicesViewState,
    contentPadding: PaddingValues,
    onAction: (AuthorizedDevicesViewEvent) -> Unit,
) {
    val devices = state.deviceList
    val showPlaceholder = state.isLoading

    // The function returns early only when the list is empty and not loading, and then draws
    // neither header nor rows. While loading, the header and placeholders still show even if the
    // list is empty.
    val showSkeleton = devices.isEmpty() && !showPlaceholder
    if (showSkeleton) return

    CellTitle(
        hasDivider = false,
        isLoading = state.isLoading,
        modifier = cellInsets(contentPadding),
        content = { AuthorizedDevicesHeader(contentPadding) },
    )

    if (showPlaceholder) {
        // While loading, three skeleton cells stand in for rows, however many devices are already
        // known.
        repeat(PLACEHOLDER_COUNT) {
            ViennaSquircleCellSkeleton()
        }
    } else {
        devices.map { item ->
            key(item.deviceId) {
                // A row with isVisible false animates out but stays in the list, so a pending
                // removal can look gone and still come back on restore.
                AnimatedVisibility(visible = item.isVisible) {
                    AuthorizedDeviceItem(
                        model = item,
                        isCurrent = item.isCurrent,
                        onDelete = { onAction(AuthorizedDevicesViewEvent.DeleteDevice(item)) },
                    )
                }
            }
        }
    }
}

@Composable
private fun BoxScope.RemoveDeviceSnackbarEffect(
    state: AuthorizedDevicesViewState,
    onAction: (AuthorizedDevicesViewEvent) -> Unit,
) {
    // Remembered so the host, and any snackbar it is showing, survives recomposition.
    val snackBarHostState = remember { SnackBarHostState() }

    val pendingDevice = state.pendingDevice
    // With no pending device the name falls back to an empty string; show is only called when a
    // device is pending.
    val title =
        getString(
            AuthSettingsStrings.authsettings_authorized_devices_remove_device_snackbar_subtitle,
            pendingDevice?.name ?: "",
        )
    val buttonText = getString(AuthSettingsStrings.authsettings_authorized_devices_remove_device_snackbar_button)
    val scope = rememberCoroutineScope()
    // Tracks the latest pendingDevice, so the snackbar coroutine reads the value current when the
    // snackbar ends, not the one captured at launch.
    val currentPendingDevice by rememberUpdatedState(pendingDevice)

    // Restarts whenever pendingDevice changes: a non-null device shows a snackbar, and null
    // dismisses the current one.
    LaunchedEffect(
        pendingDevice,
        block = {
            when {
                state.pendingDevice != null -> {
                    // Launched in the composition's scope rather than the effect's own, so a
                    // change of pendingDevice does not cancel this coroutine; it runs until the
                    // snackbar finishes.
                    scope.launch {
                        val isRestoreClicked = snackBarHostState.show(message = title, actionLabel = buttonText)
                        // Any result other than a restore click sends RemoveDevice for the device
                        // pending at that moment, or sends nothing if currentPendingDevice is null
                        // by then.
                        if (isRestoreClicked) {
                            onAction(AuthorizedDevicesViewEvent.RestoreDeviceClick)
                        } else {
                            currentPendingDevice?.let { onAction(AuthorizedDevicesViewEvent.RemoveDevice(it)) }
                        }
                    }
                }

                else -> {
                    snackBarHostState.dismiss()
                }
            }
        },
    )

    SnackBarHost(
        hostState = snackBarHostState,
        modifier = Modifier.align(Alignment.BottomCenter),
        snackbar = { snackBarData -> ViennaSnackBar(snackBarData) },
    )
}

/**
 * The error layout keeps the same title and back action as the content but shows the error body in
 * place of the list.
 */
@Composable
private fun AuthorizedDevicesTopBar(
    onAction: (AuthorizedDevicesViewEvent) -> Unit,
) {
    TitleBar(
        title = getString(AuthSettingsStrings.authsettings_authorized_devices_title),
        onBackClick = { onAction(AuthorizedDevicesViewEvent.BackClick) },
        content = { AuthorizedDevicesError(isLoading = false, onAction = onAction) },
    )
}

/**
 * Number of skeleton rows shown while the list loads.
 */
private const val PLACEHOLDER_COUNT = 3
