/*
 * Implements FinPickerApi by taking the object from routerProvider, casting it to Router and
 * opening entryPoint in a web view.
 */
package app.finpicker

import app.dependencies.RouterProvider
import ru.telvoro.finpicker.FinPickerApi
import ru.telvoro.finpicker.presentation.navigation.Router

class RouterFinPickerApi(val routerProvider: RouterProvider) : FinPickerApi {

    override fun openPicker(entryPoint: String) {
        val router = routerProvider.invoke() as Router
        router.openWebView(entryPoint)
    }
}
