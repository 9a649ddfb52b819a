/*
 * Declares a member-less interface that other types may implement.
 */
package ru.telvoro.tortelix.presentation.navigation

interface Route
