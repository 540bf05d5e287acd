// Stand-in for the ads SDK's client holder.
package a7;

public class yk {
    public static final yk f = new yk();
    public final wk b = new wk();
}
