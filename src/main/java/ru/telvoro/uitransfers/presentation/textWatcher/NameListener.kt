/*
 * Declares an empty marker interface with no members to implement.
 */
package ru.telvoro.uitransfers.presentation.textWatcher

interface NameListener
