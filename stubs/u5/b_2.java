// Stand-in for the media player library's Clock.
package u5;

public class b_2 {
    public static final b_2 a = new b_2();
}
