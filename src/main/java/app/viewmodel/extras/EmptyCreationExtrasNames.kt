package app.viewmodel.extras

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The empty creation extras of the lifecycle library, under the names the view model lookups read
 * them by.
 */
object EmptyCreationExtras {
    val EMPTY: CreationExtras get() = CreationExtras.Empty
    val INSTANCE: CreationExtras get() = CreationExtras.Empty
    val instance: CreationExtras get() = CreationExtras.Empty
}
