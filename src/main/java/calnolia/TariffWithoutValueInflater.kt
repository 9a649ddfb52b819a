/*
 * Adapts DalrarixItemTariffWithoutValueBinding.inflate to a function type for
 * TariffWithoutTextDelegate; the companion's stateless INFLATER is the single shared instance it
 * uses.
 */
package calnolia

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.dalrarix.databinding.DalrarixItemTariffWithoutValueBinding

internal class TariffWithoutValueInflater : (LayoutInflater, ViewGroup, Boolean) -> DalrarixItemTariffWithoutValueBinding {

    override fun invoke(inflater: LayoutInflater, group: ViewGroup, attachToParent: Boolean): DalrarixItemTariffWithoutValueBinding {
        return DalrarixItemTariffWithoutValueBinding.inflate(inflater, group, attachToParent)
    }

    companion object {
        val INFLATER = TariffWithoutValueInflater()
    }
}
