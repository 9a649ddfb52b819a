/*
 * Builds any requested ViewModel through NewInstanceFactory using the class's Java type. That
 * calls the no-argument constructor, and a class without an accessible one makes create throw.
 */
package app.scope2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import kotlin.reflect.KClass
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Фабрика, создающая ViewModel по её классу.
 */
internal object GenericViewModelFactory : Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return androidx.lifecycle.ViewModelProvider.NewInstanceFactory().create(modelClass.java)
    }
}
