package welsara;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.sql.SQLException;

/**
 * Answers for a connection that was given back to the pool: every call fails, but abort and isValid.
 */
final class ProxyHandler implements InvocationHandler {
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        switch (method.getName()) {
            case "abort":
                return null;
            case "isValid":
                return Boolean.FALSE;
            case "toString":
                return ProxyHandler.class.getName();
            default:
                throw new SQLException("Connection is closed");
        }
    }
}
