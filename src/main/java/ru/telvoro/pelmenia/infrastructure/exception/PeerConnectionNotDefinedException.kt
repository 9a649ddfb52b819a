/*
 * Signals a missing peer connection, using the class name as a fixed message.
 */
package ru.telvoro.pelmenia.infrastructure.exception

class PeerConnectionNotDefinedException : IllegalArgumentException("PeerConnectionNotDefinedException")
