package app.ui.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import kotlin.jvm.JvmName

/**
 * Compose state of a LiveData, observed while the composition's lifecycle owner is at least
 * started. Until the LiveData has a value the state holds null, or the given initial value.
 */
@Composable
fun <T> LiveData<T>.rememberLiveDataState(): State<T?> = observeAsState()

@Composable
fun <T> LiveData<T>.rememberLiveDataStateOf(initial: T): State<T> = observeAsState(initial)

@Composable
@JvmName("rememberLiveDataStateOfLiveData")
fun <T> rememberLiveDataState(liveData: LiveData<T>): State<T?> = liveData.observeAsState()

@Composable
@JvmName("rememberLiveDataStateOfLiveDataOf")
fun <T> rememberLiveDataStateOf(liveData: LiveData<T>, initial: T): State<T> = liveData.observeAsState(initial)
