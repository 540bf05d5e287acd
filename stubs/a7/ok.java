// Stand-in for the ads SDK's app open orientation.
package a7;

public class ok {
    public ok(int orientation) {
    }
}
