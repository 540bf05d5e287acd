// Stand-in for the media player library's DefaultExtractorsFactory.
package r4;

public class e_2 {
}
