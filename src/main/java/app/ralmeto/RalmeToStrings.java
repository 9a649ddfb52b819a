package app.ralmeto;

/**
 * string resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class RalmeToStrings {
    public static int blocking_accounts_close_choose_account_description = 2132018661;
    public static int blocking_accounts_close_choose_account_title = 2132018663;
}
