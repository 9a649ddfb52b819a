/*
 * Builds the support feature's objects from a core component and the feature's dependencies, which
 * are stored together in a single MultiRoleHolder. getSupportApi returns a new LogTag(7) on each
 * call. getFeatureApi builds a new SupportViewModel on each call from the core component's
 * resource manager, context and application info, plus the dependencies' primary and secondary
 * providers.
 */
package jalvarix

import android.content.ClipboardManager
import app.country.LogTag
import app.dispatch.MultiRoleHolder
import clipboard.ClipboardHelper
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.support.SupportApi
import ru.telvoro.support.SupportDependencies
import ru.telvoro.support.di.SupportComponent
import ru.telvoro.support.di.SupportModule
import router.SupportRouter
import support.SupportViewModel

public class SupportComponentImpl(
    component: CoreComponent,
    dependencies: SupportDependencies
) : SupportComponent, SupportModule {
    /**
     * first holds the CoreComponent and second the SupportDependencies, and getFeatureApi casts
     * them back in that order.
     */
    public val component = MultiRoleHolder(component, dependencies)

    override fun getSupportApi(): SupportApi =
        LogTag(7)

    override fun getFeatureApi(): SupportViewModel {
        val dependencies = component.second as SupportDependencies
        val coreComponent = component.first as CoreComponent
        val resourceManager = coreComponent.resourceManager
        // Two SupportRouter instances are built from equal inputs. This one goes straight into the
        // view model, and the second is used only by ClipboardHelper.
        val router = SupportRouter(dependencies, resourceManager)
        val dependencies1 = component.second as SupportDependencies
        val primaryProvider = dependencies1.primaryProvider
        val resourceManager1 = coreComponent.resourceManager
        val router1 = SupportRouter(dependencies1, resourceManager1)
        // The clipboard service is looked up by its string name and cast, so the core context must
        // return a ClipboardManager for it.
        val systemService = coreComponent.context.getSystemService("clipboard")
        val clipboardManager = systemService as ClipboardManager
        val clipboardHelper = ClipboardHelper(router1, clipboardManager)
        val secondaryProvider = dependencies1.secondaryProvider
        val applicationInfoProvider = coreComponent.applicationInfoProvider
        return SupportViewModel(applicationInfoProvider, primaryProvider, secondaryProvider, router, clipboardHelper)
    }
}
