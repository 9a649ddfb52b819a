package flow

/** What PririNixApi.getGoalFlow returns. */
interface GoalFlow
