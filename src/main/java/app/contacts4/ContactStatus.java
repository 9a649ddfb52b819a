/*
 * Three contact states with no attached data: InContacts, NotInContacts and Unknown.
 */
package app.contacts4;

public enum ContactStatus {
    InContacts,
    NotInContacts,
    Unknown
}
