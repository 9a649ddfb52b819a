/*
 * Acts as a one-argument function whose behaviour the selector fixes. Selector 0 treats the
 * argument as a ClassEntryRegistry and registers nine navigation keys. Any other selector ignores
 * the argument and returns what the QualeLixHolder component creates from tag, value and flag.
 * Each registration pairs a key class, a SybeZaComponent2 constant, a metadata supplier and a
 * content lambda that renders the key.
 */
package app.navigation.routes2

import app.compose.screens4.ScreenContentLambda
import app.messages.Utils2
import app.navigation6.NavEntryContent
import app.registry.ClassEntryRegistry
import app.ui.compose4.ComposeLambda
import qualelix.di.QualeLixHolder
import app.screens7.Privileges

/**
 * tag reaches every screen builder in selector 0 and the factory call; value and flag reach only
 * the Privileges screen and the factory call.
 */
class PrivilegeNavFunction(
    private val selector: Int,
    private val tag: String,
    private val value: String,
    private val flag: Boolean,
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any {
        return when (selector) {
            0 -> {
                // The cast throws ClassCastException if selector is 0 and the receiver is anything
                // else, so callers must pass the registry here.
                val entryRegistry = receiver as ClassEntryRegistry

                // Each screen and metadata value is built once per invoke and captured, so every
                // later render of that key reuses the same instance; the supplier lambdas just
                // return it.
                val privilegesScreen = ComposeLambda(tag = tag, flag = flag, value = value, selector = 2)
                val privilegesMetadata = emptyMap<String, Any>()
                entryRegistry.register(
                    Privileges::class,
                    SybeZaComponent2.ACTIVE_OFFERS,
                    { privilegesMetadata },
                    { key: Privileges -> privilegesScreen(key) }
                )

                // Four keys (GiftToBuy, MainInfoDescription, Task and BalanceDescriptionRoute) get
                // metadata from Utils2.createBottomSheetMetadata; the rest get an empty map.
                val giftToBuyMetadata = Utils2.createBottomSheetMetadata()
                // AccessViaEmailViewEventHandler selector 1 renders gift-to-buy content; below, 2
                // gives main-info description and 0 balance description.
                val giftToBuyScreen = AccessViaEmailViewEventHandler(1)
                entryRegistry.register(
                    GiftToBuy::class,
                    SybeZaComponent2.AMOUNT_FORMATTER,
                    { giftToBuyMetadata },
                    { key: GiftToBuy -> giftToBuyScreen(key) }
                )

                val mainInfoDescriptionMetadata = Utils2.createBottomSheetMetadata()
                val mainInfoDescriptionScreen = AccessViaEmailViewEventHandler(2)
                entryRegistry.register(
                    MainInfoDescription::class,
                    SybeZaComponent2.ACCOUNT_TRANSFERS,
                    { mainInfoDescriptionMetadata },
                    { key: MainInfoDescription -> mainInfoDescriptionScreen(key) }
                )

                val giftScreen = ScreenContentLambda(tag = tag, selector = 2)
                val giftMetadata = emptyMap<String, Any>()
                entryRegistry.register(
                    Gift::class,
                    SybeZaComponent2.ACTIONS_CONFIG,
                    { giftMetadata },
                    { key: Gift -> giftScreen(key) }
                )

                val tasksScreen = ScreenContentLambda(tag = tag, selector = 3)
                val tasksMetadata = emptyMap<String, Any>()
                entryRegistry.register(
                    TasksRoute::class,
                    SybeZaComponent2.TASKS,
                    { tasksMetadata },
                    { key: TasksRoute -> tasksScreen(key) }
                )

                val taskScreen = ScreenContentLambda(tag = tag, selector = 4)
                val taskMetadata = Utils2.createBottomSheetMetadata()
                // Task content goes through a NavEntryContent wrapper instead of calling the
                // screen directly.
                val taskContent = NavEntryContent({ key: Task -> taskScreen(key) }, 1)
                entryRegistry.register(
                    Task::class,
                    SybeZaComponent2.ACCRUAL_CATEGORY,
                    { taskMetadata },
                    { key: Task -> taskContent(key) }
                )

                val balanceHistoryMetadata = emptyMap<String, Any>()
                // BalanceHistoryRoute uses the shared ActionCallback content object as its
                // renderer rather than a lambda built here.
                entryRegistry.register(
                    BalanceHistoryRoute::class,
                    SybeZaComponent2.ACCOUNT,
                    { balanceHistoryMetadata },
                    ActionCallback.balanceHistoryContent
                )

                val balanceDescriptionMetadata = Utils2.createBottomSheetMetadata()
                val balanceDescriptionScreen = AccessViaEmailViewEventHandler(0)
                entryRegistry.register(
                    BalanceDescriptionRoute::class,
                    SybeZaComponent2.QR,
                    { balanceDescriptionMetadata },
                    { key: BalanceDescriptionRoute -> balanceDescriptionScreen(key) }
                )

                val ghostGiftScreen = ScreenContentLambda(tag = tag, selector = 5)
                val ghostGiftMetadata = emptyMap<String, Any>()
                entryRegistry.register(
                    GhostGiftRoute::class,
                    SybeZaComponent2.ACTION_ADAPTER,
                    { ghostGiftMetadata },
                    { key: GhostGiftRoute -> ghostGiftScreen(key) }
                )
                // Selector 0 returns Unit, which satisfies the declared Any return type.
                Unit
            }

            else -> QualeLixHolder.instance.qualeLixComponent2.create(
                key1 = tag,
                key2 = value,
                key3 = flag
            )
        }
    }
}
