package app.viewmodel.extras

import androidx.lifecycle.viewmodel.CreationExtras.Key

/**
 * get returns null for every key, and its map stays empty.
 */
object Empty : CreationExtras() {
    override fun <T> get(key: Key<T>): T? = null
}
