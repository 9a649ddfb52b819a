/*
 * Mutable holder for a contact's name, comment, category names and two ContentValues sets.
 */
package norsavia.core;

import android.content.ContentValues;

public final class ContactRecord {
    public String name;
    public String comment;
    public ContentValues extraValues;
    public ContentValues phoneValues;
    public String[] categoryNames;
}
