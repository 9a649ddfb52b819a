/*
 * Groups the phone-state and contacts permission names in one shared array.
 */
package app.calls;

public abstract class PhonePermissions {

  public static final String[] PERMISSIONS = {"android.permission.READ_PHONE_STATE", "android.permission.READ_CONTACTS"};
}
