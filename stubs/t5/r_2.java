// Stand-in for the media player library's DefaultLoadErrorHandlingPolicy.
package t5;

public class r_2 {
}
