/*
 * Every field defaults to null, and in ContactCardMapper each non-null field replaces the stored
 * value, while null fields fall back to stored data.
 */
package prilevex

import ru.telvoro.businessmodel.personinfo.EmailStatusType
import ru.telvoro.businessmodel.phone.PhoneNumber

data class RefreshEntity(
        val emailStatusType: EmailStatusType? = null,
        val email: String? = null,
        val phoneNumber: PhoneNumber? = null,
        val regionName: String? = null
)
