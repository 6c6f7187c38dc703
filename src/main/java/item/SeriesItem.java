/*
 * A SettingItem that also carries a fixed category key and a changeable coverUrl, which is null
 * until set.
 */
package item;

/**
 * A series category (no icon); coverUrl is the cover of the series picked in it.
 */
public class SeriesItem extends SettingItem {

    public final String categoryKey;
    public String coverUrl;

    public SeriesItem(String title, String categoryKey) {
        super(title, 0);
        this.categoryKey = categoryKey;
    }
}
