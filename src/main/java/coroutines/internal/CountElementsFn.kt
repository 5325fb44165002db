package coroutines.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object CountElementsFn : Function2<Any?, CoroutineContext.Element, Any?> {
    /**
     * Examples: none gives 0, one gives the element, three give 3; a non-Int acc counts as 1.
     */
    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any? =
        if (element is ThreadContextElement<*>) {
            // the first element replaces the initial zero, further ones turn it into a count
            val count = acc as? Int ?: 1
            if (count == 0) element else count + 1
        } else acc
}
