/*
 * Wraps a non-null cause, and the message defaults to that cause's toString.
 */
package ru.telvoro.brivilix3.framework.exception

class FileOpenException(
    cause: Throwable,
) : Exception(cause)
