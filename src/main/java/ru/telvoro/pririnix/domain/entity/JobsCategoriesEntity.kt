/*
 * Groups job categories under each job type, and serializes through a custom serializer instead of
 * the generated one.
 */
package ru.telvoro.pririnix.domain.entity

import app.jobcategories.serializer.JobsCategoriesSerializer
import kotlinx.serialization.Serializable

@Serializable(with = JobsCategoriesSerializer::class)
data class JobsCategoriesEntity(
    val jobsAndCategories: Map<JobTypeEntity, List<JobCategoryEntity>>,
)
