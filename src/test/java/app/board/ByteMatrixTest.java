/*
 * Checks that ByteMatrix is addressed by x and then y. A cell set to 300 reads back as 44 (300 -
 * 256), flags read back as 1 or 0, and toString prints one line per row.
 */
package app.board;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ByteMatrixTest {

    @Test
    public void cellsAndFlagsAreSetAndReadByXAndY() {
        ByteMatrix matrix = new ByteMatrix(3, 2);
        matrix.setCell(2, 0, 300);
        matrix.setFlag(0, 1, true);
        matrix.setFlag(1, 1, false);

        assertEquals(44, matrix.getCell(2, 0));
        assertEquals(1, matrix.getCell(0, 1));
        assertEquals(" 0 0  \n 1 0 0\n", matrix.toString());
    }
}
