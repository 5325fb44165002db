package coroutines.internal

/**
 * A unique marker object, compared by reference; its name shows in toString only.
 */
public class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
