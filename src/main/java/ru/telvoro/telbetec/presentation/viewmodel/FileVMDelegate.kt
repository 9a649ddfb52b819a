/*
 * Marker interface with no members; it declares no behavior of its own.
 */
package ru.telvoro.telbetec.presentation.viewmodel

interface FileVMDelegate
