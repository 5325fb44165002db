package app.arrays

object ArrayUtils {
    // Creates a null-filled array with the same component type as the reference array.
    fun <T> arrayOfNulls(reference: Array<out T>, size: Int): Array<T?> {
        // Using the reference's runtime component type lets the cast hold and lets the array take
        // T elements.
        val arr = java.lang.reflect.Array.newInstance(reference.javaClass.componentType, size)
        return arr as Array<T?>
    }

    /**
     * A toIndex equal to size is allowed as an exclusive end.
     */
    fun checkToIndex(toIndex: Int, size: Int) {
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }
}
