/*
 * Orders wrapped strings by length, shorter first: "cat" against "house" gives 3 - 5 = -2.
 */
package app.game;

public class WordLengthComparable implements Comparable{
    public String text;

    public WordLengthComparable(String text){
        this.text = text;
    }

    @Override
    public int compareTo(Object o) {
        return this.text.length() - ((WordLengthComparable)o).text.length();
    }
}
