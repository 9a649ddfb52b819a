/*
 * Declares an empty internal interface, visible only inside this module.
 */
package ru.telvoro.libs.rootchecker.utils

internal interface CommandLineExecutor
