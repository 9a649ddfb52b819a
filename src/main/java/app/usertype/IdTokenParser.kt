package app.usertype

import java.text.ParseException
import ru.telvoro.authentication.infrastructure.exception.common.JwtParseException
import ru.telvoro.businessmodel.authentication.IdTokenEntity
import ru.telvoro.businessmodel.authentication.UserType

/**
 * Builds an IdTokenEntity from token claims. The variant is chosen by the user_type claim.
 */
object IdTokenParser {
    @JvmStatic
    @Throws(ParseException::class)
    fun parseIdToken(from: wn.a_2): IdTokenEntity {
        // Read once up front because all three variants use the phone number.
        val phoneNumber = from.d("phone_number")
        // user_type is the only claim that must be present. A null value throws JwtParseException
        // before any other claim is used.
        val userTypeName = from.d("user_type") ?: throw JwtParseException()
        val userType = UserType.getByName(userTypeName)
        // This when has no else, so each UserType needs a branch.
        return when (userType) {
            // The customer gets every claim as read, and a null phone number stays null.
            UserType.CUSTOMER -> IdTokenEntity.Customer(
                name = from.d("name"),
                username = from.d("nickname"),
                givenName = from.d("given_name"),
                middleName = from.d("middle_name"),
                familyName = from.d("family_name"),
                gender = from.d("gender"),
                birthdate = from.d("birthdate"),
                email = from.d("email"),
                phoneNumber = phoneNumber,
                inn = from.d("inn"),
                birthPlace = from.d("birth_place"),
                legalAddress = from.d("legal_address"),
                actualAddress = from.d("actual_address"),
                passportNumber = from.d("passport_number"),
                passportIssuerName = from.d("passport_issuer_name"),
                passportIssuerCode = from.d("passport_issuer_code"),
                passportIssueDate = from.d("passport_issue_date"),
                branchId = from.c("branch_id"),
                categoryId = from.c("category_id"),
                segmentId = from.c("segment_id"),
                regionId = from.c("region_id"),
                resident = from.a("resident"),
                compliance = from.a("compliance"),
                employee = from.a("employee"),
                sid = from.d("sid"),
                aid = from.d("aid")
            )
            // USER and GUEST turn a null phone number into an empty string. For USER, a null
            // is_biometric becomes false.
            UserType.USER -> {
                IdTokenEntity.User(
                    isBiometric = from.a("is_biometric")
                        ?: false,
                    phone = phoneNumber ?: ""
                )
            }
            UserType.GUEST -> {
                IdTokenEntity.Guest(
                    phone = phoneNumber ?: ""
                )
            }
        }
    }
}
