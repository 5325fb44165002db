/*
 * Grows a list held in a single Any?: null becomes the element, a single value becomes a two-item
 * ArrayList, and an existing ArrayList is appended in place.
 */
package coroutines.internal

@Suppress("UNCHECKED_CAST")
internal fun addToInlineList(list: Any?, element: Any?): Any? =
    when {
        list == null -> element
        list is ArrayList<*> -> {
            (list as ArrayList<Any?>).add(element)
            list
        }
        else -> {
            val newList = ArrayList<Any?>(4)
            newList.add(list)
            newList.add(element)
            newList
        }
    }
