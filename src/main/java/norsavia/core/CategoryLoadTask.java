package norsavia.core;

/**
 * Loads the categories of a {@link PhoneCategories} in the background.
 */
public final class CategoryLoadTask implements Runnable {
    public final PhoneCategories task;

    public CategoryLoadTask(PhoneCategories task) {
        this.task = task;
    }

    @Override
    public void run() {
        // The result is discarded; on failure loaded stays false and getCategoriesSync retries.
        task.loadCategories();
    }

}
