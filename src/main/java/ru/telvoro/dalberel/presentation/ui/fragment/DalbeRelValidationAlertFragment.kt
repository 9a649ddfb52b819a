package ru.telvoro.dalberel.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

/**
 * Fragment that only hosts the DalbeRelValidationAlertView composable.
 */
internal class DalbeRelValidationAlertFragment :
    ComposeFragment(content = { DalbeRelValidationAlertView() })
