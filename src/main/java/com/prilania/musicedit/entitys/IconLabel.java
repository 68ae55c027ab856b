package com.prilania.musicedit.entitys;

import java.util.function.Consumer;

/**
 * An option with an icon and a label, and the action that choosing it runs.
 */
public class IconLabel {
    public final int icon;

    public final String label;

    /**
     * Nothing here checks for null, so callers must test it before running it.
     */
    public final Consumer<IconLabel> onItemClick;

    public IconLabel(int icon, String label, Consumer<IconLabel> onItemClick) {
        this.icon = icon;
        this.label = label;
        this.onItemClick = onItemClick;
    }
}
