// Stand-in for the ads SDK's app open orientation.
package a7;

public class ok {
    public final int a;

    public ok(int orientation) {
        a = orientation;
    }
}
