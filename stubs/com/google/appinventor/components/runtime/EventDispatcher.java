// Stand-in for the component runtime's event dispatcher: a component's event is offered to each
// form that registered that event, under the name it gave the component, until one takes it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher
{
    private static final List<Object[]> registrations = new ArrayList<Object[]>();

    public static void registerEventForDelegation(Form form, String componentName, String eventName)
    {
      registrations.add(new Object[] { form, componentName, eventName });
    }

    public static boolean dispatchEvent(Component component, String eventName, Object... args)
    {
      for (Object[] offer : registrations)
        if (offer[2].equals(eventName) && ((Form) offer[0]).dispatchEvent(component, (String) offer[1], eventName, args))
          return true;
      return false;
    }
}
