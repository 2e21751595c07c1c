package core;

/** Owner of the free-coin dialog: the activity, the PrefManager and the coin label, read back with casts. */
public class ShopHolder {
    /**
     * These fields are typed Object, so a wrong type only shows up at the cast when the field is
     * read.
     */
    public Object activity;
    public Object prefManager;
    public Object coinText;
}
