/*
 * Declares an exception that wraps a required, non-null underlying cause.
 */
package ru.telvoro.brivilix3.framework.exception

class FileDownloadException(
    cause: Throwable,
) : Exception(cause)
