// Stand-in for the activity library's action bar type (not the library itself).
package c.b.c;

/**
 * Declares nothing, unlike the library's action bar, which declares methods such as show and hide.
 */
public abstract class a {
}
