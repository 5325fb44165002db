package coroutines.internal

/**
 * A unique marker, recognized by reference rather than by value.
 */
internal val CONDITION_FALSE: Any = Symbol("CONDITION_FALSE")

// Unwraps a removed marker to the node it refers to
public fun Any?.asNode(): LockFreeLinkedListNode =
    (this as? Removed)?.ref ?: this as LockFreeLinkedListNode
