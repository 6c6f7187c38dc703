/*
 * An immutable row model.
 */
package item;

/**
 * A row with a title and an icon.
 */
public class SettingItem {

    public final String title;
    public final int icon;

    public SettingItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    /**
     * Printing an item, or a list of items, shows the titles only.
     */
    @Override
    public String toString() {
        return title;
    }
}
