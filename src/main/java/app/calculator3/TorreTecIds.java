/*
 * Gives int constants to form element names covering address parts, passport fields, personal
 * names, phone, comment and suggestion lists. The abstract class holds only static fields, listed
 * in alphabetical order of name with values rising in the same order.
 */
package app.calculator3;

public abstract class TorreTecIds {
    public static int addressTextView = 2131361911;
    /**
     * Address parts appear twice, once as a bare name and once with a View suffix: area, block,
     * flat, house, region, settlement and street.
     */
    public static int area = 2131361986;
    public static int areaView = 2131361987;
    public static int block = 2131362070;
    public static int blockView = 2131362074;
    public static int charactersCounterTextView = 2131362280;
    public static int commentEditText = 2131362344;
    public static int enterImageButton = 2131362677;
    public static int firstnameEditText = 2131362772;
    public static int flat = 2131362781;
    public static int flatView = 2131362782;
    public static int full = 2131362828;
    public static int house = 2131362914;
    public static int houseView = 2131362915;
    public static int itemsList = 2131363053;
    public static int mobilePhoneEditText = 2131363279;
    public static int nameTextView = 2131363338;
    /**
     * Passport data spans four entries: number, date, issuer and subdivision code.
     */
    public static int passportDateEditText = 2131363532;
    public static int passportEditText = 2131363534;
    public static int passportIssuerEditText = 2131363537;
    public static int region = 2131363793;
    public static int regionView = 2131363794;
    public static int requestEditText = 2131363815;
    public static int settlement = 2131363986;
    public static int settlementView = 2131363987;
    public static int street = 2131364133;
    public static int streetView = 2131364134;
    public static int subdivisionCodeEditText = 2131364146;
    public static int suggestionItem = 2131364161;
    public static int suggestionRecyclerView = 2131364164;
    public static int surnameEditText = 2131364169;
    public static int thirdnameEditText = 2131364285;
}
