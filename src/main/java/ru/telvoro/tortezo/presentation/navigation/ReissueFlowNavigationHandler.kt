/*
 * An empty marker interface with no members.
 */
package ru.telvoro.tortezo.presentation.navigation

interface ReissueFlowNavigationHandler
