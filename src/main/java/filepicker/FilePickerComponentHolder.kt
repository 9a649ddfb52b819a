package filepicker

import appcomponent.AppComponentHolder
import filepicker.component.FilePickerComponentImpl
import ru.telvoro.filepickerv2.FilePickerV2Api
import ru.telvoro.filepickerv2.di.FilePickerComponent

/**
 * Keeps the file picker component, built on first use over the app's core component, and hands out
 * its API to the modules that open the picker.
 */
object FilePickerComponentHolder {

    private var component: FilePickerComponent? = null

    fun getApi(): FilePickerV2Api {
        val current = component
            ?: FilePickerComponentImpl(AppComponentHolder.getAppComponent().getCoreComponent())
                .also { component = it }
        return current.getApi()
    }
}
