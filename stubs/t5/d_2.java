// Stand-in for the media player library's BandwidthMeter.
package t5;

public interface d_2 {
}
