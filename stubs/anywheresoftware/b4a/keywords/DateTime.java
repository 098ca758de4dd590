// Stand-in for the Basic4Android runtime's DateTime keyword, written for this project.
package anywheresoftware.b4a.keywords;

public class DateTime {
    /** The current time in milliseconds since 1970. */
    public static long getNow() {
        return System.currentTimeMillis();
    }
}
