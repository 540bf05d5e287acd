// Stand-in for the lifecycle library's MethodCallsLogger: the calls already made in one dispatch.
package c9;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    public final Map<String, Integer> e = new HashMap<>();
}
