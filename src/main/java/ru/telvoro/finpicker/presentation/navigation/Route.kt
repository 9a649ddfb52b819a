/*
 * Empty marker interface that navigation destinations can implement.
 */
package ru.telvoro.finpicker.presentation.navigation

interface Route
