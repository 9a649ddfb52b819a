/*
 * ComposeFragment subclass that only supplies FactoryHolder.primaryFactory to the superclass.
 */
package ru.telvoro.sydetia.presentation.ui.fragment

import app.investments.ui.FactoryHolder
import ru.telvoro.core.view.ComposeFragment

internal class ImportantConsiderFragment :
    ComposeFragment(
        FactoryHolder.primaryFactory
    )
