/*
 * Renders notifications from a NotificationQueue as Compose layouts that slide in from below. Each
 * host remembers a NotificationHostState and starts collectDataQueue once to feed it from the
 * queue. Entry composables read the state's current data, call show on it and wrap it in
 * NotificationContainer. The offset variants read OffsetHolder.offset twice: once as bottom
 * padding and once as extra slide distance. OffsetLayout measures its own height and reports it to
 * an OffsetUpdater under an OffsetType. Both the offset and plain paths end in
 * OffsetMeasurePolicy, which places the content at an animated vertical position.
 */
package notification2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.LocalLifecycleOwner
import colors.NotificationColors
import container.NotificationContainer
import alrazo.snackbar.SnackBarHostState
import notificationstate.NotificationHostState
import palette.PrimaryColor
import palette.SecondaryColor
import ru.telvoro.notification.domain.entity.OffsetType
import ru.telvoro.notification.domain.history.NotificationHistory
import ru.telvoro.notification.domain.interaction.InteractionManager
import ru.telvoro.notification.domain.offset.OffsetHolder
import ru.telvoro.notification.domain.offset.OffsetUpdater
import ru.telvoro.notification.domain.queue.NotificationQueue
import ru.telvoro.notification.presentation.ui.compose.internal.data.BaseNotificationData
import theme.neutralNotificationColors
import theme.primaryNotificationColors
import theme.secondaryNotificationColors

/**
 * Composable for displaying single notification.
 *
 * Should be used with an offset taken from notification host.
 */
@Composable
internal fun OffsetNotification(
    history: NotificationHistory,
    data: BaseNotificationData,
    modifier: Modifier,
    offsetHolder: OffsetHolder,
    content: @Composable (BaseNotificationData) -> Unit,
) {
    // The offset is in pixels and is converted to dp so the bottom padding matches it.
    // OffsetNotificationContainer reads the same pixel value from offsetHolder again and adds it
    // to the slide distance.
    val offset: Int = offsetHolder.offset
    val density = LocalDensity.current
    val mOffset = with(density) { offset.toDp() }
    // This call passes true, while NotificationItem passes false. The trailing lambda builds the
    // layout from the container's content and its launch callback.
    NotificationContainer(
        true,
        data,
        modifier.then(Modifier.padding(bottom = mOffset)),
        content
    ) { notificationContent, launch ->
        OffsetNotificationContainer(history, notificationContent, launch, offsetHolder)
    }
}

/**
 * Composable for displaying single notification.
 *
 * Shouldn't be used with an offset. Use NotificationHost instead.
 */
@Composable
fun NotificationItem(
    history: NotificationHistory,
    data: BaseNotificationData,
    modifier: Modifier = Modifier,
    content: @Composable (BaseNotificationData) -> Unit = defaultContent,
) {
    NotificationContainer(
        false,
        data,
        modifier,
        content
    ) { notificationContent, launch ->
        NotificationLayout(history, notificationContent, launch)
    }
}

/**
 * Composable for displaying a snackbar collection using a notification queue.
 */
@Composable
fun NotificationHost(
    queue: NotificationQueue,
    history: NotificationHistory,
    offsetHolder: OffsetHolder,
    interactionManager: InteractionManager,
    modifier: Modifier = Modifier
) {
    // remember keeps one host state across recompositions, so the queue collector and both entries
    // below share it.
    val hostState = remember { NotificationHostState() }

    val localLifecycleOwner = LocalLifecycleOwner.current
    // Because the key is Unit, collection starts once when the host enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        localLifecycleOwner.collectDataQueue(queue, hostState, interactionManager)
    }

    // Both entries read the same host state and offset holder and differ only in content. This one
    // renders with defaultContent, and the next one uses InteractionContent bound to
    // interactionManager.
    NotificationEntry(
        hostState = hostState,
        modifier = modifier,
        history = history,
        offsetHolder = offsetHolder,
        content = defaultContent,
    )

    NotificationEntry(
        hostState = hostState,
        modifier = modifier,
        history = history,
        offsetHolder = offsetHolder,
        content = { data -> InteractionContent(data, interactionManager) },
    )
}

