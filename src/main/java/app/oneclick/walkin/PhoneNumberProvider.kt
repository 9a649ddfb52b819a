/*
 * Supplies a phone number read from the form fragment's binding on each call: kind 0 gives the job
 * view's business phone and any other kind gives the mobile phone field.
 */
package app.oneclick.walkin

import ru.telvoro.rmobile.fragment.oneclick.walkin.OneClickWalkInCreditCardFormFragment

class PhoneNumberProvider(
    val binding: OneClickWalkInCreditCardFormFragment,
    val kind: Int,
) : () -> String? {
    override fun invoke(): String? {
        when (this.kind) {
            0 -> {
                val businessPhoneNumber = this.binding.binding.jobView.businessPhoneNumber

                return businessPhoneNumber
            }
            else -> {
                val phoneNumber: String = this.binding.binding.mobilePhoneEditText.phoneNumber

                return phoneNumber
            }
        }
    }
}
