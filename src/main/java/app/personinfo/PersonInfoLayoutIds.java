/*
 * Holds one public, non-final static int value named for a layout.
 */
package app.personinfo;

public abstract class PersonInfoLayoutIds {
   public static int personinfo_act = 2131559043;
}
