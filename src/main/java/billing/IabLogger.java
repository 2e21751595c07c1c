/*
 * Logs billing messages under a tag: debug writes only when debugFlag is set, and error always
 * writes with a fixed prefix. The int field only selects the toString format.
 */
package billing;

import android.util.Log;

public final class IabLogger {
    public final int debugEnabled;
    public final boolean debugFlag;
    public final String tag;

    public IabLogger() {
        // The no-argument form uses the "IabHelper" tag with debug output off.
        this.debugEnabled = 1;
        this.debugFlag = false;
        this.tag = "IabHelper";
    }

    public final void debug(String message) {
        if (this.debugFlag) {
            Log.d(this.tag, message);
        }
    }

    public final void error(String str) {
        Log.e(this.tag, "In-app billing error: " + str);
    }

    @Override
    public final String toString() {
        switch (this.debugEnabled) {
            case 2:
                String tagText = String.valueOf(this.tag);
                // Capacity is tag length plus 7, for two braces and up to five characters of
                // "false"; a tag "pay" gives capacity 10 and the text "{pay}true".
                return new StringBuilder(tagText.length() + 7).append("{").append(tagText).append("}").append(this.debugFlag).toString();
            default:
                return super.toString();
        }
    }

    public IabLogger(String tag, boolean debugFlag) {
        this.debugEnabled = 2;
        this.tag = tag;
        this.debugFlag = debugFlag;
    }

    public IabLogger(boolean debugFlag, String tag) {
        this.debugEnabled = 0;
        this.debugFlag = debugFlag;
        this.tag = tag;
    }
}
