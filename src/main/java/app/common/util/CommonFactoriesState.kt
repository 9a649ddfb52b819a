package app.common.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Screen helpers called as `CommonFactories.name(...)`: LiveData observed as Compose state and
 * broker message lookups. The top-level functions of CommonFactories.kt hand on to these.
 */
object CommonFactories {

    /** The value of [liveData] as state, starting from its current value. */
    @JvmStatic
    @Composable
    fun <T : Any> rememberLiveDataState(liveData: LiveData<T>) =
        rememberLiveDataStateOf(liveData, liveData.value)

    /**
     * The value of [liveData] as state, observed while the composition and the current lifecycle
     * owner stay; before the LiveData is first set the state holds [initialValue].
     */
    @JvmStatic
    @Composable
    fun <T : Any> rememberLiveDataStateOf(
        liveData: LiveData<T>,
        initialValue: T?
    ): MutableState<T?> {
        val owner: LifecycleOwner = LocalLifecycleOwner.current
        // Uses the LiveData value only if it was ever set, even to null; otherwise initialValue is
        // used.
        val state = remember { mutableStateOf(if (liveData.isInitialized) liveData.value else initialValue) }
        // Re-registers when the LiveData or the lifecycle owner changes, removing the old observer on
        // dispose so it never outlives the composition.
        DisposableEffect(liveData, owner) {
            val observer = Observer<T?> { t ->
                state.value = t
            }
            liveData.observe(owner, observer)
            onDispose { liveData.removeObserver(observer) }
        }
        return state
    }

    /** Same as [rememberLiveDataStateOf]; without [initialValue] the current value is used. */
    @JvmStatic
    @Composable
    fun <T : Any> collectState(liveData: LiveData<T>, initialValue: T? = liveData.value): MutableState<T?> =
        rememberLiveDataStateOf(liveData, initialValue)

    /** Same as [rememberLiveDataStateOf]; without [initialValue] the current value is used. */
    @JvmStatic
    @Composable
    fun <T : Any> collectAsState(liveData: LiveData<T>, initialValue: T? = liveData.value): MutableState<T?> =
        rememberLiveDataStateOf(liveData, initialValue)

    /**
     * A null map or missing key both yield an empty BrokerMessage.
     */
    @JvmStatic
    fun findBrokerMessage(key: String, map: Map<String, Any>?) =
        if (map != null) (map[key] as BrokerMessage?) ?: BrokerMessage("") else BrokerMessage("")

    /** The template of the message under [key], or the string [defaultResId] when there is none. */
    @JvmStatic
    fun getMessageTemplate(
        map: Map<String, Any>?,
        resourceManager: ResourceManager,
        key: String,
        defaultResId: Int
    ): String {
        // A null map, missing key or null template all fall back to defaultResId.
        return if (map != null)
            (map[key] as BrokerMessage?)?.template ?: resourceManager.getString(defaultResId)
        else
            resourceManager.getString(defaultResId)
    }
}