@Composable
internal fun OffsetLayout(
    modifier: Modifier,
    type: OffsetType,
    offsetUpdater: OffsetUpdater,
) {
    val localLifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = localLifecycleOwner.lifecycle

    // The state stays null until the first size report and is handed to the observer, so both
    // write to the same state object.
    val offsetState = remember { mutableStateOf<Int?>(null) }
    // The observer is rebuilt only when type or offsetUpdater changes. The DisposableEffect below
    // then removes the old observer from the lifecycle and adds the new one.
    val offsetRecreatableObserver = remember(type, offsetUpdater) {
        OffsetLifecycleObserver(offsetState, type, offsetUpdater)
    }
    DisposableEffect(offsetRecreatableObserver, lifecycle) {
        lifecycle.addObserver(offsetRecreatableObserver)
        onDispose {
            lifecycle.removeObserver(offsetRecreatableObserver)
        }
    }
    // Its onDispose runs once, when OffsetLayout leaves composition, and resets the reported
    // offset for this type to 0.
    DisposableEffect(Unit) {
        onDispose {
            offsetUpdater.update(type, 0)
        }
    }

    // Each height change is stored in offsetState and pushed to offsetUpdater. For example, a box
    // measured at 150 px leads to update(type, 150).
    val localModifier = modifier
        .onSizeChanged { size ->
            offsetState.value = size.height
            offsetUpdater.update(type, size.height)
        }

    // The box has no children and only occupies the size given by the modifier, which is what gets
    // measured.
    Box(modifier = localModifier) { }
}

@Composable
private fun NotificationEntry(
    hostState: SnackBarHostState,
    modifier: Modifier,
    history: NotificationHistory,
    offsetHolder: OffsetHolder,
    content: @Composable (BaseNotificationData) -> Unit,
) {
    // The cast requires the host state to hold a BaseNotificationData at this point; any other
    // value, including null, throws.
    val data = hostState.getData() as BaseNotificationData

    // Because the effect is keyed on data, show runs once for each distinct data object rather
    // than on every recomposition.
    LaunchedEffect(data) {
        data.show()
    }

    OffsetNotification(
        history = history,
        data = data,
        modifier = modifier,
        offsetHolder = offsetHolder,
        content = content,
    )
}

@Composable
private fun NotificationEntryDefault(
    hostState: SnackBarHostState,
    modifier: Modifier,
    history: NotificationHistory,
    content: @Composable (BaseNotificationData) -> Unit,
) {
    // This applies the same cast and show-once rule as NotificationEntry but renders through
    // NotificationItem, so no offset is applied.
    val data = hostState.getData() as BaseNotificationData

    LaunchedEffect(data) {
        data.show()
    }

    NotificationItem(
        history = history,
        data = data,
        modifier = modifier,
        content = content,
    )
}

@Composable
private fun NotificationLayout(
    history: NotificationHistory,
    content: @Composable () -> Unit,
    configureBlock: (suspend () -> Unit) -> Unit,
) {
    // Int.MAX_VALUE marks the content as not yet positioned, and OffsetMeasurePolicy replaces it
    // on the first measure pass.
    val animatable = remember { Animatable(Int.MAX_VALUE, Int.VectorConverter) }
    // The offset is fixed at 0, so the slide distance equals the content height.
    val measurePolicy = remember(configureBlock, history, animatable) {
        OffsetMeasurePolicy(
            offset = 0,
            configureBlock = configureBlock,
            history = history,
            animatable = animatable
        )
    }
    Layout(
        content = content,
        measurePolicy = measurePolicy
    )
}

@Composable
internal fun OffsetNotificationContainer(
    history: NotificationHistory,
    content: @Composable () -> Unit,
    configureBlock: (suspend () -> Unit) -> Unit,
    offsetHolder: OffsetHolder,
) {
    val offset: Int = offsetHolder.offset
    val animatable = remember { Animatable(Int.MAX_VALUE, Int.VectorConverter) }
    // Offset is part of the key, so a new offset builds a new policy. The remembered animatable
    // keeps its value, so the snap happens only once and later policies only re-run animateTo(0).
    val measure = remember(configureBlock, offset, history, animatable) {
        OffsetMeasurePolicy(
            offset = offset,
            configureBlock = configureBlock,
            history = history,
            animatable = animatable
        )
    }
    Layout(
        content = content,
        measurePolicy = measure
    )
}

/**
 * Composable for displaying a snackbar collection using a notification queue, without an offset.
 */
@Composable
fun DefaultNotificationHost(
    queue: NotificationQueue,
    interactionManager: InteractionManager,
    history: NotificationHistory,
    modifier: Modifier = Modifier
) {
    val hostState = remember { NotificationHostState() }

    val localLifecycleOwner = LocalLifecycleOwner.current
    // The color functions are composable, so they are resolved here during composition and passed
    // into the coroutine as plain values.
    val primaryColors = primaryNotificationColors()
    val neutralColors = neutralNotificationColors()
    val secondaryColors = secondaryNotificationColors()
    val customColors = NotificationColors(PrimaryColor, PrimaryColor, SecondaryColor)
    LaunchedEffect(Unit) {
        localLifecycleOwner.collectDataQueue(
            queue,
            hostState,
            primaryColors,
            neutralColors,
            secondaryColors,
            customColors,
            interactionManager
        )
    }

    // This host has a single entry, which uses InteractionContent, and no OffsetHolder is
    // involved.
    NotificationEntryDefault(
        hostState = hostState,
        modifier = modifier,
        history = history,
        content = { data -> InteractionContent(data, interactionManager) },
    )
}
