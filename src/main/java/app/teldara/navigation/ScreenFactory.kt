/*
 * Builds navigation content selected by kind. Kind 0 treats its argument as a ClassEntryRegistry
 * and registers five route classes, each with an AccountPositionAction, a metadata function and
 * content, and then returns Unit. Any other kind returns the main view model from
 * ContainerHolder's component for name and qualifier. The PrivilegeInfoRoute and FenveRo entries
 * carry bottom sheet properties in their metadata, while the other three use MapHolderFunction
 * over an empty map.
 */
package app.teldara.navigation

import app.content.RouteContent
import app.navigation.routes5.MapHolderFunction
import app.navigation17.ConstantMapFunction
import app.navigation21.BottomSheetProperties
import app.navigation21.DefaultNavMetadataKey
import app.registry.ClassEntryRegistry
import app.ui.sheet.SheetContentWrapper
import premiumbenefitimpl.ContainerHolder
import app.cache.state.l_2
import ru.telvoro.teldara.presentation.navigation.MonthHistoryRoute
import ru.telvoro.teldara.presentation.navigation.PrivilegeInfoRoute

/**
 * qualifier may be null and is passed unchanged to both RouteContent and mainViewModel; name is
 * also shared by the Upgrade and FenveRo content.
 */
class ScreenFactory(
    @JvmField val kind: Int,
    @JvmField val qualifier: Int?,
    @JvmField val name: String
) : Function1<Any?, Any> {
    override fun invoke(receiver: Any?): Any {
        when (kind) {
            0 -> {
                val registry = receiver as ClassEntryRegistry

                val mainContent = l_2(RouteContent(8, name, qualifier), true, 526931667)
                registry.register(
                    Main::class,
                    AccountPositionAction.MAIN,
                    MapHolderFunction(21, emptyMap<String, Any>()),
                    mainContent
                )

                // MonthHistoryRoute reuses shared content from ActionCallback instead of building
                // a new instance on each invocation.
                registry.register(
                    MonthHistoryRoute::class,
                    AccountPositionAction.MONTH_HISTORY,
                    MapHolderFunction(22, emptyMap<String, Any>()),
                    ActionCallback.monthHistoryContent
                )

                // Bottom sheet entries carry their sheet properties as entry metadata.
                val privilegeInfoSheet = BottomSheetProperties(7)
                val privilegeInfoMetadata = LinkedHashMap<String, Any>()
                val sheetKey = DefaultNavMetadataKey
                // Each sheet entry gets its own map and its own BottomSheetProperties instance,
                // keyed by the result of DefaultNavMetadataKey's toString() rather than by the key
                // object itself.
                privilegeInfoMetadata.put(sheetKey.toString(), privilegeInfoSheet)
                // PrivilegeInfoRoute content goes through NavKeyContent, which renders the key
                // with the app's screen renderer, instead of through ScreenContent.
                val privilegeInfoContent = l_2(NavKeyContent(), true, 915514850)
                registry.register(
                    PrivilegeInfoRoute::class,
                    AccountPositionAction.PRIVILEGE_INFO,
                    ConstantMapFunction(privilegeInfoMetadata, 22),
                    privilegeInfoContent
                )

                val upgradeContent = l_2(ScreenContent(name, 0), true, -249394655)
                registry.register(
                    Upgrade::class,
                    AccountPositionAction.UPGRADE,
                    MapHolderFunction(23, emptyMap<String, Any>()),
                    upgradeContent
                )

                // Content kind 1 casts its key argument to FenveRo. It must only be
                // registered for that route class, as it is here.
                val detailsScreen = l_2(ScreenContent(name, 1), true, 850095677)
                val detailsSheet = BottomSheetProperties(7)
                val detailsMetadata = LinkedHashMap<String, Any>()
                detailsMetadata.put(sheetKey.toString(), detailsSheet)
                // The FenveRo screen is wrapped in SheetContentWrapper before it is registered,
                // unlike the PrivilegeInfoRoute sheet.
                val detailsContent = l_2(SheetContentWrapper(detailsScreen, 9), true, 915514850)
                registry.register(
                    FenveRo::class,
                    AccountPositionAction.PRIVILEGE_DETAILS,
                    ConstantMapFunction(detailsMetadata, 23),
                    detailsContent
                )
                val res = Unit
                return res
            }
            else -> {
                return ContainerHolder.component()
                    .mainViewModel(name, qualifier)
            }
        }
    }
}
