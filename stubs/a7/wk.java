// Stand-in for the ads SDK's client factory.
package a7;

public class wk {
}
