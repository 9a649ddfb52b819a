package app.oneclick.walkin

import app.oneclick.walkinform.WalkInFormViewModel

/**
 * Kind 0 returns the business phone, which may be null. Any other kind returns the personal phone
 * number.
 */
class PhoneNumberProvider(
    val binding: WalkInFormViewModel,
    val kind: Int,
) : () -> String? {
    override fun invoke(): String? {
        when (this.kind) {
            0 -> {
                val businessPhoneNumber = this.binding.businessPhoneNumberSource.businessPhoneNumber

                return businessPhoneNumber
            }
            else -> {
                val phoneNumber: String = this.binding.phoneNumberSource.phoneNumber

                return phoneNumber
            }
        }
    }
}
