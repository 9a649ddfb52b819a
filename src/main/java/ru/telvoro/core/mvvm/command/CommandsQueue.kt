package ru.telvoro.core.mvvm.command

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * One-shot commands from a view model to its view. Commands sent while nobody observes wait in
 * the queue and are handed out, in order, once an observer becomes active. Each command reaches
 * an observer once: a new subscription does not get the last command again.
 */
class CommandsQueue<T : Any> : LiveData<T>() {

    private val pending = ConcurrentLinkedQueue<T>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val wrappers = HashMap<Observer<in T>, OnceObserver>()

    /**
     * Number of commands handed out so far; an observer only gets commands numbered above the
     * count it saw when it subscribed.
     */
    private var sequence = 0L

    fun send(command: T) {
        pending.add(command)
        drain()
    }

    fun post(command: T) = send(command)

    fun enqueue(command: T) = send(command)

    override fun onActive() {
        drain()
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = OnceObserver(observer)
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in T>) {
        val wrapper = OnceObserver(observer)
        wrappers[observer] = wrapper
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) super.removeObserver(wrapper) else super.removeObserver(observer)
    }

    private fun drain() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { drain() }
            return
        }
        while (hasActiveObservers()) {
            val next = pending.poll() ?: return
            sequence++
            value = next
        }
    }

    private inner class OnceObserver(val observer: Observer<in T>) : Observer<T> {
        private var seen = sequence

        override fun onChanged(value: T) {
            if (seen < sequence) {
                seen = sequence
                observer.onChanged(value)
            }
        }
    }
}
