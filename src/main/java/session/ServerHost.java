package session;

/**
 * Where requests for api.server.example go: the system properties scale.server.host and
 * scale.server.port (the backend replacement prints its port at start).
 */
public class ServerHost {

    public static String getHost() {
        return System.getProperty("scale.server.host", "127.0.0.1");
    }

    public static int getPort() {
        return Integer.getInteger("scale.server.port", 80);
    }
}
