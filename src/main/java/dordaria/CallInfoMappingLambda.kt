/*
 * Builds two helpers over form and call data: one finds the document-type picker among form
 * fields, and one turns a list of CallInfo into a map keyed by parsed PhoneNumber. Each map value
 * is a CallInfoResult carrying the E.164 number, the spam and fraud flags, the label and the
 * categories with duplicates dropped.
 */
package dordaria

import app.flows2.CallInfoResult
import app.util2.ListFormatter
import com.dorrarex.whocalls.externalapi.PhoneNumber
import norsavia.core.qv_2
import norsavia.core.qw_2
import ru.telvoro.valnovia.presentation.model.base.FormField
import ru.telvoro.valnovia.presentation.model.foreignextdoc.form.ForeignExtendingDocFormField
import ru.telvoro.valnovia.presentation.viewmodel.pickerfield.PickerFieldViewModel
import ru.telvoro.phonecallsdetector.domain.entity.CallInfo

class DocTypePickerFieldFinder(
    private val fields: ListFormatter<FormField>,
) {

    fun find(): PickerFieldViewModel? {
        // The type check runs before the id comparison, so only picker fields have their state id
        // read; the function returns null when no picker has the document-type id.
        return fields.firstOrNull {
            it is PickerFieldViewModel && it.state.value.id == ForeignExtendingDocFormField.DOC_TYPE.id
        } as? PickerFieldViewModel
    }
}

class CallInfoMappingLambda(
    private val items: List<CallInfo>,
) : () -> Map<PhoneNumber, CallInfoResult> {

    override fun invoke(): Map<PhoneNumber, CallInfoResult> {
        // With associate, if two items parse to equal PhoneNumber keys, the later item's result
        // replaces the earlier one.
        return items.associate { callInfo ->
            val phoneNumber = callInfo.phoneNumber
                ?: error("Need to provide raw phone number or E164 phone number")
            val number: PhoneNumber = qw_2(phoneNumber)

            // Copying into a HashSet drops repeated categories, so ["spam", "spam", "ads"] becomes
            // two entries before each is wrapped.
            val categories = HashSet<String>()
            val isSpammer = callInfo.isSpammer
            val isFraud = callInfo.isFraud
            val label = callInfo.label
            for (category in callInfo.categories) {
                categories.add(category)
            }
            val e164PhoneNumber = number.e164PhoneNumber
            val mappedCategories = HashSet<qv_2>(categories.size)
            for (category in categories) {
                mappedCategories.add(qv_2(category))
            }

            number to CallInfoResult(e164PhoneNumber, isSpammer, isFraud, label, mappedCategories)
        }
    }
}
