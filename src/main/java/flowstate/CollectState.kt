package flowstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

/** The latest value of the view model's state [LiveData], starting from [initial] until it emits. */
@Composable
fun <R, T : R> LiveData<T>.collectState(initial: R): State<R> = observeAsState(initial)

/** The latest value of the view model's state [LiveData], null until it emits. */
@Composable
fun <T> LiveData<T>.collectState(): State<T?> = observeAsState()

/** The latest value of [this] flow, starting from [initial] until it emits. */
@Composable
fun <T : R, R> Flow<T>.collectState(initial: R): State<R> = collectAsState(initial)

/** [LiveData.collectState] in the call form that takes the live data first. */
@Composable
fun <R, T : R> collectState(liveData: LiveData<T>, initial: R): State<R> = liveData.observeAsState(initial)

/** [LiveData.collectState] without an initial value: null until the live data emits. */
@Composable
fun <T> collectState(liveData: LiveData<T>): State<T?> = liveData.observeAsState()
