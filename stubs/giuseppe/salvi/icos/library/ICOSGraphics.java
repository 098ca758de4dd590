// Stand-in for the ICOS library's ICOSGraphics, written for this project: the app only creates one.
package giuseppe.salvi.icos.library;

public class ICOSGraphics {
}
