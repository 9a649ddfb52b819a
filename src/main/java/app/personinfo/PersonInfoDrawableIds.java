/*
 * Holds two public, non-final static int values named for images.
 */
package app.personinfo;

public abstract class PersonInfoDrawableIds {
   public static int personinfo_img_email_add = 2131231747;
   public static int personinfo_img_ixberix = 2131231748;
}
