/*
 * Declares what is known about a caller: a label, a global spammer flag, and categories fetched
 * synchronously, which can throw.
 */
package norsavia.core;

import com.dorrarex.whocalls.CategoriesReceiveFailedException;

import java.util.List;

public interface CallerInfo {
    List getCategoriesSync() throws CategoriesReceiveFailedException;

    String getLabel();

    boolean isGlobalSpammer();
}
