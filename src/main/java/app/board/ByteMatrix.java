/*
 * Holds a width-by-height grid of bytes stored row by row, so the outer index is y and the inner
 * is x. Callers use x,y accessors, and toString renders the grid as text.
 */
package app.board;

public final class ByteMatrix {
    public final byte[][] bytes;
    public final int height;
    public final int width;

    public ByteMatrix (int width, int height) {
        this.bytes = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public byte getCell(int x, int y) {
        return this.bytes[y][x];
    }

    public void setCell(int x, int y, int value) {
        this.bytes[y][x] = (byte)value;
    }

    public void setFlag(int x, int y, boolean value) {
        this.bytes[y][x] = (byte)(value ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(width*2*height + 2);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int v = this.bytes[y][x];
                // Each cell prints as two characters and anything other than 0 or 1 prints blank,
                // so a row holding 0, 1, 5 renders as " 0 1  ".
                builder.append(((v == 0) ? " 0" : ((v == 1) ? " 1" : "  ")));
            }
            builder.append('\n');
        }
        return builder.toString();
    }
}
