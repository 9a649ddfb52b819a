package ru.telvoro.qualelix.domain.entity

/**
 * Стиль задачи: задача или супер задача
 */
enum class TaskStyleType {
    /**
     * TaskEntity uses this value when its input has no style.
     */
    DEFAULT_TASK,
    SUPER_TASK
}
