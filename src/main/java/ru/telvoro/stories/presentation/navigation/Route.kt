/*
 * Empty marker interface; any type may implement it as a route.
 */
package ru.telvoro.stories.presentation.navigation

interface Route
