/*
 * Inflates the launch layout through CoreFragment and adds no behavior of its own on attach, start
 * or stop.
 */
package ru.telvoro.dalberel.presentation.ui.fragment

import dalberel.res.DalbeRelLayouts
import ru.telvoro.core.view.CoreFragment

internal class BrokerLaunchFragment :
    CoreFragment(layoutResId = DalbeRelLayouts.dalberel_launch_fmt) {

    override fun onStopVisible() {}

    override fun onStartVisible() {}

    override fun onAttachInit() {}
}
