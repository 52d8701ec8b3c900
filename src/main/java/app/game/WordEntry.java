/*
 * Pairs an index with a '|'-separated word list and orders entries by how many words each list
 * holds, fewest first.
 */
package app.game;

import java.util.StringTokenizer;

public class WordEntry implements Comparable {
    public int index;
    public String words;

    public WordEntry(int index, String words){
        this.index = index;
        this.words = words;
    }

    @Override
    public int compareTo(Object comp) {
        // StringTokenizer skips empty tokens, so "a||b" counts 2 words and an empty string counts
        // 0.
        StringTokenizer stringTokenizerLeft = new StringTokenizer(this.words, "|");
        StringTokenizer stringTokenizerRight = new StringTokenizer(((WordEntry)comp).words, "|");
        return stringTokenizerLeft.countTokens() - stringTokenizerRight.countTokens();
    }
}
