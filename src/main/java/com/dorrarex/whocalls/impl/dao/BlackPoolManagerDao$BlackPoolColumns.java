/*
 * Column identifiers: phone number from and to, comment, user data.
 */
package com.dorrarex.whocalls.impl.dao;

public enum BlackPoolManagerDao$BlackPoolColumns {
    PhoneNumberFrom,
    PhoneNumberTo,
    Comment,
    UserData
}
