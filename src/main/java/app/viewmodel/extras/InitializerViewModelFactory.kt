/*
 * Builds view models from a list of initializers. It uses the first initializer whose class
 * matches the requested one and calls it with the extras. If no initializer matches, it throws
 * IllegalArgumentException.
 */
package app.viewmodel.extras

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InitializerViewModelFactory(
    vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // If two initializers share a class, only the first one is used.
        val viewModel = initializers.firstOrNull {
            it.clazz == modelClass.kotlin
        }?.initializer?.invoke(extras) as T?

        return viewModel ?: throw IllegalArgumentException(
            "No initializer set for given class ${modelClass.kotlin.getClassName()}"
        )
    }
}
