/*
 * Declares a marker interface with no members for any type to implement.
 */
package ru.telvoro.core.mvvm.command

interface ViewCommand
