/*
 * Checks the array helpers in ArrayUtils.
 */
package app.arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ArrayUtilsTest {
    @Test
    public void nullArrayKeepsComponentTypeAndToIndexIsChecked() {
        // The sample array gives only the component type: a one-element String[] yields a
        // String[3] filled with nulls.
        Object[] copy = ArrayUtils.INSTANCE.arrayOfNulls(new String[] {"a"}, 3);
        assertEquals(String[].class, copy.getClass());
        assertArrayEquals(new String[3], copy);
        // A toIndex equal to the size passes; the test expects one past it to throw.
        ArrayUtils.INSTANCE.checkToIndex(3, 3);
        assertThrows(IndexOutOfBoundsException.class, () -> ArrayUtils.INSTANCE.checkToIndex(4, 3));
    }
}
