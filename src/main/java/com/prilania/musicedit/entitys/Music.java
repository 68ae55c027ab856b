package com.prilania.musicedit.entitys;

/**
 * A built-in track: its icon, its name and the raw file that plays it.
 */
public class Music {
    public final int icon;

    public final String name;

    /**
     * A raw resource id; the test expects it played as an android.resource URI.
     */
    public final int rawFile;

    public Music(int icon, String name, int rawFile) {
        this.icon = icon;
        this.name = name;
        this.rawFile = rawFile;
    }
}
