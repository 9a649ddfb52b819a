/*
 * Empty interface that declares no methods and serves only as a common supertype, as for
 * ApplicationInstrumentation.
 */
package ru.telvoro.rmobile.utils;

public interface Instrumentation {
}
