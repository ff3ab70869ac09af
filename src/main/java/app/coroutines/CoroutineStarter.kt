/*
 * Runs a suspending lambda at once on the calling thread, without dispatching, and handles the
 * outcome of its synchronous part. startCoroutine reports that outcome through the completion
 * continuation, while undispatchedResult returns it to the caller as a value or as
 * COROUTINE_SUSPENDED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

object CoroutineStarter {
  fun <R, T> startCoroutine(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>
  ) {
    // The continuation returned here, not the raw completion, is the one used for the start and
    // for every later resume.
    val coroutine = probeCoroutineCreated(completion)
  
    val result = try {
      val context = completion.context
      // The context's thread-local elements apply only while the block runs synchronously, and the
      // finally block restores them even when the block throws.
      val oldValue = updateThreadContext(context, null)
      try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
      } finally {
        restoreThreadContext(context, oldValue)
      }
    } catch (t: Throwable) {
      // An exception thrown before the first suspension goes to the continuation as a failure
      // instead of reaching the caller.
      coroutine.resumeWith(Result.failure(t))
      return
    }
    // COROUTINE_SUSPENDED means the block resumes the continuation itself later, and any other
    // value is its finished result.
    if (result !== COROUTINE_SUSPENDED) {
      coroutine.resumeWith(Result.success(result as T))
    }
  }

  internal fun <T, R> undispatchedResult(
    shifted: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T
  ): Any? {
    val result = try {
      block.startCoroutineUninterceptedOrReturn(receiver, shifted)
    } catch (e: Throwable) {
      CompletedExceptionally(e)
    }
  
    return if (result === COROUTINE_SUSPENDED) {
      COROUTINE_SUSPENDED
    } else {
      when (val state = shifted.makeCompletingOnce(result)) {
        // Children are still active, so the caller suspends until the scope completes.
        COMPLETING_WAITING_CHILDREN -> {
          // Still waiting for child coroutines to finish
          COROUTINE_SUSPENDED
        }
        is CompletedExceptionally -> {
          // A failure, from the block or from the scope's own state, is rethrown to the caller.
          throw state.cause
        }
        else -> {
          state.unboxState()
        }
      }
    }
  }
}
