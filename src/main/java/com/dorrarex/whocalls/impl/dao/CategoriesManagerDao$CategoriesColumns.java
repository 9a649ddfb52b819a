/*
 * Column identifiers for categories: id, name and timestamp.
 */
package com.dorrarex.whocalls.impl.dao;

public enum CategoriesManagerDao$CategoriesColumns {
    CategoryId,
    Name,
    Timestamp
}
