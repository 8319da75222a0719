// Stand-in for chromium's BoundaryInterfaceReflectionUtil.castToSuppLibClass.
package reflection;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryCasts {
    public static <T> T castTo(Class<T> type, InvocationHandler handler) {
        if (handler == null) return null;
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, handler));
    }
}
