// Stand-in for the ads SDK's built ad request.
package a7;

public class hn {
    public hn(gn builder) {
    }
}
