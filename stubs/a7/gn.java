// Stand-in for the ads SDK's AdRequest.Builder: d holds the test device ids.
package a7;

import java.util.ArrayList;
import java.util.List;

public class gn {
    public final List<String> d = new ArrayList<>();
}
