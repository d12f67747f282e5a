// Stand-in for the component runtime that hosts a screen on a phone: what the screen and its
// visible parts share, their Text among it. Each is made inside its container and kept there in
// order; the phone (Phone) shows those that are visible.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public abstract class VisibleComponent implements Component
{
    final List<VisibleComponent> children = new ArrayList<VisibleComponent>();
    boolean visible = true;
    String text = "";

    VisibleComponent(VisibleComponent container)
    {
      if (container != null)
        container.children.add(this);
    }

    public String Text()
    {
      return text;
    }

    public void Text(String text)
    {
      this.text = text;
    }

    public void Visible(boolean visible)
    {
      this.visible = visible;
    }
}
