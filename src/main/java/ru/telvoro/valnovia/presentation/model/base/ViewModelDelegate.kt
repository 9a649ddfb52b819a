/*
 * Lets form code launch coroutines with an exception consumer and open a chain screen from a field
 * id and a chain key.
 */
package ru.telvoro.valnovia.presentation.model.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ru.telvoro.core.mvvm.ExceptionConsumer

interface ViewModelDelegate {

  fun launchFormCoroutine(
    handleAction: ExceptionConsumer = ExceptionConsumer { false },
    function: suspend CoroutineScope.() -> Unit
  ): Job

  fun openChainScreen(initialFieldId: String, chainKey: String)
}
