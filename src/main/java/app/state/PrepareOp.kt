package app.state

import kotlinx.coroutines.internal.CONDITION_FALSE
import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * Conditional add operation that succeeds only while the state machine's state is still [op].
 */
class PrepareOp(
    private val queue: LockFreeLinkedListNode,
    private val stateMachine: StateMachine,
    private val op: Any
) : LockFreeLinkedListNode.CondAddOp(queue) {
    /**
     * Returns null, meaning the add may proceed, only while the state is the very same object as
     * op; any other state makes the add fail.
     */
    override fun prepare(affected: LockFreeLinkedListNode): Any? = if (stateMachine.getState() === op) null else CONDITION_FALSE
}
