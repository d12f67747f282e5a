// Stand-in for the component runtime's Form, the screen itself, in plain Java without Android. A
// compiled screen extends it, defines itself in $define() and takes its events in dispatchEvent.
package com.google.appinventor.components.runtime;

public abstract class Form extends VisibleComponent
{
    String title = "";

    protected Form()
    {
      super(null);
    }

    public void onCreate()
    {
      $define();
      EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public abstract void $define();

    public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    // The phone shows the app's name only outside the screen, which this stand-in does not draw.
    public void AppName(String name)
    {
    }

    public void Title(String title)
    {
      this.title = title;
    }
}
