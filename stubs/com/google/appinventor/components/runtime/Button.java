// Stand-in for the component runtime's Button: a text in its container that fires Click when tapped.
package com.google.appinventor.components.runtime;

public class Button extends VisibleComponent
{
    public Button(VisibleComponent container)
    {
      super(container);
    }

    public void Click()
    {
      EventDispatcher.dispatchEvent(this, "Click");
    }
}
