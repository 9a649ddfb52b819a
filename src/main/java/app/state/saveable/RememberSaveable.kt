/*
 * Remembers values across recomposition and restores them from LocalSaveableStateRegistry after
 * state is recreated. rememberSaveable does the work, and the wrappers only choose its Saver: an
 * identity one, one that saves a MutableState's value and rewraps it with mutableStateOf, or the
 * caller's own. After each successful composition, a SideEffect copies the current saver, value
 * and keys into the remembered holder.
 */
package app.state.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@JvmField
val a: Saver<Any?, Any> = Saver(save = { it }, restore = { it })

fun a(value: Any?) = "$value cannot be saved using the current " +
    "SaveableStateRegistry. The default implementation only supports types which can be stored " +
    "inside the Bundle. Please consider implementing a custom Saver for this class and pass it to " +
    "rememberSaveable()."

@Suppress("UNCHECKED_CAST")
@Composable
fun <T> b(vararg keys: Any?, define: () -> MutableState<T>): MutableState<T> =
    rememberSaveable(
        *keys,
        saver = Saver<MutableState<T>, Any>(
            save = { state -> state.value },
            restore = { mutableStateOf(it as T) },
        ),
        define = define,
    )

@Composable
fun <T> c(vararg keys: Any?, saver: Saver<T, out Any>, define: () -> T): T =
    rememberSaveable(*keys, saver = saver, define = define)

@Composable
fun <T> rememberSaveable(vararg keys: Any?, saver: Saver<T, out Any>, define: () -> T): T {

    @Suppress("unchecked_cast")
    val castedSaver = saver as Saver<T, Any>

    // The base-36 text of the composite key hash serves as the registry key; it matches across
    // state recreation for this call site, which lets the restore below find the saved entry.
    val componentKey: String = currentCompositeKeyHashCode.toString(36)
    val localRegistry = LocalSaveableStateRegistry.current

    // Restores the value from the registry once; otherwise creates it
    val holder = remember {
        // Only the first composition reaches this; consumeRestored hands back the saved value and
        // drops it from the registry, and define() runs only when nothing was restored.
        val restored: T? = localRegistry?.consumeRestored(componentKey)?.let(castedSaver::restore)
        val instance: T = restored ?: define()
        a_2(castedSaver, localRegistry, componentKey, instance, keys)
    }

    @Suppress("UNCHECKED_CAST")
    val value = (holder.r as T?).takeIf { keys.contentEquals(holder.s) } ?: define()

    SideEffect {
        var emittedInPreviousPass = false

        if (holder.p !== localRegistry) {
            holder.p = localRegistry
            emittedInPreviousPass = true
        }

        if (holder.q != componentKey) {
            holder.q = componentKey
            emittedInPreviousPass = true
        }

        holder.o = castedSaver
        holder.r = value
        holder.s = keys

        // A registered entry is re-registered when the registry or the key changed
        holder.t?.also {
            if (emittedInPreviousPass) {
                it.unregister()
                holder.t = null
                holder.b()
            }
        }
    }

    return value
}

@Suppress("UNCHECKED_CAST")
@Composable
fun <T> e(vararg keys: Any?, define: () -> T): T =
    rememberSaveable(*keys, saver = a as Saver<T, Any>, define = define)
