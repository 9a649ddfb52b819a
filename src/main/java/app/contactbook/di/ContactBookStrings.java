/*
 * Names the contact book's string resources as int ids; the ten values run consecutively from
 * 2132021053 to 2132021062 in declaration order.
 */
package app.contactbook.di;

/**
 * The fields are static but not final, so they are not compile-time constants and each use reads
 * the current value.
 */
public abstract class ContactBookStrings {
    public static int contact_book_by_phone_new = 2132021053;
    public static int contact_book_copied_recently = 2132021054;
    public static int contact_book_name_or_phone_number = 2132021055;
    public static int contact_book_no_contact_found_tip = 2132021056;
    public static int contact_book_no_contacts = 2132021057;
    public static int contact_book_no_contacts_permission_tip_button = 2132021058;
    public static int contact_book_no_contacts_permission_tip_text = 2132021059;
    public static int contact_book_nothing_found = 2132021060;
    public static int contact_book_title = 2132021061;
    public static int contact_book_wrong_country = 2132021062;
}
