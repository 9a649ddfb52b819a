/*
 * Empty navigation interface for the feature that declares no methods.
 */
package ru.telvoro.torvelin.presentation.navigation

public interface Router
