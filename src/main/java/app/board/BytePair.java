/*
 * Pairs two byte arrays, x and y, keeping the array references it is given.
 */
package app.board;

public final class BytePair {
    public final byte[] x;
    public final byte[] y;

    public BytePair(byte[] x, byte[] y) {
        this.x = x;
        this.y = y;
    }
}
