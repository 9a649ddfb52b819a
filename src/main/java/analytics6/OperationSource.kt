package analytics6

/** The investment product an operation flow was started for; analytics sends its lowercase name. */
enum class OperationSource {
    FUND,
    IIA,
    TM,
}
