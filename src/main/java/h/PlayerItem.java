/*
 * A settings row shown by its title and icon, built as a SettingItem.
 */
package h;

import item.SettingItem;

public class PlayerItem extends SettingItem {

    public PlayerItem(String title, int icon, boolean playlist) {
        super(title, icon);
    }
}
