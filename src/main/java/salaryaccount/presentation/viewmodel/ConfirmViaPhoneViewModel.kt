/*
 * Backs a screen offering to confirm by phone, built from the account's restore data. The initial
 * state requires phone title and working hours and fails construction if either is null; subtitle
 * may be absent. Events copy the phone title to the clipboard or dial it through the router.
 */
package salaryaccount.presentation.viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.salaryaccount.presentation.model.ConfirmViaPhoneEvent
import ru.telvoro.salaryaccount.presentation.model.ConfirmViaPhoneState
import ru.telvoro.salaryaccount.presentation.navigation.Router

class ConfirmViaPhoneViewModel(
    private val clipboardManager: ClipboardManager,
    private val router: Router,
    private val account: Account,
    isThereCall: Boolean,
) : BaseViewModel(
    ConfirmViaPhoneState(
        title = requireNotNull(
            account
                .restoreData
                ?.phone
                ?.title
        ),
        subtitle = account
            .restoreData
            ?.phone
            ?.subtitle,
        workingHours = requireNotNull(
            account
                .restoreData
                ?.workingHours
                ?.title
        ),
        isThereCall = isThereCall
    )
) {

    /**
     * Re-read from the account on each use, with the same non-null requirement as the initial
     * state.
     */
    private val phoneTitle: String
        get() = requireNotNull(
            account
                .restoreData
                ?.phone
                ?.title
        )

    override fun perform(event: CoreViewEvent) = handleViewEvent(event as ConfirmViaPhoneEvent)

    fun handleViewEvent(viewEvent: ConfirmViaPhoneEvent) {
        when (viewEvent) {
            // Puts the phone title on the clipboard as plain text with an empty label.
            ConfirmViaPhoneEvent.CopyPhone -> clipboardManager
                .setPrimaryClip(
                    ClipData.newPlainText(
                        /* label = */ "",
                        /* text = */ phoneTitle
                    )
                )

            ConfirmViaPhoneEvent.Call -> router.dial(phoneTitle)
        }
    }

}
