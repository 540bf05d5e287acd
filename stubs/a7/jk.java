// Stand-in for the ads SDK's ad size.
package a7;

public class jk {
    public static jk m() {
        return new jk();
    }
}
