/*
 * Process-wide static fields that hold the ad configuration. One field holds the app open ad unit
 * id and the others hold one column each of the stored adview row, which the splash fills from the
 * database. The values stay until something overwrites them, so every column field reads null
 * until the splash has loaded a row. Only the ad unit id has a value before that.
 */
package ads;

/**
 * The ad configuration: the app open ad unit and the columns of the stored adview row, read at the
 * splash.
 */
public class AdConfig {
    /**
     * The one field with a value from the start. The tests set it to the empty string to check
     * that the app open manager then loads no ad.
     */
    public static String appOpenAdUnitId = "ca-app-pub-3940256099942544/9257395921";
    /**
     * The fields column0 to column49 follow the adview columns of the same names, in the order of
     * the server's JSON array.
     */
    public static String column0;
    public static String column1;
    public static String column2;
    public static String column3;
    public static String column4;
    public static String column5;
    public static String column6;
    public static String column7;
    public static String column8;
    public static String column9;
    public static String column10;
    public static String column11;
    public static String column12;
    public static String column13;
    /**
     * This is position 14 of the row. It is the only column with its own name, matching the
     * webViewUrl column that AdConfigDatabase creates.
     */
    public static String webViewUrl;
    public static String column15;
    public static String column16;
    public static String column17;
    public static String column18;
    public static String column19;
    public static String column20;
    public static String column21;
    public static String column22;
    public static String column23;
    public static String column24;
    public static String column25;
    public static String column26;
    public static String column27;
    public static String column28;
    public static String column29;
    public static String column30;
    public static String column31;
    public static String column32;
    public static String column33;
    public static String column34;
    public static String column35;
    public static String column36;
    public static String column37;
    public static String column38;
    public static String column39;
    public static String column40;
    public static String column41;
    public static String column42;
    public static String column43;
    public static String column44;
    public static String column45;
    public static String column46;
    public static String column47;
    public static String column48;
    public static String column49;
}
