/*
 * Passes an optional initial state, typed as the document-types state, and a dispatcher provider
 * to BaseViewModel, and makes subclasses expose their screen state.
 */
package sybeza.bottomsheet

import androidx.lifecycle.LiveData
import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.sybeza.presentation.model.bottomsheet.documenttypes.DocumentTypesState

/**
 * Базовый класс View Model для bottomsheet фрагментов.
 */
abstract class BottomSheetViewModel(
  initialState: DocumentTypesState?,
  dispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel(
  initialState = initialState,
  dispatcherProvider = dispatcherProvider
) {
  /**
   * Star-projected so each subclass can return LiveData of its own mapped state type.
   */
  abstract fun getScreenState(): LiveData<*>
}
