/*
 * Holds a URL together with the ConnectionConfig and tag to use with it, all fixed at
 * construction.
 */
package net.rentarex;

import java.net.URL;

import transport.ConnectionConfig;

public final class RemoteSource {
    public final URL url;
    public final ConnectionConfig config;
    public final String tag;

    public RemoteSource(URL url, ConnectionConfig config, String tag) {
        this.url = url;
        this.config = config;
        this.tag = tag;
    }
}
