package appcomponent

import ru.telvoro.core.CoreApplication

/**
 * Access to the running application, which owns the core component (getCoreComponent). Reading it
 * before the application is constructed throws, as CoreApplication.instance does.
 */
object AppComponentHolder {

    @JvmStatic
    fun getInstance(): CoreApplication = CoreApplication.instance

    @JvmStatic
    fun get(): CoreApplication = CoreApplication.instance

    @JvmStatic
    fun getAppComponent(): CoreApplication = CoreApplication.instance
}
