/*
 * Runs one of two jobs, chosen by o, which is fixed by the secondary constructor used. The
 * BottomAppBar constructor sets o to 0: run sets the action menu's translationX to what C returns
 * for the menu, q and p. The WorkProcessor constructor sets o to 1: run stops the work held by the
 * token, then interrupts it with q, and reaches the logging lines even when the stop is skipped.
 */
package com.google.android.material.bottomappbar

import androidx.appcompat.widget.ActionMenuView
import androidx.work.s_2
import work.WorkProcessor
import work.WorkToken

// o == 0 moves the action menu; otherwise the work held by the token is stopped
class g_2 private constructor(val o: Int, val s: Any, val r: Any, val p: Boolean, val q: Int) : Runnable {

  /**
   * Stores the token in s and the processor in r, which is the order run casts them back in.
   */
  constructor(processor: WorkProcessor, token: WorkToken, flag: Boolean, generation: Int) :
      this(1, token, processor, flag, generation)

  /**
   * The bar goes to s and the menu to r; the Int becomes q and the Boolean p.
   */
  constructor(token: BottomAppBar, processor: ActionMenuView, generation: Int, flag: Boolean) :
      this(0, token, processor, flag, generation)

  override fun run() {
    when (o) {
      0 -> (r as ActionMenuView).translationX =
          (s as BottomAppBar).C(
              r,
              q,
              p,
          )
      else -> {
        kotlin.run l1@{
          if (p) {
            val processor = r as WorkProcessor
            val token = s as WorkToken
            processor.javaClass
            val workSpecId = token.id.workSpecId
            // With p true, the worker is removed under processor.lock without any checks; the
            // interrupt happens outside the lock.
            val wrapper = synchronized(processor.lock) { processor.removeWorker(workSpecId) }
            WorkProcessor.interrupt(wrapper, q)
          } else {
            val processor = r as WorkProcessor
            val token = s as WorkToken
            processor.javaClass
            val workSpecId = token.id.workSpecId
            val lock = processor.lock
            val wrapper = synchronized(lock) {
              // A foreground worker for this spec cancels the stop: the block exits to the logging
              // step and nothing is interrupted.
              if (processor.foregroundWorkers[workSpecId] != null) {
                s_2.a().javaClass
                return@l1
              }
              // Only a token registered for this spec can stop it; a missing entry also exits
              // early.
              if (processor.workTokens[workSpecId]?.contains(token) != true) {
                return@l1
              }
              processor.removeWorker(workSpecId)
            }
            WorkProcessor.interrupt(wrapper, q)
          }
        }
        val logger = s_2.a()
        val workId = (s as WorkToken).id
        s_2.b("StopWorkRunnable")
        logger.javaClass
      }
    }
  }
}
