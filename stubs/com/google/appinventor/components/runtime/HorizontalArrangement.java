// Stand-in for the component runtime's HorizontalArrangement: a row that holds its components on one line.
package com.google.appinventor.components.runtime;

public class HorizontalArrangement extends VisibleComponent
{
    public HorizontalArrangement(VisibleComponent container)
    {
      super(container);
    }
}
