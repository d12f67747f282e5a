// Stand-in for the component runtime's Label: a line of text in its container.
package com.google.appinventor.components.runtime;

public class Label extends VisibleComponent
{
    public Label(VisibleComponent container)
    {
      super(container);
    }
}
