/*
 * Read-only view of caller details: the category list, a label and a global spammer flag.
 */
package norsavia.core;

import java.util.List;

public interface CallerInfo2 {
    List getCategoriesList();
    String getLabel();
    boolean isGlobalSpammer();
}
