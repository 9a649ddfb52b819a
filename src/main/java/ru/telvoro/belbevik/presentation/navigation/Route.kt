package ru.telvoro.belbevik.presentation.navigation

/**
 * Not sealed: route types are also declared in the melvolio.navigation package.
 */
internal interface Route
