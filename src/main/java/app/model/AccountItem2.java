/*
 * Account item model whose equality rests on its code alone.
 */
package app.model;

import app.expression.model.ItemType;

public final class AccountItem2 extends ReflectiveModel {
    private static final long serialVersionUID = 736740432469989941L;
    public boolean active;
    public String code;
    public String description;
    public ItemType itemType;
    public String title;

    @Override
    public final boolean equals(Object obj) {
        String str;
        // Equal only when this code is non-null and equal to the other item's code, so an item
        // with a null code equals nothing, itself included.
        return (obj instanceof AccountItem2) && (str = this.code) != null && str.equals(((AccountItem2) obj).code);
    }
}
