// The start: stands in for the phone that hosts a screen. It creates the screen named on its
// command line, shows it on the console and taps a visible button whose Text is typed.
package com.google.appinventor.components.runtime;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public final class Phone
{
    public static void main(String[] args) throws Exception
    {
      Form screen = (Form) Class.forName(args[0]).getDeclaredConstructor().newInstance();
      screen.onCreate();
      show(screen);
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      for (String line; (line = in.readLine()) != null; )
      {
        Button button = find(screen, line);
        if (button == null)
          System.out.println("(no button \"" + line + "\" on the screen)");
        else
        {
          button.Click();
          show(screen);
        }
      }
    }

    private static void show(Form screen)
    {
      System.out.println("== " + screen.title);
      for (VisibleComponent component : screen.children)
        if (component.visible)
          System.out.println(line(component));
    }

    private static String line(VisibleComponent component)
    {
      if (component instanceof Button)
        return "[" + component.text + "]";
      StringBuilder line = new StringBuilder(component.text);
      for (VisibleComponent child : component.children)
        if (child.visible)
          line.append(line.length() > 0 ? "  " : "").append(line(child));
      return line.toString();
    }

    private static Button find(VisibleComponent container, String text)
    {
      for (VisibleComponent component : container.children)
      {
        if (!component.visible)
          continue;
        if (component instanceof Button && component.text.equals(text))
          return (Button) component;
        Button inner = find(component, text);
        if (inner != null)
          return inner;
      }
      return null;
    }
}
