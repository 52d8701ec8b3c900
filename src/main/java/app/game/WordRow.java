/*
 * Holds a row title and the cell views of that row, starting with an empty list.
 */
package app.game;

import java.util.ArrayList;

public class WordRow {
    public String title;
    public ArrayList<CellView> cells;

    public WordRow(String title) {
        this.title = title;
        this.cells = new ArrayList<>();
    }
}
