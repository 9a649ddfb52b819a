/*
 * Column identifiers for contact rows, grouped by source: local name, comment and list membership;
 * last call; phone book data; Ksn lookup results; user data; and number forms with request time.
 */
package com.dorrarex.whocalls.impl.dao;

public enum ContactManagerDao$ContactColumns {
    ContactId,
    LocalName,
    LocalComment,
    InBlackOrWhiteList,

    LastCallTime,
    LastCallType,

    PhoneBookContactIds,
    PhoneBookName,
    PhoneBookTimestamp,
    PhoneBookPhotoUri,

    KsnResult,
    KsnSpammer,
    KsnName,
    KsnLabel,
    KsnEmail,
    KsnWebsite,
    KsnIconUrl,
    KsnImageUrl,
    KsnTimestamp,
    KsnCategories,
    KsnCity,
    KsnCountry,
    KsnStreet,
    KsnZip,
    KsnRegion,
    KsnPhoneNumbers,

    UserData,

    E164Number,
    RawNumber,
    RequestTimestamp,
}
