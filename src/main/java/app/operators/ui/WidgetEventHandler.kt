/*
 * A single function object whose behaviour is chosen by kind. Kind 0 and any kind outside 0 to 6
 * build and return a view from a Context. Kinds 1 to 6 cast the argument and pass a matching event
 * to onEvent. The state string is reused differently per kind: as initial input text, as a value
 * attached to the event, or as the current text to compare against. Callers must pass the argument
 * type their kind expects, or the cast throws ClassCastException.
 */
package app.operators.ui

import android.content.Context
import android.view.inputmethod.EditorInfo
import app.zallelix.ZalleLixStrings
import kotlin.Unit
import app.zalmelor.PrideNoDimens
import app.zalmelor.PrideNoStrings
import contacts.phone.input.PhoneInputWatcher
import ru.telvoro.addressv2.presentation.model.MapEvent
import ru.telvoro.torterix.domain.entity.TransactionEntity
import ru.telvoro.torterix.presentation.model.TorteRixWidgetEvent
import ru.telvoro.sybeza.presentation.model.bottomsheet.appraisercompanyinfo.AppraiserCompanyInfoEvent
import ru.telvoro.elvaria.presentation.model.RestructuringItemModel
import ru.telvoro.elvaria.presentation.model.RestructuringProgramsEvent
import ru.telvoro.uiext.show
import ru.telvoro.alrazo.widget.ViennaSearch
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput
import bravitro.ui.format.TextChangeWatcher

class WidgetEventHandler(
    val state: String?,
    val onEvent: (Any?) -> Unit,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Takes onEvent first and only reorders the arguments into the primary constructor.
     */
    constructor(onEvent: (Any?) -> Unit, state: String?, kind: Int) : this(state, onEvent, kind)

    /**
     * Returns the new view for kind 0 and the else branch, and Unit for kinds 1 to 6, since those
     * end in a Unit-returning onEvent call or an explicit Unit.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val context = p1 as Context
                ViennaSimpleInput(context).apply {
                    imeOptions = EditorInfo.IME_ACTION_DONE
                    // A preset value is written into the field and focus is cleared.
                    state?.let {
                        setText(it)
                        clearFocus()
                    }
                    setPlaceholderText(context.getString(PrideNoStrings.payment_mobile_contact_name_or_phone_number))
                    textField.setHasEraseRightIcon(true)
                    isInputSingleLine = true
                    // The maximum input length is read from an integer resource of the given
                    // Context rather than fixed in code.
                    maxLength =
                        context.resources.getInteger(
                            PrideNoDimens.payment_mobile_name_and_phone_max_length,
                        )
                    // PhoneInputWatcher receives four TextInputListener wrappers and one
                    // MaskFilledCallback, each of them forwarding to the same onEvent.
                    setTextWatcher(
                        PhoneInputWatcher(
                            TextInputListener(onEvent),
                            TextInputListener(onEvent),
                            TextInputListener(onEvent),
                            TextInputListener(onEvent),
                            MaskFilledCallback(onEvent),
                        ),
                    )
                    // show() is called only when no value was preset.
                    if (state == null) {
                        this.show()
                    }
                }
            }

            1 -> {
                // Kind 1 expects a TransactionEntity and sends its transactionId together with
                // state.
                val transaction = p1 as TransactionEntity
                onEvent.invoke(
                    TorteRixWidgetEvent.GoToTransactionDetails(
                        transaction.transactionId,
                        state,
                    ),
                )
            }

            // Kind 2 ignores its argument and sends only state.
            2 ->
                onEvent.invoke(
                    AppraiserCompanyInfoEvent.CopyToClipboardEvent(
                        state,
                    ),
                )

            3 -> {
                val cellModel = p1 as RestructuringItemModel.SimpleCellModel
                onEvent.invoke(
                    RestructuringProgramsEvent.SimpleCellClicked(
                        state,
                        cellModel,
                    ),
                )
            }

            4 -> {
                val selectModel = p1 as RestructuringItemModel.GalteMexModel
                onEvent.invoke(
                    RestructuringProgramsEvent.TableCardSelected(
                        state,
                        selectModel,
                    ),
                )
            }

            5 -> {
                val str = p1 as String
                // Kinds 5 and 6 behave the same: the event fires only when the text differs from
                // state. For example, with state "ab", input "ab" sends nothing, while input "abc"
                // sends SearchBarTextChanged("abc").
                if (state != str) {
                    onEvent.invoke(
                        MapEvent.SearchBarTextChanged(
                            str,
                        ),
                    )
                }
                Unit
            }

            6 -> {
                val str = p1 as String
                if (state != str) {
                    onEvent.invoke(
                        MapEvent.SearchBarTextChanged(
                            str,
                        ),
                    )
                }
                Unit
            }
            else -> {
                // Any other kind builds a ViennaSearch with the search hint and state as its text.
                // It adds a TextChangeWatcher constructed with 1 and onEvent, requests focus, and
                // calls show() on the returned view.
                val context1 = p1 as Context
                ViennaSearch(context1).apply {
                    setPlaceholder(
                        context1.getString(
                            ZalleLixStrings.zallelix_search_hint_title,
                        ),
                    )
                    setText(state)
                    editText.addTextChangedListener(
                        TextChangeWatcher(
                            1,
                            onEvent,
                        ),
                    )
                    requestFocus()
                }.also { it.show() }
            }
        }
}
