/*
 * Empty sealed base for rooted-device screen states, with no members of its own.
 */
package ru.telvoro.rootcheck.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

internal sealed class DeviceRootedState: CoreViewState
