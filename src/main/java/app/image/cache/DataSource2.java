/*
 * Enum listing five constants, LOCAL and REMOTE plus three cache kinds.
 */
package app.image.cache;

public enum DataSource2 {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
