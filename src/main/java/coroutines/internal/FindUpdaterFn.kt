/*
 * Fold step that returns the first ThreadContextElement in a context, or null if there is none;
 * once one is found, later elements are ignored.
 */
package coroutines.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object FindUpdaterFn : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun invoke(updater: ThreadContextElement<*>?, element: CoroutineContext.Element) =
        if (updater != null) updater // the first found one is kept
        else if (element is ThreadContextElement<*>) element else null
}
