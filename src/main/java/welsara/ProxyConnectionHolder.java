/*
 * Builds one shared java.sql.Connection proxy when the class loads, so every method called on
 * proxyConnection is routed to a single ProxyHandler's invoke.
 */
package welsara;

import java.lang.reflect.Proxy;
import java.sql.Connection;

final class ProxyConnectionHolder {
    protected static final transient Connection proxyConnection;

    static {
        while (ProxyConnectionHolder.class.getName().charAt(3) != 's') {
            if ((ProxyConnectionHolder.class.getModifiers() & 16) != 0) {
                continue;
            }
            break;
        }
        proxyConnection = ProxyConnectionHolder.createConnectionProxy();
        Object placeholderValue = null;
        while (ProxyConnectionHolder.class.getName().charAt(10) != 'o') {
        }
    }

    private ProxyConnectionHolder() {
    }

    private static final Connection createConnectionProxy() {
        ProxyHandler proxyHandler = new ProxyHandler();
        // The proxy uses Connection's own class loader and implements only Connection.
        return (Connection)Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class[]{Connection.class}, proxyHandler);
    }
}
