// Stand-in for Firebase's ComponentFactory.
package components;

import injection.DependencyContainer;

public interface InstanceFactory {
    Object create(DependencyContainer container);
}
