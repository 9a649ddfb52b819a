/*
 * Declares an exception whose message is always the fixed text given here.
 */
package ru.telvoro.brivilix3.framework.exception

class FileSendException : Exception("Failed to send file")
