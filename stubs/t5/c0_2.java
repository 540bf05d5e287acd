// Stand-in for the media player library's TransferListener.
package t5;

public interface c0_2 {
}
