/*
 * Declares no members; it serves purely as a type to implement.
 */
package ru.telvoro.fenvirix.data.network.launcher

interface FenviRixProcurationLauncher
