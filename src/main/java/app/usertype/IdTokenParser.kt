/*
 * Builds an IdTokenEntity from the claims of a parsed JWT, choosing the variant by the user_type
 * claim. A customer gets a full profile copied claim by claim, a user gets a biometric flag and a
 * phone, and a guest gets only a phone. A missing user_type raises JwtParseException, and a claim
 * holding the wrong type makes the nimbus getters throw ParseException, which is declared for Java
 * callers.
 */
package app.usertype

import com.nimbusds.jwt.JWTClaimsSet
import java.text.ParseException
import ru.telvoro.authentication.infrastructure.exception.common.JwtParseException
import ru.telvoro.businessmodel.authentication.IdTokenEntity
import ru.telvoro.businessmodel.authentication.UserType

object IdTokenParser {
    /**
     * Lets Java callers write IdTokenParser.parseIdToken without going through INSTANCE.
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun parseIdToken(from: JWTClaimsSet): IdTokenEntity {
        // Read once before the branch and shared by all three variants; it stays null when the
        // claim is absent.
        val phoneNumber = from.getStringClaim("phone_number")
        // user_type is the only claim whose absence throws here.
        val userTypeName = from.getStringClaim("user_type") ?: throw JwtParseException()
        val userType = UserType.getByName(userTypeName)
        return when (userType) {
            // Every customer field stays null when its claim is missing; nothing is defaulted,
            // unlike the user and guest variants.
            UserType.CUSTOMER -> IdTokenEntity.Customer(
                name = from.getStringClaim("name"),
                username = from.getStringClaim("nickname"),
                givenName = from.getStringClaim("given_name"),
                middleName = from.getStringClaim("middle_name"),
                familyName = from.getStringClaim("family_name"),
                gender = from.getStringClaim("gender"),
                birthdate = from.getStringClaim("birthdate"),
                email = from.getStringClaim("email"),
                phoneNumber = phoneNumber,
                inn = from.getStringClaim("inn"),
                birthPlace = from.getStringClaim("birth_place"),
                legalAddress = from.getStringClaim("legal_address"),
                actualAddress = from.getStringClaim("actual_address"),
                passportNumber = from.getStringClaim("passport_number"),
                passportIssuerName = from.getStringClaim("passport_issuer_name"),
                passportIssuerCode = from.getStringClaim("passport_issuer_code"),
                passportIssueDate = from.getStringClaim("passport_issue_date"),
                branchId = from.getIntegerClaim("branch_id"),
                categoryId = from.getIntegerClaim("category_id"),
                segmentId = from.getIntegerClaim("segment_id"),
                regionId = from.getIntegerClaim("region_id"),
                resident = from.getBooleanClaim("resident"),
                compliance = from.getBooleanClaim("compliance"),
                employee = from.getBooleanClaim("employee"),
                sid = from.getStringClaim("sid"),
                aid = from.getStringClaim("aid")
            )
            // A missing is_biometric becomes false and a missing phone becomes an empty string.
            UserType.USER -> {
                IdTokenEntity.User(
                    isBiometric = from.getBooleanClaim("is_biometric")
                        ?: false,
                    phone = phoneNumber ?: ""
                )
            }
            // A guest keeps only the phone, which is empty when the claim is absent.
            UserType.GUEST -> {
                IdTokenEntity.Guest(
                    phone = phoneNumber ?: ""
                )
            }
        }
    }
}
