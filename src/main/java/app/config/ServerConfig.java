/*
 * Marks an empty class as the Simple XML root element named "server".
 */
package app.config;

import org.simpleframework.xml.Root;

@Root(name = "server")
public final class ServerConfig {
}
