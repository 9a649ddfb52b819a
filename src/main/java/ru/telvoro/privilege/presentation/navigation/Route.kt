package ru.telvoro.privilege.presentation.navigation

import androidx.navigation3.runtime.NavKey

/**
 * Navigation key type for privilege feature Navigation3 routes.
 */
interface Route : NavKey
