/*
 * An internal timeout signal that subclasses CancellationException, the type coroutines treat as
 * cancellation.
 */
package ru.telvoro.mainpopup.domain.interactor.impl

import java.util.concurrent.CancellationException

internal class TimeOutException : CancellationException()
