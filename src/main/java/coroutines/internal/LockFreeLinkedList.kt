package coroutines.internal

/** A node of a lock-free linked list; asNode() unwraps a [Removed] marker to it. */
public open class LockFreeLinkedListNode

/** Marks the next-reference of a removed node; [ref] is the node that followed it. */
internal class Removed(@JvmField val ref: LockFreeLinkedListNode) {
    override fun toString(): String = "Removed[$ref]"
}
