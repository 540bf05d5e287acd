package utils;

public class ThumbsKeyHelper {
    /**
     * The address of the list with that key: the thumbs server's address, from the setting
     * (system property) thumbs.server, followed by the key.
     */
    public static String buildUrl(String key) {
        return System.getProperty("thumbs.server") + key;
    }
}
