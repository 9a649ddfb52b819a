/*
 * Declares an exception with a fixed message, so every instance reports identical text.
 */
package ru.telvoro.brivilix3.framework.exception

class NoInternetConnectionException : Exception("No internet connection")
