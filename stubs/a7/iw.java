// Stand-in for the ads SDK's mediation adapter creator.
package a7;

public class iw {
}
