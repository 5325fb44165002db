/*
 * Records, for a context with two or more ThreadContextElements, each element and the value it
 * replaced, in the order UpdateStateFn pushes them. The arrays are sized by the count, so every
 * slot is filled before restore undoes them last-first.
 */
package coroutines.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal class ThreadState(
    val context: CoroutineContext,
    size: Int
) {
    private var index = 0
    private val values = arrayOfNulls<Any?>(size)
    @Suppress("UNCHECKED_CAST")
    private val elements = arrayOfNulls<ThreadContextElement<Any?>>(size)

    fun push(element: ThreadContextElement<*>, oldValue: Any?) {
        val index = index
        values[index] = oldValue
        @Suppress("UNCHECKED_CAST")
        elements[index] = element as ThreadContextElement<Any?>
        this.index = index + 1
    }

    fun restore(context: CoroutineContext) {
        // restore in the reverse order of updating
        for (i in elements.indices.reversed()) {
            elements[i]!!.restoreThreadContext(context, values[i])
        }
    }
}
