package app.sybeza;

/**
 * id resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class ReviseOrderIds {
    public static int requestDetailsFmt = 2131363814;
    public static int securedLoanApprovedFmt = 2131363942;
}
