/*
 * Lists what must be supplied: analytics plus three generic Dependency values.
 */
package ru.telvoro.mainpopup

import shared.Analytics
import shared.Dependency

interface MainPopupDependencies {
	val imageLoader: Dependency
	val analytics: Analytics
	val repository: Dependency
	val dispatchers: Dependency
}
