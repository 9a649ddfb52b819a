/*
 * Signals a missing service, using the class name as a fixed message.
 */
package ru.telvoro.pelmenia.infrastructure.exception

class ServiceNotDefinedException : IllegalArgumentException("ServiceNotDefinedException")
