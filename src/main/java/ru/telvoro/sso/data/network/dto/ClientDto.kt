/*
 * Holds one client's personal, passport, contact, tax and flag fields as an immutable value. Every
 * field except employee has a default, so an instance can be built from partial data.
 */
package ru.telvoro.sso.data.network.dto

/**
 * Nullable fields default to null and the Int and Boolean fields to 0 and false, except
 * employerId, which defaults to null. Callers must always pass employee. Because initTime is set
 * in the class body, each copy() call records a new time, so equal instances can differ in
 * initTime.
 */
data class ClientDto(
    val address        : String? = null,
    val actualAddress  : String? = null,
    val branchId       : Int     = 0,
    val employerId     : Int? = null,
    val categoryId     : Int     = 0,
    val firstName      : String? = null,
    val fullName       : String? = null,
    val lastName       : String? = null,
    val patronymic     : String? = null,
    val birthDate      : String? = null,
    val birthPlace     : String? = null,
    val email          : String? = null,
    val mobilePhone    : String? = null,
    val passportNumber : String? = null,
    val passportIssuer : String? = null,
    val passportIssuerCode : String? = null,
    val passportDate   : String? = null,
    val resident       : Boolean = false,
    val compliance     : Boolean = false,
    val regionId       : Int = 0,
    val employee       : Boolean,
    val hashId         : String? = null,
    val segmentId      : Int = 0,
    val businessInn    : String? = null,
    val inn            : String? = null,
    val gender         : String? = null,
    val emailTransfer  : Boolean = false,
    val phoneTransfer  : Boolean = false
) {
    // Creation time; not part of equals, hashCode, toString or copy
    val initTime       : Long = System.currentTimeMillis()
}
