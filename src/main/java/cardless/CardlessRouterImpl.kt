/*
 * Turns the module's navigation requests into GlobalNavigator calls in three forms: pushing a
 * fragment, showing a bottom sheet, or launching CardlessActivity through an Intent. Screen inputs
 * travel as fragment arguments or Intent extras under fixed string keys. Every bottom sheet is
 * shown with isSkipCollapsed set to true. The Context is used only to build that Intent, and the
 * class keeps no state of its own besides the navigator.
 */
package cardless

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import ru.telvoro.cardless.presentation.model.error.CardlessErrorScreenType
import ru.telvoro.cardless.presentation.model.selectaccount.CardlessSelectAccountEntryScreen
import ru.telvoro.cardless.presentation.navigation.Router
import ru.telvoro.cardless.presentation.ui.activity.CardlessActivity
import ru.telvoro.cardless.presentation.ui.fragment.CardlessChooseOperationFragment
import ru.telvoro.cardless.presentation.ui.fragment.CardlessCurrencySaleFragment
import ru.telvoro.cardless.presentation.ui.fragment.CardlessDepositFragment
import ru.telvoro.cardless.presentation.ui.fragment.CardlessErrorFragment
import ru.telvoro.cardless.presentation.ui.fragment.CardlessWithdrawFragment
import ru.telvoro.cardless.presentation.ui.fragment.ExitConfirmFragment
import ru.telvoro.cardless.presentation.ui.fragment.NewOldDollarsFragment
import ru.telvoro.cardless.presentation.ui.fragment.SelectAccountFragment
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams

/**
 * Реализация роутера модуля cardless.
 */
class CardlessRouterImpl(
    private val context: Context,
    private val navigator: GlobalNavigator
) : Router {

    override fun goBack() {
        navigator.clearBackStack()
    }

    /**
     * Открыть экран снятия наличных
     */
    override fun openWebPage(entryPoint: String) {
        // Pushes CardlessWithdrawFragment with the entry point under ENTRY_POINT_ARG. The flags
        // true, false match openMain and openDeposit, while showErrorScreen and openCamera pass
        // false, false.
        navigator.navigateToFragment(
            CardlessWithdrawFragment().apply {
                arguments = bundleOf(
                    "ENTRY_POINT_ARG" to entryPoint
                )
            },
            true,
            false
        )
    }

    /**
     * Открыть экран внесения наличных
     */
    override fun openMain() {
        navigator.navigateToFragment(CardlessDepositFragment(), true, false)
    }

    /**
     * Закрыть модуль
     */
    override fun close() {
        navigator.finish()
    }

    override fun openHistory() {
        // Only hides bottom sheets through the navigator and opens no screen.
        navigator.hideAllBottomSheets()
    }

    /**
     * Открыть экран ошибки
     */
    override fun showErrorScreen(type: CardlessErrorScreenType) {
        navigator.navigateToFragment(
            CardlessErrorFragment().apply {
                // bundleOf stores the type only if Bundle supports it, such as Serializable or
                // Parcelable. Otherwise it throws IllegalArgumentException.
                arguments = bundleOf(
                    "ARG_SCREEN_TYPE" to type
                )
            },
            false,
            false
        )
    }

    /**
     * Shows NewOldDollarsFragment as a bottom sheet, with the flag under IS_NEW_DOLLARS_ARG.
     */
    override fun showProgress(isNewDollars: Boolean) {
        navigator.showBottomSheet(
            sheet = NewOldDollarsFragment().apply {
                arguments = bundleOf(
                    "IS_NEW_DOLLARS_ARG" to isNewDollars
                )
            },
            params = BottomDialogParams(
                isSkipCollapsed = true
            )
        )
    }

    /**
     * Открыть CardlessActivity для сессии
     */
    override fun openOperation(sessionId: String, openFromNativeCamera: Boolean) {
        // The explicit Intent targets CardlessActivity and carries the session id and camera flag
        // as extras. Whatever reads them has to use the same keys, "session_id" and
        // "open_from_native_camera".
        val intent = Intent(context, CardlessActivity::class.java)
        intent.putExtra("session_id", sessionId)
        intent.putExtra("open_from_native_camera", openFromNativeCamera)
        navigator.openActivity(intent)
    }

    /**
     * Показать подтверждение выхода
     */
    override fun openChooseOperation() {
        // Shows ExitConfirmFragment as a bottom sheet with no arguments.
        navigator.showBottomSheet(
            ExitConfirmFragment(),
            params = BottomDialogParams(
                isSkipCollapsed = true
            )
        )
    }

    /**
     * Открыть экран выбора операции
     */
    override fun openCamera(entryPoint: String) {
        // Pushes CardlessChooseOperationFragment with the entry point under ENTRY_POINT_ARG, the
        // same key openWebPage uses for the withdraw screen.
        navigator.navigateToFragment(
            CardlessChooseOperationFragment().apply {
                arguments = bundleOf(
                    "ENTRY_POINT_ARG" to entryPoint
                )
            },
            false,
            false
        )
    }

    /**
     * Бинд активити
     */
    override fun bindActivity(navigationHandler: CardlessActivity) {
        // Registers the given activity as the navigator's root handler and asks for the back stack
        // to be cleared at the same time.
        navigator.setRootHandler(
            root = navigationHandler,
            shouldClearBackStack = true
        )
    }

    /**
     * Открыть экран продажи валюты
     */
    override fun openDeposit() {
        navigator.navigateToFragment(CardlessCurrencySaleFragment(), true, false)
    }

    /**
     * Открыть экран выбора счета
     */
    override fun openSelectAccount(
        entryScreen: CardlessSelectAccountEntryScreen
    ) {
        // Passes the entry screen under ENTRY_SCREEN_ARG. As with the error type, bundleOf accepts
        // it only if Bundle supports its type.
        navigator.showBottomSheet(
            sheet = SelectAccountFragment().apply {
                arguments = bundleOf(
                    "ENTRY_SCREEN_ARG" to entryScreen
                )
            },
            params = BottomDialogParams(
                isSkipCollapsed = true
            )
        )
    }
}
