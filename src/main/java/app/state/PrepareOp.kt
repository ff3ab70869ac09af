package app.state

import kotlinx.coroutines.internal.k_2
import kotlinx.coroutines.internal.l_2

/**
 * Conditional add operation that succeeds only while the state machine's state is still [op].
 */
class PrepareOp(
    private val queue: l_2,
    private val stateMachine: StateMachine,
    private val op: Any
) : l_2.a_2(queue) {
    /**
     * Returns null, meaning the add may proceed, only while the state is the very same object as
     * op; any other state makes the add fail.
     */
    override fun g(affected: l_2): Any? = if (stateMachine.getState() === op) null else k_2.a()
}
