package helpers;

public class Constants {
    /**
     * The key of the thumbs list on the thumbs server, in two parts.
     */
    public static final String THUMBS_KEY_START = "thumbs";
    public static final String THUMBS_KEY_END = ".json";
}
