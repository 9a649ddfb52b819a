package norsavia.core;

import androidx.annotation.NonNull;

import com.dorrarex.whocalls.CategoriesReceiveFailedException;
import com.dorrarex.whocalls.externalapi.PhoneNumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class contains categories information related to a phone number.
 */
@SuppressWarnings("WeakerAccess")
public final class PhoneCategories implements CallerInfo {

    public final PhoneNumber phoneNumber;
    public final boolean globalSpammer;
    public volatile boolean loaded;
    public final Object lock = new Object();
    public final int[] categoryIds;
    public final String label;
    public final int categoryId;
    public final CategoryMarker repository;
    public final ArrayList categories = new ArrayList();

    /**
     * @param phoneNumber phone number
     * @param globalSpammer is global spammer
     * @param label label
     * @param categoryId category id
     * @param supportedCategories ids of the categories to look up
     * @param configHolder config holder
     * @param repository global repository
     * @param threadPoolHolder thread pool holder
     */
    public PhoneCategories(PhoneNumber phoneNumber,
                    boolean globalSpammer,
                    String label,
                    int categoryId,
                    int[] supportedCategories,
                    ConfigHolder configHolder,
                    CategoryMarker repository,
                    ThreadPoolHolder threadPoolHolder) {

        this.phoneNumber = phoneNumber;
        this.globalSpammer = globalSpammer;
        this.label = label;
        this.categoryId = categoryId;
        this.categoryIds = supportedCategories;
        this.repository = repository;

        // No ids to look up: marked loaded with an empty list and no background task.
        if (categoryIds.length == 0) {
            this.loaded = true;
            return;
        }
        if (loaded)
            return;

        CategoryLoadTask task = new CategoryLoadTask(this);
        // The background load and getCategoriesSync callers are serialized by lock, so only one of
        // them fills the list.
        threadPoolHolder.executor.submit(task);
    }

    /**
     * Get the categories for the current number.
     *
     * When the categories where not yet loaded, this method loads them first.
     * Keep in mind the loaded data is cached internally.
     *
     * @return list of categories
     * @throws CategoriesReceiveFailedException when categories could not be loaded
     */
    @NonNull
    @Override
    public List getCategoriesSync() throws CategoriesReceiveFailedException {
        // Once loaded is true the list is never added to again.
        if (loaded) {
            return Collections.unmodifiableList(categories);
        } else {
            // Loads on the calling thread, waiting if the background task holds the lock.
            Exception e = this.loadCategories();

            if (e != null) {
                throw new CategoriesReceiveFailedException(e);
            } else {
                return Collections.unmodifiableList(categories);
            }
        }
    }

    @NonNull
    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public boolean isGlobalSpammer() {
        return globalSpammer;
    }

    /**
     * Loads the categories from the repository unless they are already loaded.
     *
     * @return the error, or null on success
     */
    public Exception loadCategories() {
        Exception exception = null;

        synchronized (lock) {
            // Rechecked under the lock so a load finished by another thread is not repeated.
            if (!loaded) {
                CategoryMap values = ((CategoryManager)this.repository).getCategory(categoryId);
                // Fall back to the first known id when the requested one is not available
                if (values == null && !((CategoryManager)this.repository).knownIds.isEmpty()) {
                    // Uses whichever id the knownIds iterator yields first.
                    int knownCategory = ((Integer)((CategoryManager)this.repository).knownIds.iterator().next()).intValue();

                    values = ((CategoryManager)this.repository).getCategory(knownCategory);
                }

                if (values != null && (values).values.size() != 0) {
                    for (int id : categoryIds) {
                        String categoryName = (String) values.values.get(id);

                        // Ids absent from the map or with blank names are skipped, so the list can
                        // be empty yet loaded.
                        if (!StringUtils.isBlank(categoryName)) {
                            categories.add(new ResultCode(id, categoryName));
                        }
                    }
                } else {
                    exception = new Exception("Categories map is empty");
                }

                // On failure loaded stays false and categories is unchanged, so a later call
                // retries.
                if (exception == null)
                    loaded = true;
            }
        }
        return exception;
    }

}
