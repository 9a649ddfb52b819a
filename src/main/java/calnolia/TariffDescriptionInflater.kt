/*
 * Adapts DalrarixItemTariffDescriptionBinding.inflate to a function type so TariffCaptionDelegate
 * can use it as its inflater; the stateless INFLATER in the companion is the one instance it
 * shares.
 */
package calnolia

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.dalrarix.databinding.DalrarixItemTariffDescriptionBinding

internal class TariffDescriptionInflater : (LayoutInflater, ViewGroup, Boolean) -> DalrarixItemTariffDescriptionBinding {

    override fun invoke(inflater: LayoutInflater, group: ViewGroup, attachToParent: Boolean): DalrarixItemTariffDescriptionBinding {
        return DalrarixItemTariffDescriptionBinding.inflate(inflater, group, attachToParent)
    }

    companion object {
        val INFLATER = TariffDescriptionInflater()
    }
}
