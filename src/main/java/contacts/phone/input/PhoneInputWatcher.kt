/*
 * Watches a search field that accepts either a contact name or a phone number and reports each
 * edit as a query event to one of five listeners. The standard TextWatcher order drives it:
 * beforeTextChanged saves the old text, onTextChanged decides from the first character whether the
 * input is a phone number and prepares a prefixed version, and afterTextChanged rewrites the field
 * as a '+' followed by digits, caps it at the region's maximum length, formats it and sends
 * region, partial-query or filled-number events. The updating flag makes the edits done inside
 * afterTextChanged skip all three callbacks.
 */
package contacts.phone.input

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.Selection
import app.animation8.BaseTextWatcher
import app.operators.ui.MaskFilledCallback
import app.operators.ui.TextInputListener
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.phone.PhoneNumberUtil
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsOperatorsFlowEvent.ContactsEvent.PhoneNumberRegionChange
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsOperatorsFlowEvent.ContactsEvent.PhoneOrNameQueryEvent.NameQueryChange
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsOperatorsFlowEvent.ContactsEvent.PhoneOrNameQueryEvent.PhoneQueryChange
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsOperatorsFlowEvent.ContactsEvent.PhoneOrNameQueryEvent.QueryEmpty
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsOperatorsFlowEvent.ContactsEvent.PhoneQueryFill

class PhoneInputWatcher(
    private val emptyStringListener: TextInputListener,
    private val phoneNumberListener: TextInputListener,
    private val phoneRegionListener: TextInputListener,
    private val nameListener: TextInputListener,
    private val maskFilledListener: MaskFilledCallback
) :
    BaseTextWatcher() {

    private val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.Default
    /**
     * Region last sent to phoneRegionListener, so region-change events fire only when the region
     * actually differs.
     */
    private var lastRegion: String? = null
    /**
     * Set in onTextChanged and read in afterTextChanged of the same edit.
     */
    private var isPhoneInput: Boolean = false
    private var previousText: String? = null
    /**
     * Prefixed text built in onTextChanged; afterTextChanged writes it into the field only when
     * the field was empty before the edit.
     */
    private var pendingText: CharSequence = ""
    private val phoneFormatter = PhoneNumberFormattingTextWatcher("RU")
    /**
     * Starts true and is cleared for the duration of afterTextChanged, so the nested callbacks
     * caused by its own replace calls return at once.
     */
    private var updating = true

    /**
     * Last region set from getRegionsForInput and the length derived from it; the length is looked
     * up again only when the set changes.
     */
    private var candidateRegions = emptySet<String>()
    private var maxNumberLength = Int.MAX_VALUE

    @Suppress("ComplexMethod")
    override fun afterTextChanged(s: Editable?) {
        if (!updating) return
        updating = false

        if (s != null && s.isNotEmpty()) {
            if (isPhoneInput) {
                // Applies the '+7' or '+' prefix prepared in onTextChanged when typing or pasting
                // into a previously empty field.
                if (previousText.isNullOrEmpty()) {
                    s.replace(0, s.length, pendingText)
                }

                val str = s.toString()

                val regions = phoneNumberUtil.getRegionsForInput(str)
                if (regions != candidateRegions) {
                    candidateRegions = regions
                    // Uses the maximum mobile length of the first region the set yields, or no cap
                    // when the set is empty.
                    maxNumberLength = regions.firstOrNull()?.let {
                        phoneNumberUtil.getMaxMobileNumberLength(it)
                    } ?: Int.MAX_VALUE
                }
                val maxLength = maxNumberLength

                // Index of the character just before the cursor; a cursor at the start gives -1.
                val cursor = Selection.getSelectionEnd(s) - 1
                var offset = -1
                // When the text holds a '+', everything before the first one is dropped; without
                // one, all digits are kept behind the added '+'.
                var expectFirstPlus = s.contains('+')

                // Keep only the digits from the first '+' on, up to the region's maximum length
                val str1 = StringBuilder("+")
                for (i in s.indices) {
                    val c = s[i]

                    if (expectFirstPlus) {
                        if (c != '+') continue
                        if (cursor < i) offset = 0
                        expectFirstPlus = false
                    }

                    if (c.isDigit()) {
                        str1.append(c)
                    }
                    // Puts the cursor after whatever was kept up to the character it followed.
                    // Example: "+7 (916" with the cursor at the end gives cursor 6, str1 "+7916"
                    // and offset 5.
                    if (cursor == i) offset = str1.length

                    // Stops at the '+' plus maxLength digits and moves a cursor that lay beyond
                    // the cut to the end; with no cap, Int.MAX_VALUE + 1 wraps to Int.MIN_VALUE,
                    // which the length never equals.
                    if (str1.length == maxLength + 1) {
                        if (cursor > i) offset = str1.length
                        break
                    }
                }

                s.replace(0, s.length, str1)
                // When the cursor matched no kept position, offset stays -1 and the selection is
                // left as replace set it.
                if (offset >= 0) {
                    Selection.setSelection(s, offset)
                }

                // Formats the normalized number in place with the RU formatting watcher; its edits
                // happen while updating is false, so they do not re-enter this logic.
                phoneFormatter.afterTextChanged(s)

                val query = s.toString()
                // A number that parses is reported as filled together with its region; otherwise
                // the formatted text goes out as a partial phone query.
                PhoneNumber.parseOrNull(query)?.let { parsed ->
                    val region = phoneNumberUtil.getRegionForPhoneNumber(parsed)

                    if (region != lastRegion) {
                        phoneRegionListener.callback(
                            PhoneNumberRegionChange(region)
                        )
                    }
                    lastRegion = region
                    maskFilledListener.callback(
                        PhoneQueryFill(
                            parsed
                        )
                    )
                } ?: run {
                    // Without a parsed number a region is reported only when the input matches
                    // exactly one candidate; zero or several candidates give null.
                    val region = candidateRegions.singleOrNull()

                    if (region != lastRegion) {
                        phoneRegionListener.callback(
                            PhoneNumberRegionChange(region)
                        )
                    }
                    lastRegion = region
                    phoneNumberListener.callback(
                        PhoneQueryChange(query)
                    )
                }
            } else {
                nameListener.callback(
                    NameQueryChange(s.toString())
                )
            }
        } else {
            emptyStringListener.callback(
                QueryEmpty
            )
        }
        updating = true
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (!updating) return
        previousText = s?.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!updating) return

        if (s.isNullOrEmpty()) {
            // Clearing the field resets the candidates and reports a null region once, only if a
            // region had been reported before.
            candidateRegions = emptySet()
            if (lastRegion != null) {
                phoneRegionListener.callback(PhoneNumberRegionChange(null))
            }
            lastRegion = null
            isPhoneInput = false
            return
        }

        val first = s.first()
        // A leading '+' or digit selects phone mode; anything else is treated as a name.
        isPhoneInput = first == '+' || first.isDigit()

        if (isPhoneInput) {
            var result: CharSequence = s
            // A number typed into an empty field without '+' gets a country prefix
            if (previousText.isNullOrEmpty() && s.startsWith('+').not()) {
                // Examples: typing "8" or "7" gives "+7", typing "9" gives "+79", pasting
                // "89161234567" gives "+79161234567" and pasting "9161234567" gives "+9161234567".
                result = when {
                    "78".contains(s.first()) -> "+7" + s.drop(1)
                    s.length == 1 -> "+7" + s
                    else -> "+$s"
                }
            }
            pendingText = result
        }
    }
}
