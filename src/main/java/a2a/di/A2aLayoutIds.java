/*
 * Four public static integer identifiers with consecutive values from 2131558400 to 2131558403,
 * assigned in declaration order.
 */
package a2a.di;

public abstract class A2aLayoutIds {
    public static int a2a_account_fragment = 2131558400;
    public static int a2a_account_item = 2131558401;
    public static int a2a_activity = 2131558402;
    public static int a2a_me2me_result = 2131558403;
}
