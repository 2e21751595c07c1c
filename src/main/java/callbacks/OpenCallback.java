package callbacks;

/** What a database helper is told when it opens a database (SupportSQLiteOpenHelper.Callback). */
public abstract class OpenCallback {
}
