/*
 * A supplier whose result is chosen by the mode fixed at construction. Depending on the mode it
 * returns Unit, a g1_2.b value for PersonalLoanEntryPoint, a legacy user component object, a new
 * ProviderFactory, a FilePickerComponentImpl over the core component, a serializer, or a new
 * mapper. Every call fetches or builds its value again, and this class caches nothing.
 */
package app.mortgage.loadfile

import app.feedback2.ProviderFactory
import app.legacy.LegacyComponents
import appcomponent.AppComponentHolder
import banner.push.mapper.MeldeRixMapper
import banner.push.mapper.MeldeRixOldMapper
import filepicker.component.FilePickerComponentImpl
import app.navigation14.g1_2
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.renrera.domain.entity.SafeBoxDetailsEntity
import ru.telvoro.renrera.domain.entity.RenreRaEntity

/**
 * Mode picks the value returned. Modes 0 and 13 to 23 return Unit. Any mode outside 0 to 28 falls
 * through to a new MeldeRixMapper.
 */
class LoadFileDependencies(private val mode: Int) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> Unit
            // Modes 1 to 4 pass identical arguments to g1_2.b, so all four yield whatever that
            // call gives for the same class name and enum values.
            1 -> g1_2.b("ru.telvoro.businessmodel.PersonalLoanEntryPoint", PersonalLoanEntryPoint.values())
            2 -> g1_2.b("ru.telvoro.businessmodel.PersonalLoanEntryPoint", PersonalLoanEntryPoint.values())
            3 -> g1_2.b("ru.telvoro.businessmodel.PersonalLoanEntryPoint", PersonalLoanEntryPoint.values())
            4 -> g1_2.b("ru.telvoro.businessmodel.PersonalLoanEntryPoint", PersonalLoanEntryPoint.values())
            // Modes 5 to 11 read LegacyComponents.instance on every call, so the legacy user
            // component must be reachable whenever these modes are invoked.
            5 -> LegacyComponents.instance.legacyUserComponent2().mortgageInteractor()
            6 -> LegacyComponents.instance.legacyUserComponent2().fileInteractor()
            7 -> LegacyComponents.instance.legacyUserComponent2().router()
            8 -> LegacyComponents.instance.legacyUserComponent2().resourcesProvider()
            9 -> LegacyComponents.instance.legacyUserComponent2().resourcesProvider()
            10 -> LegacyComponents.instance.legacyUserComponent2().analytics()
            11 -> LegacyComponents.instance.legacyUserComponent2().productsInteractor()
            12 -> ProviderFactory()
            13 -> Unit
            14 -> Unit
            15 -> Unit
            16 -> Unit
            17 -> Unit
            18 -> Unit
            19 -> Unit
            20 -> Unit
            21 -> Unit
            22 -> Unit
            23 -> Unit
            24 -> {
                val component = AppComponentHolder.getInstance().getCoreComponent()
                FilePickerComponentImpl(component)
            }
            25 -> SafeBoxDetailsEntity.Rent.statusSerializer()
            26 -> RenreRaEntity.productsSerializer()
            27 -> RenreRaEntity.SafeBoxEntity.statusSerializer()
            28 -> MeldeRixOldMapper()
            else -> MeldeRixMapper()
        }
    }
}
