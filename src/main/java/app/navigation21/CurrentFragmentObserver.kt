/*
 * Property delegate that starts at null. After every assignment, it sets the navigator's
 * hasFragment to whether the new value is non-null.
 */
package app.navigation21

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import ru.telvoro.core.view.BottomDialogFragment

/**
 * Обновляет [BottomFragmentNavigator.hasFragment] при смене текущего BottomSheet.
 */
internal class CurrentFragmentObserver(private val handler: BottomFragmentNavigator) :
    ObservableProperty<BottomDialogFragment?>(initialValue = null) {

    /**
     * Runs even when the value is unchanged; for example, assigning null after a sheet sets
     * hasFragment to false.
     */
    override fun afterChange(property: KProperty<*>, oldValue: BottomDialogFragment?, newValue: BottomDialogFragment?) {
        handler.hasFragment.value = newValue != null
    }
}
