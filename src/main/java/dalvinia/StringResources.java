package dalvinia;

/**
 * Each field copies the R.string id of the same name at class initialization; reassigning a field
 * here leaves R unchanged.
 */
public abstract class StringResources {
    public static int dalvinia_account_rate_up = R.string.dalvinia_account_rate_up;
    public static int dalvinia_connect_account_error_no_balance = R.string.dalvinia_connect_account_error_no_balance;
}
