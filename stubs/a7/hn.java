// Stand-in for the ads SDK's built ad request.
package a7;

import java.util.List;

public class hn {
    public final List<String> testDevices;

    public hn(gn builder) {
        testDevices = builder.d;
    }
}
