/*
 * Saves and restores thread-local state for a coroutine context's ThreadContextElements.
 * threadContextElements yields 0 for none, the element itself for one, or a count for two or more.
 * updateThreadContext maps these to the countOrElement marker, that element's old value, or a
 * ThreadState of all old values. restoreThreadContext must receive exactly that returned value to
 * undo the change.
 */
package coroutines.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Marks a context without thread context elements
@JvmField
val countOrElement = Symbol("NO_THREAD_ELEMENTS")

private val countElementsFn: (Any?, CoroutineContext.Element) -> Any? = CountElementsFn

private val findUpdaterFn: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = FindUpdaterFn

private val updateStateFn: (ThreadState, CoroutineContext.Element) -> ThreadState = UpdateStateFn

public fun threadContextElements(context: CoroutineContext): Any = context.fold(0, countElementsFn)!!

public fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    var oldState = oldState
    if (oldState == null) oldState = threadContextElements(context)
    if (oldState === 0) return countOrElement
    return if (oldState is Int) {
        context.fold(ThreadState(context, oldState), updateStateFn)
    } else {
        @Suppress("UNCHECKED_CAST")
        (oldState as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

public fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === countOrElement) return
    if (oldState is ThreadState) {
        oldState.restore(context)
    } else {
        // With a single element the state is just its old value, so the element is located again
        // as the first ThreadContextElement in the context.
        @Suppress("UNCHECKED_CAST")
        val element = context.fold(null, findUpdaterFn) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}
