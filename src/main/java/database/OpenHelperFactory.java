/*
 * Builds an OpenHelper from the settings in a DatabaseConfiguration.
 */
package database;

public abstract interface OpenHelperFactory {

    abstract OpenHelper create(DatabaseConfiguration configuration);
}
