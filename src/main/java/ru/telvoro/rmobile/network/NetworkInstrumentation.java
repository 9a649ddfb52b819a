package ru.telvoro.rmobile.network;

import ru.telvoro.rmobile.utils.Instrumentation;

/**
 * Adds no members to Instrumentation; T is not used here.
 */
public interface NetworkInstrumentation<T> extends Instrumentation {
}
