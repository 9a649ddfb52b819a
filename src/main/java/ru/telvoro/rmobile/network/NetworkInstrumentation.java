package ru.telvoro.rmobile.network;

import ru.telvoro.rmobile.utils.Instrumentation;

/**
 * Instrumentation of a network client builder of type T: configureSsl sets up TLS on the builder
 * and returns it.
 */
public interface NetworkInstrumentation<T> extends Instrumentation {
    T configureSsl(T builder);
}
