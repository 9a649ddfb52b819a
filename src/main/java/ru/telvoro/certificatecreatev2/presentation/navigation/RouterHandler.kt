/*
 * Marks the navigation handler of this flow; CertificateCreateActivity implements it.
 */
package ru.telvoro.certificatecreatev2.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface RouterHandler : NavigationHandler
