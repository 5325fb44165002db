/*
 * Fold step for updateThreadContext: each ThreadContextElement installs its value for the context,
 * and the previous value is pushed onto the shared ThreadState; other elements pass through
 * unchanged.
 */
package coroutines.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object UpdateStateFn : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            val oldValue = element.updateThreadContext(state.context)
            state.push(element, oldValue)
        }
        return state
    }
}
