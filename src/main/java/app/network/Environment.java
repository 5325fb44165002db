/*
 * The two host sets that NetworkHelper can build URLs and keys for.
 */
package app.network;

public enum Environment {
    STAGING, PRODUCTION
}
